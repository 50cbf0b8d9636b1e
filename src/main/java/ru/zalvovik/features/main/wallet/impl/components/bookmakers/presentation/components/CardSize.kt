package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Size of a favourite-payment card: COMPACT when more than two cards share the row (the size of the
 * loading placeholder card), EXPANDED for one or two cards.
 */
internal enum class CardSize(val size: DpSize) {
    COMPACT(DpSize(156.dp, 132.dp)),
    EXPANDED(DpSize(164.dp, 132.dp)),
}
