/*
 * Immutable card details that travel between components as a Parcelable. writeToParcel writes six
 * values in field order, and the CREATOR reads them back in exactly that order, so adding or
 * reordering a field must change both. equals and hashCode compare all six fields, so two
 * instances built from the same values are interchangeable as map keys or in diffing.
 */
package ru.zalvovik.newwallet.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Информация о банковской карте.
 * @property [isPanValid] валиден ли pan
 * @property [rawPan] очищенный от пробелов pan
 * @property [formattedPan] отформатированый для вывода на экран pan
 * @property [cardNetwork] платежная система карты
 */
class BankCardInfo(
    @JvmField val isPanValid: Boolean,
    @JvmField val rawPan: String,
    @JvmField val formattedPan: String,
    @JvmField val cardNetwork: CardNetwork,
    @JvmField val validCardCodeLength: Int,
    @JvmField val validFormattedMaxPanLength: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPanValid) 1 else 0)
        dest.writeString(rawPan)
        dest.writeString(formattedPan)
        // The enum is stored by its name, so renaming a CardNetwork constant makes valueOf throw
        // IllegalArgumentException for a parcel that holds the old name.
        dest.writeString(cardNetwork.name)
        dest.writeInt(validCardCodeLength)
        dest.writeInt(validFormattedMaxPanLength)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankCardInfo) return false
        if (isPanValid != other.isPanValid) return false
        if (rawPan != other.rawPan) return false
        if (formattedPan != other.formattedPan) return false
        if (cardNetwork != other.cardNetwork) return false
        if (validCardCodeLength != other.validCardCodeLength) return false
        return validFormattedMaxPanLength == other.validFormattedMaxPanLength
    }

    /**
     * Combines the same six fields that equals checks using the usual multiplier of 31, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isPanValid.hashCode()
        result = 31 * result + rawPan.hashCode()
        result = 31 * result + formattedPan.hashCode()
        result = 31 * result + cardNetwork.hashCode()
        result = 31 * result + validCardCodeLength.hashCode()
        result = 31 * result + validFormattedMaxPanLength.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankCardInfo(isPanValid=$isPanValid, rawPan=$rawPan, formattedPan=$formattedPan," +
                " cardNetwork=$cardNetwork, validCardCodeLength=$validCardCodeLength," +
                " validFormattedMaxPanLength=$validFormattedMaxPanLength)"
    }

    companion object CREATOR : Parcelable.Creator<BankCardInfo> {
        /**
         * The !! calls throw NullPointerException if a string slot reads as null; writeToParcel
         * only ever writes the two non-null string properties there.
         */
        override fun createFromParcel(parcel: Parcel) = BankCardInfo(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            CardNetwork.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<BankCardInfo?> = arrayOfNulls(size)
    }

}
