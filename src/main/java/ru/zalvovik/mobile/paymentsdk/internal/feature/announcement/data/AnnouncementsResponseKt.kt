/*
 * True only when the response is non-null and its joined messages are not blank.
 */
@file:JvmName("AnnouncementsResponseKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data

internal fun AnnouncementsResponse?.hasMessageToShow(): Boolean {
    return this?.combineAnnouncements().isNullOrBlank().not()
}
