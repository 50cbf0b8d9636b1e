package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * Which flow the SBP bank selection screen serves; the screen's component picks the matching
 * [SbpSelectBankCase] from it. Parcelable, so it travels in the fragment arguments.
 */
internal sealed class SbpSelectBankCaseParams : Parcelable {

    @Parcelize
    data class WithdrawB2c(val pocket: Pocket) : SbpSelectBankCaseParams()

    @Parcelize
    data class TransferC2c(
        val recipientPhoneNumber: String,
        val recipientMessage: String?,
        val useLegacyTransferC2c: Boolean,
    ) : SbpSelectBankCaseParams()

    @Parcelize
    data class BookmakerWithdrawalC2c(val pocket: Pocket) : SbpSelectBankCaseParams()

    @Parcelize
    data class SbpWhiteLabelRefill(val pocket: Pocket) : SbpSelectBankCaseParams()

    @Parcelize
    data class WhiteLabelWithdrawalC2c(
        val pocket: Pocket,
        val defaultTransferReason: String,
    ) : SbpSelectBankCaseParams()

    @Parcelize
    data class SbpPullIn(val pocket: Pocket) : SbpSelectBankCaseParams()

    @Parcelize
    data class SbpRefill(
        val isFromHome: Boolean = false,
        val isBindingFlow: Boolean = false,
    ) : SbpSelectBankCaseParams()
}
