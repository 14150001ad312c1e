package app.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * threadPoolDispatcher is built once and shared. Keep one serialDispatcher reference to keep tasks
 * ordered.
 */
object AppDispatchers {
    val threadPoolDispatcher: CoroutineDispatcher = threadPoolExecutor().asCoroutineDispatcher()

    // A new serial dispatcher is created on every access
    val serialDispatcher: CoroutineDispatcher
        get() = newSerialExecutor().asCoroutineDispatcher()
}
