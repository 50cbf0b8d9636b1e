/*
 * Models one announcement, a message plus a type string, that can be parcelled between Android
 * components and serialized. fromKmp builds it from the shared core announcement.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.Announcement as KmpAnnouncement

@Parcelize
@Serializable
internal data class Announcement(
    val message: String,
    val type: String,
) : Parcelable {

    companion object {

        fun fromKmp(kmpAnnouncement: KmpAnnouncement): Announcement {
            return Announcement(
                message = kmpAnnouncement.message,
                type = kmpAnnouncement.type,
            )
        }
    }
}
