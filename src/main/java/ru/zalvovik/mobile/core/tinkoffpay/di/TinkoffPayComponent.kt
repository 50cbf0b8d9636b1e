/*
 * Supplies the Tinkoff Pay repository for one payment. The component is obtained through
 * PaymentComponentRegistry by paymentId and class, and its repository is built on the
 * PocketsComponent returned for the same paymentId.
 */
package ru.zalvovik.mobile.core.tinkoffpay.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.core.tinkoffpay.data.TinkoffPayRepositoryImpl
import ru.zalvovik.mobile.core.tinkoffpay.domain.TinkoffPayRepository

internal class TinkoffPayComponent private constructor(
    private val pocketsComponent: PocketsComponent,
) {

    /**
     * Created on first read, from pocketsComponent.pocketsRepository.
     */
    val tinkoffPayRepository: TinkoffPayRepository by lazy {
        TinkoffPayRepositoryImpl(
            pocketsRepository = pocketsComponent.pocketsRepository
        )
    }

    companion object {

        fun getOrCreate(paymentId: String): TinkoffPayComponent {
            // The lambda builds the component together with the PocketsComponent for that same
            // paymentId, so the pockets dependency is resolved when the component is created.
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = TinkoffPayComponent::class,
            ) {
                TinkoffPayComponent(
                    pocketsComponent = PocketsComponent.getOrCreate(paymentId),
                )
            }
        }
    }
}
