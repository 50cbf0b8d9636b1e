/*
 * UI model of the promo: payment system logo URL, benefit entries, the issue offer and a show-more
 * link. Fields are written as logo string, benefit count, each benefit, the offer, then the link,
 * and the creator reads them in exactly that order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.promo.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.data.model.IssueDescription

data class PromoDigitalCardUi (
    val paymentSystemLogoUrl: String,
    val benefits: List<Parcelable>,
    val offer: IssueDescription,
    val showMoreLink: String
) : Parcelable {

    class PromoDigitalCardUiCreator : Parcelable.Creator<PromoDigitalCardUi> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PromoDigitalCardUi(
                readString()!!,
                List(parcel.readInt()) {
                    parcel.readParcelable(PromoDigitalCardUi::class.java.classLoader)!!
                },
                parcel.readParcelable(PromoDigitalCardUi::class.java.classLoader)!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoDigitalCardUi>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paymentSystemLogoUrl)
        writeInt(benefits.size)
        benefits.forEach {
            writeParcelable(it, flags)
        }
        writeParcelable(offer, flags)
        writeString(showMoreLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoDigitalCardUi> = PromoDigitalCardUiCreator()
    }
}
