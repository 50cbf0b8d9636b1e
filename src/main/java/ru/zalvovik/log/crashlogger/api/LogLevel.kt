package ru.zalvovik.log.crashlogger.api

/** Severity of a non-fatal report; TracerLevelMapper maps each to a tracer level. */
enum class LogLevel {
    DEBUG,
    INFO,
    NOTICE,
    WARNING,
    ERROR,
    FATAL,
}
