/*
 * Adapts the Krossbow STOMP library to the StompClient interface. connect builds one library
 * client through the factory and opens a session at the SDK base URL plus "/websocket". disconnect
 * closes and clears that session. observe subscribes on the current session and emits each message
 * body as text. connect must finish before observe is collected.
 */
package ru.zalvovik.mobile.core.stomp.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.hildan.krossbow.stomp.StompClient as HildanStompClient
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.stomp.domain.StompClient

internal class KrossbowStompClient(
    private val krossbowStompClientFactory: KrossbowStompClientFactory,
) : StompClient {

    @Volatile
    private var stompClient: HildanStompClient? = null
    @Volatile
    private var stompSession: StompSession? = null

    override suspend fun connect(clientHeartBeat: Int, serverHeartBeat: Int) {
        // The client is built only once, so a later connect keeps the first heart-beat settings
        // and ignores new arguments.
        if (stompClient == null) {
            stompClient = krossbowStompClientFactory.create(clientHeartBeat, serverHeartBeat)
        }
        stompSession = stompClient!!.connect(
            url = CommonZalvovikMobileCoreSdk.baseUrl + "/websocket"
        )
    }

    override suspend fun disconnect(forced: Boolean) {
        stompSession?.disconnect()
        stompSession = null
    }

    override fun observe(destinationPath: String, headers: Map<String, String>): Flow<String> = flow {
        // With no open session, the flow completes empty and does not wait for one.
        val session = stompSession ?: return@flow
        session.subscribe(
            StompSubscribeHeaders(
                destination = destinationPath,
                customHeaders = headers,
            )
        )?.map { it.bodyAsText }
            ?.onEach { emit(it) }
            ?.collect()
    }
}
