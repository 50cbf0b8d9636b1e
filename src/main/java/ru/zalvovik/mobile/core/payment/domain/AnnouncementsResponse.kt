/*
 * Decodes a list of announcements and an optional support phone number; the list defaults to empty
 * when missing. The messages are joined into one text separated by blank lines, and
 * hasMessageToShow checks that joined text.
 */
package ru.zalvovik.mobile.core.payment.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AnnouncementsResponse(
    @SerialName("announcements")
    val announcements: List<Announcement> = emptyList(),
    @SerialName("supportPhoneNumber")
    val supportPhoneNumber: String? = null
) : Parcelable {

    fun combineAnnouncements(): String {
        return announcements.joinToString(separator = "\n\n") { it.message }
    }
}

internal fun AnnouncementsResponse?.hasMessageToShow(): Boolean {
    // A null response or an empty list returns false, and so do messages that are all blank.
    return !this?.combineAnnouncements().isNullOrBlank()
}
