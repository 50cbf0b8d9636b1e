/*
 * Builds a Krossbow STOMP client over the injected WebSocket client. It turns the integer
 * heart-beat arguments into millisecond durations and gives incoming heart-beats a three-second
 * margin. For example, create(10000, 5000) sends a heart-beat every 10 seconds and expects one
 * from the server every 5 seconds, plus that margin.
 */
package ru.zalvovik.mobile.core.stomp.data

import org.hildan.krossbow.stomp.StompClient as HildanStompClient
import org.hildan.krossbow.stomp.config.HeartBeat
import org.hildan.krossbow.stomp.config.HeartBeatTolerance
import org.hildan.krossbow.websocket.WebSocketClient

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal class KrossbowStompClientFactory(
    private val webSocketClient: WebSocketClient,
) {
    fun create(clientHeartBeat: Int, serverHeartBeat: Int): HildanStompClient = HildanStompClient(webSocketClient) {
        heartBeat = HeartBeat(
            clientHeartBeat.milliseconds,
            serverHeartBeat.milliseconds,
        )
        heartBeatTolerance = HeartBeatTolerance(incomingMargin = 3.seconds)
    }
}
