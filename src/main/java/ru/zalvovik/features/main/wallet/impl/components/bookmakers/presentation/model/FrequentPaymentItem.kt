/*
 * Holds the display data for one frequent payment: the text, logo and colour shown on its card,
 * plus the raw amount alongside its preformatted title.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.model

import androidx.compose.ui.graphics.Color
import ru.zalvovik.model.common.Amount

internal data class FrequentPaymentItem(
    val title: String,
    val channel: String,
    val logoUrl: String,
    val backgroundColor: Color,
    val amount: Amount,
    val amountTitle: String,
)
