/*
 * A Throwable carrying a required message and an optional cause.
 */
package ru.zalvovik.log.crashlogger.api

class LoggerException(
    override val message: String,
    override val cause: Throwable? = null
) : Throwable()
