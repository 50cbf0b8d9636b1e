/*
 * Supplies the bank-selection screen with its setup and actions for an SBP withdrawal to a
 * customer's chosen bank. Settings are fixed values, and the only bank source is the repository's
 * popular list. The main button first sends a payment message for this payment and pocket. Only
 * after that call returns does it open the SMS code screen with the response. The retry action
 * does nothing but log an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Bundle
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

internal class SbpB2cWithdrawSelectBankCase(
    private val paymentId: String,
    private val selectedPocket: Pocket,
    private val paymentSummary: PaymentSummary,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val appRouter: AppRouter,
    private val sbpBanksRepository: SbpBanksRepository,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    /**
     * Only the retry handler writes to this logger.
     */
    private val logger = loggerFactory.create("SbpB2cWithdrawSelectBankCase")

    override val distinguishInstalledBanks: Boolean = true

    /**
     * The pocket name is shown as the recipient number, and the same value goes into the SMS case
     * as pocketName.
     */
    override val recipientPhoneNumber: String = selectedPocket.pocketName

    override val showRecipientPhoneNumberInPaymentInfo: Boolean = true

    override val mainButtonTitle: Int = R.string.cp_continue

    override val showMessage: Boolean = false

    override val message: String = ""

    /**
     * The getter builds a new Simple(false) each time it is read, rather than storing one
     * instance.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.Simple(false)

    /**
     * Offers only the repository's popular banks, not a full list; search stays on through the
     * interface default.
     */
    override suspend fun getAllBanks(): List<SbpBank> {
        return sbpBanksRepository.getPopularSbpBanks()
    }

    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        // The suspend call must finish before navigation, so if it throws, the SMS screen is never
        // opened; its responseData is handed on so the next screen has the result.
        val response = smsCodeServiceApi.sendMessage(
            paymentId, SendPaymentMessageRequest(
                pocketCode = selectedPocket.pocketCode,
            )
        ).responseData

        // customerPhone fills both the SMS case destination and the phone field, while the bank
        // comes only from the user's selection.
        appRouter.navigateTo(
            SmsCodeScreen(
                SmsCodeParams(
                    case = SmsCodeCase.SbpWithdraw(
                        pocketCode = selectedPocket.pocketCode,
                        pocketName = selectedPocket.pocketName,
                        bankId = selectedBank.bankId,
                        destination = paymentSummary.customerPhone,
                        paymentSummary = paymentSummary,
                    ),
                    phone = paymentSummary.customerPhone,
                    sendMessageResponse = response,
                )
            )
        )
    }

    override suspend fun onRetryMainButtonClick(
        bundle: Bundle?,
        selectedBank: SbpBankViewState,
        message: String,
    ) {
        // Retry sends nothing and does not navigate, so a retry on this case only leaves an error
        // in the log.
        logger.e {
            "Unexpected call to onRetryMainButtonClick"
        }
    }
}
