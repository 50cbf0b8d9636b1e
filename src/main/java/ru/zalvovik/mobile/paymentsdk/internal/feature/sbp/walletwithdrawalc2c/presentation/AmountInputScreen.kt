/*
 * Navigation screen that creates the amount-input fragment, passing the bank id, bank name and
 * isMcplatBank flag to AmountInputFragment.newInstance as given.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class AmountInputScreen(
    private val bankId: String,
    private val bankName: String,
    private val isMcplatBank: Boolean
) : FragmentScreen {

    override fun createFragment(): Fragment {
        return AmountInputFragment.newInstance(bankId, bankName, isMcplatBank)
    }
}
