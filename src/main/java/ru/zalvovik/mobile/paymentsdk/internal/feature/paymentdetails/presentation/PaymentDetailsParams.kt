/*
 * Carries the arguments for the payment details screen as a Parcelable sealed type, with one
 * subclass per confirmation flow plus a stateless Default. Each subclass writes its fields in
 * writeToParcel and rebuilds them in its own CREATOR, which must read the same values in the same
 * order. The Pocket is written inline through its own writeToParcel, with no class tag, and read
 * back through Pocket's parcelize creator.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal sealed class PaymentDetailsParams : Parcelable {

    object Default : PaymentDetailsParams() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            // Reads the single marker int so the parcel position stays aligned, then returns the
            // singleton instead of building a new instance.
            override fun createFromParcel(parcel: Parcel) = Default.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Default has no state, but CREATOR consumes exactly one int, so exactly one is written
         * here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    data class WalletPurchaseConfirmation(
        val pocket: Pocket
    ) : PaymentDetailsParams() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Because only Pocket's fields are written and no class name, CREATOR must decode them
            // with Pocket's creator directly.
            pocket.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WalletPurchaseConfirmation> {
                override fun createFromParcel(parcel: Parcel): WalletPurchaseConfirmation {
                    return WalletPurchaseConfirmation(parcelableCreator<Pocket>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<WalletPurchaseConfirmation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class SbpWhiteLabelRefillConfirmation(
        val pocket: Pocket,
        val senderBankId: String,
        val selectedBankName: String
    ) : PaymentDetailsParams() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            pocket.writeToParcel(parcel, flags)
            // The order is senderBankId, then selectedBankName, which is the same as the
            // constructor parameters that createFromParcel fills positionally.
            parcel.writeString(senderBankId)
            parcel.writeString(selectedBankName)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<SbpWhiteLabelRefillConfirmation> {
                    override fun createFromParcel(parcel: Parcel): SbpWhiteLabelRefillConfirmation {
                        return SbpWhiteLabelRefillConfirmation(
                            parcelableCreator<Pocket>().createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<SbpWhiteLabelRefillConfirmation?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class SbpPullInConfirmation(
        val pocket: Pocket,
        val selectedBankName: String,
        val senderBankId: String
    ) : PaymentDetailsParams() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            pocket.writeToParcel(parcel, flags)
            // This order, selectedBankName before senderBankId, is the reverse of
            // SbpWhiteLabelRefillConfirmation's, and it must stay in step with this constructor's
            // parameter order.
            parcel.writeString(selectedBankName)
            parcel.writeString(senderBankId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SbpPullInConfirmation> {
                override fun createFromParcel(parcel: Parcel): SbpPullInConfirmation {
                    return SbpPullInConfirmation(
                        parcelableCreator<Pocket>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SbpPullInConfirmation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
