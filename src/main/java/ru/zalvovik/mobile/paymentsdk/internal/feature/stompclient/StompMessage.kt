/*
 * Pairs a STOMP command with its text payload, and EMPTY has a blank command and an empty JSON
 * object as payload.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

internal data class StompMessage(
    val command: String,
    val payload: String,
) {
    companion object {
        val EMPTY = StompMessage("", "{}")
    }
}
