/*
 * Holds the SBP settings screen state: the phone number, the allowed bank count, the bank list,
 * several boolean flags and the default bank's name. writeToParcel flattens these into a Parcel,
 * and CREATOR.createFromParcel reads them back positionally. Both must list the fields in the same
 * order, or every value after the first mismatch is misread.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.settings

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.BankInfo
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

internal data class SbpSettingsState(
    val phoneNumber: String = "",
    val allowedBanksCount: Int = 0,
    val banksList: List<BankInfo> = emptyList(),
    val isLoadingVisible: Boolean = true,
    val isErrorVisible: Boolean = false,
    val isBankDefaultToggleChecked: Boolean = false,
    val isBankDefaultVisible: Boolean = false,
    val defaultBankName: String = "",
) : BaseState {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeInt(allowedBanksCount)
        // The size goes before the items so the reader loops over exactly that many BankInfo
        // entries. An empty list writes just 0.
        parcel.writeInt(banksList.size)
        for (item in banksList) {
            item.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints: 1 for true, 0 for false.
        parcel.writeInt(if (isLoadingVisible) 1 else 0)
        parcel.writeInt(if (isErrorVisible) 1 else 0)
        parcel.writeInt(if (isBankDefaultToggleChecked) 1 else 0)
        parcel.writeInt(if (isBankDefaultVisible) 1 else 0)
        parcel.writeString(defaultBankName)
    }

    companion object CREATOR : Parcelable.Creator<SbpSettingsState> {

        override fun createFromParcel(parcel: Parcel): SbpSettingsState {
            val phoneNumber = parcel.readString()!!
            val allowedBanksCount = parcel.readInt()
            val banksListSize = parcel.readInt()
            val banksList = mutableListOf<BankInfo>().apply {
                repeat(banksListSize) {
                    // Each entry is built by BankInfo's own parcel creator. It must consume
                    // exactly what BankInfo.writeToParcel wrote, or the flags after the list are
                    // read from the wrong position.
                    add(parcelableCreator<BankInfo>().createFromParcel(parcel))
                }
            }
            // Any nonzero int reads back as true, so the 1 written for true returns true and 0
            // returns false.
            val isLoadingVisible = parcel.readInt() != 0
            val isErrorVisible = parcel.readInt() != 0
            val isBankDefaultToggleChecked = parcel.readInt() != 0
            val isBankDefaultVisible = parcel.readInt() != 0
            // The !! throws if a null string is read. writeToParcel only writes non-null strings
            // here.
            val defaultBankName = parcel.readString()!!
            // The arguments are positional and must follow the constructor's parameter order.
            return SbpSettingsState(
                phoneNumber,
                allowedBanksCount,
                banksList,
                isLoadingVisible,
                isErrorVisible,
                isBankDefaultToggleChecked,
                isBankDefaultVisible,
                defaultBankName,
            )
        }

        override fun newArray(size: Int): Array<SbpSettingsState?> = arrayOfNulls(size)
    }
}
