/*
 * Assembles an SbpBanksRepository from the parts held by SbpBanksRepositoryComponent. The lazy
 * parts are read through value, so each one is created when it is first used.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksRepository

internal class BanksRepositoryProvider(
    private val component: SbpBanksRepositoryComponent
) : () -> SbpBanksRepository {
    override fun invoke(): SbpBanksRepository {
        // The component's baseUrl goes in as paymentId. BanksRepositoryStateFactory fills that
        // baseUrl from its scope id.
        return SbpBanksRepository(
            paymentId = component.baseUrl,
            api = component.bankApi.value,
            context = component.utilComponent.context,
            refillData = component.remoteDataSource.value,
            optionsRepository = component.optionsComponent.optionsStoreLazy.value
        )
    }
}
