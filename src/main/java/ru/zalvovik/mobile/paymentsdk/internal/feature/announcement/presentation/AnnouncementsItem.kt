/*
 * Holds the announcement text shown as one row in a list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation

internal data class AnnouncementsItem(
    val announcementText: String
)
