package ru.zalvovik.mobile.core

import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage

object CommonZalvovikMobileCoreSdk {

    @Volatile
    internal var aidaTokenStorage: AidaTokenStorage? = null

    @Volatile
    internal var emailConfirmationTokenStorage: EmailConfirmationTokenStorage? = null

    @Volatile
    internal var sdkVersionHeader: String? = null

    @Volatile
    internal var baseUrl: String = "https://pay.example/pcapi/"

    @Volatile
    internal var deviceIdentityProvider: () -> Any? = { null }

    @Volatile
    internal var dradadexTidProvider: suspend () -> Any? = { null }

    @Volatile
    internal var paymentIdProvider: () -> Any? = { null }

    internal fun init(
        baseUrl: String,
        sdkVersionHeader: String,
        deviceIdentityProvider: () -> Any?,
        dradadexTidProvider: suspend () -> Any?,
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

        // Registries are cleared after the new values are set, so no component cached before this
        // init outlives it.
        SingletonComponentRegistry.clear()
        PaymentComponentRegistry.clear()
    }

    internal fun onPaymentClosed(paymentId: String) {
        PaymentComponentRegistry.release(paymentId)
    }
}
