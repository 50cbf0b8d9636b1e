/*
 * Parcelable pair of a cashback amount and its enrollment date, written as a long and then a
 * serialized Date, and read back in that order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DigitalCardCashbackPeriod(
	val amount: Long,
	val cashbackEnrollmentDate: Date,
) : Parcelable {
	/**
	 * No length or null marker comes before the fields, so an enclosing parcelable can embed this
	 * type by calling writeToParcel and CREATOR directly.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readSerializable() as Date,
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(amount)
		parcel.writeSerializable(cashbackEnrollmentDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DigitalCardCashbackPeriod> {
		override fun createFromParcel(parcel: Parcel): DigitalCardCashbackPeriod {
			return DigitalCardCashbackPeriod(parcel)
		}

		override fun newArray(size: Int): Array<DigitalCardCashbackPeriod?> {
			return arrayOfNulls(size)
		}
	}
}
