/*
 * Wraps a STOMP client and shares one connection among callers by counting them. `connect` sets
 * the heartbeats and adds a caller. `disconnect` closes the underlying connection only when that
 * count falls to zero or the call is forced. `observe` turns a topic subscription into a Flow that
 * throws when the connection reports an error, or when it drops without a client-requested
 * disconnect. `disconnect` sets `disconnectedByClient` and `observe` reads it, so a requested
 * shutdown is not reported as a failure.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

import ua.naiksoftware.stomp.dto.StompHeader

internal class StompClientImpl constructor(
    private val stompClient: ua.naiksoftware.stomp.StompClient,
    private val stompConnectionStatusObservable: StompConnectionStatusObservable,
    loggerFactory: LoggerFactory
) : StompClient {

    private val logger: Logger = loggerFactory.create("StompClientInternal")

    /**
     * Set by `disconnect` and consumed in `observe`. It is volatile so that a write from one
     * thread is visible where the status is combined.
     */
    @Volatile
    private var disconnectedByClient = false

    /**
     * Counts `connect` calls not yet matched by `disconnect`. For example, two connects and then
     * one disconnect leave 1, so the connection stays open.
     */
    private val connectedClients = AtomicInteger(0)

    override fun connect(interval: Int, heartbeatDelay: Int) {
        logger.d { "connecting..." }
        stompClient.withClientHeartbeat(interval).withServerHeartbeat(heartbeatDelay).connect()
        logger.d { "connected!" }
        // Cleared so that a later unrequested drop is reported as an error again.
        disconnectedByClient = false
        connectedClients.incrementAndGet()
    }

    override fun disconnect(forced: Boolean) {
        logger.d { "disconnecting...(forced = $forced, clients=${connectedClients.get()})" }
        // The decrement runs even when `forced` is true. Setting the count back to 0 afterwards
        // stops a surplus disconnect from leaving it negative for the next `connect`.
        if (connectedClients.decrementAndGet() <= 0 || forced) {
            disconnectedByClient = true
            stompClient.disconnect()
            connectedClients.set(0)
            logger.d { "disconnected" }
        }
    }

    override fun observe(destinationPath: String, headers: Map<String, String>): Flow<StompMessage> {
        logger.d { "observing path $destinationPath" }
        val subscription =
            stompClient.topic(destinationPath, headers.map { StompHeader(it.key, it.value) })
                .asFlow()
                .map { StompMessage(it.stompCommand, it.payload) }
                // Seed value so that connection status changes are seen before the first message; filtered out below
                .onStart { emit(StompMessage.EMPTY) }
                .combine(stompConnectionStatusObservable.observeConnectionStatus()) { message, status ->
                    when (status) {
                        is StompConnectionStatus.Connected, StompConnectionStatus.Unknown -> message
                        is StompConnectionStatus.ConnectionError -> throw StompConnectionException(
                            message = "Stomp connection error. Message: ${status.lifecycleEvent.message}, Type: ${status.lifecycleEvent.type}",
                            cause = status.lifecycleEvent.exception
                        )
                        is StompConnectionStatus.Disconnected -> {
                            // The flag is cleared on the first `Disconnected` status it meets.
                            // That status passes the current message through, but a later
                            // `Disconnected` throws.
                            if (disconnectedByClient) {
                                disconnectedByClient = false
                                message
                            } else {
                                throw StompConnectionException(
                                    message = "Stomp connection error. Message: ${status.lifecycleEvent?.message}, Type: ${status.lifecycleEvent?.type}",
                                    cause = status.lifecycleEvent?.exception
                                )
                            }
                        }
                    }
                }
                .filterNot { it == StompMessage.EMPTY }
                .distinctUntilChanged()
        // The flow is cold, so the topic is subscribed only when collected. `combine` re-emits the
        // latest message on every status change, and `distinctUntilChanged` drops those repeats.
        return subscription
    }
}
