/*
 * Gathers the history-payment filter settings (period, operation category, payment types, payment
 * channels, cashback flag and linked partners) into one value whose defaults mean no filtering. It
 * is parcelled by hand. writeToParcel nests FilterPeriodData and each LinkedBookmaker into the
 * same parcel. CREATOR must read the fields in exactly the order they were written, because the
 * parcel carries no field markers.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.LinkedBookmaker
import ru.zalvovik.data.model.OperationCategory as FilterTypeName

@SuppressLint("ParcelCreator")
data class HistoryFilter(
    /** Период выборки */
    val periodData: FilterPeriodData = FilterPeriodData(),
    /** Тип фильтруемых платежей */
    val typeName: FilterTypeName = FilterTypeName.ALL,
    /** Типы платежей */
    val paymentTypes: List<String> = emptyList(),
    /**Способ оплаты */
    val paymentChannel: List<String> = emptyList(),
    /** есть ли кэшбэк */
    val hasCashback: Boolean = false,
    /** Партнеры пополнения */
    val partnersList: List<LinkedBookmaker> = emptyList(),
) : Parcelable {

    /**
     * Признак включения фильтра.
     */
    fun isFiltered(): Boolean {
        // Only period and category count here. A filter that sets only payment types, channels,
        // cashback or partners still returns false. The period check uses data-class equality, so
        // start 0, end 0 and mode All match the default and add nothing.
        return periodData != FilterPeriodData() || typeName != FilterTypeName.ALL
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        periodData.writeToParcel(parcel, flags)
        parcel.writeString(typeName.name)
        parcel.writeStringList(paymentTypes)
        parcel.writeStringList(paymentChannel)
        // The Boolean is stored as an Int, and any nonzero value reads back as true.
        parcel.writeInt(if (hasCashback) 1 else 0)
        // The count goes first so that CREATOR knows how many bookmaker records follow. For two
        // partners, the parcel holds 2 and then two records.
        parcel.writeInt(partnersList.size)
        partnersList.map { bookmaker ->
            bookmaker.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HistoryFilter> {
        /**
         * The nested period is read first, matching the write order. The string and list reads are
         * asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): HistoryFilter {
            return HistoryFilter(
                periodData = FilterPeriodData.CREATOR.createFromParcel(parcel),
                typeName = FilterTypeName.valueOf(parcel.readString()!!),
                paymentTypes = parcel.createStringArrayList()!!,
                paymentChannel = parcel.createStringArrayList()!!,
                hasCashback = parcel.readInt() != 0,
                partnersList = List(parcel.readInt()) { LinkedBookmaker.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<HistoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
