/*
 * Configures the shared bank-selection screen for the refill flow: fixed UI flags, a bank list
 * limited to banks that can be opened, and the action of the main button. Selecting a bank only
 * records analytics. Pressing the main button logs the click, fetches the payment summary, starts
 * the pocket on its channel and sets the payment actions screen for the chosen bank as the new
 * root. The retry path is not part of this flow and only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import android.os.Bundle

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState

internal class SbpRefillSelectBankCase(
    private val analytics: SbpRefillSelectBankAnalytics,
    private val appRouter: AppRouter,
    private val paymentRepository: PaymentRepository,
    private val sbpBanksRepository: SbpBanksRepository,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    override val mainButtonTitle: Int = R.string.cp_continue
    override val showMessage: Boolean = false
    override val recipientPhoneNumber: String = ""
    override val message: String = ""
    override val showRecipientPhoneNumberInPaymentInfo: Boolean = false
    override val distinguishInstalledBanks: Boolean = true
    override val showSearchForBanks: Boolean get() = false
    override val legalInfoParams: LegalInfoCaseParams get() = LegalInfoCaseParams.Simple(false)

    private val logger = loggerFactory.create("SbpRefillSelectBankCase")

    /**
     * Keeps a popular bank only if it is installed or has a web client URL, so a bank with neither
     * is dropped from the list.
     */
    override suspend fun getAllBanks(): List<SbpBank> {
        return sbpBanksRepository.getPopularSbpBanks()
            .filter { it.isInstalled || it.webClientUrl != null }
    }

    override fun onBankSelected() {
        analytics.bankSelected()
    }

    override suspend fun onMainButtonClick(
        selectedBank: SbpBankViewState,
        message: String,
    ) {
        analytics.continueClicked()
        // The summary must be fetched first because its channel is the argument to startPocket. If
        // either suspend call throws, newRootScreen is never reached and the screen stays as it
        // is.
        val paymentSummary = paymentRepository.getSummary()
        paymentRepository.startPocket(paymentSummary.channel)
        // Hands the next screen the original SbpBank taken from the view state, not the view state
        // itself.
        appRouter.newRootScreen(
            PaymentActionsScreen(
                paymentSummary = paymentSummary,
                selectedBank = selectedBank.originalSbpBank,
            )
        )
    }

    override suspend fun onRetryMainButtonClick(
        screenArguments: Bundle?,
        selectedBank: SbpBankViewState,
        message: String,
    ) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }
}
