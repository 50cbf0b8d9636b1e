/*
 * Streams one payment's actions over a STOMP subscription as a cold flow, so the work below runs
 * again for each collector. Each collection resolves the device identity and subscribes to the
 * destination chosen by isScapiId. It parses each frame into a PaymentAction and drops repeats of
 * the previous action. The client connects before the subscription is collected and disconnects
 * when collection ends.
 */
package ru.zalvovik.mobile.core.action.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.core.options.domain.OptionsRepository
import ru.zalvovik.mobile.core.stomp.domain.StompClient
import ru.zalvovik.mobile.core.utils.isScapiId

class SocketActionsObservable(
    private val paymentId: String,
    private val stompClient: StompClient,
    private val optionsRepository: OptionsRepository,
    private val paymentActionParser: PaymentActionParser
) {

    fun observeActions(): Flow<PaymentAction> = flow {
        // Throws IllegalArgumentException when the flow is collected, not when observeActions is
        // called, if no device identity is available.
        val deviceIdentity = requireNotNull(
            CommonZalvovikMobileCoreSdk
                .deviceIdentityProvider
                .invoke()
        ) {
            "deviceIdentity must not be null"
        }
        // The same device identity is sent under two header names, and the path prefix is chosen
        // the same way as in the HTTP repository.
        emitAll(stompClient
            .observe(
                destinationPath = if (paymentId.isScapiId())
                    "/subscription/$paymentId/action"
                else
                    "/payment/$paymentId/action",
                headers = mapOf(
                    "X-Device-Identity" to deviceIdentity,
                    "X-CUP-Device-Identity" to deviceIdentity
                )
            )
            .map(paymentActionParser::parse)
            .distinctUntilChanged()
            .onStart {
                // onStart runs before the upstream subscription is collected, so the connection
                // exists first. Heartbeat rates come from the options, which are fetched on every
                // new collection.
                val options = optionsRepository.getOptions()
                stompClient.connect(
                    clientHeartBeat = options.paymentActions.clientHeartbeatRate,
                    serverHeartBeat = options.paymentActions.serverHeartbeatRate
                )
            }
            .onCompletion {
                // onCompletion also runs on error or cancellation, so the disconnect happens
                // however the collector stops.
                stompClient.disconnect()
            })
    }
}
