/*
 * Holds the immutable form state for entering a bank card: receiver, card details from
 * BankCardInfo, expiry, code, holder, scan results and an alternative account, each with
 * visibility or validity flags. It is Parcelable by hand. writeToParcel emits the fifteen fields
 * in declaration order, and CardParcelCreator.createFromParcel reads them back in exactly that
 * order. BankCardInfo is embedded inline rather than as a separately tagged parcelable.
 */
package ru.zalvovik.newwallet.presentation.newpaymentsource

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.utils.BankCardInfo
import ru.zalvovik.newwallet.utils.CardNetwork

/**
 * Описывает вью-состояние формы ввода параметров банковской карты.
 */
data class CardState(
    val receiver: String = "",
    val isCardholderVisible: Boolean = false,
    val bankCardInfo: BankCardInfo = BankCardInfo(false, "", "", CardNetwork.UNKNOWN, 3, 19),
    val isCardDateValid: Boolean = false,
    val isCardCodeValid: Boolean = false,
    val isCardholderValid: Boolean = false,
    val cardExpMonth: Int = 0,
    val cardExpYear: Int = 0,
    val cardCode: String ="",
    val cardholder: String ="",
    val isCardScanned: Boolean = false,
    val scannedCardDate: String ="",
    val isAccountVisible: Boolean = false,
    val otherPaymentAccountValue: String = "",
    val isOtherPaymentAccountPhone: Boolean = false
) : BaseState {

    override fun toString(): String = buildString {
        append("CardState")
        append('(').append("receiver=")
        append(receiver).append(", ").append("isCardholderVisible=")
        append(isCardholderVisible).append(", ").append("bankCardInfo=")
        append(bankCardInfo).append(", ").append("isCardDateValid=")
        append(isCardDateValid).append(", ").append("isCardCodeValid=")
        append(isCardCodeValid).append(", ").append("isCardholderValid=")
        append(isCardholderValid).append(", ").append("cardExpMonth=")
        append(cardExpMonth).append(", ").append("cardExpYear=")
        append(cardExpYear).append(", ").append("cardCode=")
        // The card code itself is never printed. An empty code appears as empty and any other as
        // ***, so the string shows only whether a code was entered.
        append(if (cardCode.isEmpty()) "" else "***").append(", ").append("cardholder=")
        append(cardholder).append(", ").append("isCardScanned=")
        append(isCardScanned).append(", ").append("scannedCardDate=")
        append(scannedCardDate).append(", ").append("isAccountVisible=")
        append(isAccountVisible).append(", ").append("otherPaymentAccountValue=")
        append(otherPaymentAccountValue).append(", ").append("isOtherPaymentAccountPhone=")
        append(isOtherPaymentAccountPhone).append(')')

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@CardState.receiver)
            writeInt(if (this@CardState.isCardholderVisible) 1 else 0)
            // Delegates to BankCardInfo, so its fields land directly between the two flags. No
            // class name is written here, unlike with writeParcelable, so the reader must call
            // BankCardInfo.CREATOR at this same point.
            this@CardState.bankCardInfo.writeToParcel(dest,flags)
            writeInt(if (this@CardState.isCardDateValid) 1 else 0)
            writeInt(if (this@CardState.isCardCodeValid) 1 else 0)
            writeInt(if (this@CardState.isCardholderValid) 1 else 0)
            writeInt(this@CardState.cardExpMonth)
            writeInt(this@CardState.cardExpYear)
            writeString(this@CardState.cardCode)
            writeString(this@CardState.cardholder)
            // The scan flag and the scanned date stay adjacent, matching the constructor positions
            // createFromParcel fills.
            writeInt(if (this@CardState.isCardScanned) 1 else 0)
            writeString(this@CardState.scannedCardDate)
            writeInt(if (this@CardState.isAccountVisible) 1 else 0)
            writeString(this@CardState.otherPaymentAccountValue)
            writeInt(if (this@CardState.isOtherPaymentAccountPhone) 1 else 0)
        }
    }

    class CardParcelCreator : Parcelable.Creator<CardState> {
        override fun newArray(size: Int): Array<CardState?> = arrayOfNulls(size)

        /**
         * Mirrors writeToParcel field by field. Null strings fall back to empty, matching the
         * non-null defaults. BankCardInfo consumes its own slice of the parcel before the
         * remaining flags and ints are read.
         */
        override fun createFromParcel(parcelIn: Parcel): CardState = CardState(
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0,
            (BankCardInfo.CREATOR.createFromParcel(parcelIn)),
            parcelIn.readInt() != 0,
            parcelIn.readInt() != 0,
            parcelIn.readInt() != 0,
            parcelIn.readInt(),
            parcelIn.readInt(),
            parcelIn.readString() ?: "",
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0,
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0,
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0
        )
    }

    companion object {

        /**
         * Static CREATOR field that Android looks up when unparcelling a CardState, for example
         * from a saved Bundle.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardState> = CardParcelCreator()
    }
}
