/*
 * Holds the settings screen state, with defaults for a fresh screen, and parcels it by hand: two
 * strings, an optional message, then seven flags as ints. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them, or every later value shifts.
 */
package ru.zalvovik.newwallet.presentation.settings

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.settings.SettingsMessage
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

data class SettingsState(
    val phone: String = "",
    val email: String = "",
    val message: SettingsMessage? = null,
    val isBlocked: Boolean = false,
    val isMasterpassEnabled: Boolean = false,
    val isRefreshVisible: Boolean = false,
    val isWarningBalanceVisible: Boolean = false,
    val isPaymentAllowed: Boolean = true,
    val isEmailConfirmed: Boolean = true,
    val isEmailSend: Boolean = false
): BaseState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        // A 0 or 1 marker comes before the message, so the reader knows whether the message's
        // fields follow. Without the marker, a null message would make the next flag be read as
        // message data.
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The message writes its fields inline without a class name, so the reader rebuilds it
            // through parcelableCreator for SettingsMessage.
            message.writeToParcel(parcel, flags)
        }
        // With every default, the parcel holds "", "", 0, and then the flags 0, 0, 0, 0, 1, 1, 0.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isMasterpassEnabled) 1 else 0)
        parcel.writeInt(if (isRefreshVisible) 1 else 0)
        parcel.writeInt(if (isWarningBalanceVisible) 1 else 0)
        parcel.writeInt(if (isPaymentAllowed) 1 else 0)
        parcel.writeInt(if (isEmailConfirmed) 1 else 0)
        parcel.writeInt(if (isEmailSend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsState> {
        override fun createFromParcel(parcel: Parcel): SettingsState {
            return SettingsState(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<SettingsMessage>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingsState?> {
            return arrayOfNulls(size)
        }
    }
}
