/*
 * Connects to the Mir Pay app's remote service over IPC, opens a session and then builds payment
 * intents within it. A successful initialize sends INIT_PAYMENT_CLIENT with the merchant token and
 * protocol version 1.3, then stores the session id taken from the response payload.
 * createPaymentIntent sends CREATE_PAYMENT_INTENT with the serialized payment token and that
 * session id, then returns the intent from the response. Both requests run on the IO dispatcher,
 * and both pass the response's error to ApiErrorMapper before using the result. Client and
 * transport exceptions are wrapped in MirPayError, and all other exceptions are rethrown
 * unchanged.
 */
package ru.jalnovio.mirpay.sdk.api.payment

import android.content.Intent

import com.jaldaro.mirpaysdk.ipc.IpcRequest
import com.jaldaro.mirpaysdk.ipc.IpcRequest.IpcRequestType
import com.jaldaro.mirpaysdk.ipc.IpcRequestFactory
import com.jaldaro.mirpaysdk.ipc.IpcResponse
import com.jaldaro.mirpaysdk.ipc.RemoteService
import com.jaldaro.mirpaysdk.transport.TransportException
import com.jaldaro.mirpaysdk.transport.serializer.Serializers
import com.jaldaro.mirpaysdk.client.ClientException

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.jalnovio.mirpay.sdk.api.ApiErrorMapper
import ru.jalnovio.mirpay.sdk.api.MirPayError
import ru.jalnovio.mirpay.sdk.api.payment.abstraction.PaymentClientAbstraction
import ru.jalnovio.mirpay.sdk.data.model.payment.MerchantToken
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentToken
import ru.jalnovio.mirpay.sdk.helper.RemoteServiceBinder
import ru.jalnovio.mirpay.sdk.ipc.data.model.auth.SessionId
import ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model.CreatePaymentIntentRequest
import ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model.CreatePaymentIntentRequestSerializer
import ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model.InitializePaymentClientRequest
import ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model.InitPaymentClientRequestSerializer

/**
 * Класс, осуществляющий взаимодействие с СМПС-модулем мобильного приложения Мир Pay
 *
 * @constructor
 *
 * @param merchantToken Токен мерчанта
 * @param serviceBinder Сервис привязки к сервису мобильного приложения
 * @param remoteService Сервис взаимодействия с мобильным приложением Mир Pay
 */
internal class PaymentClient(
    private val merchantToken: MerchantToken,
    private val serviceBinder: RemoteServiceBinder,
    private val remoteService: RemoteService,
) : PaymentClientAbstraction {

    /**
     * Holds the session id written by initPaymentClient and null until then. buildPaymentIntent
     * reads it without taking the lock.
     */
    private val authToken: AtomicReference<SessionId?> = AtomicReference(null)

    private val lock =
        ReentrantLock()

    /**
     * Read and written only under lock. It becomes true only after initPaymentClient returns
     * without throwing, so a failed initialization can be attempted again.
     */
    private var initialized: Boolean =
        false

    /**
     * Разорвать связку приложения интегратора с приложением Mир Pay
     */
    override suspend fun unregisterClient(): Unit =
        withContext(Dispatchers.IO) {
            // Only unbinds the service. The session id and the initialized flag keep their values.
            serviceBinder.unbind(remoteService)
        }

    /**
     * Сформировать интент для оплаты с помощью мобильного приложения Mир Pay.
     *
     * @param paymentToken Токен платежа
     */
    override suspend fun createPaymentIntent(paymentToken: PaymentToken): Intent =
        withContext(Dispatchers.IO) {
            buildPaymentIntent(paymentToken)
        }

    suspend fun initialize(): Unit =
        withContext(Dispatchers.IO) {
            // The check and the handshake happen under one lock, so two concurrent calls cannot
            // both send the initialization request.
            lock.withLock {
                if (initialized) {
                    // A second call throws instead of repeating the handshake and replacing the
                    // stored session id.
                    throw MirPayError.ErrorFactory.create(
                        "Payment client has been already initialized."
                    )
                }

                initPaymentClient()
                initialized = true
            }
        }

    private fun buildPaymentIntent(paymentToken: PaymentToken): Intent =
        try {
            val requestPayload: String = CreatePaymentIntentRequestSerializer.serialize(
                CreatePaymentIntentRequest(
                    paymentToken = paymentToken
                )
            )
            // If initialize has not succeeded, the token here is null.
            val ipcRequest: IpcRequest = IpcRequestFactory.create(
                type = IpcRequestType.CREATE_PAYMENT_INTENT,
                payload = requestPayload,
                token = authToken.get()?.value
            )
            val ipcResponse: IpcResponse =
                remoteService.send(ipcRequest = ipcRequest)

            // Any error reported in the response goes through ApiErrorMapper before the intent is
            // read.
            ApiErrorMapper.throwMappedError(ipcResponse.error)

            ipcResponse.intent
        } catch (exception: Exception) {

            // This catch also receives exceptions thrown by the serializer, the request factory
            // and ApiErrorMapper. Only ClientException and TransportException are wrapped, and
            // everything else, including MirPayError, is rethrown as is.
            val mappedException: Exception = when (exception) {
                is ClientException,
                is TransportException  -> MirPayError.ErrorFactory.create(
                    cause = exception
                )
                else                   -> exception
            }

            throw mappedException
        }

    private fun initPaymentClient() {
        try {

            // Sends the protocol version as major 1 and minor 3 together with the merchant token.
            val requestPayload: String = InitPaymentClientRequestSerializer.serialize(
                InitializePaymentClientRequest(
                    merchantToken = merchantToken,
                    versionMajor = 1,
                    versionMinor = 3,
                )
            )

            val ipcRequest: IpcRequest = IpcRequestFactory.create(
                type = IpcRequestType.INIT_PAYMENT_CLIENT,
                payload = requestPayload
            )

            val ipcResponse: IpcResponse = remoteService.send(ipcRequest = ipcRequest)

            ApiErrorMapper.throwMappedError(ipcResponse.error)
            // The session id is taken from the response payload, which is deserialized as host
            // info.
            val deserializedToken: SessionId =
                SessionId(
                    Serializers.deserializeHostInfoResponse(ipcResponse.payload).sessionId
                )
            // Stored only after the error check and deserialization succeed, so a failure leaves
            // any earlier value unchanged.
            authToken.set(deserializedToken)
        } catch (exception: Exception) {

            val mappedException: Exception = when (exception) {
                is ClientException,
                is TransportException  -> MirPayError.ErrorFactory.create(
                    cause = exception
                )
                else                   -> exception
            }

            throw mappedException
        }
    }
}
