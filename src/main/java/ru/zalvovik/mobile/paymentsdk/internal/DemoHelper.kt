/*
 * Lets a debug or demo setup switch the payment backend or API key at runtime. changeServer clears
 * cached singleton components first, then stores the new server and reinitializes the resource
 * manager, the core SDK and, if it is present, the subscription SDK. The URL getters return the
 * same addresses as the DEMO and PROD servers.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManagerHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.subscription.SubscriptionZalvovikPaymentSdk

internal object DemoHelper {

    fun changeServer(server: InternalPaymentProviderSdk.Server) {
        // The registry is cleared first so that components requested through getOrCreate
        // afterwards are built anew rather than reused from the previous server.
        SingletonComponentRegistry.clear()
        InternalPaymentProviderSdk.server = server
        ResourceManagerHolder.init()
        // The providers below are lambdas, so they look up the current components each time they
        // are called, not once here.
        ZalvovikMobileCoreSdk.init(
            baseUrl = server.baseUrl,
            clientIdentifier = "Android ${ZalvovikPaymentSdk.version}",
            deviceIdentityProvider = {
                DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.deviceIdentity
            },
            dradadexSessionIdProvider = {
                DradadexComponent.getOrCreate().dradadexWrapper.getSessionId()
            },
            paymentIdProvider = { PaymentIdSubject.getCurrentPaymentId() },
            emailConfirmationTokenStorage = object : EmailConfirmationTokenStorage {
                // Both the getter and the setter call getOrCreate on every access, so they keep
                // working on the current component even after a later clear.
                override var emailChangeGrantToken: String?
                    get() = EmailConfirmationTokenStorageComponent.getOrCreate().emailConfirmationTokenStorage
                        .emailChangeGrantToken
                    set(value) {
                        EmailConfirmationTokenStorageComponent.getOrCreate().emailConfirmationTokenStorage
                            .emailChangeGrantToken = value
                    }
            },
            aidaTokenHolder = AidaTokenHolder,
            context = InternalPaymentProviderSdk.application,
            isDebug = false
        )

        // A NoClassDefFoundError is swallowed, so the switch still completes when the subscription
        // SDK classes are not on the classpath.
        try {
            SubscriptionZalvovikPaymentSdk.init(
                application = InternalPaymentProviderSdk.application,
                apiKey = InternalPaymentProviderSdk.apiKey,
                paymentScreenScheme = InternalPaymentProviderSdk.paymentScreenScheme,
                server = InternalPaymentProviderSdk.server.toScapiServer(),
                originalSdkVersion = ZalvovikPaymentSdk.version,
                reinitialize = true,
            )
        } catch (e: NoClassDefFoundError) {
            // ignore
        }
    }

    /**
     * Only the stored key changes. Unlike changeServer, nothing is reinitialized.
     */
    fun changeApiKey(newApiKey: String) {
        InternalPaymentProviderSdk.apiKey = newApiKey
    }

    val prodUrl: String
        get() = "https://pay.payments.example/pcapi/"

    val demoUrl: String
        get() = "https://demo.payments.example/pcapi/"

    val prodFrontendUrl: String
        get() = "https://wallet.payments.example"

    val demoFrontendUrl: String
        get() = "https://demo.payments.example"

    fun getMockUrl(port: Long): String = "http://10.0.2.2:$port/pcapi/"
}
