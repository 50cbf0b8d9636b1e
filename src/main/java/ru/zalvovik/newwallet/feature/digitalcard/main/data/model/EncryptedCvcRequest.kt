/*
 * A request body with one publicKey string, serialized by kotlinx.serialization under the key
 * publicKey and passed through a Parcel as that single string.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EncryptedCvcRequest(
    val publicKey: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EncryptedCvcRequest> {
            override fun createFromParcel(parcel: Parcel): EncryptedCvcRequest {
                return EncryptedCvcRequest(publicKey = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EncryptedCvcRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
