/*
 * Provides the payment-details variant of the SBP pocket refill confirmation screen. It takes the
 * detail list prepared by the base class, adds the selected bank name as the merchant legal name,
 * and shows the result. On confirm it asks the payment repository to start the pocket payment. It
 * then makes the payment actions screen the new navigation root. Unlike the legal-info case, it
 * sets no loading state and handles no failures itself.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * The context is only handed to the base class.
 */
internal class SbpWhiteLabelRefillConfirmationPaymentDetailsCase(
    private val pocket: Pocket,
    private val senderBankId: String,
    private val paymentRepository: PaymentRepository,
    private val appRouter: AppRouter,
    private val selectedBankName: String,
    context: Context
) : PaymentDetailsCase(context) {

    @DrawableRes
    override val backIcon: Int = R.drawable.cp_arrow_left_back

    @StringRes
    override val mainButtonTitle = R.string.cp_confirm

    @StringRes
    override val title: Int = R.string.cp_title_transfer

    override fun processPaymentDetails(paymentDetails: List<PaymentDetail>): List<PaymentDetail> {
        // A new list is returned with the bank name row placed after all incoming details, and the
        // input list is left unchanged.
        return paymentDetails + listOf(createSimplePaymentDetails(R.string.cp_merchant_legal_name, selectedBankName))
    }

    override suspend fun onMainButtonClick() {
        // The summary is read once for the channel here and again after the start. If startPocket
        // throws, navigation does not happen and the exception goes to the caller.
        paymentRepository.startPocket(
            paymentRepository.getSummary().channel,
            null,
            null,
            pocketCode = pocket.pocketCode,
            pocketName = pocket.pocketName,
            senderBankId = senderBankId
        )
        appRouter.newRootScreen(PaymentActionsScreen(paymentRepository.getSummary()))
    }
}
