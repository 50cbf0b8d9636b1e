/*
 * Models one payment history entry that Gson fills from the JSON keys in @SerializedName, with
 * amounts as ZalvovikMoney and the rest as optional strings and flags. It crosses Android Parcels:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, called from
 * CREATOR, reads them back in that order. Equality and hashing use requestId alone, while
 * compareTo orders entries by datetime, so deduplication and sorting use different keys.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.history.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

/**
 * Although this is a data class, equals and hashCode below are overridden. Two entries with the
 * same requestId are therefore equal even if their dates or amounts differ. compareTo can return 0
 * for entries that are not equal, such as two requestIds at the same datetime.
 */
data class PaymentHistoryResponse(

    @SerializedName("datetime")
    val datetime: Date? = null,

    @SerializedName("requestId")
    val requestId: String = "",

    @SerializedName("amount")
    val amount: ZalvovikMoney? = null,

    @SerializedName("fee")
    val fee: ZalvovikMoney? = null,

    @SerializedName("paymentIconUrl")
    val paymentIconUrl: String? = null,

    @SerializedName("paymentChannelName")
    val paymentChannelName: String? = null,

    @SerializedName("paymentTypeName")
    val paymentTypeName: String? = null,

    @SerializedName("srcChannel")
    val srcChannel: String? = null,

    @SerializedName("dstChannel")
    val dstChannel: String? = null,

    @SerializedName("srcPaymentNumber")
    val srcPaymentNumber: String? = null,

    @SerializedName("dstPaymentNumber")
    val dstPaymentNumber: String? = null,

    @SerializedName("details")
    val details: String? = null,

    @SerializedName("srcChannelName")
    val srcChannelName: String? = null,

    @SerializedName("dstChannelName")
    val dstChannelName: String? = null,

    @SerializedName("hasPrintForm")
    val hasPrintForm: Boolean = false,

    @SerializedName("srcBackgroundColour")
    val srcBackgroundColour: String? = null,

    @SerializedName("dstBackgroundColour")
    val dstBackgroundColour: String? = null,

    @SerializedName("isIncomplete")
    val isIncomplete: Boolean = false

) : Comparable<PaymentHistoryResponse>, Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Amount and fee each follow an
     * int flag: 1 means a nested ZalvovikMoney follows and 0 means null. The two booleans come
     * back from ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        if (parcel.readInt() != 0) ZalvovikMoney.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ZalvovikMoney.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(datetime)
        parcel.writeString(requestId)
        // The presence flag lets the constructor know whether to read a nested ZalvovikMoney or to
        // leave amount null.
        if (amount != null) {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (fee != null) {
            parcel.writeInt(1)
            fee.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentIconUrl)
        parcel.writeString(paymentChannelName)
        parcel.writeString(paymentTypeName)
        parcel.writeString(srcChannel)
        parcel.writeString(dstChannel)
        parcel.writeString(srcPaymentNumber)
        parcel.writeString(dstPaymentNumber)
        parcel.writeString(details)
        parcel.writeString(srcChannelName)
        parcel.writeString(dstChannelName)
        parcel.writeInt(if (hasPrintForm) 1 else 0)
        parcel.writeString(srcBackgroundColour)
        parcel.writeString(dstBackgroundColour)
        parcel.writeInt(if (isIncomplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores every field but requestId, so collections that rely on equals treat a changed copy
     * of an entry as the same entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PaymentHistoryResponse
        return requestId == that.requestId
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    // Newest first; entries without a date go before the others
    override fun compareTo(other: PaymentHistoryResponse): Int {
        // For example, an entry dated 2 March against one dated 1 March gets Date.compareTo = 1,
        // negated to -1, so the later one sorts first. Two null dates compare as 0.
        return when {
            datetime == null -> if (other.datetime == null) 0 else -1
            other.datetime == null -> 1
            else -> -datetime.compareTo(other.datetime)
        }
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to rebuild entries from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryResponse {
            return PaymentHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
