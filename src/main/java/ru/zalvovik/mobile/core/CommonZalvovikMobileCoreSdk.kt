/*
 * Holds process-wide SDK configuration in volatile fields that other threads can read. init stores
 * the base URL, header value, providers and token storages, then clears both component registries.
 * onPaymentClosed releases the components registered for one payment.
 */
package ru.zalvovik.mobile.core

import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage

object CommonZalvovikMobileCoreSdk {

    /**
     * Reading either lateinit storage before init throws UninitializedPropertyAccessException.
     */
    @Volatile
    internal lateinit var aidaTokenStorage: AidaTokenStorage

    @Volatile
    internal lateinit var emailConfirmationTokenStorage: EmailConfirmationTokenStorage

    @Volatile
    internal var sdkVersionHeader: String? = null

    @Volatile
    internal var baseUrl: String = "https://pay.example/pcapi/"

    @Volatile
    internal var deviceIdentityProvider: () -> String? = { null }

    @Volatile
    internal var dradadexTidProvider: suspend () -> String? = { null }

    @Volatile
    internal var paymentIdProvider: () -> Any? = { null }

    internal fun init(
        baseUrl: String,
        sdkVersionHeader: String,
        deviceIdentityProvider: () -> String?,
        dradadexTidProvider: suspend () -> String?,
        paymentIdProvider: () -> Any?,
        emailConfirmationTokenStorage: EmailConfirmationTokenStorage,
        aidaTokenStorage: AidaTokenStorage
    ) {
        this.baseUrl = baseUrl.removeBackSlashFromTheEnd()
        this.sdkVersionHeader = sdkVersionHeader
        this.deviceIdentityProvider = deviceIdentityProvider
        this.dradadexTidProvider = dradadexTidProvider
        this.paymentIdProvider = paymentIdProvider
        this.emailConfirmationTokenStorage = emailConfirmationTokenStorage
        this.aidaTokenStorage = aidaTokenStorage

        // Cleared after the new values are stored, so components built before a repeated init are
        // not kept.
        SingletonComponentRegistry.clear()
        PaymentComponentRegistry.clear()
    }

    internal fun onPaymentClosed(paymentId: String) {
        PaymentComponentRegistry.release(paymentId)
    }
}
