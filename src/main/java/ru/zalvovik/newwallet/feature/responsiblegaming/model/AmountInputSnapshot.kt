/*
 * Parcelable snapshot of an amount-input restriction item with its enabled flag, toggle state and
 * BigDecimal amount. Equality and hashing treat amounts by value, so 5.0 and 5.00 count as the
 * same snapshot.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.newwallet.core.utils.DecimalUtils

data class AmountInputSnapshot(
    override val isEnabled: Boolean = true,
    override val isToggleChecked: Boolean = false,
    val amount: BigDecimal = BigDecimal.ZERO
) : RestrictionItemSnapshot(isEnabled, isToggleChecked) {

    override val isPeriodUnset: Boolean get() = DecimalUtils.isZero(amount)

    // isEnabled is not part of equality; amounts are compared by value, ignoring scale
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AmountInputSnapshot::class.java != other?.javaClass) return false
        other as AmountInputSnapshot
        if (isToggleChecked != other.isToggleChecked) return false
        return amount.compareTo(other.amount) == 0
    }

    override fun hashCode(): Int {
        // Strips trailing zeros so values equal under compareTo hash alike, for example 5.0 and
        // 5.00 both become 5 before hashing; isEnabled stays out to match equals.
        return isToggleChecked.hashCode() * 31 + amount.stripTrailingZeros().hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 and come back as non-zero checks; fields are written enabled,
        // toggle, amount, the order createFromParcel reads them.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isToggleChecked) 1 else 0)
        dest.writeSerializable(amount)
    }

    companion object CREATOR : Parcelable.Creator<AmountInputSnapshot> {
        override fun createFromParcel(parcel: Parcel): AmountInputSnapshot {
            return AmountInputSnapshot(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<AmountInputSnapshot?> = arrayOfNulls(size)
    }
}
