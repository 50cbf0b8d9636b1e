/*
 * Handles the bank-selection step of a white-label C2C withdrawal over SBP through the
 * SbpSelectBankCase contract. It exposes fixed display settings and, once the main button is
 * pressed, starts a pocket payment for the chosen bank. It then collects the payment action flow
 * and routes each action to the transfer-info screen, the status screen or the log. startPocket
 * has to finish before observation begins, and because the flow is collected here,
 * onMainButtonClick does not return until that flow completes or the coroutine is cancelled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain

import android.os.Bundle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewState

/**
 * The pocket supplies the code and name sent to startPocket, and its name also serves as the phone
 * number shown and used for bank lookup.
 */
internal class SbpWhiteLabelWithdrawalC2cSelectBankCase(
    private val paymentId: String,
    private val paymentSummary: PaymentSummary,
    private val paymentRepository: PaymentRepository,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    private val pocket: Pocket,
    defaultRecipientMessage: String,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    /**
     * The logger tag is the class name, so log lines from this case can be filtered.
     */
    private val logger = loggerFactory.create("SbpWhiteLabelWithdrawalC2cSelectBankCase")

    /**
     * These settings are fixed when the object is built and do not change afterwards;
     * mainButtonTitle holds a string resource id, not text.
     */
    override val showRecipientPhoneNumberInPaymentInfo: Boolean = false
    override val showMessage: Boolean = true
    override val message: String = defaultRecipientMessage
    override val distinguishInstalledBanks: Boolean = true
    /**
     * The pocket name becomes the recipient phone number, and it is reused for both phone fields
     * of WalletC2c and for the popular-bank lookup in getAllBanks.
     */
    override val recipientPhoneNumber: String? = pocket.pocketName
    override val mainButtonTitle: Int = R.string.cp_continue

    /**
     * A new params object is built on each access from the construction-time default message, not
     * from what the user typed.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.SbpC2cOld(null, message, false)

    /**
     * Unlike legalInfoParams, this uses the message in the current view state, so legal text
     * follows the live input.
     */
    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpWithdrawViewState): String? =
        currentViewState.message

    private suspend fun observeActions(selectedBank: SbpBankViewState, recipientMessage: String) {
        // onEach only attaches the handler; the collect() call at the end is what pulls actions,
        // and it suspends the caller while it does.
        paymentActionsObservable.observeActions(paymentSummary).onEach { data ->
            logger.d { "new action ${data.action.actionType}" }
            when (val action = data.action) {
                is PaymentAction.SbpInit -> {
                    val recipientName = action.recipientName
                    // A null or blank name is logged at wtf level, but navigation still goes ahead
                    // and passes an empty string through orEmpty().
                    if (recipientName.isNullOrBlank()) {
                        logger.wtf { "recipient name is '$recipientName'" }
                    }
                    // Navigation is repeated for each SbpInit the flow emits, since nothing here
                    // stops after the first one.
                    appRouter.newRootScreen(
                        SbpTransferInfoScreen(
                            SbpTransferInfo.WalletC2c(
                                operationId = action.operationId,
                                recipientPhoneNumber = recipientPhoneNumber,
                                recipientBankName = selectedBank.name,
                                userPhoneNumber = recipientPhoneNumber,
                                recipientName = recipientName.orEmpty(),
                                message = recipientMessage,
                                paymentSummary = paymentSummary,
                                null,
                                false
                            )
                        )
                    )
                }
                is PaymentAction.Fail,
                is PaymentAction.Success,
                is PaymentAction.WaitForMerchantConfirmation,
                is PaymentAction.Unknown -> {
                    // Fail, Success, WaitForMerchantConfirmation and Unknown all end on the status
                    // screen. It gets the message passed to observeActions, not the case's default
                    // message property.
                    appRouter.newRootScreen(
                        StatusScreen(
                            params = StatusParamsMapper.toStatusParams(
                                paymentActionData = data.action,
                                paymentSummary = paymentSummary,
                                sbpDetailsDto = data.sbpDetails,
                                recipientMessage = recipientMessage
                            )
                        )
                    )
                }
                is PaymentAction.Form,
                is PaymentAction.Wait,
                is PaymentAction.WaitForProvider -> Unit
                is PaymentAction.SenderMessageOtp,
                is PaymentAction.Authorization,
                is PaymentAction.Otp,
                is PaymentAction.Html,
                is PaymentAction.RedirectGet,
                is PaymentAction.RedirectPost,
                is PaymentAction.Register,
                is PaymentAction.WaitForClientConfirmation,
                is PaymentAction.DigitalCard3ds,
                is PaymentAction.QrCode,
                is PaymentAction.NotParsable,
                is PaymentAction.EmailConfirmed,
                is PaymentAction.WaitForEmailConfirmation,
                is PaymentAction.WaitForEmailChanging,
                is PaymentAction.WithdrawalConfirmation,
                is PaymentAction.Sbp -> {
                    // These action types are not expected in this flow, so they only produce an
                    // error log, with no navigation, and collection goes on.
                    logger.e { "Unexpected action: ${data.action.actionType}" }
                }
                else -> Unit
            }
        }.collect()
    }

    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        // The message sent here is normalised: "  hi " becomes "hi" and "   " becomes null. The
        // raw, untrimmed text is what observeActions receives for the screens.
        paymentRepository.startPocket(
            channel = paymentSummary.channel,
            cardDto = null,
            bankId = selectedBank.bankId,
            rememberPocket = pocket.pocketCode,
            pocketName = pocket.pocketName,
            recipientMessage = message.takeIf { it.isNotBlank() }?.trim(),
        )
        // Observation starts only after startPocket returns, so if startPocket throws, no actions
        // are collected.
        observeActions(selectedBank, message)
    }

    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        // Retrying is not supported in this case; the call sends no request and only logs an
        // error.
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }

    /**
     * The list comes from the popular C2C banks for the pocket name held in recipientPhoneNumber,
     * not from a full bank list.
     */
    override suspend fun getAllBanks(): List<SbpBank> = sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber)
}
