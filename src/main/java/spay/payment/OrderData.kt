/*
 * Holds an order's display amount text and merchant name text.
 */
package spay.payment

internal data class OrderData(
    val amount: ResourceText,
    val merchantName: Text
)
