/*
 * Carries the resources and identification type that a result screen needs, with hand-written
 * Parcelable code so it can travel in fragment arguments. writeToParcel and createFromParcel must
 * keep the same field order: five ints, then a presence flag with the enum name, then the boolean
 * as an int.
 */
package ru.zalvovik.newwallet.feature.identification.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationType

data class IdentificationResultParams(
    @StringRes val title: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val description: Int,
    @StringRes val secondDescription: Int = -1,
    @StringRes val buttonText: Int = -1,
    val typeIdentification: IdentificationType?,
    val isEducationRequest: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(title)
            writeInt(iconResId)
            writeInt(description)
            writeInt(secondDescription)
            writeInt(buttonText)
            // A null type is written as flag 0 with no string after it; otherwise flag 1 is
            // followed by the enum constant's name.
            if (typeIdentification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(typeIdentification.name)
            }
            writeInt(if (isEducationRequest) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationResultParams> {
        override fun createFromParcel(parcel: Parcel): IdentificationResultParams {
            // valueOf throws if the stored name matches no IdentificationType constant.
            return IdentificationResultParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else IdentificationType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IdentificationResultParams?> {
            return arrayOfNulls(size)
        }
    }
}
