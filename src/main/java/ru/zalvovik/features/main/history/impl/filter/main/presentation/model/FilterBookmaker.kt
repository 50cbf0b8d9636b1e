/*
 * Describes one bookmaker option in the filter: its selection flag, channel, logo URL and
 * background colour.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.model

import androidx.compose.ui.graphics.Color

data class FilterBookmaker(
    val name: String,
    val isSelected: Boolean,
    val channel: String,
    val logoUrl: String,
    val backgroundColor: Color,
)
