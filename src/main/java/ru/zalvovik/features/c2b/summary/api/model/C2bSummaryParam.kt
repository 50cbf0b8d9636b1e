/*
 * Parcelable holder of the QR id, currency, QR type and amount. writeToParcel writes the four
 * strings in declaration order, and Creator reads them back in that same order, so the two must
 * change together. equals, hashCode and toString use all four fields. qrcType and amount default
 * to empty strings, not null.
 */
package ru.zalvovik.features.c2b.summary.api.model

import android.os.Parcel
import android.os.Parcelable

class C2bSummaryParam(
    val qrId: String,
    val currency: String,
    val qrcType: String = "",
    val amount: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is C2bSummaryParam) return false
        if (this.qrId != other.qrId) return false
        if (this.currency != other.currency) return false
        if (this.qrcType != other.qrcType) return false
        if (this.amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with multiplier 31: ((qrId·31 + currency)·31 + qrcType)·31 +
        // amount. Int overflow wraps silently.
        var result = this.qrId.hashCode().times(31)
        result = result.plus(this.currency.hashCode()).times(31)
        result = result.plus(this.qrcType.hashCode()).times(31)
        result = result.plus(this.amount.hashCode())

        return result
    }

    override fun toString(): String {
        return "C2bSummaryParam(qrId=${this.qrId}, currency=${this.currency}, qrcType=${this.qrcType}, amount=${this.amount})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.qrId)
        dest.writeString(this.currency)
        dest.writeString(this.qrcType)
        dest.writeString(this.amount)
    }

    class Creator : Parcelable.Creator<C2bSummaryParam> {

        override fun createFromParcel(source: Parcel): C2bSummaryParam {
            // !! throws if a string comes back null. Parcels written by writeToParcel hold only
            // non-null values, because the constructor types forbid null.
            return C2bSummaryParam(
                qrId = source.readString()!!,
                currency = source.readString()!!,
                qrcType = source.readString()!!,
                amount = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<C2bSummaryParam?> = arrayOfNulls(size = size)

    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<C2bSummaryParam> = Creator()
    }
}
