/*
 * Holds the user's settings for the payment history filter, which Gson and Android Parcels both
 * save and restore. toRequest turns them into a HistoryFilterRequest built from three things:
 * operation type ids picked from the flags, partner ids and the bounds of the selected period.
 * isFiltered reports whether the settings differ from the defaults. writeToParcel and
 * createFromParcel share one field order, and they store enums by constant name.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.filter.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

import ru.zalvovik.newwallet.domain.model.LinkedBookmaker

import unnamed.DateBuilder
import unnamed.HistoryFilterRequest
import unnamed.OperationsFilter
import ru.zalvovik.data.model.DatePeriod as PeriodMode

data class ZalvovikHistoryFilterOld(
    @SerializedName("periodStart")
    var periodStart: Long = 0,
    @SerializedName("periodEnd")
    var periodEnd: Long = 0,
    @SerializedName("isShowPartners")
    var isShowPartners: Boolean = true,
    @SerializedName("isShowWallet")
    var isShowWallet: Boolean = true,
    @SerializedName("isShowGoods")
    var isShowGoods: Boolean = true,
    @SerializedName("isExternalEnrollment")
    var isExternalEnrollment: Boolean = false,
    @SerializedName("isInternalEnrollment")
    var isInternalEnrollment: Boolean = false,
    @SerializedName("isInternalDebit")
    var isInternalDebit: Boolean = false,
    @SerializedName("isExternalDebit")
    var isExternalDebit: Boolean = false,
    @SerializedName("periodMode")
    var periodMode: PeriodMode = PeriodMode.All,
    @SerializedName("operationsFilter")
    var operationsFilter: OperationsFilter = OperationsFilter.All,
    @SerializedName("partnersList")
    var partnersList: List<LinkedBookmaker> = emptyList(),
) : Parcelable {

    // Start and end of the selected period in milliseconds, both null when no period is chosen
    private val periodBounds: Pair<Long?, Long?>
        get() {
            // Each branch sets start and returns end together. The else branch leaves both null,
            // so PeriodMode.All yields null to null.
            var start: Long? = null
            val end = when (periodMode) {
                PeriodMode.Day -> {
                    start = DateBuilder.now().startOf(5).toDate().time
                    DateBuilder.now().endOf(5).toDate().time
                }

                PeriodMode.Week -> {
                    // Week and Month both end at the current moment, and their start is found by
                    // calling add on the current date with -7 or -30.
                    start = DateBuilder.now().add(-7, 6).toDate().time
                    DateBuilder.now().toDate().time
                }

                PeriodMode.Month -> {
                    start = DateBuilder.now().add(-30, 6).toDate().time
                    DateBuilder.now().toDate().time
                }

                PeriodMode.Custom -> {
                    // A periodEnd of 0 counts as an open end and is replaced by the current time.
                    // Both bounds are widened to whole days, so choosing the same day for start
                    // and end covers that entire day.
                    val e = if (periodEnd == 0L) System.currentTimeMillis() else periodEnd
                    start = DateBuilder.of(periodStart).startOf(Calendar.DAY_OF_MONTH).toDate().time
                    DateBuilder.of(e).endOf(Calendar.DAY_OF_MONTH).toDate().time
                }

                else -> null
            }
            return start to end
        }

    /**
     * A new list is built on every access. It holds the four fixed withdrawal types that are sent
     * whatever the debit flags say.
     */
    private val withdrawalOperationTypes: List<String>
        get() = arrayOf(
            "MerchantWithdraw",
            "WalletWithdraw",
            "ExternalDebit",
            "InternalDebit"
        ).toList()

    fun toRequest(): HistoryFilterRequest {
        // With Payments, each enabled flag adds one id. For example, isShowWallet and isShowGoods
        // true with the rest false gives WalletRefill and ItemPurchase. Withdrawals adds all four
        // withdrawal types. Any other filter leaves the list empty.
        val ids = mutableListOf<String>()
        when (operationsFilter) {
            OperationsFilter.Payments -> {
                if (isShowWallet) ids.add("WalletRefill")
                if (isExternalEnrollment) ids.add("ExternalEnrollment")
                if (isInternalEnrollment) ids.add("InternalEnrollment")
                if (isShowGoods) ids.add("ItemPurchase")
                if (isShowPartners) ids.add("MerchantRefill")
            }
            OperationsFilter.Withdrawals -> ids.addAll(withdrawalOperationTypes)
            else -> {}
        }

        val partnersIds = mutableListOf<String>()
        // Partner ids are sent only when the filter is neither Withdrawals nor All. With All, a
        // non-empty partnersList is still left out of the request.
        if (partnersList.isNotEmpty() && operationsFilter != OperationsFilter.Withdrawals) {
            if (operationsFilter != OperationsFilter.All) {
                partnersList.forEach {
                    partnersIds.add(it.id)
                }
            }
        }
        // The bounds are computed when this call runs, so the Day, Week and Month ranges depend on
        // the time of the call.
        val (start, end) = periodBounds
        return HistoryFilterRequest(start, end, ids, partnersIds)
    }

    /**
     * The check returns true at the first value that differs from its default. Only the period
     * mode, the operations filter, the three show flags and the partner list are checked.
     */
    val isFiltered: Boolean
        get() = when {
            periodMode != PeriodMode.All -> true
            operationsFilter != OperationsFilter.All -> true
            !isShowPartners -> true
            !isShowWallet -> true
            !isShowGoods -> true
            partnersList.size > 0 -> true
            else -> false
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel. Enums are written by name, so renaming a
     * constant stops older Parcels from being read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(periodStart)
        parcel.writeLong(periodEnd)
        parcel.writeInt(if (isShowPartners) 1 else 0)
        parcel.writeInt(if (isShowWallet) 1 else 0)
        parcel.writeInt(if (isShowGoods) 1 else 0)
        parcel.writeInt(if (isExternalEnrollment) 1 else 0)
        parcel.writeInt(if (isInternalEnrollment) 1 else 0)
        parcel.writeInt(if (isInternalDebit) 1 else 0)
        parcel.writeInt(if (isExternalDebit) 1 else 0)
        parcel.writeString(periodMode.name)
        parcel.writeString(operationsFilter.name)
        // The list is written as a count followed by each element. The reader uses that count to
        // size the list and to know how many elements to read.
        parcel.writeInt(partnersList.size)
        partnersList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ZalvovikHistoryFilterOld> {
        override fun createFromParcel(parcel: Parcel): ZalvovikHistoryFilterOld {
            val periodStart = parcel.readLong()
            val periodEnd = parcel.readLong()
            val showPartners = parcel.readInt() != 0
            val showWallet = parcel.readInt() != 0
            val showGoods = parcel.readInt() != 0
            val externalEnrollment = parcel.readInt() != 0
            val internalEnrollment = parcel.readInt() != 0
            val internalDebit = parcel.readInt() != 0
            val externalDebit = parcel.readInt() != 0
            // valueOf throws if the stored name no longer matches a constant, and !! throws if the
            // string is null.
            val periodMode = PeriodMode.valueOf(parcel.readString()!!)
            val operationsFilter = OperationsFilter.valueOf(parcel.readString()!!)
            val partnersListSize = parcel.readInt()
            val partners = ArrayList<LinkedBookmaker>(partnersListSize)
            // The loop reads exactly the stored count of elements, and a count of 0 gives an empty
            // list.
            for (i in 0 until partnersListSize) {
                val partner = LinkedBookmaker.CREATOR.createFromParcel(parcel)
                partners.add(partner)
            }
            return ZalvovikHistoryFilterOld(
                periodStart,
                periodEnd,
                showPartners,
                showWallet,
                showGoods,
                externalEnrollment,
                internalEnrollment,
                internalDebit,
                externalDebit,
                periodMode,
                operationsFilter,
                partners,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ZalvovikHistoryFilterOld?> {
            return arrayOfNulls(size)
        }
    }
}
