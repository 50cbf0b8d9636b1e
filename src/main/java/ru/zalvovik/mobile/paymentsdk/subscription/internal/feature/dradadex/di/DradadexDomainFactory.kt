/*
 * Builds a DradadexWrapper from a DradadexModule. Each invoke reads coreModule.secondLazy and
 * loggerModule.storageLazy, so the first call triggers their initialization.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper

internal class DradadexDomainFactory(
    private val dradadexComponent: DradadexModule
) : () -> DradadexWrapper {
    override fun invoke(): DradadexWrapper {
        return with(dradadexComponent) {
            DradadexWrapper(
                coreModule.secondLazy.value,
                loggerModule.storageLazy.value,
            )
        }
    }
}
