/*
 * A FragmentScreen that stores the arguments for the payment actions UI and passes them unchanged
 * to PaymentActionsFragment.newInstance. Only paymentSummary is required; the other arguments
 * default to null or false. Named arguments at the call keep each value in the right slot, even
 * though the order differs from the constructor's.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.redesign.PaymentActionsFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank

internal class PaymentActionsScreen(
    private val paymentSummary: PaymentSummary,
    private val initialUrl: String? = null,
    private val processTerminalActionsOnly: Boolean = false,
    private val transferMessage: String? = null,
    private val hideSbpLogo: Boolean = false,
    private val newCardNumber: String? = null,
    private val selectedBank: SbpBank? = null
) : FragmentScreen {

    /**
     * Builds a fresh fragment on every call, and the screen keeps no reference to it.
     */
    override fun createFragment(): Fragment =
        PaymentActionsFragment.newInstance(
            paymentSummary = paymentSummary,
            processTerminalActionsOnly = processTerminalActionsOnly,
            initialUrl = initialUrl,
            transferMessage = transferMessage,
            hideSbpLogo = hideSbpLogo,
            newCardNumber = newCardNumber,
            selectedBank = selectedBank
        )
}
