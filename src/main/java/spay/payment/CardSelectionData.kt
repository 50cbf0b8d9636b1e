/*
 * Holds the card selection screen mode as one immutable value.
 */
package spay.payment

internal data class CardSelectionData(
    val mode: Screen.CardSelection,
)
