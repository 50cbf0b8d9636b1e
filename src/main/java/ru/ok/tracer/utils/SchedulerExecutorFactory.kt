/*
 * Supplies the scheduler executor so that either way its tasks run one at a time.
 */
package ru.ok.tracer.utils

import ru.ok.tracer.TracerHub
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object SchedulerExecutorFactory : () -> Executor {

    override fun invoke(): Executor {
        val executor = TracerHub.current().schedulerExecutor()
        return if (executor != null) {
            // The hub's executor may run tasks concurrently, so wrapping it keeps commands in
            // submission order.
            SerialExecutor(executor)
        } else {
            // The fallback is a single thread named tracer-scheduler.
            Executors.newSingleThreadExecutor(::newSchedulerThread)
        }
    }

    private fun newSchedulerThread(runnable: Runnable): Thread {
        return Thread(runnable, "tracer-scheduler")
    }
}
