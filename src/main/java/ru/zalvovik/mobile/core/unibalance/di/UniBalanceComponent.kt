/*
 * Supplies the UniBalance repository for one payment. The component is obtained through
 * PaymentComponentRegistry by paymentId and class, and its repository is built on the
 * PocketsComponent returned for the same paymentId.
 */
package ru.zalvovik.mobile.core.unibalance.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.core.unibalance.data.UniBalanceRepositoryImpl
import ru.zalvovik.mobile.core.unibalance.domain.UniBalanceRepository

internal class UniBalanceComponent private constructor(
    private val pocketsComponent: PocketsComponent,
) {

    /**
     * Created on first read, from pocketsComponent.pocketsRepository.
     */
    val uniBalanceRepository: UniBalanceRepository by lazy {
        UniBalanceRepositoryImpl(
            pocketsRepository = pocketsComponent.pocketsRepository,
        )
    }

    companion object {

        fun getOrCreate(paymentId: String): UniBalanceComponent {
            // The lambda builds the component together with the PocketsComponent for that same
            // paymentId, so the pockets dependency is resolved when the component is created.
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = UniBalanceComponent::class,
            ) {
                UniBalanceComponent(
                    pocketsComponent = PocketsComponent.getOrCreate(paymentId)
                )
            }
        }
    }
}
