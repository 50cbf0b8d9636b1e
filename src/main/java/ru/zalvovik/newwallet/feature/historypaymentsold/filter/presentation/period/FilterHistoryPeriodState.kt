/*
 * Holds the period filter screen's state (the shown flag, optional start and end dates, the period
 * mode and three visibility flags) and parcels it by hand. writeToParcel and
 * CREATOR.createFromParcel pair values by position only, so both must keep the same seven-field
 * order. equals and hashCode cover every property, so equal values give equal hashes.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.filter.presentation.period

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import ru.zalvovik.newwallet.presentation.core.BaseState

import ru.zalvovik.data.model.DatePeriod as PeriodMode

data class FilterHistoryPeriodState(
    val isShow: Boolean = true,
    val selectedPeriodStart: Date? = null,
    val selectedPeriodEnd: Date? = null,
    val periodMode: PeriodMode = PeriodMode.All,
    val isVisiblePeriodCustom: Boolean = false,
    val isVisibleResetButton: Boolean = false,
    val isVisibleApplyButton: Boolean = false,
) : BaseState {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShow) 1 else 0)
        // Dates go through Java serialization rather than being stored as longs. writeSerializable
        // accepts null and readSerializable returns it, which is why the reads cast to Date?.
        parcel.writeSerializable(selectedPeriodStart)
        parcel.writeSerializable(selectedPeriodEnd)
        // The mode is stored by its name and rebuilt with valueOf, so a renamed constant breaks
        // restoring older parcels.
        parcel.writeString(periodMode.name)
        parcel.writeInt(if (isVisiblePeriodCustom) 1 else 0)
        parcel.writeInt(if (isVisibleResetButton) 1 else 0)
        parcel.writeInt(if (isVisibleApplyButton) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        // An identity check returns early before the field-by-field comparison of all seven
        // properties.
        if (this === other) return true
        if (other !is FilterHistoryPeriodState) return false
        return isShow == other.isShow
                && selectedPeriodStart == other.selectedPeriodStart
                && selectedPeriodEnd == other.selectedPeriodEnd
                && periodMode == other.periodMode
                && isVisiblePeriodCustom == other.isVisiblePeriodCustom
                && isVisibleResetButton == other.isVisibleResetButton
                && isVisibleApplyButton == other.isVisibleApplyButton
    }

    override fun hashCode(): Int {
        // The hash starts from isShow as 1 or 0, then folds in each field with factor 31 in the
        // same order as equals, with null dates adding 0.
        var result = if (isShow) 1 else 0
        result = 31 * result + (selectedPeriodStart?.hashCode() ?: 0)
        result = 31 * result + (selectedPeriodEnd?.hashCode() ?: 0)
        result = 31 * result + periodMode.hashCode()
        result = 31 * result + (if (isVisiblePeriodCustom) 1 else 0)
        result = 31 * result + (if (isVisibleResetButton) 1 else 0)
        result = 31 * result + (if (isVisibleApplyButton) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<FilterHistoryPeriodState> {
        override fun createFromParcel(parcel: Parcel): FilterHistoryPeriodState {
            return FilterHistoryPeriodState(
                isShow = parcel.readInt() != 0,
                selectedPeriodStart = parcel.readSerializable() as Date?,
                selectedPeriodEnd = parcel.readSerializable() as Date?,
                periodMode = PeriodMode.valueOf(parcel.readString()!!),
                isVisiblePeriodCustom = parcel.readInt() != 0,
                isVisibleResetButton = parcel.readInt() != 0,
                isVisibleApplyButton = parcel.readInt() != 0
            )
        }

        /**
         * Parcelable.Creator requires an array factory, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FilterHistoryPeriodState?> {
            return arrayOfNulls(size)
        }
    }
}
