/*
 * Supplies the IO executor, using the one the current TracerHub provides if it is non-null, or
 * else a new cached thread pool.
 */
package ru.ok.tracer.utils

import ru.ok.tracer.TracerHub
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

internal object IoExecutorFactory : () -> Executor {

    override fun invoke(): Executor {
        val executor = TracerHub.current().ioExecutor()
        return if (executor != null) {
            executor
        } else {
            // One counter per pool, so its threads are named tracer-io-0, tracer-io-1 and so on.
            val counter = AtomicInteger(0)
            Executors.newCachedThreadPool { newIoThread(counter, it) }
        }
    }

    private fun newIoThread(counter: AtomicInteger, runnable: Runnable): Thread {
        return Thread(runnable, "tracer-io-${counter.getAndIncrement()}")
    }
}
