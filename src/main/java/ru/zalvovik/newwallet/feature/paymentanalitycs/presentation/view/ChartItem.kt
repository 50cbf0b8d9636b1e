/*
 * Holds one chart segment, a share in percent and a color int, and makes it Parcelable by writing
 * percents then color, an order that createFromParcel must read back the same way.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class ChartItem(
    val percents: Double,
    @ColorInt val color: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percents)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartItem> {
        override fun createFromParcel(parcel: Parcel): ChartItem {
            return ChartItem(
                percents = parcel.readDouble(),
                color = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChartItem?> {
            return arrayOfNulls(size)
        }
    }
}
