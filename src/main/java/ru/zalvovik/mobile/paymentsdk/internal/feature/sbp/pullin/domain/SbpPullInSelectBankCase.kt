/*
 * Implements the SbpSelectBankCase contract for the SBP pull-in flow, using one Pocket and one
 * PaymentSummary. The bank list is the repository's popular C2C banks for the pocket name. The
 * button title, the top notice and the payment purpose all switch on isAutoRefillEnabling. On the
 * main button, the auto-refill flow starts the pocket and resets navigation. Otherwise the chosen
 * bank goes to a details confirmation when the summary has a DSL, or to a legal info confirmation
 * when it does not.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.domain

import android.content.res.Resources
import android.os.Bundle
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState

internal class SbpPullInSelectBankCase(
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    private val pocket: Pocket,
    private val paymentSummary: PaymentSummary,
    private val paymentRepository: PaymentRepository,
    private val resources: Resources,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    private companion object {

        const val TAG = "SbpPullInSelectBankCase"
    }

    private val logger = loggerFactory.create(TAG)

    override suspend fun getAllBanks(): List<SbpBank> {
        // Banks are looked up by pocket name only, so the list depends on the pocket passed in and
        // not on the summary.
        return sbpBanksRepository.getPopularSbpBanksForC2c(pocket.pocketName)
    }

    override val screenTitle: Int
        get() = super.screenTitle

    /**
     * Computed once at construction, unlike the getters below, which read the summary on each
     * access.
     */
    override val mainButtonTitle: Int = if (paymentSummary.isAutoRefillEnabling)
        R.string.cp_enable_autorefill
    else
        R.string.cp_continue

    /**
     * Only the auto-refill flow shows a notice about the wallet phone number matching the bank's;
     * every other flow gets null and no notice.
     */
    override val topNotificationText: String?
        get() = if (paymentSummary.isAutoRefillEnabling)
            resources.getString(R.string.cp_ensure_wallet_phone_number_matches_bank_one)
        else
            null

    /**
     * Always the me2me pull-in legal case with null and false arguments; it does not depend on the
     * summary.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.SbpMe2mePullIn(null, false)

    override val showSearchForBanks: Boolean
        get() = super.showSearchForBanks

    override val distinguishInstalledBanks = true

    /**
     * Both flags start false and have private setters, and nothing in this class changes them, so
     * the message and recipient phone are never shown.
     */
    override var showMessage = false
        private set

    override var showRecipientPhoneNumberInPaymentInfo = false
        private set
    override fun onBankSelected() {
        super.onBankSelected()
    }

    /**
     * Both are empty strings rather than null.
     */
    override val recipientPhoneNumber = ""

    override val message: String = ""

    override suspend fun onMainButtonClick(
        selectedBank: SbpBankViewState,
        message: String,
    ) {
        logger.i { "onMainButtonClick isAutoRefillEnabling=${paymentSummary.isAutoRefillEnabling}" }
        // Branch order matters: auto-refill takes priority even when the summary also has a DSL.
        if (paymentSummary.isAutoRefillEnabling) {
            // The summary is fetched again here because the channel comes from it. If this
            // call or startPocket throws, the error leaves this method before any navigation.
            val summary = paymentRepository.getSummary()
            // The sender bank is the one the user picked, and rememberPocket is passed as null.
            paymentRepository.startPocket(
                channel = summary.channel,
                rememberPocket = null,
                pocketCode = pocket.pocketCode,
                pocketName = pocket.pocketName,
                senderBankId = selectedBank.bankId,
            )
            // This branch uses newRootScreen while the other two use navigateTo, and it runs only
            // after startPocket has returned.
            appRouter.newRootScreen(
                PaymentActionsScreen(paymentSummary = paymentSummary),
            )
        } else if (paymentSummary.hasDsl) {
            // With a DSL, the pocket, bank name and bank id go to a payment details confirmation.
            appRouter.navigateTo(
                PaymentDetailsScreen(
                    params = PaymentDetailsParams.SbpPullInConfirmation(
                        pocket = pocket,
                        selectedBankName = selectedBank.name,
                        senderBankId = selectedBank.bankId,
                    ),
                )
            )
        } else {
            // With neither auto-refill nor a DSL, the same bank data goes to the legal info
            // confirmation instead.
            appRouter.navigateTo(
                LegalInfoScreen(
                    caseParams = LegalInfoCaseParams.SbpPullInConfirmation(
                        pocket = pocket,
                        selectedBankId = selectedBank.bankId,
                        selectedBankName = selectedBank.name,
                    )
                )
            )
        }
    }

    /**
     * Auto-refill gets an empty purpose; any other flow uses the default transfer message.
     */
    override val paymentPurpose: Int
        get() = if (paymentSummary.isAutoRefillEnabling)
            R.string.cp_empty
        else
            R.string.cp_default_transfer_message

    override suspend fun onRetryMainButtonClick(
        bundle: Bundle?,
        selectedBank: SbpBankViewState,
        message: String
    ) {
        // This case has no retry path, so the call only logs an error and changes nothing.
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }
}
