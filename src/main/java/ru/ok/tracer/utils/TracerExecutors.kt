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

    /** Posts [runnable] to run on the main thread. */
    fun postToMainThread(runnable: Runnable) {
        // The runnable itself runs on the main thread.
        Handler(Looper.getMainLooper()).post(runnable)
    }

    fun executeOnScheduler(runnable: Runnable) {
        schedulerExecutor.execute(runnable)
    }

    fun executeOnIo(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }
}
