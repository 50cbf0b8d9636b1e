/*
 * Immutable holder for a push notification's display text, image, link and action.
 */
package ru.zalvovik.push.model

import android.net.Uri

data class Notification(
    val title: String?,
    val body: String?,
    val imageUrl: Uri?,
    val link: Uri?,
    val clickAction: String?,
)
