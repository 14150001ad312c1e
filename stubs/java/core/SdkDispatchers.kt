// Stand-in for the Klarna mobile SDK's coroutine dispatchers (the SDK is not served by any registry
// here; the first commit bundles parts of it): its background work (loading and saving its assets)
// runs on the IO dispatcher.
package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SdkDispatchers {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
