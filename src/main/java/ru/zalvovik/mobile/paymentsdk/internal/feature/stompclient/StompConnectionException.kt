/*
 * Raised by the STOMP observer when its connection fails or drops.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import java.io.IOException

internal class StompConnectionException(message: String, cause: Throwable?) : IOException(message, cause)
