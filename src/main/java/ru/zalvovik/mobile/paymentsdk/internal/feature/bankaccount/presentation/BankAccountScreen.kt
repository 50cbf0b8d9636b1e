/*
 * A navigation destination that builds a new bank account fragment from the same params each time
 * the router asks for one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.redesign.BankAccountFragment

internal class BankAccountScreen(private val params: BankAccountParams) : FragmentScreen {

    override fun createFragment(): BankAccountFragment {
        return BankAccountFragment.newInstance(params)
    }
}
