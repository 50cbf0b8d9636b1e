/*
 * Wraps another WebSocket client and delegates every member to it except connect. connect discards
 * the caller's protocols and sends its own subprotocol list, and it adds an X-Sdk-Version header
 * to the caller's headers. listOfNotNull drops the device id if the provider returns null.
 */
package ru.zalvovik.mobile.core.stomp.data

import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk

private const val SUPPORTED_STOMP_PROTOCOL_VERSION = "v12.stomp"

internal class ZalvovikWebSocketClient(
    private val paymentId: String,
    private val wrappedClient: WebSocketClient,
) : WebSocketClient by wrappedClient {

    override suspend fun connect(
        url: String,
        protocols: List<String>,
        headers: Map<String, String>
    ): WebSocketConnection {
        // Subprotocols carry the STOMP version, the payment id and the device id
        return wrappedClient.connect(
            url,
            listOfNotNull(
                SUPPORTED_STOMP_PROTOCOL_VERSION,
                paymentId,
                CommonZalvovikMobileCoreSdk.deviceIdentityProvider(),
            ),
            headers + mapOf(
                "X-Sdk-Version" to (CommonZalvovikMobileCoreSdk.sdkVersionHeader ?: "")
            )
        )
    }
}
