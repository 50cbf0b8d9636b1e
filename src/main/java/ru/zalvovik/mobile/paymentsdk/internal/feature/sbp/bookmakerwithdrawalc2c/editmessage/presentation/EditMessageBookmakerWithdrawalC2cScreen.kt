/*
 * Navigation entry that carries the edit-message screen's three arguments and turns them into a
 * fragment when the router asks for one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank

internal class EditMessageBookmakerWithdrawalC2cScreen(
    private val action: PaymentAction.SenderMessageOtp?,
    private val selectedBank: SbpBank?,
    private val paymentSummary: PaymentSummary?,
) : FragmentScreen {

    /**
     * Values are handed over unchanged, nulls included. The fragment needs all three to be
     * non-null once its component is built.
     */
    override fun createFragment(): EditMessageBookmakerWithdrawalC2cFragment {
        return EditMessageBookmakerWithdrawalC2cFragment.newInstance(action, selectedBank, paymentSummary)
    }
}
