package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksRepository

internal class BanksRepositoryProvider(
    private val component: SbpBanksRepositoryComponent
) : () -> SbpBanksRepository {
    /**
     * Each call returns a new repository, wired to the component's base URL and context and to
     * dependencies read through the component's lazy fields.
     */
    override fun invoke(): SbpBanksRepository {
        return SbpBanksRepository(
            baseUrl = component.baseUrl,
            api = component.bankMapper.value,
            context = component.utilComponent.context,
            refillDataHolder = component.repository.value,
            optionsRepository = component.optionsComponent.optionsStoreLazy.value
        )
    }
}
