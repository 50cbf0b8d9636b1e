/*
 * Tagged front end for callers. Each method forwards its exception and lazy message, along with
 * the tag fixed at construction, to the shared CompositeLogger, which does the level filtering.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger

class Logger internal constructor(
    private val tag: String,
    private val compositeLogger: CompositeLogger
) {
    /**
     * exception defaults to null, so a call may pass only the message lambda.
     */
    fun d(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.d(tag, exception, log)
    }

    fun v(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.v(tag, exception, log)
    }

    fun s(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.s(tag, exception, log)
    }

    fun i(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.i(tag, exception, log)
    }

    fun w(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.w(tag, exception, log)
    }

    fun e(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.e(tag, exception, log)
    }

    fun wtf(exception: Throwable? = null, log: () -> Any?) {
        compositeLogger.wtf(tag, exception, log)
    }
}
