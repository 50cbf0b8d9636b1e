/*
 * Wraps a single PromoDigitalCardUi as Parcelable params for the promo screen, handing both
 * writing and reading to that object's own parcel code.
 */
package ru.zalvovik.newwallet.feature.digitalcard.promo.model

import android.os.Parcel
import android.os.Parcelable

data class PromoDigitalCardParams(
    val promoDigitalCardUi: PromoDigitalCardUi
) : Parcelable {

    class PromoDigitalCardParamsCreator : Parcelable.Creator<PromoDigitalCardParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // No class name or null flag precedes the nested object, so its creator is called
            // directly. This only lines up while writeToParcel stays a plain delegate.
            PromoDigitalCardParams(PromoDigitalCardUi.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoDigitalCardParams>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        promoDigitalCardUi.writeToParcel(this, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoDigitalCardParams> = PromoDigitalCardParamsCreator()
    }
}
