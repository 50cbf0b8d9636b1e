/*
 * Holds a description text, its type and a map of links, filled by Gson and parcelled as two
 * strings, an entry count and then key and value string pairs.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IssueDescription(
       @SerializedName("text") val text: String,
       @SerializedName("type") val type: String,
       @SerializedName("links") val links: Map<String, String>
) : Parcelable {
       constructor(parcel: Parcel) : this(
               parcel.readString() ?: "",
               parcel.readString() ?: "",
               mutableMapOf<String, String>().apply {
                  // The count from writeToParcel sets how many pairs are read; a null key or value
                  // reads as "", and a repeated key replaces the earlier entry.
                  repeat(parcel.readInt()) {
                     put(parcel.readString() ?: "", parcel.readString() ?: "")
                  }
               }
       )

       override fun writeToParcel(parcel: Parcel, flags: Int) {
              parcel.writeString(text)
              parcel.writeString(type)
              parcel.writeInt(links.size)
              // mutableMapOf keeps insertion order, so the pairs come back in the order they are
              // written here.
              links.forEach {
                 parcel.writeString(it.key)
                 parcel.writeString(it.value)
              }

       }

       override fun describeContents(): Int = 0

       companion object CREATOR : Parcelable.Creator<IssueDescription> {
              override fun createFromParcel(parcel: Parcel) = IssueDescription(parcel)
              override fun newArray(size: Int): Array<IssueDescription?> = arrayOfNulls(size)
       }
}
