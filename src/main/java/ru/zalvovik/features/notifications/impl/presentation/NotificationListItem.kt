/*
 * Models the rows of the notifications list as either a date header or a notification. A header
 * turns its date into a label through Android string resources: "today" and "yesterday" get fixed
 * strings, and other dates are formatted.
 */
package ru.zalvovik.features.notifications.impl.presentation

import android.content.Context

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import ru.zalvovik.features.notifications.impl.R

internal sealed interface NotificationListItem {

    data class Date(
        val date: LocalDate,
    ) : NotificationListItem {
        // The year is only shown for dates outside the current year.
        fun toLabel(context: Context): String {
            // The current date is read on every call, so the same item can get a new label after
            // midnight.
            val today = LocalDate.now()
            val yesterday = today.minusDays(1)

            // when compares LocalDate values by equality, so only the calendar day matters.
            return when (date) {
                today -> context.getString(R.string.notifications_today)

                yesterday -> context.getString(R.string.notifications_yesterday)

                else -> {
                    val isOtherYear = date.year != today.year
                    val pattern = if (isOtherYear) "d MMMM yyyy" else "d MMMM"
                    // Month names are always Russian, whatever the device locale.
                    val formatter = DateTimeFormatter.ofPattern(pattern, Locale("ru"))

                    if (isOtherYear) {
                        // Only the year-bearing text goes through the notifications_year_format
                        // resource, which receives it as a format argument.
                        context.getString(R.string.notifications_year_format, date.format(formatter))
                    } else {
                        date.format(formatter)
                    }
                }
            }
        }
    }

    data class Notification(
        val messageId: String,
        val title: String? = null,
        val message: String,
        val iconUrl: String = "",
        val isNew: Boolean = false,
    ) : NotificationListItem
}
