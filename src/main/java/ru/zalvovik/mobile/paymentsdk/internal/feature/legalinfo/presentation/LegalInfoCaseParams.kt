/*
 * Describes, as a Parcelable sealed hierarchy, which legal-information case to show and the data
 * each case carries. Every case exposes whether it was opened from the final status screen. Most
 * cases take that flag in the constructor, while the two confirmation cases fix it to false.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Parcelize
internal sealed class LegalInfoCaseParams : Parcelable {

    /**
     * Every case must supply this flag, so callers can read it without knowing the concrete case.
     */
    abstract val isOpenedFromFinalStatusScreen: Boolean

    @Parcelize
    data class BookmakerRefillPushCard(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class BookmakerRefillPushWallet(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class SbpBookmakerC2c(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class SbpC2c(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    /**
     * transferMessage defaults to null, so callers may leave it out; as a constructor property it
     * is parcelled along with the flag.
     */
    @Parcelize
    data class SbpC2cOld(
        val transferMessage: String? = null,
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class SbpMe2mePullIn(
        val transferMessage: String? = null,
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class SbpMe2mePullOut(
        val transferMessage: String? = null,
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class SbpPullInConfirmation(
        val pocket: Pocket,
        val selectedBankId: String,
        val selectedBankName: String,
    ) : LegalInfoCaseParams(), Parcelable {
        /**
         * Declared in the body, so Parcelize does not write it; a restored instance still reports
         * false.
         */
        override val isOpenedFromFinalStatusScreen: Boolean
            get() = false
    }

    @Parcelize
    data class SbpWhiteLabelRefillConfirmation(
        val pocket: Pocket,
        val selectedBankId: String,
        val selectedBankName: String,
    ) : LegalInfoCaseParams(), Parcelable {
        /**
         * Same fixed false and the same pocket and bank fields as the pull-in confirmation case.
         */
        override val isOpenedFromFinalStatusScreen: Boolean
            get() = false
    }

    @Parcelize
    data class Simple(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    @Parcelize
    data class TransitPurchaseWithdrawal(
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable

    /**
     * Unlike the confirmation cases, pocket may be null here.
     */
    @Parcelize
    data class WalletPurchaseWithdrawal(
        val pocket: Pocket?,
        override val isOpenedFromFinalStatusScreen: Boolean,
    ) : LegalInfoCaseParams(), Parcelable
}
