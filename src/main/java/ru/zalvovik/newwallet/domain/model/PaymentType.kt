/*
 * Lists payment types, each with a code and an isExternal flag. Codes resolve case-insensitively,
 * with Unknown as the fallback, and a constant travels in a Parcel as its name.
 */
package ru.zalvovik.newwallet.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class PaymentType(
    val code: String,
    val isExternal: Boolean,
) : Parcelable {

    ItemPurchase(code = "ItemPurchase", isExternal = false),
    MerchantRefill(code = "MerchantRefill", isExternal = true),
    WalletRefill(code = "WalletRefill", isExternal = false),
    WalletWithdraw(code = "WalletWithdraw", isExternal = true),
    Unknown(code = "xxx", isExternal = false);

    /**
     * Unknown also stands for "nothing chosen", so any other type counts as selected.
     */
    fun isSelected(): Boolean = this != Unknown

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentType> = ParcelCreator()

        @JvmStatic
        fun fromCode(code: String): PaymentType {
            return findByCode(code)
        }

        fun findByCode(searchingCode: String): PaymentType {
            return values().find { it.code.equals(searchingCode, ignoreCase = true) }
                ?: PaymentType.Unknown
        }

        class ParcelCreator : Parcelable.Creator<PaymentType> {

            /**
             * Restores through valueOf on the name, not the code, so Unknown comes back from
             * "Unknown", not from "xxx". A null string throws.
             */
            override fun createFromParcel(parcel: Parcel): PaymentType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PaymentType?> = arrayOfNulls(size)
        }
    }
}
