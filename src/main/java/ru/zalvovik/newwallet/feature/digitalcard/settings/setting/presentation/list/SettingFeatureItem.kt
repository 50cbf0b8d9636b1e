/*
 * Carries one settings row's data and makes it Parcelable by hand: writeToParcel writes icon,
 * text, screenType's enum name and the chevron flag as an int, and CREATOR reads them back in that
 * same order. equals and hashCode cover all four fields, which the adapter's content diff depends
 * on.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class SettingFeatureItem(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    val screenType: SettingFeatureType,
    val isChevronVisible: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeInt(text)
        // Stored by constant name, so renaming a SettingFeatureType constant stops previously
        // written parcels from being read back.
        dest.writeString(screenType.name)
        // Boolean encoded as 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(if (isChevronVisible) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingFeatureItem) return false

        if (icon != other.icon) return false
        if (text != other.text) return false
        if (screenType != other.screenType) return false
        return isChevronVisible == other.isChevronVisible
    }

    /**
     * Mixes the same four fields as equals with the multiplier 31, so equal items always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + screenType.hashCode()
        result = 31 * result + isChevronVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingFeatureItem(icon=$icon, text=$text, screenType=$screenType, isChevronVisible=$isChevronVisible)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingFeatureItem> =
            object : Parcelable.Creator<SettingFeatureItem> {
                // Reads must follow the write order exactly, or fields end up swapped.
                override fun createFromParcel(source: Parcel) = source.run {
                    SettingFeatureItem(
                        icon = readInt(),
                        text = readInt(),
                        screenType = SettingFeatureType.valueOf(readString()!!),
                        isChevronVisible = if (readInt() != 0) true else false
                    )
                }

                override fun newArray(size: Int): Array<SettingFeatureItem?> = arrayOfNulls(size)
            }
    }
}
