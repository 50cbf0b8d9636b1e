/*
 * Describes the card limits screen, from identification level and maximum balance to limit
 * sections and the loader and error flags, and writes itself to a Parcel by hand. writeToParcel
 * puts the fields in a fixed order, with the sections as a count followed by each section's own
 * data. CardLimitsStateCreator, exposed through CREATOR, reads them back in exactly that order, so
 * any change to one side must be made to the other.
 */
package ru.zalvovik.newwallet.feature.digitalcard.limits.presentation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.digitalcard.limits.data.LimitSection
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

data class CardLimitsState(
    val identificationLevel: Int = R.string.empty,
    val maxBalance: String,
    val showIdentificationButton: Boolean,
    val limitSections: List<LimitSection>,
    val showLoader: Boolean,
    val showErrorScreen: Boolean,
) : BaseState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(identificationLevel)
        parcel.writeString(maxBalance)
        parcel.writeInt(if (showIdentificationButton) 1 else 0)
        // The count tells the creator how many sections to read back; an empty list writes just 0
        // and reads back empty.
        parcel.writeInt(limitSections.size)
        limitSections.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showLoader) 1 else 0)
        parcel.writeInt(if (showErrorScreen) 1 else 0)
    }

    class CardLimitsStateCreator : Parcelable.Creator<CardLimitsState> {
        override fun createFromParcel(parcel: Parcel): CardLimitsState {
            val identificationLevel = parcel.readInt()
            // Written from a non-null String, so the read value is asserted non-null.
            val maxBalance = parcel.readString()!!
            val showIdentificationButton = parcel.readInt() != 0
            val limitSectionsSize = parcel.readInt()
            val limitSections = mutableListOf<LimitSection>()
            var i = 0
            while (i < limitSectionsSize) {
                // Each section consumes exactly the data its own writeToParcel produced, which
                // keeps the flags read after the loop in their places.
                limitSections.add(parcelableCreator<LimitSection>().createFromParcel(parcel))
                i++
            }
            val showLoader = parcel.readInt() != 0
            // The last int written is showErrorScreen, so this local holds that flag under a
            // different name.
            val showErrorLoader = parcel.readInt() != 0
            return CardLimitsState(
                identificationLevel = identificationLevel,
                maxBalance = maxBalance,
                showIdentificationButton = showIdentificationButton,
                limitSections = limitSections,
                showLoader = showLoader,
                showErrorScreen = showErrorLoader
            )
        }

        override fun newArray(size: Int): Array<CardLimitsState?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR = CardLimitsStateCreator()
    }
}
