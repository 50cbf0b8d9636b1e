package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Информация об истории платежей.
 *
 * @param requestId Номер запроса. Строка
 * @param amount Сумма транзакции
 * @param fee Комиссия
 * @param datetime Дата совершения платежа
 * @param paymentIconUrl Ссылка на иконку платежа
 * @param paymentChannelName Канал поступления/списания
 * @param paymentTypeName Тип поступления/списания
 * @param srcChannelName Канал отправителя
 * @param dstChannelName Канал получателя
 */
class PaymentHistory(
    @SerializedName("datetime") private val datetime: Date? = null,
    @SerializedName("requestId") private val requestId: String? = "",
    @SerializedName("amount") private val amount: ZalvovikMoney? = null,
    @SerializedName("fee") private val fee: ZalvovikMoney? = null,
    @SerializedName("paymentIconUrl") private val paymentIconUrl: String? = null,
    @SerializedName("paymentChannelName") private val paymentChannelName: String? = null,
    @SerializedName("paymentTypeName") private val paymentTypeName: String? = null,
    @SerializedName("srcChannelName") private val srcChannelName: String? = null,
    @SerializedName("dstChannelName") private val dstChannelName: String? = null
) : Comparable<PaymentHistory>, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so only PaymentHistory instances can be equal.
        if (other == null || other.javaClass != PaymentHistory::class.java) return false

        // Equality and hashCode rest on requestId alone, so two entries with the same request id
        // are equal whatever their amounts or dates.
        return requestId == (other as PaymentHistory).requestId
    }

    override fun compareTo(other: PaymentHistory): Int {
        // Negating Date.compareTo orders entries newest first; an entry whose datetime is null
        // sorts ahead of a dated one, and two undated entries compare as equal.
        val otherDate = other.datetime
        return when {
            datetime == null && otherDate == null -> 0
            datetime == null -> -1
            otherDate == null -> 1
            else -> -datetime.compareTo(otherDate)
        }
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int = requestId?.hashCode() ?: 0

    override fun toString(): String {
        return "PaymentHistory(datetime=$datetime, requestId=$requestId, amount=$amount, fee=$fee, paymentIconUrl=$paymentIconUrl, paymentChannelName=$paymentChannelName, paymentTypeName=$paymentTypeName, srcChannelName=$srcChannelName, dstChannelName=$dstChannelName)"
    }

    /** Метод для заполнения описания объекта */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is the parcel format and createFromParcel reads the same sequence;
        // writeSerializable also accepts a null datetime.
        dest.writeSerializable(datetime)
        dest.writeString(requestId)
        // amount and fee are each written as a 1/0 flag, followed by the ZalvovikMoney body only when
        // present.
        amount?.let {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        fee?.let {
            dest.writeInt(1)
            fee.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(paymentIconUrl)
        dest.writeString(paymentChannelName)
        dest.writeString(paymentTypeName)
        dest.writeString(srcChannelName)
        dest.writeString(dstChannelName)
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistory> {


        /** Метод для воссоздания объекта из потока */
        override fun createFromParcel(parcel: Parcel): PaymentHistory = with(parcel) {
            PaymentHistory(
                datetime = readSerializable() as Date?,
                requestId = readString(),
                amount = if (parcel.readInt() != 0) ZalvovikMoney.CREATOR.createFromParcel(parcel) else null,
                fee = if (parcel.readInt() != 0) ZalvovikMoney.CREATOR.createFromParcel(this) else null,
                paymentIconUrl = readString(),
                paymentChannelName = readString(),
                paymentTypeName = readString(),
                srcChannelName = readString(),
                dstChannelName = readString()
            )
        }

        /** Нужно для создания массива объектов */
        override fun newArray(size: Int): Array<PaymentHistory?> = arrayOfNulls(size)
    }
}
