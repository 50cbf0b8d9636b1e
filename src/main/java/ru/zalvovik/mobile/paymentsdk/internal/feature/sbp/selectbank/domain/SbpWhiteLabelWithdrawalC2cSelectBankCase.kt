/*
 * Runs the bank-selection step of an SBP C2C withdrawal to the phone number stored in the pocket.
 * It provides fixed screen settings and loads popular C2C banks for that number. On the main
 * button it first sends the start request through the payment repository, then collects payment
 * actions for the same payment summary. Each action either opens a new root screen, is ignored, or
 * is logged, so the pocket and summary passed to the constructor feed both the request and every
 * destination screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Bundle
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState

/**
 * Сценарий вывода средств через СБП C2C перевод по номеру телефона
 */
internal class SbpWhiteLabelWithdrawalC2cSelectBankCase(
    private val paymentSummary: PaymentSummary,
    private val paymentRepository: PaymentRepository,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    private val pocket: Pocket,
    defaultRecipientMessage : String,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    /**
     * The recipient phone is not shown in the payment info, although it is still passed to the
     * transfer info screen below.
     */
    override val showRecipientPhoneNumberInPaymentInfo: Boolean = false

    private val logger: Logger = loggerFactory.create("SbpWhiteLabelWithdrawalC2cSelectBankCase")

    /**
     * Fixed at construction and used only for the legal info parameters; the text the user types
     * arrives separately as the message argument of onMainButtonClick.
     */
    override val message: String =  defaultRecipientMessage

    override val showMessage: Boolean = true

    override val distinguishInstalledBanks: Boolean = true

    /**
     * The pocket name serves as the phone number for the bank list query, and as both the user and
     * recipient number on the transfer info screen.
     */
    override val recipientPhoneNumber: String = pocket.pocketName

    @StringRes
    override val mainButtonTitle: Int = R.string.cp_continue

    /**
     * Unlike legalInfoParams, this takes the text currently held in the view state rather than the
     * default message.
     */
    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpViewState) = currentViewState.message

    /**
     * Built anew on every access from the default message, with false as the second argument.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.SbpC2cOld(message, false)

    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        val channel = paymentSummary.channel
        val depositInfo = pocket.pocketCode
        val depositInfoName = pocket.pocketName
        val bankId = selectedBank.bankId
        // A blank input such as three spaces becomes null, while " hi " is sent as "hi";
        // observeActions still receives the untrimmed original.
        val transferMessage = if (message.isBlank()) null else message.trim()
        // The pocket code and name are sent as the deposit details, and no pocket is remembered.
        paymentRepository.startPocket(
            channel,
            rememberPocket = null,
            recipientBankId = bankId,
            pocketCode = depositInfo,
            pocketName = depositInfoName,
            senderMessage = transferMessage,
        )
        // Called only after the start request returns, and it suspends for as long as the action
        // flow keeps emitting.
        observeActions(selectedBank, message)
    }

    /**
     * Retry is not supported in this scenario; the call only logs an error and neither restarts
     * the payment nor navigates.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e{ "Unexpected call to onRetryMainButtonClick" }
    }

    override suspend fun getAllBanks(): List<SbpBank> {
        // The list is queried with the pocket name acting as the phone number.
        return sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber)
    }

    private suspend fun observeActions(selectedBank: SbpBankViewState, recipientMessage: String) {
        // Every emitted action is handled inside onEach, and the trailing collect() is what drives
        // the flow.
        paymentActionsObservable.observeActions(paymentSummary).onEach { actionsDataResponse ->
            logger.d{ "new action ${actionsDataResponse.action.actionType}" }

            when (val action = actionsDataResponse.action) {
                is PaymentAction.SbpInit -> {
                    // A missing or blank recipient name is only logged, and the screen still opens
                    // with an empty string in its place.
                    if (action.recipientName.isNullOrBlank()) logger.wtf{ "recipient name is '${action.recipientName}'" }
                    // Opening a new root screen replaces the navigation stack, so the bank
                    // selection screen cannot be returned to with back.
                    appRouter.newRootScreen(
                        SbpTransferInfoScreen(
                            SbpTransferInfo.WalletC2c(
                                operationId = action.operationId,
                                userPhoneNumber = recipientPhoneNumber,
                                recipientBankName = selectedBank.name,
                                recipientPhoneNumber = recipientPhoneNumber,
                                recipientName = action.recipientName.orEmpty(),
                                message = recipientMessage,
                                paymentSummary = paymentSummary,
                                paymentFees = null,
                                hideSbpLogo = false,
                            ),
                        ),
                    )
                }
                is PaymentAction.Fail,
                is PaymentAction.Success,
                is PaymentAction.Unknown,
                is PaymentAction.WaitForMerchantConfirmation,
                -> {
                    // The `recipientMessage` parameter is the text the user entered, not the
                    // class property `message` (the default recipient message).
                    appRouter.newRootScreen(
                        StatusScreen(
                            StatusParamsMapper.toStatusParams(
                                action = actionsDataResponse.action,
                                paymentSummary = paymentSummary,
                                sbpPaymentDetails = actionsDataResponse.sbpDetails,
                                transferMessage = recipientMessage,
                            ),
                        ),
                    )
                }
                is PaymentAction.Form,
                is PaymentAction.Wait,
                is PaymentAction.WaitForProvider,
                is PaymentAction.WaitForClientAutoRefillEnablingConfirmation,
                -> {
                    // игнорируем эти действия
                }
                is PaymentAction.Html,
                is PaymentAction.RedirectGet,
                is PaymentAction.RedirectPost,
                is PaymentAction.WaitForClientConfirmation,
                is PaymentAction.Register,
                is PaymentAction.DigitalCard3ds,
                is PaymentAction.QrCode,
                is PaymentAction.NotParsable,
                is PaymentAction.SenderMessageOtp,
                is PaymentAction.Authorization,
                is PaymentAction.Otp,
                is PaymentAction.EmailConfirmed,
                is PaymentAction.WaitForEmailConfirmation,
                is PaymentAction.WaitForEmailChanging,
                is PaymentAction.WithdrawalConfirmation,
                is PaymentAction.Sbp,
                -> {
                    // These actions do not belong to this scenario, so they are only logged, with
                    // no navigation, and collection continues.
                    logger.e{ "Unexpected action: ${action.actionType}" }
                }
            }
        }.collect()
    }
}
