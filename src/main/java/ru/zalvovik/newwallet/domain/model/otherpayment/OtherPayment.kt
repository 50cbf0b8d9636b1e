/*
 * Describes a payment option with optional text fields, a category, an account validator and two
 * optional colours, and is Parcelable so Android can pass it between components. writeToParcel and
 * the private Parcel constructor work as a pair: fields are written and read back in one fixed
 * order, so adding or reordering a field means changing both together. CREATOR is what the
 * platform calls to rebuild an instance from a Parcel.
 */
package ru.zalvovik.newwallet.domain.model.otherpayment

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.AccountValidator as AccountValidatorType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType as PaymentCategory

data class OtherPayment(
        val channel: String? = null,
        val name: String? = null,
        val iconUrl: String? = null,
        val accountLabel: String? = null,
        val category: PaymentCategory = PaymentCategory.UNKNOWN,
        val accountValidator: AccountValidatorType = AccountValidatorType.Unknown,
        val primaryColor: Int? = null,
        val secondaryColor: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherPayment> = object : Parcelable.Creator<OtherPayment> {
            override fun newArray(size: Int): Array<OtherPayment?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcelIn: Parcel): OtherPayment {
                return OtherPayment(parcelIn)
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each colour comes after a presence flag: a
     * flag of 0 yields null, and any other flag makes the next int the colour value.
     */
    private constructor(parcel: android.os.Parcel) : this(
            channel = parcel.readString(),
            name = parcel.readString(),
            iconUrl = parcel.readString(),
            accountLabel = parcel.readString(),
            category = PaymentCategory.valueOf(parcel.readString()!!),
            accountValidator = AccountValidatorType.valueOf(parcel.readString()!!),
            primaryColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            secondaryColor = if (parcel.readInt() == 0) null else parcel.readInt()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(accountLabel)
        // Category and validator are stored by their name, and the reader rebuilds them with
        // valueOf, which throws if that name is unknown.
        parcel.writeString(category.name)
        parcel.writeString(accountValidator.name)
        if (primaryColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(primaryColor)
        }
        if (secondaryColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryColor)
        }
    }
}
