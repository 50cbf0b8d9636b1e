/*
 * Parcelable promo text holding offer text, a string-to-string link map and a show-more link. The
 * map is flattened into a count followed by key and value strings.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class PromoDigitalCardTextData(
	val offerText: String,
	val linkData: Map<String, String>,
	val showMoreLink: String,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		mutableMapOf<String,String>().apply {
			// The count written by writeToParcel tells how many pairs follow. A count of 0 leaves
			// the map empty.
			val size = parcel.readInt()
			for (i in 0 until size) {
				// The key is read before the value, which mirrors the write loop.
				put(parcel.readString()!!, parcel.readString()!!)
			}
		},
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(offerText)
		parcel.writeInt(linkData.size)
		// Entries are written in the map's iteration order. On read, mutableMapOf keeps insertion
		// order, so that order survives the round trip.
		linkData.forEach { item ->
			parcel.writeString(item.key)
			parcel.writeString(item.value)
		}
		parcel.writeString(showMoreLink)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PromoDigitalCardTextData> {
		override fun createFromParcel(parcel: Parcel): PromoDigitalCardTextData {
			return PromoDigitalCardTextData(parcel)
		}

		override fun newArray(size: Int): Array<PromoDigitalCardTextData?> {
			return arrayOfNulls(size)
		}
	}
}
