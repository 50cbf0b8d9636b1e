/*
 * Holds the paid-notification screen's UI state as an immutable data class and saves it to, and
 * restores it from, an Android Parcel by hand. writeToParcel and the CREATOR's createFromParcel
 * write and read the same fields in the same order with no field tags. Any added, removed or
 * reordered field therefore has to change both sides together.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.account.paidnotification.model.Block
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.feature.paidnotifications.model.ProlongationStatus
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus as ServiceStatus

/**
 * The defaults form the initial state: isLoadingData starts true so a fresh state is in first-load
 * mode, while every text is empty, every other flag is off and the block list is empty.
 */
data class PaidNotificationState(
    val confirmTitle: String = "",
    val confirmMessage: String = "",
    val confirmPositiveButton: String = "",
    val prolongationEnabled: Boolean = false,
    val prolongationStatus: ProlongationStatus = ProlongationStatus.OFF,
    val statusText: String = "",
    val statusService: ServiceStatus = ServiceStatus.TURN_OFF,
    val changeStatus: String = "",
    val isLoading: Boolean = false,
    val isLoadingData: Boolean = true,
    val isRefreshLoadingData: Boolean = false,
    val isError: Boolean = false,
    val paidNotificationTextBlocks: List<Block> = emptyList(),
    val isVisible: Boolean = true,
    val isShowLowBalanceDialog: Boolean = false,
) : BaseState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(confirmTitle)
            writeString(confirmMessage)
            writeString(confirmPositiveButton)
            // Booleans go out as 1 or 0, and the read side treats any non-zero int as true.
            writeInt(if (prolongationEnabled) 1 else 0)
            // Enums are stored by constant name and read back with valueOf, so renaming a constant
            // makes restoring an older parcel throw IllegalArgumentException.
            writeString(prolongationStatus.name)
            writeString(statusText)
            writeString(statusService.name)
            writeString(changeStatus)
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isLoadingData) 1 else 0)
            writeInt(if (isRefreshLoadingData) 1 else 0)
            writeInt(if (isError) 1 else 0)
            // The count precedes the blocks so the reader knows how many to consume; two blocks
            // write 2 followed by two Block payloads.
            writeInt(paidNotificationTextBlocks.size)
            paidNotificationTextBlocks.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(if (isVisible) 1 else 0)
            writeInt(if (isShowLowBalanceDialog) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaidNotificationState> {
        override fun createFromParcel(parcel: Parcel): PaidNotificationState {
            return PaidNotificationState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                ProlongationStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                ServiceStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Block>().apply {
                    // Block.CREATOR reads each block's fields, so it must consume exactly what
                    // Block.writeToParcel wrote, or every later field is read from the wrong
                    // offset.
                    repeat(parcel.readInt()) {
                        add(Block.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PaidNotificationState?> = arrayOfNulls(size)
    }
}
