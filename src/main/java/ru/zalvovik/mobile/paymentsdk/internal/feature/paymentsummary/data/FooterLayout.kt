/*
 * Holds two footer flags for the payment summary, serialized by kotlinx, parcelled by hand, and
 * built from the shared domain FooterLayout by fromKmp.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.core.paymentsummary.domain.FooterLayout as KmpFooterLayout

@Serializable
public data class FooterLayout internal constructor(
    public val hasOffer: Boolean = false,
    public val hasSecurityInfo: Boolean = false,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FooterLayout> = object : Parcelable.Creator<FooterLayout> {
            // Reads the two ints in the order writeToParcel wrote them; any nonzero value counts
            // as true.
            override fun createFromParcel(parcel: Parcel): FooterLayout =
                FooterLayout(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<FooterLayout?> = arrayOfNulls(size)
        }

        public fun fromKmp(kmpFooterLayout: KmpFooterLayout): FooterLayout = FooterLayout(
            hasOffer = kmpFooterLayout.hasOffer,
            hasSecurityInfo = kmpFooterLayout.hasSecurityInfo,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints, hasOffer first; changing this order needs the same change in
     * CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(if (hasSecurityInfo) 1 else 0)
    }
}
