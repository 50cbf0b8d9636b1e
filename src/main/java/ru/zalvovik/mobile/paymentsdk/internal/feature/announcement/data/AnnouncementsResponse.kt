/*
 * Holds a list of announcements and an optional support phone number, both defaulting to empty, in
 * a parcelable, serializable form. fromKmp converts the core response, and combineAnnouncements
 * merges the messages into one text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.AnnouncementsResponse as KmpAnnouncementsResponse

@Parcelize
@Serializable
internal data class AnnouncementsResponse(
    val announcements: List<Announcement> = listOf(),
    val supportPhoneNumber: String? = null,
) : Parcelable {

    /**
     * Puts a blank line between messages, so messages A and B give A, two newlines, then B. An
     * empty list gives an empty string.
     */
    fun combineAnnouncements(): String {
        return announcements.joinToString(separator = "\n\n") { it.message }
    }

    companion object {

        /**
         * Converts each core announcement in order and passes the phone number through, which may
         * be null.
         */
        fun fromKmp(kmpAnnouncementResponse: KmpAnnouncementsResponse): AnnouncementsResponse {
            return AnnouncementsResponse(
                announcements = kmpAnnouncementResponse.announcements.map { Announcement.fromKmp(it) },
                supportPhoneNumber = kmpAnnouncementResponse.supportPhoneNumber,
            )
        }
    }
}
