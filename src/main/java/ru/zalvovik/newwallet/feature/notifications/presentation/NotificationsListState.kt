/*
 * Holds the notification list screen's state: progress and refresh flags, the dated sections and
 * an error flag. Its Parcel code is written by hand, so writeToParcel and createFromParcel must
 * keep the same field order: progress, refresh, section count, the sections, then error. Each
 * boolean is written as 1 or 0, and any nonzero value reads back as true. Each section writes and
 * reads itself through NotificationListSection.
 */
package ru.zalvovik.newwallet.feature.notifications.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.notifications.presentation.list.NotificationListSection
import ru.zalvovik.newwallet.presentation.core.BaseState

data class NotificationsListState(
    val isProgressVisible: Boolean = true,
    val isRefreshVisible: Boolean = false,
    val listNotification: List<NotificationListSection> = emptyList(),
    val isError: Boolean = false
) : BaseState {

    /**
     * The companion is named CREATOR so Android finds it as the static CREATOR field when it
     * rebuilds this state from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationsListState> {
        override fun createFromParcel(source: Parcel): NotificationsListState {
            return source.run {
                val progressVisibleParam = readInt() != 0
                val refreshVisibleParam = readInt() != 0
                val notificationsParam =
                    List(readInt()) { NotificationListSection.CREATOR.createFromParcel(source) }
                val errorParam = readInt() != 0
                NotificationsListState(
                    progressVisibleParam,
                    refreshVisibleParam,
                    notificationsParam,
                    errorParam
                )
            }
        }

        override fun newArray(size: Int): Array<NotificationsListState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (isProgressVisible) 1 else 0))
        dest.writeInt((if (isRefreshVisible) 1 else 0))
        // The count goes before the sections so the reader knows how many to read.
        dest.writeInt(listNotification.size)
        listNotification.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt((if (isError) 1 else 0))
    }
}
