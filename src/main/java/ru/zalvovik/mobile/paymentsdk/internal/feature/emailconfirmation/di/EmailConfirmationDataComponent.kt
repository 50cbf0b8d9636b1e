/*
 * Builds the data-layer objects for email confirmation, scoped to one payment id. `getOrCreate`
 * hands `PaymentComponentRegistry` the payment id, this class and a factory. The factory builds
 * the component from the shared network component and the token storage component. Nothing is
 * built in the constructor. The Retrofit service is created on first access, and the repository is
 * created on first access. The repository combines the payment id, that service and the token
 * storage.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent

internal class EmailConfirmationDataComponent private constructor(
    private val paymentId: String,
    coreNetworkApi: CoreNetworkApi,
    emailConfirmationTokenStorageComponent: EmailConfirmationTokenStorageComponent,
) {

    companion object {

        /**
         * The factory lambda runs only when the registry invokes it, so the network and token
         * storage components are resolved at that point and not on every call.
         */
        fun getOrCreate(paymentId: String): EmailConfirmationDataComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = EmailConfirmationDataComponent::class.java,
                factory = {
                    EmailConfirmationDataComponent(
                        paymentId = paymentId,
                        coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                        emailConfirmationTokenStorageComponent = EmailConfirmationTokenStorageComponent.getOrCreate(),
                    )
                },
            )
        }

    }

    /**
     * `lazy` defers creating the Retrofit proxy until the repository first needs it.
     */
    private val emailConfirmationServiceApi: EmailConfirmationServiceApi by lazy {
        // The constructor parameters are captured here without being stored as properties.
        coreNetworkApi.retrofit.create(EmailConfirmationServiceApi::class.java)
    }

    /**
     * The default `lazy` mode is synchronized, so each component instance builds at most one
     * repository, even when first read from several threads.
     */
    val emailConfirmationRepository: EmailConfirmationRepository by lazy {
        EmailConfirmationRepository(
            paymentId,
            emailConfirmationServiceApi,
            emailConfirmationTokenStorageComponent.emailConfirmationTokenStorage,
        )
    }

}
