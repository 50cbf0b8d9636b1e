/*
 * Gives access to the bank selector image store owned by the parent RefillDiComponent by reading
 * storeLazy.value from the parent's bankSelectorDi on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankSelectorImageStore

internal class BankSelectorProvider(
    private val parent: RefillDiComponent
) : () -> BankSelectorImageStore {
    override fun invoke(): BankSelectorImageStore {
        return parent.bankSelectorDi.storeLazy.value
    }
}
