/*
 * Configures the payment-details screen for confirming a wallet purchase. It supplies the title,
 * button and back-icon resources and passes the incoming details through unchanged. On the main
 * button it fetches the payment summary, requests an SMS code for the optional pocket, and
 * navigates to the code-entry screen. The steps run in sequence, so navigation only happens after
 * both suspend calls return, and an exception from either one stops it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.walletpurchase.presentation

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

internal class WalletPurchaseConfirmationPaymentDetailsCase(
    private val paymentId: String,
    private val pocket: Pocket?,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val paymentRepository: PaymentRepository,
    private val appRouter: AppRouter,
    context: Context,
) : PaymentDetailsCase(context) {

    override fun processPaymentDetails(
        paymentDetails: List<PaymentDetail>
    ): List<PaymentDetail> = paymentDetails // нет дефолтных деталей

    override val title: Int
        get() = R.string.cp_title_payment

    override val mainButtonTitle: Int
        get() = R.string.cp_confirm

    override val backIcon: Int
        get() = R.drawable.cp_ic_arrow_left_back

    override suspend fun onMainButtonClick() {
        // The summary is fetched at click time, so the code screen gets the customer phone and
        // summary as they are now.
        val alwaysFreshPayment = paymentRepository.getSummary()
        // With no pocket, the request carries a null pocket code.
        val message = SendPaymentMessageRequest(pocket?.pocketCode)
        val response = smsCodeServiceApi.sendMessage(paymentId, message)
        appRouter.navigateTo(
            SmsCodeScreen(
                SmsCodeParams(
                    case = SmsCodeCase.WalletPurchaseWithdrawal(
                        paymentSummary = alwaysFreshPayment,
                        pocketCode = pocket?.pocketCode,
                        pocketName = pocket?.pocketName.orEmpty(),
                        channel = null,
                        destination = alwaysFreshPayment.customerPhone,
                    ),
                    phone = alwaysFreshPayment.customerPhone,
                    sendMessageResponse = response.responseData,
                )
            )
        )
    }
}
