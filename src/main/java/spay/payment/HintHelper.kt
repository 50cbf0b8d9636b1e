/*
 * Pairs a display Label with an integer priority, and equality covers both fields.
 */
package spay.payment

internal data class HintHelper(val priority: Int, val text: Label)
