/*
 * Models the end states of a payment status flow as a closed set of Parcelable cases, and each
 * case hands the sealed base a fixed analytics label. Singleton cases write one placeholder int,
 * and their creators read it back and return the same object, so unparcelling gives the existing
 * instance. Data cases write their fields in a fixed order that their CREATOR reads in the same
 * order. If one side changes without the other, every later read misaligns.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * analyticsStatus is never written to the parcel. After unparcelling it comes back through the
 * subclass constructor, which always passes the same literal.
 */
internal sealed class StatusCase(
    val analyticsStatus: String
) : Parcelable {
    object Repeat : StatusCase("Repeat") {
        @JvmField
        val CREATOR: Parcelable.Creator<Repeat> = object : Parcelable.Creator<Repeat> {
            // Reading the int consumes the placeholder that writeToParcel wrote, so the parcel
            // position ends where it started for this case.
            override fun createFromParcel(parcel: Parcel) = Repeat.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Repeat?>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object WaitForMerchantConfirmation : StatusCase("WaitForMerchantConfirmation") {
        @JvmField
        val CREATOR: Parcelable.Creator<WaitForMerchantConfirmation> =
            object : Parcelable.Creator<WaitForMerchantConfirmation> {
                // Same pattern as Repeat: one int is written and one is read, and the singleton
                // itself is returned.
                override fun createFromParcel(parcel: Parcel) =
                    WaitForMerchantConfirmation.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<WaitForMerchantConfirmation?>(size)
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class Success(val deeplinkUrl: String?) : StatusCase("Success") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, and readString in the creator returns it, so a missing
            // deeplink survives the round trip.
            parcel.writeString(deeplinkUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel) =
                    Success(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<Success?>(size)
            }
        }
    }

    /**
     * The defaults let callers build a Fail from failType alone, with no URLs and isRepeatable
     * false.
     */
    data class Fail(
        val failType: FailType,
        val url: String? = null,
        val identificationUrl: String? = null,
        val isRepeatable: Boolean = false
    ) : StatusCase("Fail") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by its constant name. On read, valueOf throws
            // IllegalArgumentException if the name matches no FailType constant, for example after
            // that constant is renamed.
            parcel.writeString(failType.name)
            parcel.writeString(url)
            parcel.writeString(identificationUrl)
            // The Boolean travels as an int: true is written as 1 and false as 0. The reader
            // treats any nonzero value as true.
            parcel.writeInt(if (isRepeatable) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fail> = object : Parcelable.Creator<Fail> {
                override fun createFromParcel(parcel: Parcel) =
                    Fail(
                        failType = FailType.valueOf(parcel.readString()!!),
                        url = parcel.readString(),
                        identificationUrl = parcel.readString(),
                        isRepeatable = parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<Fail?>(size)
            }
        }
    }

    data class OpenSignInAfterPasswordRecovery(
        val paymentId: String,
        val phone: String,
        val paymentSummary: PaymentSummary
    ) : StatusCase("OpenSignInAfterPasswordRecovery") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentId)
            parcel.writeString(phone)
            // PaymentSummary writes straight into the same parcel with no length or marker. So the
            // creator must call PaymentSummary.CREATOR immediately after reading paymentId and
            // phone, in exactly that order.
            paymentSummary.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenSignInAfterPasswordRecovery> =
                object : Parcelable.Creator<OpenSignInAfterPasswordRecovery> {
                    override fun createFromParcel(parcel: Parcel) =
                        OpenSignInAfterPasswordRecovery(
                            paymentId = parcel.readString()!!,
                            phone = parcel.readString()!!,
                            paymentSummary = PaymentSummary.CREATOR.createFromParcel(parcel)
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<OpenSignInAfterPasswordRecovery?>(size)
                }
        }
    }

    object ContinueAfterSignUp : StatusCase("ContinueAfterSignUp") {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinueAfterSignUp> =
            object : Parcelable.Creator<ContinueAfterSignUp> {
                override fun newArray(size: Int) = arrayOfNulls<ContinueAfterSignUp?>(size)
                // Unlike the other singletons, this creator lists newArray first, but the read and
                // write pairing is the same.
                override fun createFromParcel(parcel: Parcel): ContinueAfterSignUp =
                    ContinueAfterSignUp.also { parcel.readInt() }
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Unknown : StatusCase("Unknown") {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> =
            object : Parcelable.Creator<Unknown> {
                override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
                override fun createFromParcel(parcel: Parcel): Unknown =
                    Unknown.also { parcel.readInt() }
            }

        override fun describeContents(): Int = 0
        /**
         * Unknown writes the same single placeholder int as the other singleton cases.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
