/*
 * A selection-screen case for withdrawing from the wallet to a phone number over SBP where picking
 * a bank does not start a payment. It fetches the popular C2C banks for the recipient's phone. The
 * main button only pushes the amount input screen with the chosen bank's id, name and isMcplatBank
 * flag. The message text, the phone number in the payment info and the installed-bank distinction
 * are all off. The legal info carries no message.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain

import android.os.Bundle

import androidx.annotation.StringRes

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation.AmountInputScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewState

internal class SbpWalletWithdrawalC2cSelectBankCase(
    override val recipientPhoneNumber: String,
    private val sbpBanksRepository: SbpBanksRepository,
    private val appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : SbpSelectBankCase {

    private val logger = loggerFactory.create("SbpWalletWithdrawalC2cSelectBankCase")

    override val distinguishInstalledBanks: Boolean
        get() = false

    override val showRecipientPhoneNumberInPaymentInfo: Boolean
        get() = false

    override val showMessage: Boolean
        get() = false

    override val message: String = ""

    @StringRes
    override val mainButtonTitle: Int = R.string.cp_continue

    override suspend fun getAllBanks(): List<SbpBank> =
        sbpBanksRepository.getPopularSbpBanksForC2c(recipientPhoneNumber)

    /**
     * The first argument is null and the flag is false; no message is passed, which matches the
     * empty message above.
     */
    override fun getLegalInfoParams(): LegalInfoCaseParams = LegalInfoCaseParams.SbpC2c(null, false)

    override fun getLegalInfoMessage(currentViewState: SelectBankForSbpWithdrawViewState): String = ""

    /**
     * The message argument is ignored and no repository is called; the payment starts later, after
     * the amount is entered.
     */
    override suspend fun onMainButtonClick(selectedBank: SbpBankViewState, message: String) {
        // navigateTo is used instead of newRootScreen, so the amount screen is opened on top of
        // the bank list.
        appRouter.navigateTo(
            AmountInputScreen(
                selectedBank.bankId,
                selectedBank.name,
                selectedBank.isMcplatBank,
            )
        )
    }

    /**
     * No retry path exists here, so a call is only logged as an error.
     */
    override suspend fun onRetryMainButtonClick(bundle: Bundle?, selectedBank: SbpBankViewState, message: String) {
        logger.e { "Unexpected call to onRetryMainButtonClick" }
    }
}
