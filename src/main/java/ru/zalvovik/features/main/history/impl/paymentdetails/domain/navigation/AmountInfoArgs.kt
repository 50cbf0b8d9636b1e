/*
 * Carries an amount and its currency as a hand-written Parcelable value. Equality and hashing use
 * both fields, so instances can be compared when nested inside other argument objects.
 * writeToParcel and the CREATOR companion must use the same field order: amount first, then
 * currency.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.model.common.Currency

internal class AmountInfoArgs(
    val amount: BigDecimal,
    val currency: Currency,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInfoArgs) return false

        if (amount != other.amount) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "AmountInfoArgs(amount=$amount, currency=$currency)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        // Only the enum name is written, so reading fails in valueOf if the reading side does not
        // know that name.
        dest.writeString(currency.name)
    }

    internal companion object CREATOR : Parcelable.Creator<AmountInfoArgs> {
        /**
         * PaymentDataArgs also calls this directly to read the amounts nested in its own parcel.
         */
        override fun createFromParcel(parcel: Parcel): AmountInfoArgs = AmountInfoArgs(
            amount = parcel.readSerializable() as BigDecimal,
            currency = Currency.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<AmountInfoArgs?> = arrayOfNulls(size)
    }
}
