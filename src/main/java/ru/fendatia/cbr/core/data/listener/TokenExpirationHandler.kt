package ru.fendatia.cbr.core.data.listener

/**
 * Asked for a new access token when the server rejects the current one.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String
}
