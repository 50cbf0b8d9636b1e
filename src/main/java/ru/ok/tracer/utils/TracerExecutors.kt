package ru.ok.tracer.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TracerExecutors {
    /**
     * Lazy, so TracerHub is consulted on first use rather than at class load.
     */
    val schedulerExecutor by lazy(SchedulerExecutorFactory)
    val ioExecutor by lazy(IoExecutorFactory)

    /** Hops through the main thread, then hands [runnable] to the scheduler executor. */
    fun postToMainThread(runnable: Runnable) {
        // Only the hop touches the main thread; the runnable itself runs on the scheduler.
        Handler(Looper.getMainLooper()).post {
            executeOnScheduler(runnable)
        }
    }

    fun executeOnScheduler(runnable: Runnable) {
        schedulerExecutor.execute(runnable)
    }

    fun executeOnIo(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }
}
