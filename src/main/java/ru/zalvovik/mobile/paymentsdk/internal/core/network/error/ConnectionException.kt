package ru.zalvovik.mobile.paymentsdk.internal.core.network.error

import java.io.IOException

/**
 * The request did not reach the server or got no answer; the error handler shows it as a
 * connection problem.
 */
internal class ConnectionException(cause: Throwable) : IOException(cause.message, cause)
