/*
 * Groups notification items under one date, with Gson JSON names and hand-written Parcel code. It
 * writes the date as Serializable, then the item count and each item. createFromParcel reads them
 * back in that order and uses the kotlinx.parcelize creator for NotificationItem.
 */
package ru.zalvovik.newwallet.feature.notifications.presentation.list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.notifications.model.NotificationItem
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class NotificationListSection(
    @SerializedName("date")
    val date: Date,
    @SerializedName("notifications")
    val notifications: List<NotificationItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NotificationListSection> {
        override fun createFromParcel(source: Parcel): NotificationListSection =
            source.run {
                // The cast expects a non-null Date here; null or any other type throws.
                val dateParam = readSerializable() as Date
                val notificationsParam =
                    List(readInt()) { parcelableCreator<NotificationItem>().createFromParcel(source) }
                NotificationListSection(dateParam, notificationsParam)
            }

        override fun newArray(size: Int): Array<NotificationListSection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(notifications.size)
        // Each item writes itself, and this must match the parcelableCreator read in
        // createFromParcel.
        notifications.forEach { it.writeToParcel(dest, flags) }
    }
}
