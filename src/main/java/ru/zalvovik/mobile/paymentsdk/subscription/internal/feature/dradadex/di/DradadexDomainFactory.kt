package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper2

internal class DradadexDomainFactory(
    private val dradadexComponent: DradadexModule
) : () -> DradadexWrapper2 {
    override fun invoke(): DradadexWrapper2 {
        return with(dradadexComponent) {
            // Both lazies are forced here, so dispatchers and logger exist once the wrapper is
            // built.
            DradadexWrapper2(
                coreModule.secondLazy.value,
                loggerModule.storageLazy.value,
            )
        }
    }
}
