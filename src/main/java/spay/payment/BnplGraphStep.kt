/*
 * Holds one graph step: a label, an amount in a currency, and flags for bold and last.
 */
package spay.payment

internal data class BnplGraphStep(
    val title: Label,
    val amount: Long,
    val currency: String,
    val isBold: Boolean,
    val isLast: Boolean,
)
