package app.async

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val sharedPool: ExecutorService by lazy {
    Executors.newFixedThreadPool(maxOf(2, Runtime.getRuntime().availableProcessors())) { task ->
        Thread(task, "app-async").apply { isDaemon = true }
    }
}

/** The pool that background work shares, one thread a processor and at least two. */
fun threadPoolExecutor(): Executor = sharedPool

/** Runs its tasks one after another, in the order given, on the shared pool. */
fun newSerialExecutor(): Executor = object : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let { sharedPool.execute(it) }
    }
}
