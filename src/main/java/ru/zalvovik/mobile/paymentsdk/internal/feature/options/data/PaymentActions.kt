/*
 * Holds three rate settings with defaults of 1000, 0 and 3000L, which can be serialized with
 * kotlinx or passed through an Android Parcel. fromKmp builds one from the shared domain model,
 * and the Parcel path depends on CREATOR reading fields back in the exact order writeToParcel
 * writes them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.PaymentActions as KmpPaymentActions

@Serializable
internal data class PaymentActions(
    val serverHeartbeatRate: Int = 1000,
    val clientHeartbeatRate: Int = 0,
    val httpPullingRate: Long = 3000L
) : Parcelable {

    /**
     * Writes int, int, then long in declaration order; createFromParcel reads the same three types
     * in the same order, so reordering either side shifts the values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serverHeartbeatRate)
        parcel.writeInt(clientHeartbeatRate)
        parcel.writeLong(httpPullingRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The getter builds a new instance on every access, so each caller gets 1000, 0 and 3000L.
         */
        val DEFAULT: PaymentActions
            get() = PaymentActions()

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentActions> = object : Parcelable.Creator<PaymentActions> {

            override fun createFromParcel(parcel: Parcel): PaymentActions =
                PaymentActions(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong()
                )

            override fun newArray(size: Int): Array<PaymentActions?> =
                arrayOfNulls(size)
        }

        /**
         * Copies each field one-to-one, so no defaults apply here and any values from the domain
         * model pass through unchanged.
         */
        fun fromKmp(kmpPaymentActions: KmpPaymentActions): PaymentActions {
            return PaymentActions(
                serverHeartbeatRate = kmpPaymentActions.serverHeartbeatRate,
                clientHeartbeatRate = kmpPaymentActions.clientHeartbeatRate,
                httpPullingRate = kmpPaymentActions.httpPullingRate
            )
        }
    }
}
