/*
 * Holds the immutable form state for entering a bank account (account number, bik, optional
 * purpose and their validity flags) and makes it Parcelable by hand. writeToParcel and
 * BankAccountParcelCreator.createFromParcel must visit the eight fields in the same order, because
 * a Parcel has no field names; booleans travel as ints, 1 for true and 0 for false.
 */
package ru.zalvovik.newwallet.presentation.newpaymentsource

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * Описывает вью-состояние формы ввода параметров банковского счета.
 */
data class BankAccountState(
    val account : String = "",
    val isAccountValid: Boolean = false,
    val bik : String = "",
    val isBikValid : Boolean = false,
    val purpose : String? = null,
    val isPurposeRequired : Boolean = false,
    val isPurposeValid : Boolean = false,
    val purposeMaxLength : Int = 0
) : BaseState {

    /**
     * Prints all eight fields by hand; a null purpose is appended as the text null.
     */
    override fun toString(): String = buildString {
        append("BankAccountState")
        append('(').append("account=")
        append(account).append(", ").append("isAccountValid=")
        append(isAccountValid).append(", ").append("bik=")
        append(bik).append(", ").append("isBikValid=")
        append(isBikValid).append(", ").append("purpose=")
        append(purpose).append(", ").append("isPurposeRequired=")
        append(isPurposeRequired).append(", ").append("isPurposeValid=")
        append(isPurposeValid).append(", ").append("purposeMaxLength=")
        append(purposeMaxLength).append(')')
    }

    /**
     * Returns 0 because only strings and ints are written, and none of them is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format: string, flag, string, flag, nullable string, two flags,
     * int. Changing it without changing createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@BankAccountState.account)
            writeInt(if (this@BankAccountState.isAccountValid) 1 else 0)
            writeString(this@BankAccountState.bik)
            writeInt(if (this@BankAccountState.isBikValid) 1 else 0)
            writeString(this@BankAccountState.purpose)
            writeInt(if (this@BankAccountState.isPurposeRequired) 1 else 0)
            writeInt(if (this@BankAccountState.isPurposeValid) 1 else 0)
            writeInt(this@BankAccountState.purposeMaxLength)
        }
    }

    class BankAccountParcelCreator : Parcelable.Creator<BankAccountState> {
        override fun newArray(size: Int): Array<BankAccountState?> = arrayOfNulls(size)

        /**
         * Reads back in the write order. A null account or bik becomes an empty string, while
         * purpose keeps null, so a state with purpose = null survives the round trip unchanged.
         */
        override fun createFromParcel(parcelIn: Parcel): BankAccountState = BankAccountState(
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0,
            parcelIn.readString() ?: "",
            parcelIn.readInt() != 0,
            parcelIn.readString(),
            parcelIn.readInt() != 0,
            parcelIn.readInt() != 0,
            parcelIn.readInt()
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountState> = BankAccountParcelCreator()
    }
}
