package ru.zalvovik.newwallet.feature.historypaymentsold.details.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

/**
 * Платеж из истории
 * @param datetime день и время создания платежа.
 * @param requestId id транзакции.
 * @param amount сумма платежа.
 * @param fee размер комиссии.
 * @param totalAmount общая сумма.
 * @param paymentIconUrl иконка получателя транзакции.
 * @param paymentChannelName получатель транзакции.
 * @param paymentTypeName тип транзакции.
 * @param srcChannel канал плательщика транзакции.
 * @param dstChannel канал получателя транзакции.
 * @param srcPaymentNumber данные плательщика транзакции.
 * @param dstPaymentNumber данные получателя транзакции.
 * @param details детали транзакции.
 * @param hasPrintForm флаг наличия печатной формы.
 * @param srcBackgroundColour цвет фона плательщика транзакции.
 * @param dstBackgroundColour цвет фона получателя транзакции.
 * @param isIncomplete флаг незавершенной транзакции.
 */
data class HistoryPayment(
    val datetime: Date? = null,
    val requestId: String = "",
    val amount: ZalvovikMoney? = null,
    val fee: ZalvovikMoney? = null,
    val totalAmount: BigDecimal? = amount?.amount?.plus(fee?.amount ?: BigDecimal.ZERO),
    val paymentIconUrl: String? = null,
    val paymentChannelName: String? = null,
    val paymentTypeName: PaymentHistoryType = PaymentHistoryType.Other(""),
    val srcChannel: String? = null,
    val dstChannel: String? = null,
    val srcPaymentNumber: String? = null,
    val dstPaymentNumber: String? = null,
    val details: String? = null,
    val hasPrintForm: Boolean = false,
    val srcBackgroundColour: String? = null,
    val dstBackgroundColour: String? = null,
    val isIncomplete: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout. createFromParcel reads the same fields in the same
     * order, so a new field must go in the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(datetime)
        parcel.writeString(requestId)
        // A 0/1 marker comes before each nullable money value. The reader calls
        // ZalvovikMoney.createFromParcel only after reading 1.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fee.writeToParcel(parcel, flags)
        }
        // totalAmount is stored as it is, not recomputed on read. Its default is amount plus fee,
        // with a missing fee counted as zero (100.00 + 1.50 = 101.50), and it is null when amount
        // is null.
        parcel.writeSerializable(totalAmount)
        parcel.writeString(paymentIconUrl)
        parcel.writeString(paymentChannelName)
        // writeParcelable also records the class, so readParcelable restores the exact
        // PaymentHistoryType subtype.
        parcel.writeParcelable(paymentTypeName, flags)
        parcel.writeString(srcChannel)
        parcel.writeString(dstChannel)
        parcel.writeString(srcPaymentNumber)
        parcel.writeString(dstPaymentNumber)
        parcel.writeString(details)
        // Booleans are stored as 1/0 and read back as != 0.
        parcel.writeInt(if (hasPrintForm) 1 else 0)
        parcel.writeString(srcBackgroundColour)
        parcel.writeString(dstBackgroundColour)
        parcel.writeInt(if (isIncomplete) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HistoryPayment> {

        override fun createFromParcel(parcel: Parcel): HistoryPayment {
            // The arguments are positional and follow both constructor order and write order. The
            // `!!` calls hold because requestId and paymentTypeName are non-null when written.
            return HistoryPayment(
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ZalvovikMoney.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ZalvovikMoney.createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<PaymentHistoryType>(HistoryPayment::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HistoryPayment?> {
            return arrayOfNulls(size)
        }

    }

}
