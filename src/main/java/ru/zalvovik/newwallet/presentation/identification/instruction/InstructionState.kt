/*
 * Instruction screen state holding texts, an icon, a list of steps and a map URL, parceled by
 * hand. Fields are written and read in the same order, and the step list is stored as a count
 * followed by each item's own parcel data. Any change to writeToParcel has to be mirrored in the
 * Parcel constructor, or later fields read from the wrong position.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

data class InstructionState(
    val toolbarText: String,
    val title: String,
    val subtitle: String,
    val icon: String,
    val stepsList: MutableList<InstructionStepsItem>,
    val itemsMapUrl: String
) : BaseState {

    /**
     * Each readString!! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<InstructionStepsItem>().apply {
            // Reads the count, then builds that many items with the parcelize creator. For
            // example, a count of 2 reads two items before the map URL.
            repeat(parcel.readInt()) {
                add(parcelableCreator<InstructionStepsItem>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toolbarText)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeInt(stepsList.size)
        // Items are written inline without type information, so reading has to use the
        // InstructionStepsItem creator directly.
        stepsList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(itemsMapUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstructionState> {
        override fun createFromParcel(parcel: Parcel): InstructionState {
            return InstructionState(parcel)
        }

        override fun newArray(size: Int): Array<InstructionState?> {
            return arrayOfNulls(size)
        }
    }
}
