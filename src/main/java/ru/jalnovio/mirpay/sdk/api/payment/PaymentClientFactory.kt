package ru.jalnovio.mirpay.sdk.api.payment

import android.content.Context

import com.jaldaro.mirpaysdk.ipc.RemoteService

import ru.jalnovio.mirpay.sdk.api.MirPayError
import ru.jalnovio.mirpay.sdk.api.payment.abstraction.PaymentClientAbstraction
import ru.jalnovio.mirpay.sdk.data.model.payment.MerchantToken
import ru.jalnovio.mirpay.sdk.helper.RemoteServiceBinder

/**
 * Фабрика по созданию модуля СМПС
 */
object PaymentClientFactory {

    /**
     * Метод фабрики по созданию модуля СМПC.
     * Работа с этим методом должна быть вне UI потока.
     *
     * @param context Текущий контекст
     * @param merchantToken Токен мерчанта
     *
     * @return [PaymentClientAbstraction] Модуль с СМПС
     */
    suspend fun createClient(context: Context, merchantToken: MerchantToken): PaymentClientAbstraction {
        // The binder gets the application context rather than the caller's context.
        val serviceBinder = RemoteServiceBinder(context.applicationContext)
        val remoteService: RemoteService =
            serviceBinder.run {
                // A null result means the binding did not happen, and creation stops with a
                // MirPayError.
                bindRemoteService() ?: run {
                    throw MirPayError.ErrorFactory.create(
                        "Failed to bind remote service."
                    )
                }
            }

        // The client is returned only after initialize completes. If initialization throws, the
        // caller gets no client.
        return PaymentClient(merchantToken, serviceBinder, remoteService).apply {
            initialize()
        }
    }
}
