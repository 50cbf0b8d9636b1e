/*
 * Streams payment actions for one payment over a STOMP subscription. The destination is built from
 * paymentId and carries the device identity header. The client connects with heartbeat rates from
 * the options when collection starts. Each message payload is decoded as a BaseResponse that wraps
 * an ActionDto, and the client disconnects when the flow ends.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.socket.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.json.Json

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.ActionDto
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient.StompClient

internal class SocketActionObservable(
    private val stompClient: StompClient,
    private val json: Json,
    private val deviceIdentityHolder: DeviceIdentityHolder,
    private val optionsRepository: OptionsRepository,
    private val paymentId: String,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("SocketActionObservable")

    fun observeActions(): Flow<PaymentAction?> {
        logger.d { "Start observing paymentId=$paymentId" }
        return stompClient.observe(
            destinationPath = "/payment/$paymentId/action",
            headers = mapOf(
                HEADER_DEVICE_IDENTITY to requireNotNull(deviceIdentityHolder.deviceIdentity) {
                    "deviceId must not be null"
                }
            ),
        ).onStart {
            val paymentActions = optionsRepository.getOptions().paymentActions
            // onStart runs before the subscription flow is collected, so every new collection
            // connects again.
            stompClient.connect(paymentActions.clientHeartbeatRate, paymentActions.serverHeartbeatRate)
        }.map { message ->
            json.decodeFromString(
                deserializer = BaseResponse.serializer(ActionDto.serializer()),
                string = message.payload,
            ).responseData?.toDomain()
        }.onCompletion { stompClient.disconnect() }
    }

    private companion object {

        private const val HEADER_DEVICE_IDENTITY = "X-Device-Identity"
    }
}
