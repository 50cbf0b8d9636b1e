/*
 * Wraps a session id string and rejects blank values with IllegalArgumentException.
 */
package ru.jalnovio.mirpay.sdk.ipc.data.model.auth

@JvmInline
public value class SessionId(public val value: String) {

    init {
        require(value.isNotBlank()) { "value is blank" }
    }
}
