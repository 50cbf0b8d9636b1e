package ru.ok.tracer.utils

/**
 * The tracer's own log. Lines go to the delegate set by [LoggerInitializer], logcat until then.
 */
object Logger {

    @Volatile
    private var delegate: Configurable = DefaultHolder.Default

    val default: Logger get() = this

    fun setDelegate(delegate: Configurable) {
        this.delegate = delegate
    }

    @JvmStatic
    @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) {
        delegate.log(message, throwable)
    }

    @JvmStatic
    fun i(message: String) {
        log(message)
    }
}
