/*
 * Immutable data for one bookmaker row; status chooses the subtitle icon, and a null badgeText
 * shows no badge.
 */
package ru.zalvovik.common.uicomponents.bookmakers

import androidx.compose.ui.graphics.Color

data class BookmakerItem(
    val title: String,
    val subtitle: String,
    val logoUrl: String,
    val backgroundColor: Color,
    val badgeText: String?,
    val status: BookmakerBadge,
    val channel: String
)
