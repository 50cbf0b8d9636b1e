package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import kotlinx.coroutines.flow.Flow

internal interface StompClient {
    /**
     * @param outgoingHeartBeat how often client will send signals to the server that it is still connected
     * @param incomingHeartBeat how often client expects server to send signals that it is still connected
     */
    fun connect(outgoingHeartBeat: Int, incomingHeartBeat: Int)
    /**
     * Callers that omit forced only release their share; the connection closes with the last one.
     */
    fun disconnect(forced: Boolean = false)
    fun observe(destinationPath: String, headers: Map<String, String>): Flow<StompMessage>
}
