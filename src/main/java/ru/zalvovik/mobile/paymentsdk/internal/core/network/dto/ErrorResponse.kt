/*
 * Holds an error payload that kotlinx.serialization decodes, and that Android components can also
 * pass around as a Parcelable through a hand-written format. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: code name, description,
 * nested data, violation count, then the violations.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    val errorCode: ErrorCodeResponse = ErrorCodeResponse.UNKNOWN,
    val description: String,
    val errorResponseData: ErrorResponseData? = null,
    val constraintViolations: List<ConstraintViolation> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on the read side throws if that name no longer
        // exists.
        dest.writeString(errorCode.name)
        dest.writeString(description)
        dest.writeParcelable(errorResponseData, flags)
        // Size first, then each item without a null marker
        dest.writeInt(constraintViolations.size)
        for (violation in constraintViolations) {
            violation.writeToParcel(dest, flags)
        }
    }

    internal class Creator : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            val errorCode = ErrorCodeResponse.valueOf(parcel.readString()!!)
            // A null description read from the parcel becomes an empty string.
            val description = parcel.readString() ?: ""
            val errorResponseData: ErrorResponseData? = parcel.readParcelable(ErrorResponse::class.java.classLoader)
            val size = parcel.readInt()
            val constraintViolations = ArrayList<ConstraintViolation>(size)
            for (i in 0 until size) {
                constraintViolations.add(parcelableCreator<ConstraintViolation>().createFromParcel(parcel))
            }
            return ErrorResponse(
                errorCode = errorCode,
                description = description,
                errorResponseData = errorResponseData,
                constraintViolations = constraintViolations
            )
        }

        override fun newArray(size: Int): Array<ErrorResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, and JvmField exposes
         * this property as that field instead of as a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = Creator()
    }
}
