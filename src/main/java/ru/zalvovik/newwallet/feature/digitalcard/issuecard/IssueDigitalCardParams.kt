/*
 * Parcelable arguments for the card-issue screen: a progress flag, whether the screen was opened
 * from a promo, and optional card data. The two booleans are written as ints, then the card data,
 * and createFromParcel reads them in that order. Card data written as null comes back as null,
 * because no non-null assertion is applied when reading it.
 */
package ru.zalvovik.newwallet.feature.digitalcard.issuecard

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.data.model.InfoDigitalCardResponse

data class IssueDigitalCardParams(
    val isProgress: Boolean = false,
    val fromPromo: Boolean = false,
    val data: InfoDigitalCardResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isProgress) 1 else 0)
        parcel.writeInt(if (fromPromo) 1 else 0)
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<IssueDigitalCardParams> {
        override fun createFromParcel(parcel: Parcel): IssueDigitalCardParams {
            return IssueDigitalCardParams(
                isProgress = parcel.readInt() != 0,
                fromPromo = parcel.readInt() != 0,
                data = parcel.readParcelable(IssueDigitalCardParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IssueDigitalCardParams?> {
            return arrayOfNulls(size)
        }
    }

}
