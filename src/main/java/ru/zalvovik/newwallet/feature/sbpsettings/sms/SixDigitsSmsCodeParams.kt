/*
 * Carries a timeout, masked phone, SBP OTP flag and OTP size as a Parcelable that is written and
 * read field by field through a hand-written creator.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.sms

import android.os.Parcel
import android.os.Parcelable

internal data class SixDigitsSmsCodeParams(
    val timeout: Long,
    val maskedPhone: String,
    val isSbpOtp: Boolean,
    val otpSize: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.timeout)
        dest.writeString(this.maskedPhone)
        // The flag is stored as an int: 1 for true and 0 for false.
        dest.writeInt(if (this.isSbpOtp) 1 else 0)
        dest.writeInt(this.otpSize)
    }

    companion object CREATOR : Parcelable.Creator<SixDigitsSmsCodeParams> {
        override fun createFromParcel(parcel: Parcel): SixDigitsSmsCodeParams {
            // Reads in the same order as writeToParcel; any non-zero int becomes true, and a null
            // phone becomes empty.
            return SixDigitsSmsCodeParams(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SixDigitsSmsCodeParams?> {
            return arrayOfNulls(size)
        }
    }
}
