/*
 * Bundles a possibly absent linked bookmaker, a list of pockets and a possibly absent other
 * payment so they can be cached and passed together as one Parcel. writeToParcel writes the nested
 * objects inline rather than as tagged Parcelables, so PrecachedPaymentDataCreator has to call
 * each type's CREATOR directly in the same order. Equality and hashing use the three fields, so
 * bookmakers are matched by their id only.
 */
package ru.zalvovik.newwallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.domain.model.otherpayment.OtherPayment

/**
 * Представляет собой сущность, которая хранит в себе кеш для списка платежных средств и привязанного букмекерского счета.
 * @param linkedBookmaker Кешируемое платежное средство привязанного букмекерского счета.
 * @param pockets Кешированный список с платежными средствами.
 * @param otherPayment Кешируемое другое платежное средство.
 */
internal class PrecachedPaymentData(
    private val linkedBookmaker: LinkedBookmaker?,
    private val pockets: List<Pocket>,
    private val otherPayment: OtherPayment?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrecachedPaymentData> = PrecachedPaymentDataCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * pockets is compared with list equality, so both content and order of pockets matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecachedPaymentData) return false

        if (linkedBookmaker != other.linkedBookmaker) return false
        if (pockets != other.pockets) return false
        if (otherPayment != other.otherPayment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linkedBookmaker?.hashCode() ?: 0
        result = 31 * result + pockets.hashCode()
        result = 31 * result + (otherPayment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrecachedPaymentData(linkedBookmaker=$linkedBookmaker, pockets=$pockets, otherPayment=$otherPayment)"
    }

    /**
     * Nullable nested objects are preceded by a 0/1 presence marker, and their writeToParcel is
     * called directly, so the reader must know each type in advance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (linkedBookmaker == null) {
            writeInt(0)
        } else {
            writeInt(1)
            linkedBookmaker.writeToParcel(parcel, flags)
        }
        // The size prefix tells the reader how many Pocket records follow. An empty list writes
        // just 0.
        writeInt(pockets.size)
        pockets.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (otherPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            otherPayment.writeToParcel(parcel, flags)
        }
    }

    class PrecachedPaymentDataCreator : Parcelable.Creator<PrecachedPaymentData> {
        override fun createFromParcel(parcel: Parcel): PrecachedPaymentData = with(parcel) {
            PrecachedPaymentData(
                linkedBookmaker = if (readInt() == 0) {
                    null
                } else {
                    LinkedBookmaker.CREATOR.createFromParcel(parcel)
                },
                pockets = mutableListOf<Pocket>().apply {
                    // Reads the count first, then that many Pockets in their original order. A
                    // count of 0 leaves the list empty.
                    repeat(readInt()) {
                        this.add(Pocket.CREATOR.createFromParcel(parcel))
                    }
                },
                otherPayment = if (readInt() == 0) {
                    null
                } else {
                    OtherPayment.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<PrecachedPaymentData?> = arrayOfNulls(size)
    }
}
