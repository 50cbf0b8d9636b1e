package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcelable

abstract class RestrictionItemSnapshot(
    open val isEnabled: Boolean,
    open val isToggleChecked: Boolean
) : Parcelable {
    /**
     * True when the snapshot has no period chosen.
     */
    abstract val isPeriodUnset: Boolean

    /** Valid when the toggle is off, or on with a value set. */
    val isValid: Boolean get() = !isToggleChecked || !isPeriodUnset

    /** A snapshot keeps no earlier value, so a checked toggle counts as a change. */
    val isChanged: Boolean get() = isToggleChecked
}
