/*
 * Enum of the two outcomes of the promo screen. It is made Parcelable by writing the constant's
 * name as a string and restoring it with valueOf, so writeToParcel and the creator must agree on
 * that single string.
 */
package ru.zalvovik.newwallet.feature.digitalcard.promo

import android.os.Parcel
import android.os.Parcelable

/**
 * @param ISSUE_DIGITAL_CARD - оформить цифровую карту.
 * @param SHOW_ONBOARDING - показать онбординг.
 * */
enum class PromoDigitalCardResult : Parcelable {
    ISSUE_DIGITAL_CARD, SHOW_ONBOARDING;

    class PromoDigitalCardResultCreator : Parcelable.Creator<PromoDigitalCardResult> {
        /**
         * valueOf throws for an unknown name and !! throws on a null string, so renaming a
         * constant breaks reading parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PromoDigitalCardResult>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(name) }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromoDigitalCardResult> = PromoDigitalCardResultCreator()
    }
}
