/*
 * Carries the seconds remaining reported after a confirmation message is sent. The value is read
 * from JSON through kotlinx.serialization, passed between Android components as a Parcelable, or
 * converted from the shared core model. Its parcel code writes and reads the single Long in the
 * same order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

private const val DEFAULT_REMAINING_SECONDS = 179L

@Serializable
internal data class SendMessageResponse(
    val remainingSeconds: Long = DEFAULT_REMAINING_SECONDS,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(remainingSeconds)
    }

    class Creator : Parcelable.Creator<SendMessageResponse> {
        override fun createFromParcel(parcel: Parcel): SendMessageResponse =
            SendMessageResponse(remainingSeconds = parcel.readLong())

        override fun newArray(size: Int): Array<SendMessageResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageResponse> = Creator()

        /**
         * A null remainingSeconds in the core model falls back to 179, the same default used when
         * the JSON omits the field.
         */
        fun fromKmp(response: ru.zalvovik.mobile.core.message.domain.SendMessageResponse): SendMessageResponse =
            SendMessageResponse(
                remainingSeconds = response.remainingSeconds?.toLong() ?: DEFAULT_REMAINING_SECONDS,
            )
    }
}
