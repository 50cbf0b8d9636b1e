/*
 * Builds the email confirmation repository for one payment. getOrCreate hands
 * PaymentComponentRegistry a factory, keyed by payment id and this class, that wires in the shared
 * HTTP client component. The repository is built lazily from the payment id, the SDK token storage
 * and that client.
 */
package ru.zalvovik.mobile.core.emailconfirmation.di

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationRepositoryImpl
import ru.zalvovik.mobile.core.emailconfirmation.domain.EmailConfirmationRepository
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent

class EmailConfirmationComponent private constructor(
    private val paymentId: String,
    // Получаем зависимости через обычные параметры конструктора
    private val httpClientComponent: HttpClientComponent
) {

    companion object {
        fun getOrCreate(paymentId: String): EmailConfirmationComponent {
            // The factory ignores its lambda argument and captures paymentId, so the registry key
            // and the component's payment id are always the same string.
            return PaymentComponentRegistry.getOrCreate(paymentId, EmailConfirmationComponent::class) { _ ->
                EmailConfirmationComponent(paymentId = paymentId, HttpClientComponent.getOrCreate())
            }
        }
    }

    // Ленивая инициализация репозитория.
    val emailConfirmationRepository: EmailConfirmationRepository by lazy {
        // Token storage is read from the SDK object on the first repository access, not when the
        // component is created.
        EmailConfirmationRepositoryImpl(
            paymentId = paymentId,
            // Получаем tokenStorage из singleton'а SDK.
            emailConfirmationTokenStorage = CommonZalvovikMobileCoreSdk.emailConfirmationTokenStorage,
            // Берем zalvovikHttpClient из httpClientComponent
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }
}
