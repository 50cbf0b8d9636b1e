/*
 * Holds the registration screen's state as an immutable value: entered text, focus and visibility
 * flags, and one flag per password rule that the rule is still unmet. Getters combine these into
 * submit availability and field error display. The state is saved to a Parcel as five strings and
 * then fourteen 1/0 ints in declaration order, and the Parcel constructor reads them back in that
 * same order, so any added or reordered field must change both places together.
 */
package ru.zalvovik.newwallet.presentation.auth.register

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * Every password rule flag defaults to true, so a fresh state counts as an invalid password and
 * submit is unavailable.
 */
data class RegisterState(
        val initPhone: String = "",
        val phone: String = "",
        val email: String = "",
        val password: String = "",
        val offerLink: String = "",
        val isVisibleEmailInfo: Boolean = false,
        val isVisiblePassword: Boolean = false,
        val isPasswordFocused: Boolean = false,
        val isTooShortPassword: Boolean = true,
        val isNoUpperCaseLetterPassword: Boolean = true,
        val isNoLowerCaseLetterPassword: Boolean = true,
        val isNoDigitPassword: Boolean = true,
        val isNoSpecialChars: Boolean = true,
        val isEmailValid: Boolean = false,
        val isEmailFocused: Boolean = false,
        val isProgressVisible: Boolean = false,
        val isEnableFields: Boolean = !isProgressVisible,
        val isErrorVisible: Boolean = false,
        val isClickableLink: Boolean = true
) : BaseState, Parcelable {
    /**
     * Needs all five password rules met, a valid email, and non-empty email text. A valid password
     * with isEmailValid false gives false.
     */
    val isSubmitAvailable: Boolean
        get() = isPasswordValid && isEmailValid && !email.isNullOrEmpty()

    /**
     * An error shows only once the field has lost focus and holds text. An invalid email while
     * still focused gives false, and the same email after blur gives true.
     */
    val isEmailError: Boolean
        get() = !isEmailValid && !isEmailFocused && !email.isNullOrEmpty()

    val isPasswordError: Boolean
        get() = !isPasswordValid && !isPasswordFocused && !password.isNullOrEmpty()

    /**
     * True only when all five rule flags are false, that is, every rule is met.
     */
    val isPasswordValid: Boolean
        get() = !isTooShortPassword && !isNoUpperCaseLetterPassword && !isNoLowerCaseLetterPassword && !isNoDigitPassword && !isNoSpecialChars

    /**
     * Reads values in exactly the order writeToParcel writes them. Any nonzero int decodes to
     * true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initPhone)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(offerLink)
        parcel.writeInt(if (isVisibleEmailInfo) 1 else 0)
        parcel.writeInt(if (isVisiblePassword) 1 else 0)
        parcel.writeInt(if (isPasswordFocused) 1 else 0)
        parcel.writeInt(if (isTooShortPassword) 1 else 0)
        parcel.writeInt(if (isNoUpperCaseLetterPassword) 1 else 0)
        parcel.writeInt(if (isNoLowerCaseLetterPassword) 1 else 0)
        parcel.writeInt(if (isNoDigitPassword) 1 else 0)
        parcel.writeInt(if (isNoSpecialChars) 1 else 0)
        parcel.writeInt(if (isEmailValid) 1 else 0)
        parcel.writeInt(if (isEmailFocused) 1 else 0)
        parcel.writeInt(if (isProgressVisible) 1 else 0)
        parcel.writeInt(if (isEnableFields) 1 else 0)
        parcel.writeInt(if (isErrorVisible) 1 else 0)
        parcel.writeInt(if (isClickableLink) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Parcelable lookup needs a static field with
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<RegisterState> {
        override fun createFromParcel(parcel: Parcel): RegisterState {
            return RegisterState(parcel)
        }

        override fun newArray(size: Int): Array<RegisterState?> {
            return arrayOfNulls(size)
        }
    }
}
