/*
 * Describes one feature row and writes it to a Parcel as a fixed sequence: icon, text, the feature
 * type's enum name, the chevron flag as 1 or 0, then the optional end text. The CREATOR reads the
 * same sequence back, so the field order in both methods must stay in step.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features

import android.os.Parcel
import android.os.Parcelable

data class FeatureDigitalCardItem(
    val icon: Int,
    val text: Int,
    val screenType: DigitalCardFeatureType,
    val isChevronVisible: Boolean = true,
    var endText: Int? = null
) : Parcelable {

    private companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = object : Parcelable.Creator<FeatureDigitalCardItem> {
            override fun createFromParcel(parcel: Parcel): FeatureDigitalCardItem
            {
                return FeatureDigitalCardItem(
                    icon = parcel.readInt(),
                    text = parcel.readInt(),
                    screenType = DigitalCardFeatureType.valueOf(parcel.readString() as String),
                    isChevronVisible = parcel.readInt() != 0,
                    endText = when (parcel.readInt() == 0) {
                        true -> null
                        false -> parcel.readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<FeatureDigitalCardItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeInt(icon)
            writeInt(text)
            writeString(screenType.name)
            writeInt(if (isChevronVisible) 1 else 0)
            // Presence flag, then the value itself
            if (endText == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(endText!!)
            }
        }
    }

}
