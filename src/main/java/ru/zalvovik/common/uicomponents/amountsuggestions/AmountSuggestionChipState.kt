package ru.zalvovik.common.uicomponents.amountsuggestions

import java.math.BigDecimal

/** One suggested amount: the chip shows prefix, title and suffix and reports [amount] on a click. */
data class AmountSuggestionChipState(
    val amount: BigDecimal,
    val title: String,
    val prefix: String? = null,
    val suffix: String? = null,
)
