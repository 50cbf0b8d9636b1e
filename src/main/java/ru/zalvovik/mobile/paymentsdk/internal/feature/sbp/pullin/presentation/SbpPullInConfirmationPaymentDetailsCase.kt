/*
 * Backs the payment-details variant of the pull-in confirmation screen, with the same title,
 * button and icon resources. It adds the chosen bank's name and a default transfer purpose to the
 * details that the base class provides. On confirmation, it starts the pocket through the payment
 * repository and reads the summary a second time afterwards. That second summary opens the payment
 * actions screen as the new root. Errors from either repository call reach the caller, and
 * navigation is skipped.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class SbpPullInConfirmationPaymentDetailsCase(
    private val pocket: Pocket,
    private val selectedBankName: String,
    private val senderBankId: String,
    private val paymentRepository: PaymentRepository,
    private val appRouter: AppRouter,
    private val context: Context,
) : PaymentDetailsCase(context) {

    override val title: Int
        get() = R.string.cp_title_transfer

    override val mainButtonTitle: Int
        get() = R.string.cp_confirm

    override val backIcon: Int
        get() = R.drawable.cp_arrow_left_back

    override suspend fun onMainButtonClick() {
        val summary = paymentRepository.getSummary()
        // The channel comes from the summary read just before, and the two nulls are positional,
        // so their order must match the repository signature.
        paymentRepository.startPocket(
            summary.channel,
            null,
            null,
            pocketCode = pocket.pocketCode,
            pocketName = pocket.pocketName,
            senderBankId = senderBankId,
        )
        // The summary is reloaded so the next screen sees the state after the pocket has started
        val paymentInfo = paymentRepository.getSummary()

        appRouter.newRootScreen(PaymentActionsScreen(paymentSummary = paymentInfo))
    }

    /**
     * The incoming details keep their order, and two rows are appended at the end, bank name then
     * purpose. A list of n details therefore becomes n + 2; for example, 3 details become 5, and
     * an empty list becomes just these two.
     */
    override fun processPaymentDetails(paymentDetails: List<PaymentDetail>): List<PaymentDetail> {
        return paymentDetails + listOf(
            createSimplePaymentDetails(
                title = R.string.cp_merchant_legal_name,
                value = selectedBankName,
            ),
            createSimplePaymentDetails(
                title = R.string.cp_payment_purpose,
                value = context.getString(R.string.cp_default_transfer_message),
            ),
        )
    }
}
