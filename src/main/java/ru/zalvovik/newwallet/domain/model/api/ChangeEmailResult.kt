/*
 * Carries the optional error of a change-email request, taken from the "error" JSON key, and
 * passes it between Android components as a Parcelable. Equality and hash depend only on that
 * error code.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.model.api.ErrorCode

class ChangeEmailResult(
    @SerializedName("error") private val errorCode: ErrorCode? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeEmailResult) return false

        return errorCode == other.errorCode
    }

    /**
     * Kotlin's hashCode on a nullable receiver gives 0 for null, so all results without an error
     * hash alike.
     */
    override fun hashCode(): Int = errorCode.hashCode()

    override fun toString(): String {
        return "ChangeEmailResult(errorCode=$errorCode)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 when there is no error, or 1 followed by the code's name; createFromParcel reads
     * the int first and only then the name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        errorCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ChangeEmailResult> {
        override fun createFromParcel(parcel: Parcel): ChangeEmailResult = ChangeEmailResult(
            errorCode = parcel.readInt()
                .let {
                    if (it == 0) null else ErrorCode.valueOf(parcel.readString()!!)
                }
        )

        override fun newArray(size: Int): Array<ChangeEmailResult?> = arrayOfNulls(size)
    }
}
