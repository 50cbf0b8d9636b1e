/*
 * Holds the three URLs of one server; toString lists all three under the name Server.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

internal data class ServerUrls(
    val baseUrl: String,
    val frontendUrl: String,
    val webFallbackBaseUrl: String,
) {
    override fun toString(): String =
        "Server(baseUrl=$baseUrl, frontendUrl=$frontendUrl, webFallbackBaseUrl=$webFallbackBaseUrl)"
}
