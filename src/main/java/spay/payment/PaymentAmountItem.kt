/*
 * Holds an amount as text and as a Long; the short constructor leaves oldAmount and details null.
 */
package spay.payment

internal data class PaymentAmountItem(
    val amount: UiText,
    val longAmount: Long,
    val oldAmount: UiText?,
    val details: UiText?,
) {
    constructor(amount: UiText, longAmount: Long) : this(amount, longAmount, null, null)
}
