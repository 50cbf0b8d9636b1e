/*
 * Holds two SberPay flags, which can be serialized with kotlinx or passed through an Android
 * Parcel, and fromKmp builds one from the shared domain model. In the Parcel path, each Boolean is
 * encoded as an int, and CREATOR decodes the ints in the order writeToParcel emits them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.SberPay as KmpSberPay

@Serializable
internal data class SberPay(
    val isOneClickEnabled: Boolean = false,
    val isSberPaySdkEnabled: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag becomes 1 or 0, one-click first, then the SDK flag, and createFromParcel reads
        // them in that order.
        parcel.writeInt(if (isOneClickEnabled) 1 else 0)
        parcel.writeInt(if (isSberPaySdkEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A new instance on each access, with one-click off and the SDK flag on.
         */
        val default: SberPay
            get() = SberPay()

        @JvmField
        val CREATOR: Parcelable.Creator<SberPay> = object : Parcelable.Creator<SberPay> {

            override fun createFromParcel(parcel: Parcel): SberPay =
                SberPay(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<SberPay?> =
                arrayOfNulls(size)
        }

        fun fromKmp(kmpSberPay: KmpSberPay): SberPay {
            return SberPay(
                isOneClickEnabled = kmpSberPay.isOneClickEnabled,
                isSberPaySdkEnabled = kmpSberPay.isSberPaySdkEnabled
            )
        }
    }
}
