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
}
