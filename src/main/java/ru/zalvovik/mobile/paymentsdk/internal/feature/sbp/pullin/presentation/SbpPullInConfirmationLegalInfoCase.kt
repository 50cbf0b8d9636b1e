/*
 * Backs the legal-info confirmation screen of a pull-in transfer from a chosen pocket. It supplies
 * the screen's title, button and icon resources and turns the legal-info response into display
 * rows. When the main button is pressed, it starts the payment. That step fetches the payment
 * summary once and asks the feature flag which route to take: the pockets repository, or the web
 * payment API with a session id from the dradadex wrapper. Either way, the same summary then opens
 * the payment actions screen as the new navigation root. A loading flag is raised on the store
 * executor before this work and lowered in a finally block.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation

import android.content.Context
import com.dravotra.mvi.SuspendDelegationExecutor
import java.math.BigDecimal
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest as WebStartPocketRequest

internal class SbpPullInConfirmationLegalInfoCase(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val pocket: Pocket,
    private val senderBankId: String,
    private val webPaymentApiService: WebPaymentApiService,
    private val paymentRepository: PaymentRepository,
    private val dradadexWrapper: DradadexWrapper,
    private val appRouter: AppRouter,
    private val selectedBankName: String,
    private val context: Context,
    private val pocketsRepository: PocketsRepository,
    private val optionsRepository: OptionsRepository
) : LegalInfoCase {

    override val title: Int
        get() = R.string.cp_title_transfer

    override val mainButtonTitle: Int = R.string.cp_confirm

    override val backIcon: Int = R.drawable.cp_arrow_left_back

    /**
     * Rows come out in a fixed order of seven: amount, commission, bank name, payer phone,
     * operation type, purpose and transaction number. A null field still yields its row, with an
     * empty value, so the row count never changes. Both amounts use the currency character from
     * the options repository.
     */
    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary,
    ): List<PaymentInfoItem> {
        return listOf(
            PaymentInfoItem(
                key = R.string.cp_legal_info_amount,
                value = legalInfo.amount.formatAmount(optionsRepository.currencyChar)
            ),
            PaymentInfoItem(
                key = R.string.cp_legal_info_commission,
                value = legalInfo.customerFeesAmount.formatAmount(optionsRepository.currencyChar)
            ),
            PaymentInfoItem(
                key = R.string.cp_merchant_legal_name,
                value = selectedBankName
            ),
            PaymentInfoItem(key = R.string.cp_payer_id, value = legalInfo.customerPhone.orEmpty()),
            PaymentInfoItem(key = R.string.cp_operation_type, value = legalInfo.customerOperationType.orEmpty()),
            PaymentInfoItem(key = R.string.cp_payment_purpose, value = context.getString(R.string.cp_default_transfer_message)),
            PaymentInfoItem(
                key = R.string.cp_legal_info_transaction_number,
                value = legalInfo.customerPaymentId.orEmpty()
            ),
        )
    }

    override suspend fun onMainButtonClick(executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>) {
        // Loading is switched on before any network call, so the screen shows progress for the
        // whole confirmation.
        executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(true))
        try {
            // This single summary supplies the flag decision, the channel sent with the start
            // request and the data for the next screen.
            val summary = paymentRepository.getSummary()
            // With the flag on, the pocket is started through the pockets repository, which needs
            // no session id.
            if (featureFlag.isKmpEnabled(summary)) {
                pocketsRepository.startPocket(
                    startPocketRequest = StartPocketRequest(
                        channel = summary.channel,
                        senderBankId = senderBankId,
                        pocketCode = pocket.pocketCode,
                        pocketName = pocket.pocketName,
                    ),
                )
            } else {
                // The session id is fetched only on the web route, since only the web request body
                // carries it.
                val sessionId = dradadexWrapper.getSessionId()

                // The channel and the two nulls are passed by position, so their order must match
                // the request's constructor.
                webPaymentApiService.startPocketPayment(
                    paymentId = paymentId,
                    body = WebStartPocketRequest(
                        summary.channel,
                        null,
                        null,
                        sessionId,
                        senderBankId = senderBankId,
                        pocketCode = pocket.pocketCode,
                        pocketName = pocket.pocketName,
                    )
                )
            }

            // Navigation runs only if the start call returned normally; an exception skips it and
            // propagates after the finally block.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary = summary))
        } finally {
            // Loading is cleared in every case, whether navigation happened or a start call threw.
            executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(false))
        }
    }

    /**
     * Maps a missing amount to an empty string instead of throwing, and formats a present one as
     * an Amount with the given currency character.
     */
    private fun BigDecimal?.formatAmount(currency: String): String {
        return this?.let { Amount(value = it, currencyChar = currency).format() }.orEmpty()
    }
}
