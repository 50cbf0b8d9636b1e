package ru.zalvovik.mobile.core.payment.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.payment.data.PaymentRepositoryImpl
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository

/**
 * Компонент зависимостей платежа
 *
 * Отвечает за:
 * - Создание и предоставление репозиториев для работы с платежами
 * - Управление зависимостями для конкретного платежа по идентификатору
 *
 * @param paymentId уникальный идентификатор платежа, для которого создается компонент
 * @param httpClientComponent компонент HTTP клиента, используемый для API запросов
 */
class PaymentComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    /**
     * Репозиторий для работы с данными платежа
     *
     * Создается лениво и инициализируется с HTTP клиентом
     * для выполнения API запросов связанных с конкретным платежом.
     */
    val paymentRepository: PaymentRepository by lazy {
        // Built on first access to paymentRepository and reused after that; Kotlin's default lazy
        // is synchronized.
        PaymentRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient
        )
    }

    /**
     * The constructor is private, so getOrCreate is the only way to obtain an instance.
     */
    companion object {
        /**
         * Получить или создать PaymentComponent для конкретного платежа
         *
         * Экземпляр хранится в [PaymentComponentRegistry] по paymentId.
         *
         * @param paymentId уникальный идентификатор платежа
         * @return экземпляр PaymentComponent с инжектированными зависимостями
         */
        fun getOrCreate(paymentId: String): PaymentComponent {
            // The class goes to the registry along with paymentId; the lambda only builds the
            // component.
            return PaymentComponentRegistry.getOrCreate(paymentId, PaymentComponent::class) {
                // HttpClientComponent.getOrCreate takes no paymentId, so the HTTP client is not
                // tied to this payment.
                PaymentComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate()
                )
            }
        }
    }
}
