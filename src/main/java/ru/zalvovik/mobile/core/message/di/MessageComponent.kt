/*
 * Wires message dependencies per payment: getOrCreate hands PaymentComponentRegistry the
 * paymentId, the class and a factory that pairs the id with HttpClientComponent.getOrCreate();
 * messageRepository then builds its repository from those two values.
 */
package ru.zalvovik.mobile.core.message.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.message.data.MessageRepositoryImpl
import ru.zalvovik.mobile.core.message.domain.MessageRepository

class MessageComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    companion object {
        fun getOrCreate(paymentId: String): MessageComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, MessageComponent::class) {
                MessageComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            }
        }
    }

    /**
     * Built by the lazy delegate on first access and reused afterwards, so one component yields a
     * single repository instance.
     */
    val messageRepository: MessageRepository by lazy {
        MessageRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }
}
