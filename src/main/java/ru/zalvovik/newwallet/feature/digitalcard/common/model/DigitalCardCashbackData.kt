/*
 * Parcelable snapshot of the previous and current cashback periods, a limit, the current date and
 * an icon. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DigitalCardCashbackData(
	val previousPeriod: DigitalCardCashbackPeriod,
	val currentPeriod: DigitalCardCashbackPeriod,
	val cashbackAmountLimit: Long,
	val currentDate: Date,
	val icon: String,
) : Parcelable {
	/**
	 * The periods are read through their CREATOR with no class name or null marker before them,
	 * matching the direct writeToParcel calls below. Reordering any read shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
		DigitalCardCashbackPeriod.CREATOR.createFromParcel(parcel),
		DigitalCardCashbackPeriod.CREATOR.createFromParcel(parcel),
		parcel.readLong(),
		parcel.readSerializable() as Date,
		parcel.readString()!!,
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		previousPeriod.writeToParcel(parcel, flags)
		currentPeriod.writeToParcel(parcel, flags)
		parcel.writeLong(cashbackAmountLimit)
		// The date goes through Java serialization and is cast back to Date on read.
		parcel.writeSerializable(currentDate)
		parcel.writeString(icon)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DigitalCardCashbackData> {
		override fun createFromParcel(parcel: Parcel): DigitalCardCashbackData {
			return DigitalCardCashbackData(parcel)
		}

		override fun newArray(size: Int): Array<DigitalCardCashbackData?> {
			return arrayOfNulls(size)
		}
	}
}
