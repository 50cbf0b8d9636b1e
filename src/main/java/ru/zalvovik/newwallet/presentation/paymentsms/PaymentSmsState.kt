/*
 * Holds a code string, a phone string, a timer text, three flags and a PaymentButtonState as an
 * immutable BaseState value that can be written into a Parcel and restored. writeToParcel and
 * CREATOR walk the seven fields in the same fixed order, so any change to one needs the same
 * change to the other.
 */
package ru.zalvovik.newwallet.presentation.paymentsms

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.common.PaymentButtonState

data class PaymentSmsState(
        val code: String = "",
        val isCodeValid: Boolean = false,
        val phone: String = "",
        val isResendAvailable: Boolean = false,
        val timerValue: String = "2:59",
        val isNotGettingSmsVisible: Boolean = false,
        val paymentButtonState: PaymentButtonState = PaymentButtonState.DISABLED
) : BaseState, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeString(code)
        // Each flag is written as 1 or 0 and read back with readInt() != 0, so true goes to 1 and
        // back to true, and false goes to 0 and back to false.
        parcel.writeInt(if (isCodeValid) 1 else 0)
        parcel.writeString(phone)
        parcel.writeInt(if (isResendAvailable) 1 else 0)
        parcel.writeString(timerValue)
        parcel.writeInt(if (isNotGettingSmsVisible) 1 else 0)
        // Stored by constant name and rebuilt with valueOf, which throws IllegalArgumentException
        // if the name no longer matches a constant.
        parcel.writeString(paymentButtonState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSmsState> = object : Parcelable.Creator<PaymentSmsState> {

            override fun createFromParcel(parcel: Parcel) = PaymentSmsState(
                    code = parcel.readString()!!,
                    isCodeValid = parcel.readInt() != 0,
                    phone = parcel.readString()!!,
                    isResendAvailable = parcel.readInt() != 0,
                    timerValue = parcel.readString()!!,
                    isNotGettingSmsVisible = parcel.readInt() != 0,
                    paymentButtonState = PaymentButtonState.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentSmsState>(size)
        }
    }
}
