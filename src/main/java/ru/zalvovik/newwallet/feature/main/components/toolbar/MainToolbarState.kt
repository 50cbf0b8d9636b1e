/*
 * Holds the toolbar's display state as an immutable value and writes it into a Parcel so it can be
 * saved and restored. writeToParcel and CREATOR.createFromParcel are matched by position, so both
 * must keep the same field order.
 */
package ru.zalvovik.newwallet.feature.main.components.toolbar

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.core.BaseState

data class MainToolbarState(
    val phone: String = "",
    val isBlocked: Boolean = false,
    val balance: BigDecimal = BigDecimal.ZERO,
    val statusType: AccountStatusType = AccountStatusType.UNKNOWN,
    val isVisibleBadgeNotification: Boolean = false,
    val isQrScannerEnabled: Boolean = false,
) : BaseState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(phone)
        // Booleans are written as 1 or 0 and read back as != 0, so any nonzero int reads as true.
        writeInt(if (isBlocked) 1 else 0)
        writeSerializable(balance)
        // The enum is stored by name and restored with valueOf, so renaming or removing a constant
        // makes reading an older parcel throw IllegalArgumentException.
        writeString(statusType.name)
        writeInt(if (isVisibleBadgeNotification) 1 else 0)
        writeInt(if (isQrScannerEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainToolbarState> {
        override fun createFromParcel(parcel: Parcel): MainToolbarState {
            // The reads follow the write order: phone, isBlocked, balance, statusType, badge flag,
            // QR flag. A null phone string becomes "" through orEmpty().
            return MainToolbarState(
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                AccountStatusType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MainToolbarState?> {
            return arrayOfNulls(size)
        }
    }
}
