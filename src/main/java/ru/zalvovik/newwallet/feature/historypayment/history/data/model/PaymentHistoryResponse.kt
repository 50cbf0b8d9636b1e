/*
 * Models one payment history entry parsed from JSON, with nested category, money, cashback and
 * status objects and a list of child entries of the same type. For Android parceling,
 * writeToParcel writes every field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that exact order, so the two must change together. Nullable
 * nested objects travel behind an int presence flag, enums travel by name, and child entries are
 * written and read recursively after a count.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

data class PaymentHistoryResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("iconBackgroundColour")
    val iconBackgroundColour: String? = null,
    @SerializedName("contactless")
    val isContactless: Boolean = false,
    @SerializedName("paymentCategory")
    val paymentCategory: PaymentCategory? = null,
    @SerializedName("amount")
    val amount: ZalvovikMoney? = null,
    @SerializedName("cashback")
    val cashback: ZalvovikCashback? = null,
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("paymentStatus")
    val paymentStatus: PaymentStatusResponse? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("hasPDF")
    val hasPdf: Boolean = false,
    @SerializedName("hasBill")
    val hasBill: Boolean = false,
    @SerializedName("isTransfer")
    val isTransfer: Boolean = false,
    @SerializedName("historyElementType")
    val historyElementType: HistoryElementType = HistoryElementType.PAYMENT_OPERATION,
    @SerializedName("paymentOperations")
    val paymentOperations: List<PaymentHistoryResponse> = emptyList(),
    @SerializedName("discriminator")
    val discriminator: String? = null,
    @SerializedName("statusIcon")
    val statusIcon: String = "",
) : Parcelable {
    /**
     * Each argument reads the next value from the Parcel, so argument order is the wire format;
     * one extra or missing read shifts every later field and garbles the rest of the entry, child
     * entries included.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PaymentCategory.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ZalvovikCashback.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) PaymentStatusResponse.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        HistoryElementType.valueOf(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<PaymentHistoryResponse>(size).apply {
                repeat(size) { add(CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeString(iconBackgroundColour)
        parcel.writeInt(if (isContactless) 1 else 0)
        // Optional nested objects are preceded by a presence flag
        if (paymentCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentCategory.writeToParcel(parcel, flags)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        if (cashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashback.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        if (paymentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeInt(if (hasPdf) 1 else 0)
        parcel.writeInt(if (hasBill) 1 else 0)
        parcel.writeInt(if (isTransfer) 1 else 0)
        parcel.writeString(historyElementType.name)
        // Count goes first so the reader knows how many recursive records to consume; an empty
        // list writes just 0.
        parcel.writeInt(paymentOperations.size)
        for (operation in paymentOperations) {
            operation.writeToParcel(parcel, flags)
        }
        parcel.writeString(discriminator)
        parcel.writeString(statusIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentHistoryResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentHistoryResponse {
                return PaymentHistoryResponse(parcel)
            }

            override fun newArray(size: Int): Array<PaymentHistoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
