/*
 * Handles the bank-selection step for a wallet withdrawal to a phone number. It uses the same
 * popular C2C bank list for the recipient's phone. The main button does not start a payment here.
 * It only navigates forward to amount entry, carrying the chosen bank's id, name and flag. The
 * message and legal-info text are always empty, the phone number is hidden in payment info, and
 * retry only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Bundle
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation.AmountInputScreen

internal class SbpWalletWithdrawalC2cSelectBankCase(
    override val recipientPhoneNumber: String,

    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    override val distinguishInstalledBanks: Boolean = false
    override val showMessage: Boolean = false
    override val showRecipientPhoneNumberInPaymentInfo: Boolean = false
    /**
     * Always empty; showMessage is false as well.
     */
    override val message: String = ""
    override val mainButtonTitle: Int = R.string.cp_continue

    private val logger = loggerFactory.create("SbpWalletWithdrawalC2cSelectBankCase")

    override suspend fun getAllBanks(): List<SbpBank> {
        return sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber = recipientPhoneNumber)
    }

    /**
     * The view state is ignored and the result is always empty.
     */
    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpViewState): String {
        return ""
    }

    /**
     * Unlike the older transfer case, no transfer message is passed in these params.
     */
    override val legalInfoParams: LegalInfoCaseParams
        get() = LegalInfoCaseParams.SbpC2c(isOpenedFromFinalStatusScreen = false)

    /**
     * The message argument is ignored. Only bankId, name and isMcplatBank from the selected bank
     * reach the amount screen, through navigateTo rather than a new root.
     */
    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        appRouter.navigateTo(
            AmountInputScreen(
                bankId = selectedBank.bankId,
                bankName = selectedBank.name,
                isMcplatBank = selectedBank.isMcplatBank
            )
        )
    }

    /**
     * Only logs, because there is no pocket or request here to retry.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }
}
