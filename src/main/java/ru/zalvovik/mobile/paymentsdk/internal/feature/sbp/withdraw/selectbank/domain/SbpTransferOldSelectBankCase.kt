/*
 * A selection-screen case for a phone-number SBP transfer that starts the payment as soon as a
 * bank is chosen. It lists the popular C2C banks for the recipient's phone. The main button sends
 * the chosen bank, the recipient number and the message to PaymentRepository.startPocket. It then
 * listens to the payment actions for the same PaymentSummary and routes to the transfer info
 * screen or a status screen as actions arrive. The phone number is shown in the payment info, the
 * message field is hidden, and the recipient message given to the constructor is reused for the
 * legal info text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain

import android.os.Bundle

import androidx.annotation.StringRes

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewState

internal class SbpTransferOldSelectBankCase(
    private val paymentSummary: PaymentSummary,
    override val recipientPhoneNumber: String,
    private val recipientMessage: String?,
    private val paymentRepository: PaymentRepository,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    private val logger = loggerFactory.create("SbpTransferSelectBankCase")

    override val distinguishInstalledBanks: Boolean
        get() = false

    override val showRecipientPhoneNumberInPaymentInfo: Boolean
        get() = true

    override val showMessage: Boolean
        get() = false

    /**
     * A null recipient message becomes an empty string, so the selection screen always gets a
     * non-null value.
     */
    override val message: String = recipientMessage ?: ""

    @StringRes
    override val mainButtonTitle: Int = R.string.cp_continue

    override suspend fun getAllBanks(): List<SbpBank> =
        sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber)

    /**
     * Legal info is built from the same null-defaulted message, with a null first argument and
     * false as the flag.
     */
    override fun getLegalInfoParams(): LegalInfoCaseParams =
        LegalInfoCaseParams.SbpC2cOld(null, message, false)

    /**
     * Ignores the current view state and returns only the message given to the constructor, or an
     * empty string when there is none.
     */
    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpWithdrawViewState): String = recipientMessage ?: ""

    /**
     * Suspends for the whole payment, because observeActions collects the action flow and returns
     * only when that flow ends or the coroutine is cancelled.
     */
    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        // No card is used (cardId is null). The message argument comes from the screen, not from
        // the stored recipientMessage, and the phone is passed through onlyDigits before it is
        // sent.
        paymentRepository.startPocket(
            channel = paymentSummary.channel,
            cardId = null,
            bankId = selectedBank.bankId,
            recipient = recipientPhoneNumber.onlyDigits(),
            message = message
        )
        // Starts only after startPocket returns, so the actions it collects belong to the payment
        // that was just started.
        observeActions(selectedBank)
    }

    /**
     * This case has no retry path, so a call is only logged as an error and nothing is re-sent.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }

    /**
     * The flow is not stopped after it navigates; each later action is still matched and can route
     * again.
     */
    private suspend fun observeActions(selectedBank: SbpBankViewState) {
        paymentActionsObservable.observeActions(paymentSummary).collect { data ->
            logger.d { "new action ${data.action.actionType}" }
            // The when is used as an expression through the empty let, so Kotlin requires every
            // action type to be listed; a new PaymentAction subtype must be put in one of these
            // groups.
            when (val action = data.action) {
                is PaymentAction.SbpInit -> {
                    // A blank or missing recipient name is only logged. The screen is still
                    // opened, with an empty string in place of a null name.
                    if (action.recipientName.isNullOrBlank()) logger.wtf { "recipient name is '${action.recipientName}'" }
                    // recipientPhoneNumber is passed as-is, not reduced to digits, in both of its
                    // argument slots.
                    appRouter.newRootScreen(
                        SbpTransferInfoScreen(
                            SbpTransferInfo.WalletC2c(
                                action.operationId,
                                recipientPhoneNumber,
                                selectedBank.name,
                                recipientPhoneNumber,
                                action.recipientName ?: "",
                                recipientMessage,
                                paymentSummary,
                                null,
                                false,
                            )
                        )
                    )
                }
                is PaymentAction.Fail,
                is PaymentAction.Success,
                is PaymentAction.WaitForMerchantConfirmation,
                is PaymentAction.Unknown,
                -> appRouter.newRootScreen(
                    StatusScreen(
                        StatusParamsMapper.toStatusParams(data.action, paymentSummary, data.sbpDetails)
                    )
                )
                // Intermediate states: keep waiting for the next action
                is PaymentAction.Form,
                is PaymentAction.Wait,
                is PaymentAction.WaitForProvider,
                -> Unit
                is PaymentAction.Html,
                is PaymentAction.RedirectGet,
                is PaymentAction.RedirectPost,
                is PaymentAction.Register,
                is PaymentAction.QrCode,
                is PaymentAction.DigitalCard3ds,
                is PaymentAction.Authorization,
                is PaymentAction.SenderMessageOtp,
                is PaymentAction.WithdrawalConfirmation,
                is PaymentAction.NotParsable,
                is PaymentAction.Otp,
                is PaymentAction.EmailConfirmed,
                is PaymentAction.WaitForEmailConfirmation,
                is PaymentAction.WaitForEmailChanging,
                is PaymentAction.Sbp,
                is PaymentAction.WaitForClientConfirmation,
                -> logger.e { "Unexpected action: ${data.action.actionType}" }
            }.let { }
        }
    }
}
