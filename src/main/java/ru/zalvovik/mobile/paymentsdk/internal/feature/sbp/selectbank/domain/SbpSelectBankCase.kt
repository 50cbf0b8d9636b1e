/*
 * Defines the contract a bank-selection screen uses to get its settings, bank list and button
 * actions. Defaults cover the title, payment purpose, search, top notice, legal text and the
 * bank-selected hook, so an implementation may override only what differs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Bundle
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState

internal interface SbpSelectBankCase {

    val distinguishInstalledBanks: Boolean

    val recipientPhoneNumber: String

    val screenTitle: Int
        get() = DEFAULT_SCREEN_TITLE

    val showRecipientPhoneNumberInPaymentInfo: Boolean

    val mainButtonTitle: Int

    val showMessage: Boolean

    val message: String

    val paymentPurpose: Int
        get() = R.string.cp_empty

    val legalInfoParams: LegalInfoCaseParams

    val showSearchForBanks: Boolean
        get() = true

    val topNotificationText: String?
        get() = null

    /**
     * The default returns an empty string, not null, so overrides returning null are a separate
     * case.
     */
    fun getLegalInfoMessage(currentViewState: SelectBankForSbpViewState): String? = ""

    /**
     * No-op hook by default, called without arguments, so implementations keep any selection state
     * themselves.
     */
    fun onBankSelected() = Unit

    suspend fun getAllBanks(): List<SbpBank>

    suspend fun onMainButtonClick(
        selectedBank: SbpBankViewState,
        message: String,
    )

    /**
     * The retry variant also receives an optional Bundle that the plain main-button call lacks.
     */
    suspend fun onRetryMainButtonClick(
        bundle: Bundle?,
        selectedBank: SbpBankViewState,
        message: String,
    )

    companion object {
        val DEFAULT_SCREEN_TITLE = R.string.cp_sbp_withdraw_choose_bank

        // The key string is identical to its constant name.
        const val RETRY_MAIN_BUTTON_CLICK_REQUEST_KEY: String = "RETRY_MAIN_BUTTON_CLICK_REQUEST_KEY"
    }
}
