package ru.ok.tracer

/**
 * Returns the [LogLevel2] corresponding to the given name or [LogLevel2.DEBUG] if there is no
 * log level with that name.
 */
public fun LogLevel2.Companion.fromName(name: String): LogLevel2 =
    when (name) {
        "fatal" -> LogLevel2.FATAL
        "error" -> LogLevel2.ERROR
        "warning" -> LogLevel2.WARNING
        "notice" -> LogLevel2.NOTICE
        "info" -> LogLevel2.INFO
        "debug" -> LogLevel2.DEBUG
        else -> LogLevel2.DEBUG
    }

/**
 * Returns a string representation of the receiving log level.
 */
public fun LogLevel2.toName(): String =
    when (this) {
        // Matching uses equals, which is identity here, so only the companion instances match; any
        // other level becomes "debug".
        LogLevel2.FATAL -> "fatal"
        LogLevel2.ERROR -> "error"
        LogLevel2.WARNING -> "warning"
        LogLevel2.NOTICE -> "notice"
        LogLevel2.INFO -> "info"
        LogLevel2.DEBUG -> "debug"

        else -> "debug"
    }
