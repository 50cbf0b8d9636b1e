/*
 * Contract for a STOMP session: connect with client and server heartbeat values, observe
 * destinations as String flows, then disconnect.
 */
package ru.zalvovik.mobile.core.stomp.domain

import kotlinx.coroutines.flow.Flow

import org.hildan.krossbow.stomp.ConnectionException

interface StompClient {

    @Throws(ConnectionException::class)
    suspend fun connect(
        clientHeartBeat: Int,
        serverHeartBeat: Int,
    )

    /**
     * When forced is omitted it defaults to false.
     */
    suspend fun disconnect(
        forced: Boolean = false
    )

    fun observe(
        destinationPath: String,
        headers: Map<String, String>,
    ): Flow<String>
}
