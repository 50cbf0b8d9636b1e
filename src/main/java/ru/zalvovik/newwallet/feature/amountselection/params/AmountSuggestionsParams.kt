/*
 * Carries an optional ZalvovikMoney amount and four flags between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one field order: the
 * presence marker, the money when present, then the four flags in constructor order.
 */
package ru.zalvovik.newwallet.feature.amountselection.params

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class AmountSuggestionsParams(
    val zalvovikMoney: ZalvovikMoney?,
    val isFavoritePayment: Boolean = false,
    val isRemoveAccount: Boolean = false,
    val isAddNewCard: Boolean = false,
    val hasIssuedCard: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AmountSuggestionsParams> {
        override fun createFromParcel(parcel: Parcel): AmountSuggestionsParams {
            // The reads follow exactly the order that writeToParcel writes. The first int decides
            // whether money bytes follow, so reordering any read would shift every later value.
            return AmountSuggestionsParams(
                if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AmountSuggestionsParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker comes before the money so the reader knows whether to call
        // ZalvovikMoney.CREATOR. A null amount writes only the marker.
        if (zalvovikMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zalvovikMoney.writeToParcel(parcel, flags)
        }
        // Each flag takes a full int, 1 for true and 0 for false. The reader treats any nonzero
        // int as true.
        parcel.writeInt(if (isFavoritePayment) 1 else 0)
        parcel.writeInt(if (isRemoveAccount) 1 else 0)
        parcel.writeInt(if (isAddNewCard) 1 else 0)
        parcel.writeInt(if (hasIssuedCard) 1 else 0)
    }
}
