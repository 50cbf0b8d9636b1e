package ru.fendatia.cbr.internal.core

import ru.fendatia.cbr.internal.log.LoggerProvider

/** SDK logger facade with level-specific methods ([debug], [error]). */
internal object SdkLogger {

    /**
     * Every method uses the same "FendatiaSdk" logger, so flush covers both error and debug
     * messages.
     */
    fun error(tag: String, message: String, exception: Throwable? = null) {
        LoggerProvider.logger("FendatiaSdk")
            .e(tag, message, exception)
    }

    fun debug(tag: String, message: String, exception: Throwable? = null) {
        LoggerProvider.logger("FendatiaSdk")
            .d(tag, message, exception)
    }

    fun flush() {
        LoggerProvider.logger("FendatiaSdk").flush()
    }
}
