/*
 * Turns the STOMP client's lifecycle events into a state flow of connection statuses that callers
 * can collect. The state starts from the client's current connected flag. The init block then
 * subscribes to the lifecycle stream, maps each event and overwrites the stored status. Collectors
 * receive the latest status first and then every later change.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent

internal class StompConnectionStatusObservable(
    private val stompClient: StompClient,
    zalvovikLifecycleScope: ZalvovikLifecycleScope,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create(tag = "StompConnectionStatusObservable")
    /**
     * Read once at construction: an already connected client starts as Connected, otherwise
     * Unknown until the first lifecycle event.
     */
    private val connectionStatusFlow = MutableStateFlow(getInitialConnectionStatus())

    init {
        // Collection runs in zalvovikLifecycleScope and stops updating when that scope is cancelled.
        stompClient.lifecycle()
            .asFlow()
            .onEach { event ->
                logger.v(event.exception) { "new lifecycle status: ${event.type}, message=${event.message}" }
                // Each event replaces the previous status, so only the most recent one is kept for
                // new collectors.
                connectionStatusFlow.value = mapStatus(event)
            }
            .launchIn(zalvovikLifecycleScope)
    }

    private fun getInitialConnectionStatus(): StompConnectionStatus {
        return if (stompClient.isConnected) {
            StompConnectionStatus.Connected
        } else {
            StompConnectionStatus.Unknown
        }
    }

    private fun mapStatus(event: LifecycleEvent): StompConnectionStatus {
        // CLOSED keeps the event inside Disconnected, while ERROR and a failed server heartbeat
        // both become ConnectionError carrying their event.
        return when (event.type) {
            LifecycleEvent.Type.OPENED -> StompConnectionStatus.Connected
            LifecycleEvent.Type.CLOSED -> StompConnectionStatus.Disconnected(event)
            LifecycleEvent.Type.ERROR -> StompConnectionStatus.ConnectionError(event)
            LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> StompConnectionStatus.ConnectionError(event)
        }
    }

    /**
     * Exposed as a read-only Flow, so callers can collect statuses but cannot set them.
     */
    fun observeConnectionStatus(): Flow<StompConnectionStatus> {
        return connectionStatusFlow
    }
}
