/*
 * Holds one restriction setting read by Gson under the SerializedName keys and flattens it into an
 * Android Parcel. The creator reads fields in exactly the order writeToParcel writes them. Nested
 * values are written inline by their own writeToParcel and read back by their own CREATOR, so
 * changing any of those layouts shifts every field after it.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountType
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

data class Restriction(

    @SerializedName("title")
    val title: String,
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("amount")
    val amount: ZalvovikMoney,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("isOn")
    val isOn: Boolean,
    @SerializedName("min")
    val min: ZalvovikMoney,
    @SerializedName("max")
    val max: ZalvovikMoney,
    @SerializedName("period")
    val period: RestrictionPeriod,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: AmountType,
    @SerializedName("periods")
    val selfRestrictionPeriods: List<SelfRestrictionPeriod>,
    @SerializedName("chosenPeriod")
    val chosenPeriod: SelfRestrictionPeriodName?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        alert.writeToParcel(this, flags)
        amount.writeToParcel(this, flags)
        // Booleans travel as ints, 1 for true and 0 for false; the creator reads any nonzero value
        // as true.
        writeInt(if (isEnabled) 1 else 0)
        writeInt(if (isOn) 1 else 0)
        min.writeToParcel(this, flags)
        max.writeToParcel(this, flags)
        period.writeToParcel(this, flags)
        writeString(status)
        // Enums travel by constant name and come back through valueOf, which throws
        // IllegalArgumentException for a name with no matching constant.
        writeString(type.name)
        // The count goes first so the creator knows how many elements to read: two periods are
        // written as 2, then two element blocks, and are rebuilt by List(2).
        writeInt(selfRestrictionPeriods.size)
        selfRestrictionPeriods.forEach {
            it.writeToParcel(this, flags)
        }
        // Flag 0 means null, and flag 1 is followed by the period name, so the creator reads the
        // flag before any string.
        if (chosenPeriod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(chosenPeriod.name)
        }
        Unit
    }

    override fun describeContents() = 0

    @Suppress("EXTERNAL_CLASS_EXTENDS_INTERNAL_INTERFACE")
    @SuppressLint("ParcelClassLoader")
    class RestrictionCreator: Parcelable.Creator<Restriction> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Restriction(
                readString()!!,
                Alert.CREATOR.createFromParcel(this),
                ZalvovikMoney.CREATOR.createFromParcel(this),
                readInt() != 0,
                readInt() != 0,
                ZalvovikMoney.CREATOR.createFromParcel(this),
                ZalvovikMoney.CREATOR.createFromParcel(this),
                RestrictionPeriod.CREATOR.createFromParcel(this),
                readString()!!,
                AmountType.valueOf(readString()!!),
                List(readInt()) { SelfRestrictionPeriod.CREATOR.createFromParcel(this) },
                if (readInt() == 0) null else {
                    SelfRestrictionPeriodName.valueOf(readString()!!)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Restriction>(size)
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which is where Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = RestrictionCreator()
    }
}
