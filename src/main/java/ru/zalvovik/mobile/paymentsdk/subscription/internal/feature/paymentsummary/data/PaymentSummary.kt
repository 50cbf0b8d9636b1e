/*
 * Carries the payment summary returned by the summary endpoint. It is decoded from JSON with
 * kotlinx.serialization and can be put in a Parcel, with defaults for fields the response may
 * omit.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentSummary(
    val merchantId: String,
    val merchantName: String,
    val merchantType: MerchantType = MerchantType.UNKNOWN,
    val isMobile: Boolean = false,
    val viewStyle: ViewStyle = ViewStyle.UNKNOWN,
    val footerLayout: FooterLayout? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is fixed: two strings, merchant type, the mobile flag, view style, then the
     * footer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        // Enums go in by their constant name, so renaming a constant changes what is stored in the
        // Parcel.
        parcel.writeString(merchantType.name)
        parcel.writeInt(if (isMobile) 1 else 0)
        parcel.writeString(viewStyle.name)
        // A leading 0 marks a null footer; otherwise a 1 is followed by both footer flags,
        // hasOffer first.
        footerLayout.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it.hasOffer) 1 else 0)
                parcel.writeInt(if (it.hasSecurityInfo) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummary> = PaymentSummaryCreator()
    }
}
