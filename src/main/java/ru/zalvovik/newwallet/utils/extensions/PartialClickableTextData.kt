/*
 * Describes one substring to make clickable, with its color resource id and its click handler.
 */
package ru.zalvovik.newwallet.utils.extensions

import ru.zalvovik.newwallet.ColorRes

data class PartialClickableTextData(
    val clickablePart: String,
    val color: Int = ColorRes.primaryGreen,
    val onClick: () -> Unit,
)
