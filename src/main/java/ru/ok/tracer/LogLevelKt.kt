package ru.ok.tracer

/**
 * Returns the [TracerLogLevel] corresponding to the given name or [TracerLogLevel.DEBUG] if there is no
 * log level with that name.
 */
public fun TracerLogLevel.Companion.fromName(name: String): TracerLogLevel =
    when (name) {
        "fatal" -> TracerLogLevel.FATAL
        "error" -> TracerLogLevel.ERROR
        "warning" -> TracerLogLevel.WARNING
        "notice" -> TracerLogLevel.NOTICE
        "info" -> TracerLogLevel.INFO
        "debug" -> TracerLogLevel.DEBUG
        else -> TracerLogLevel.DEBUG
    }

/**
 * Returns a string representation of the receiving log level.
 */
public fun TracerLogLevel.toName(): String =
    when (this) {
        // Matching uses equals, which is identity here, so only the companion instances match; any
        // other level becomes "debug".
        TracerLogLevel.FATAL -> "fatal"
        TracerLogLevel.ERROR -> "error"
        TracerLogLevel.WARNING -> "warning"
        TracerLogLevel.NOTICE -> "notice"
        TracerLogLevel.INFO -> "info"
        TracerLogLevel.DEBUG -> "debug"

        else -> "debug"
    }
