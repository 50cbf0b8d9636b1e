/*
 * Holds the stories state as two flags that both default to false. They are parcelled by hand as
 * integers. The write order must match the read order in createFromParcel.
 */
package ru.zalvovik.newwallet.feature.main.components.stories

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

internal data class MainStoriesState(
    val storiesOptionsRetrieved: Boolean = false,
    val storyFromDeeplinkShown: Boolean = false
) : BaseState {
    override fun describeContents(): Int = 0

    /**
     * Each Boolean is written as 1 or 0. For example, (true, false) is written as 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (storiesOptionsRetrieved) 1 else 0)
        parcel.writeInt(if (storyFromDeeplinkShown) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MainStoriesState> {
        /**
         * Any nonzero int is read back as true, and the fields are read in the order they were
         * written.
         */
        override fun createFromParcel(parcel: Parcel): MainStoriesState {
            return MainStoriesState(
                storiesOptionsRetrieved = parcel.readInt() != 0,
                storyFromDeeplinkShown = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MainStoriesState?> {
            return arrayOfNulls(size)
        }
    }
}
