/*
 * Wraps an optional cashback data value so it can travel as a Parcelable. writeToParcel writes an
 * int flag (0 for null, 1 for present), then the cashback's own parcel data when present.
 * ParamsCreator reads that flag first to decide whether to rebuild the data through its CREATOR.
 * Equality and hash depend only on the cashback value.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData

class CashbackDigitalCardParams(
    val cashback: DigitalCardCashbackData?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParamsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashback.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbackDigitalCardParams) return false

        if (cashback != other.cashback) return false

        return true
    }

    override fun hashCode(): Int {
        return cashback?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CashbackDigitalCardParams(cashback=$cashback)"
    }

    class ParamsCreator : Parcelable.Creator<CashbackDigitalCardParams> {

        /**
         * Reads in exactly the order writeToParcel wrote, flag then payload, so changing one side
         * alone would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            CashbackDigitalCardParams(
                if (parcel.readInt() == 0) null
                else DigitalCardCashbackData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<CashbackDigitalCardParams>(size)
    }
}
