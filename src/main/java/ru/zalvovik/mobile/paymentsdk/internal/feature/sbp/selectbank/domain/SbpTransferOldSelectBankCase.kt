/*
 * Handles the bank-selection step of a transfer to a phone number. The bank list is the popular
 * C2C banks for the recipient's phone. The main button starts a payment pocket through the
 * repository, then collects payment actions in the same coroutine and opens a new root screen for
 * the init and final actions. The chosen bank is passed from the button handler into the action
 * loop so the transfer-info screen can show its name. The optional recipient message feeds the
 * displayed message, the legal-info text and the transfer-info screen. Retry is not supported and
 * only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Bundle
import kotlinx.coroutines.flow.collect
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
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState

/**
 * recipientPhoneNumber has several uses. It selects the bank list, becomes the pocket name after
 * onlyDigits, and fills both the recipient and the user phone on the transfer-info screen.
 */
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

    override val distinguishInstalledBanks: Boolean = false
    override val showMessage: Boolean = false
    override val showRecipientPhoneNumberInPaymentInfo: Boolean = true
    /**
     * A null recipientMessage becomes an empty string, so message is never null.
     * getLegalInfoMessage and legalInfoParams rely on the same fallback.
     */
    override val message: String = recipientMessage ?: ""
    override val mainButtonTitle: Int = R.string.cp_continue

    private val logger = loggerFactory.create("SbpTransferSelectBankCase")

    override suspend fun getAllBanks(): List<SbpBank> {
        return sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber = recipientPhoneNumber)
    }

    /**
     * The view state is ignored, so the text is the same on every call.
     */
    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpViewState): String {
        return recipientMessage ?: ""
    }

    /**
     * This is a getter, so each read builds a new params object. isOpenedFromFinalStatusScreen is
     * always false for this case.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.SbpC2cOld(transferMessage = message, isOpenedFromFinalStatusScreen = false)

    /**
     * The message argument, not recipientMessage, is sent as senderMessage. rememberPocket and
     * amount are left null.
     */
    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        paymentRepository.startPocket(
            channel = paymentSummary.channel,
            rememberPocket = null,
            amount = null,
            recipientBankId = selectedBank.bankId,
            pocketName = recipientPhoneNumber.onlyDigits(),
            senderMessage = message,
        )
        // This runs only after startPocket returns. It suspends while the action flow is
        // collected, so the click handler does not return until that collection ends.
        observeActions(selectedBank)
    }

    /**
     * Does nothing but log, so a retry neither restarts the pocket nor resumes observing actions.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }

    private suspend fun observeActions(selectedBank: SbpBankViewState) {
        // Each emission is destructured into the action and sbpDetails. sbpDetails is only used
        // when building a status screen.
        paymentActionsObservable.observeActions(paymentSummary).collect { (action, sbpDetails) ->
            logger.d { "new action ${action.actionType}" }
            // Form and the wait-type actions do nothing, so collection just continues. Unexpected
            // types only log and do not navigate.
            when (action) {
                is PaymentAction.SbpInit -> {
                    // This only logs. Navigation still happens, and a null name is shown as an
                    // empty string.
                    checkRecipientName(action.recipientName)
                    // userPhoneNumber is also set to the recipient's number. message uses the
                    // original nullable recipientMessage, not the text passed to
                    // onMainButtonClick, and paymentFees is null.
                    appRouter.newRootScreen(
                        SbpTransferInfoScreen(
                            SbpTransferInfo.WalletC2c(
                                operationId = action.operationId,
                                recipientPhoneNumber = recipientPhoneNumber,
                                recipientBankName = selectedBank.name,
                                userPhoneNumber = recipientPhoneNumber,
                                recipientName = action.recipientName ?: "",
                                message = recipientMessage,
                                paymentSummary = paymentSummary,
                                paymentFees = null,
                                hideSbpLogo = false
                            )
                        )
                    )
                }

                is PaymentAction.Form,
                is PaymentAction.Wait,
                is PaymentAction.WaitForClientAutoRefillEnablingConfirmation,
                is PaymentAction.WaitForProvider,
                    -> {
                    /* wait */
                }

                is PaymentAction.Success,
                is PaymentAction.Fail,
                is PaymentAction.WaitForMerchantConfirmation,
                is PaymentAction.Unknown,
                    -> {
                    // Final and unknown actions go through StatusParamsMapper together with the
                    // paired sbpDetails to build the status screen.
                    appRouter.newRootScreen(
                        StatusScreen(StatusParamsMapper.toStatusParams(action, paymentSummary, sbpDetails)),
                    )
                }

                is PaymentAction.Html,
                is PaymentAction.Authorization,
                is PaymentAction.DigitalCard3ds,
                is PaymentAction.RedirectGet,
                is PaymentAction.RedirectPost,
                is PaymentAction.WaitForClientConfirmation,
                is PaymentAction.Register,
                is PaymentAction.QrCode,
                is PaymentAction.NotParsable,
                is PaymentAction.Otp,
                is PaymentAction.EmailConfirmed,
                is PaymentAction.WaitForEmailConfirmation,
                is PaymentAction.WaitForEmailChanging,
                is PaymentAction.WithdrawalConfirmation,
                is PaymentAction.Sbp,
                is PaymentAction.SenderMessageOtp,
                    -> logger.e { "Unexpected action: ${action.actionType}" }
            }
        }
    }

    /**
     * isNullOrBlank is true for null, "" and whitespace such as "  ". These cases are logged at
     * wtf level without throwing.
     */
    private fun checkRecipientName(recipientName: String?) {
        if (recipientName.isNullOrBlank()) {
            logger.wtf { "recipient name is '$recipientName'" }
        }
    }
}
