/*
 * Carries two string-to-string maps read from the JSON keys "bank" and "bk", and makes them
 * Parcelable by hand. writeToParcel writes each map as its size followed by key and value strings
 * in turn, bankIcons first. CREATOR reads the same sequence back into insertion-ordered maps, so
 * the write and read orders must stay in step.
 */
package ru.zalvovik.mobile.paymentsdk.internal.data.api.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IconsResponse(
    @SerialName("bank")
    val bankIcons: Map<String, String>,

    @SerialName("bk")
    val bkIcons: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a one-entry bankIcons and an empty bkIcons write 1, key, value, 0.
        dest.writeInt(this.bankIcons.size)
        for (entry in this.bankIcons) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
        dest.writeInt(this.bkIcons.size)
        for (entry in this.bkIcons) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconsResponse> = object : Parcelable.Creator<IconsResponse> {

            override fun createFromParcel(source: Parcel): IconsResponse {
                val bankLiconsSize = source.readInt()
                val paymentTypeIcons = LinkedHashMap<String, String>(bankLiconsSize)
                for (i in 0 until bankLiconsSize) {
                    val key = source.readString()
                    val value = source.readString()
                    // A null key or value read from the parcel throws here instead of being
                    // stored.
                    paymentTypeIcons[key!!] = value!!
                }
                val bankLabelsSize = source.readInt()
                val bankLabels = LinkedHashMap<String, String>(bankLabelsSize)
                for (i in 0 until bankLabelsSize) {
                    val key = source.readString()
                    val value = source.readString()
                    bankLabels[key!!] = value!!
                }
                // The first map read becomes bankIcons and the second becomes bkIcons, matching
                // the order in which writeToParcel wrote them.
                return IconsResponse(paymentTypeIcons, bankLabels)
            }

            override fun newArray(size: Int) = arrayOfNulls<IconsResponse?>(size)
        }
    }
}
