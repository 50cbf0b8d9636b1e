/*
 * Holds a money amount as a string plus a currency code that defaults to RUR, with helpers that
 * turn the amount into BigDecimal or Long forms. String extensions do the parsing for the
 * digit-only and signed forms, and the Parcel form stores amount and then currency.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.utils.MoneyFormatter
import ru.zalvovik.newwallet.utils.extensions.parseDigitsAmount
import ru.zalvovik.newwallet.utils.extensions.parseSignedAmount
import java.math.BigDecimal
import java.math.RoundingMode

@Serializable
data class ZalvovikMoney @JvmOverloads constructor(

    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = RUR,
) : Parcelable {

    fun asBigDecimalTruncatedValue(): BigDecimal {
        return amount.parseDigitsAmount().setScale(0, RoundingMode.DOWN)
    }

    fun isZero(): Boolean {
        // A null amount gives false, while a non-numeric amount makes BigDecimal throw and
        // getOrDefault turns that into true.
        return runCatching { amount != null && BigDecimal(amount).compareTo(BigDecimal.ZERO) == 0 }
            .getOrDefault(true)
    }

    fun asBigDecimalValue(): BigDecimal {
        return amount.parseDigitsAmount()
    }

    fun asSignBigDecimalValue(): BigDecimal {
        return amount.parseSignedAmount()
    }

    fun asLongValue(): Long {
        // Keeps only the part before the first dot, so "12.50" gives 12. Null or unparsable input
        // gives 0.
        return amount?.let { MoneyFormatter.commaToDot(it) }?.split(".")?.first()?.toLongOrNull() ?: 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(amount)
        writeString(currencyCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZalvovikMoney> = ParcelCreator()

        const val RUR = "RUR"

        class ParcelCreator : Parcelable.Creator<ZalvovikMoney> {
            override fun createFromParcel(parcel: Parcel): ZalvovikMoney {
                // Nulls go straight into the constructor, so a null currency stays null instead of
                // becoming RUR.
                return ZalvovikMoney(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ZalvovikMoney?> {
                return arrayOfNulls(size)
            }
        }
    }

}
