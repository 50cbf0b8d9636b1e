/*
 * Carries the options for amount selection, an optional amount and three flags, through a Parcel
 * using hand-written serialization. writeToParcel and CREATOR must keep one field order. The
 * amount is preceded by a presence marker so that null survives the round trip.
 */
package ru.zalvovik.newwallet.presentation.amountselection.params

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class AmountSuggestionsParams(
    val zalvovikMoney: ZalvovikMoney?,
    val isFavoritePayment: Boolean = false,
    val isRemoveAccount: Boolean = false,
    val isAddNewCard: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing amount, 1 is followed by the amount itself
        if (zalvovikMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            zalvovikMoney.writeToParcel(out, flags)
        }
        // Booleans are stored as 1 or 0; for example, a null amount with only isAddNewCard set
        // writes 0, 0, 0, 1.
        out.writeInt(if (isFavoritePayment) 1 else 0)
        out.writeInt(if (isRemoveAccount) 1 else 0)
        out.writeInt(if (isAddNewCard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AmountSuggestionsParams> {
        override fun createFromParcel(parcel: Parcel): AmountSuggestionsParams {
            // Kotlin evaluates arguments left to right, so the marker is read first and the flags
            // come back in the order they were written.
            return AmountSuggestionsParams(
                if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmountSuggestionsParams?> {
            return arrayOfNulls(size)
        }
    }
}
