/*
 * Supplies a RefillDataHolder that wraps the context from the component's util component. Each
 * call constructs a new holder.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data.RefillDataHolder

internal class RefillDataProvider(
    private val component: SbpBanksRepositoryComponent
) : () -> RefillDataHolder {
    override fun invoke(): RefillDataHolder {
        return RefillDataHolder(component.utilComponent.context)
    }
}
