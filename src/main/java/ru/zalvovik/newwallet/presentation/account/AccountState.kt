/*
 * Account screen state: a loading flag, the status, the phone, the feature items and visibility
 * flags, written to a Parcel and read back. Booleans are stored as ints (1 or 0) and read as
 * nonzero checks, the status as its enum name, and the feature list as a count followed by each
 * item's own fields.
 */
package ru.zalvovik.newwallet.presentation.account

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

data class AccountState(
    val isLoading: Boolean = false,
    val statusState: AccountStatusType,
    val userPhone: String,
    val featuresItem: List<AccountFeaturesItem>,
    val isStatusClickable: Boolean = true,
    val isStatusInformationVisible: Boolean,
    val isEmailNotConfirmedNotificationVisible: Boolean
) : BaseState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(statusState.name)
        parcel.writeString(userPhone)
        // The size goes first so createFromParcel knows how many items to read back; two items
        // write 2, then both items in list order.
        parcel.writeInt(featuresItem.size)
        for (item in featuresItem) item.writeToParcel(parcel, flags)
        parcel.writeInt(if (isStatusClickable) 1 else 0)
        parcel.writeInt(if (isStatusInformationVisible) 1 else 0)
        parcel.writeInt(if (isEmailNotConfirmedNotificationVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountState> {
        override fun createFromParcel(parcel: Parcel): AccountState {
            return AccountState(
                parcel.readInt() != 0,
                AccountStatusType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                List(parcel.readInt()) {
                    AccountFeaturesItem.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountState?> {
            return arrayOfNulls(size)
        }
    }
}
