/*
 * Holds the SMS code screen's state as an immutable set of flags and strings, and flattens it into
 * an Android Parcel so it can be saved and restored. writeToParcel and CREATOR.createFromParcel
 * must walk the fields in the same order, because the parcel carries no field names. A field added
 * or moved in one has to be matched at the same position in the other.
 */
package ru.zalvovik.newwallet.presentation.auth.smscode

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.feature.smscode.SmsCodeError as SmsErrorState

/**
 * Every property has a default, so SmsCodeState() with no arguments gives the starting state, and
 * the generated copy changes single fields.
 */
data class SmsCodeState(
    val isNotValidSmsCode: Boolean = false,
    val isSignUp: Boolean = false,
    val canResentSmsCode: Boolean = false,
    val isProgressVisible: Boolean = false,
    val timerValue: String = "2:59",
    val isIllegalPassword: Boolean = false,
    val isPhoneBanned: Boolean = false,
    val isAttemptsExhausted: Boolean = false,
    val insertSmsCode: String = "",
    val errorSmsState: SmsErrorState = SmsErrorState.NotError,
    val isVisibleInfoMessage: Boolean = true,
    val isDeleteAccount: Boolean = false,
    val isErrorRemoveAccount: Boolean = false,
    val isSetPinCode: Boolean = false,
    val cardNumberMask: String = "",
    val isSetCaptchaResult: Boolean = false
) : BaseState {

    /**
     * Returns 0 because none of the written values are special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each Boolean is written as an int, 1 for true and 0 for false, and is read back as
            // true for any nonzero value.
            writeInt(if (isNotValidSmsCode) 1 else 0)
            writeInt(if (isSignUp) 1 else 0)
            writeInt(if (canResentSmsCode) 1 else 0)
            writeInt(if (isProgressVisible) 1 else 0)
            writeString(timerValue)
            writeInt(if (isIllegalPassword) 1 else 0)
            writeInt(if (isPhoneBanned) 1 else 0)
            writeInt(if (isAttemptsExhausted) 1 else 0)
            writeString(insertSmsCode)
            // The error state goes in as its name string and is rebuilt from that name with
            // valueOf on read.
            writeString(errorSmsState.name)
            writeInt(if (isVisibleInfoMessage) 1 else 0)
            writeInt(if (isDeleteAccount) 1 else 0)
            writeInt(if (isErrorRemoveAccount) 1 else 0)
            writeInt(if (isSetPinCode) 1 else 0)
            writeString(cardNumberMask)
            writeInt(if (isSetCaptchaResult) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmsCodeState> {
        override fun createFromParcel(parcel: Parcel): SmsCodeState {
            // The arguments are positional and follow the constructor's declaration order, which
            // matches the write order above. Each readString()!! relies on writeToParcel having
            // put a non-null string at that position.
            return SmsCodeState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                SmsErrorState.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<SmsCodeState?> {
            return arrayOfNulls(size)
        }
    }
}
