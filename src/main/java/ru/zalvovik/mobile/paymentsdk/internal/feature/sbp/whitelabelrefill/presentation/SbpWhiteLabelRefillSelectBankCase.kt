/*
 * Supplies the bank-selection screen with its settings and actions for the SBP white-label refill
 * flow, as an implementation of SbpSelectBankCase. The bank list comes from the repository's
 * popular C2C banks for the pocket's name. Tapping the main button opens one of two confirmation
 * screens, chosen by paymentSummary.hasDsl, and passes along the pocket and the chosen bank. The
 * retry action only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation

import android.os.Bundle

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState

internal class SbpWhiteLabelRefillSelectBankCase(
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    private val pocket: Pocket,
    private val paymentSummary: PaymentSummary,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    /**
     * These flags hide the free-text message and the recipient phone number, so message and
     * recipientPhoneNumber below are left as empty strings.
     */
    override val showMessage = false
    override val showRecipientPhoneNumberInPaymentInfo = false
    override val distinguishInstalledBanks = true

    override val mainButtonTitle = R.string.cp_continue

    override val message = ""
    override val recipientPhoneNumber = ""
    /**
     * As a getter, this builds a new LegalInfoCaseParams.Simple(false) on every read instead of
     * storing one instance.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.Simple(false)

    private val logger = loggerFactory.create(tag = "SbpWhiteLabelRefillSelectBankCase")

    /**
     * The list is looked up by the pocket's name, so the offered banks depend on the pocket this
     * case was built with.
     */
    override suspend fun getAllBanks(): List<SbpBank> = sbpBanksRepository.getPopularSbpBanksForC2c(pocket.pocketName)

    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        logger.i { "onMainButtonClick" }
        // With hasDsl the user goes to payment details; otherwise they go to the legal info screen
        // first. Both screens get the same pocket, bank id and bank name, but the id is passed as
        // senderBankId in one and selectedBankId in the other.
        if (paymentSummary.hasDsl) {
            appRouter.navigateTo(
                PaymentDetailsScreen(
                    params = PaymentDetailsParams.SbpWhiteLabelRefillConfirmation(
                        pocket = pocket,
                        senderBankId = selectedBank.bankId,
                        selectedBankName = selectedBank.name,
                    ),
                ),
            )
        } else {
            appRouter.navigateTo(
                LegalInfoScreen(
                    caseParams = LegalInfoCaseParams.SbpWhiteLabelRefillConfirmation(
                        pocket = pocket,
                        selectedBankId = selectedBank.bankId,
                        selectedBankName = selectedBank.name,
                    ),
                ),
            )
        }
    }

    /**
     * Retry is not expected in this flow, so the call only logs an error and does not navigate
     * anywhere.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }
}
