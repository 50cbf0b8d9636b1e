/*
 * Holds the resource ids and education flag that make up an identification result screen, and
 * carries them across a Parcel through the nested CREATOR. writeToParcel and createFromParcel must
 * handle the six values in the same order, since the parcel stores them as a bare sequence of
 * ints.
 */
package ru.zalvovik.newwallet.feature.identification.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.newwallet.presentation.core.BaseState

data class IdentificationResultState(
    @StringRes val title: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val description: Int,
    @StringRes val secondDescription: Int,
    @StringRes val buttonText: Int,
    val isEducationRequest: Boolean
) : BaseState {

    companion object CREATOR : Parcelable.Creator<IdentificationResultState> {
        /**
         * Reads the five resource ids in declaration order, then turns the last int back into a
         * flag, where any non-zero value gives true.
         */
        override fun createFromParcel(parcel: Parcel): IdentificationResultState {
            return IdentificationResultState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IdentificationResultState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(iconResId)
        dest.writeInt(description)
        dest.writeInt(secondDescription)
        dest.writeInt(buttonText)
        dest.writeInt(if (isEducationRequest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
