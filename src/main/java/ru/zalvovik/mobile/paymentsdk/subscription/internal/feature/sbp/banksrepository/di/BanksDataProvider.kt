/*
 * Creates the SbpBanksApi network client on each call from the Retrofit instance held by the
 * component's network component.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksApi

internal class BanksDataProvider(
    private val component: SbpBanksRepositoryComponent
) : () -> SbpBanksApi {
    override fun invoke(): SbpBanksApi {
        return component.networkComponent.getRetrofit().create(SbpBanksApi::class.java)
    }
}
