/*
 * Passes one navigation flag between screens as a hand-written Parcelable. The flag is stored as a
 * single int, and any nonzero value reads back as true.
 */
package ru.zalvovik.newwallet.presentation.rating.grade.params

import android.os.Parcel
import android.os.Parcelable

data class RatingGradeParams(
    val isNavigateToMainScreen: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNavigateToMainScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingGradeParams> {
        override fun createFromParcel(parcel: Parcel): RatingGradeParams {
            // This reads exactly the one int that writeToParcel writes, so the two must stay in
            // step if a field is added.
            return RatingGradeParams(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RatingGradeParams?> {
            return arrayOfNulls(size)
        }
    }
}
