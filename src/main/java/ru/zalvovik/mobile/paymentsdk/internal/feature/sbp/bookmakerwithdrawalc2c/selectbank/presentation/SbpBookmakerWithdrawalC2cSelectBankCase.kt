/*
 * Handles bank selection for an SBP bookmaker withdrawal to a card, with the selected pocket's
 * name used as the recipient phone number. On the main button it looks up the recipient name for
 * the pocket and chosen bank, then makes a transfer info screen the new root. An SBP-unavailable
 * or blacklisted-pocket error returns the user to payment actions instead. Any other failure opens
 * an error dialog with retry, and a retry with an OK result code repeats the same lookup.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectbank.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data.PamRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState

internal class SbpBookmakerWithdrawalC2cSelectBankCase(
    private val selectedPocket: Pocket,
    private val paymentSummary: PaymentSummary,
    private val appRouter: AppRouter,
    private val sbpBanksRepository: SbpBanksRepository,
    private val pamRepository: PamRepository,
    private val errorHandler: ErrorHandler,
    context: Context,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    /**
     * The bank list is fetched for the recipient number, so it depends on the pocket name read at
     * construction.
     */
    override suspend fun getAllBanks(): List<SbpBank> =
        sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber = recipientPhoneNumber)

    /**
     * The lookup runs inside runCatching, so any exception is turned into a failed result, logged,
     * and routed instead of escaping.
     */
    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        val result = runCatching {
            pamRepository.getPam(
                pocketCode = selectedPocket.pocketCode.orEmpty(),
                recipientBankId = selectedBank.bankId
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            logger.e(error) { "Coulnd't load pam" }
            if (error is ApiException) {
                val exception = error
                // Only these two API codes skip the dialog; any other ApiException or non-API
                // error falls through to the generic handler.
                if (exception.errorCode == ErrorCodeResponse.SBP_IS_NOT_AVAILABLE ||
                    exception.errorCode == ErrorCodeResponse.POCKET_BLACKLISTED
                ) {
                    logger.d { "${exception.errorCode} error" }
                    appRouter.newRootScreen(
                        PaymentActionsScreen(
                            paymentSummary = paymentSummary
                        )
                    )
                    // Returning here keeps the retry dialog from also opening.
                    return
                }
            }
            val behaviorError = errorHandler.getBehaviorError(error)
            // Behavior, both buttons and the request key override the handler's values, while copy
            // keeps every other field of its error.
            val updatedBehaviorError = behaviorError.copy(
                behavior = BehaviorErrorType.SEND_REQUEST,
                positiveButtonName = R.string.cp_retry,
                negativeButtonName = R.string.cp_close,
                requestKey = "RETRY_MAIN_BUTTON_CLICK_REQUEST_KEY",
            )
            appRouter.openDialog(
                ErrorDialogScreen(behaviorError = updatedBehaviorError)
            )
            return
        }
        if (result.isSuccess) {
            logger.d { "pam successfully loaded" }
        }

        // Reached only when the lookup threw nothing; a null recipient name becomes an empty
        // string.
        val sbpTransferInfo = SbpTransferInfo.BookmakerC2c(
            recipientPhoneNumber = recipientPhoneNumber,
            recipientName = result.getOrNull().orEmpty(),
            recipientBankName = selectedBank.name,
            message = message,
            paymentSummary = paymentSummary,
            selectedPocket = selectedPocket,
            selectedBankId = selectedBank.bankId
        )

        appRouter.newRootScreen(SbpTransferInfoScreen(sbpTransferInfo = sbpTransferInfo))
    }

    override suspend fun onRetryMainButtonClick(
        bundle: Bundle?,
        selectedBank: SbpBankViewState,
        message: String
    ) {
        // A null bundle gives a null code, and Bundle.getInt returns 0 (RESULT_CANCELED) when the
        // key is missing.
        val code = bundle?.getInt("result_code")
        // Only RESULT_OK (-1) repeats the lookup; any other code, including cancel or null, does
        // nothing.
        when (code) {
            Activity.RESULT_OK -> {
                onMainButtonClick(selectedBank, message)
            }
        }
    }

    override val legalInfoParams: LegalInfoCaseParams.SbpBookmakerC2c
        get() = LegalInfoCaseParams.SbpBookmakerC2c(false)
    /**
     * The pocket name is reused as the phone number for both the bank list and the transfer info.
     */
    override val recipientPhoneNumber = selectedPocket.pocketName
    override val message = context.getString(R.string.cp_default_sbp_bookmaker_withdrawal_c2c_message)
    override val mainButtonTitle = R.string.cp_continue
    override val distinguishInstalledBanks = false
    override val showMessage = true
    override val showRecipientPhoneNumberInPaymentInfo = true
    /**
     * Lazy, so the logger is created on the first log call, with the class name as its tag.
     */
    private val logger: Logger by lazy { loggerFactory.create("SbpBookmakerWithdrawalC2cSelectBankCase") }
}
