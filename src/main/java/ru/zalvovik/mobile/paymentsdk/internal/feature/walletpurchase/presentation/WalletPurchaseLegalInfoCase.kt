/*
 * Supplies the wallet-purchase legal-info screen with its title, back icon and main button label,
 * all switched by whether this is the payment confirmation step. It turns a LegalInfoResponse into
 * a fixed list of labelled rows for display. On the main button it fetches the payment summary,
 * requests an SMS confirmation message through one of two transports chosen by a feature flag, and
 * publishes a label that opens the SMS code screen. Loading is switched on before the request and
 * off afterwards.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.walletpurchase.presentation

import android.content.Context
import com.dravotra.mvi.SuspendDelegationExecutor
import java.math.BigDecimal
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

/**
 * Кейс экрана юридической информации при покупке из кошелька.
 */
internal class WalletPurchaseLegalInfoCase(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val pocket: Pocket?,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val paymentRepository: PaymentRepository,
    private val dateUtil: DateUtil,
    private val context: Context,
    private val messageRepository: MessageRepository,
    private val isPaymentConfirmationStep: Boolean,
    private val optionsRepository: OptionsRepository
) : LegalInfoCase {

    /**
     * Stored once at construction; this works because isPaymentConfirmationStep is a val and
     * cannot change later.
     */
    override val title: Int =
        if (isPaymentConfirmationStep) R.string.cp_title_payment else R.string.cp_payment_details

    override val backIcon: Int
        get() = if (isPaymentConfirmationStep) R.drawable.cp_ic_arrow_left_back else R.drawable.cp_ic_close

    override val mainButtonTitle: Int
        get() = if (isPaymentConfirmationStep) R.string.cp_confirm else R.string.cp_empty

    /**
     * Always returns ten rows in this order; a missing value gives a row with an empty string
     * rather than dropping the row, so the layout stays stable.
     */
    override fun getUiItems(legalInfo: LegalInfoResponse, paymentSummary: PaymentSummary): List<PaymentInfoItem> {

        return listOf(
            PaymentInfoItem(
                R.string.cp_payer_esp,
                legalInfo.walletId?.takeIf(String::isNotBlank)
                    ?.run {
                        // Uses the injected Context, so resource lookup follows that context's
                        // locale.
                        context.getString(
                            R.string.cp_legal_info_wallet_id_zalvovik_template,
                            this
                        )
                    }
                    .orEmpty()
            ),
            PaymentInfoItem(R.string.cp_payer_full_name, legalInfo.customerName.orEmpty()),
            PaymentInfoItem(R.string.cp_merchant_legal_name, legalInfo.merchantLegalName.orEmpty()),
            PaymentInfoItem(R.string.cp_legal_info_payer_id, legalInfo.customerPhone.orEmpty()),
            PaymentInfoItem(R.string.cp_receiver, legalInfo.purchaseChannelLegalName.orEmpty()),
            PaymentInfoItem(R.string.cp_purpose, legalInfo.customerOperationType.orEmpty()),
            PaymentInfoItem(R.string.cp_legal_info_operation_id, legalInfo.customerPaymentId.orEmpty()),
            PaymentInfoItem(
                R.string.cp_legal_info_datetime,
                legalInfo.paymentCompletedAt?.let(dateUtil::formatIso8601Date).orEmpty()
            ),
            PaymentInfoItem(R.string.cp_legal_info_amount, legalInfo.amount.formatAmount()),
            PaymentInfoItem(R.string.cp_legal_info_commission, legalInfo.customerFeesAmount.formatAmount())
        )
    }

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<in LegalInfoStore.Intent, in LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    ) {
        // Loading is raised before any network call, so the screen is busy for the whole
        // summary-plus-send sequence.
        executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(true))
        // There is no catch, so a failed request propagates to the caller; the finally block still
        // clears loading.
        try {
            // The summary is fetched first because both the feature-flag decision and the
            // published label need it.
            val paymentSummary = paymentRepository.getSummary()

            val response =
                if (featureFlag.isKmpEnabled(paymentSummary)) {
                    // This path sends through the shared message repository and converts its
                    // result with fromKmp. When pocket is null, the pocket code is passed as null.
                    SendMessageResponse.fromKmp(
                        messageRepository.sendMessage(
                            SendMessageRequest(null, pocket?.pocketCode, null)
                        )
                    )
                } else {
                    // This path addresses the message by paymentId and unwraps responseData from
                    // the service reply.
                    smsCodeServiceApi.sendMessage(paymentId, SendPaymentMessageRequest(pocket?.pocketCode)).responseData
                }

            // The label carries the send response, a withdrawal SMS case, and the customer phone.
            // A missing pocket gives a null code and an empty pocket name.
            executor.publish(
                LegalInfoStore.Label.OpenSmsCode(
                    response,
                    SmsCodeCase.WalletPurchaseWithdrawal(paymentSummary, pocket?.pocketCode, pocket?.pocketName.orEmpty(),
                        null, paymentSummary.customerPhone),
                    paymentSummary.customerPhone
                )
            )
        } finally {
            executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(false))
        }
    }

    /**
     * A null amount yields an empty string; otherwise the value is paired with the currency
     * character from the options repository and formatted.
     */
    private fun BigDecimal?.formatAmount(): String {
        return this?.let {
            Amount(
                it,
                optionsRepository.currencyChar
            ).format()
        }.orEmpty()
    }
}
