/*
 * Navigation entry for the bank account info screen that holds the params until the router asks
 * for a fragment, then builds the redesigned fragment from them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.redesign.BankAccountInfoFragment

internal class BankAccountInfoScreen(private val params: BankAccountInfoParams) : FragmentScreen {
    override fun createFragment(): BankAccountInfoFragment = BankAccountInfoFragment.newInstance(
        params
    )
}
