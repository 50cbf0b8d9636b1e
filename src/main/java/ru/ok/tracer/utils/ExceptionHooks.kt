package ru.ok.tracer.utils

/**
 * Puts the tracer's handler in front of the default uncaught-exception handler. The previous
 * handler still runs afterwards, so the process ends as it would without the tracer.
 */
object ExceptionHooks {

    @JvmStatic
    fun install(handler: Thread.UncaughtExceptionHandler) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            try {
                handler.uncaughtException(thread, error)
            } catch (e: Throwable) {
                Logger.log("Crash handler failed", e)
            } finally {
                previous?.uncaughtException(thread, error)
            }
        }
    }
}
