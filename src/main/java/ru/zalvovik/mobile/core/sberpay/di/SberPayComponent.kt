/*
 * Holds the SberPay repository for one payment. getOrCreate hands PaymentComponentRegistry the
 * payment id, this class and a factory; the factory builds the component around the
 * PocketsComponent obtained for the same payment id.
 */
package ru.zalvovik.mobile.core.sberpay.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.core.sberpay.data.SberPayRepositoryImpl
import ru.zalvovik.mobile.core.sberpay.domain.SberPayRepository

/**
 * Payment-scoped SberPay component.
 */
public class SberPayComponent private constructor(
    private val pocketsComponent: PocketsComponent,
) {

    /**
     * Lazy, so the repository is built on first access and then reused by this instance.
     */
    public val sberPayRepository: SberPayRepository by lazy {
        SberPayRepositoryImpl(
            pocketsRepository = pocketsComponent.pocketsRepository,
        )
    }

    public companion object {
        public fun getOrCreate(paymentId: String): SberPayComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = SberPayComponent::class,
            ) {
                SberPayComponent(
                    pocketsComponent = PocketsComponent.getOrCreate(paymentId),
                )
            }
        }
    }
}
