/*
 * Holds the history filter screen's state (period mode and bounds, visibility flags, operation
 * types and an optional partner list) and writes it to and reads it from an Android Parcel by
 * hand. A Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. equals and hashCode are written out over all nine properties,
 * so two states holding the same values compare equal and hash alike.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.filter.presentation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.feature.historypaymentsold.filter.model.LinkedBookmakerUiModelOld
import ru.zalvovik.newwallet.feature.historypaymentsold.filter.model.TypeOperations
import ru.zalvovik.newwallet.presentation.core.BaseState

import ru.zalvovik.data.model.DatePeriod as PeriodMode

data class FilterHistoryState(
    val periodMode: PeriodMode = PeriodMode.All,
    val periodStart: Long = 0,
    val periodEnd: Long = 0,
    val isVisibleResetIcon: Boolean = false,
    val isVisibleApplyButton: Boolean = false,
    val isFilterCustomConfiguration: Boolean = false,
    val typeOperations: TypeOperations? = null,
    val isShowBookmakers: Boolean = false,
    val partnerList: List<LinkedBookmakerUiModelOld>? = null,
) : BaseState {

    // isVisibleApplyButton is part of equality
    override fun equals(other: Any?): Boolean {
        // Anything that is not a FilterHistoryState, null included, is unequal. Otherwise every
        // property is compared, and partnerList uses list equality, so lists with equal elements
        // in the same order match.
        if (other !is FilterHistoryState) return false
        return periodMode == other.periodMode
                && periodStart == other.periodStart
                && periodEnd == other.periodEnd
                && isVisibleResetIcon == other.isVisibleResetIcon
                && isVisibleApplyButton == other.isVisibleApplyButton
                && isFilterCustomConfiguration == other.isFilterCustomConfiguration
                && typeOperations == other.typeOperations
                && isShowBookmakers == other.isShowBookmakers
                && partnerList == other.partnerList
    }

    override fun hashCode(): Int {
        // Folds the fields in with the multiply-by-31 scheme, in the same order as equals.
        // Booleans count as 1 or 0 and nulls as 0, so states that are equal under equals get the
        // same hash.
        var result = periodMode.hashCode()
        result = 31 * result + periodStart.hashCode()
        result = 31 * result + periodEnd.hashCode()
        result = 31 * result + (if (isVisibleResetIcon) 1 else 0)
        result = 31 * result + (if (isVisibleApplyButton) 1 else 0)
        result = 31 * result + (if (isFilterCustomConfiguration) 1 else 0)
        result = 31 * result + (typeOperations?.hashCode() ?: 0)
        result = 31 * result + (if (isShowBookmakers) 1 else 0)
        result = 31 * result + (partnerList?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name and restored with valueOf, so renaming a PeriodMode
        // constant stops earlier parcels from being read.
        parcel.writeString(periodMode.name)
        parcel.writeLong(periodStart)
        parcel.writeLong(periodEnd)
        // Booleans travel as ints; on reading, any nonzero value becomes true.
        parcel.writeInt(if (isVisibleResetIcon) 1 else 0)
        parcel.writeInt(if (isVisibleApplyButton) 1 else 0)
        parcel.writeInt(if (isFilterCustomConfiguration) 1 else 0)
        parcel.writeParcelable(typeOperations, flags)
        parcel.writeInt(if (isShowBookmakers) 1 else 0)
        // A leading 0 or 1 marker separates null from empty. Null writes only 0, while an empty
        // list writes 1 and then size 0, and each reads back in its own form.
        if (partnerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerList.size)
            partnerList.forEach {
                // Each element writes its fields inline rather than through writeParcelable, so
                // reading must call LinkedBookmakerUiModelOld.CREATOR directly, the same number of
                // times and in the same order.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterHistoryState> {
        override fun createFromParcel(parcel: Parcel): FilterHistoryState {
            return FilterHistoryState(
                periodMode = PeriodMode.valueOf(parcel.readString()!!),
                periodStart = parcel.readLong(),
                periodEnd = parcel.readLong(),
                isVisibleResetIcon = parcel.readInt() != 0,
                isVisibleApplyButton = parcel.readInt() != 0,
                isFilterCustomConfiguration = parcel.readInt() != 0,
                typeOperations = parcel.readParcelable(FilterHistoryState::class.java.classLoader),
                isShowBookmakers = parcel.readInt() != 0,
                partnerList = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read first sets how many elements are built: for size 2 the lambda
                    // runs twice, each run consuming one element's fields in turn.
                    MutableList(parcel.readInt()) {
                        LinkedBookmakerUiModelOld.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        /**
         * Parcelable.Creator requires an array factory, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FilterHistoryState?> {
            return arrayOfNulls(size)
        }
    }
}
