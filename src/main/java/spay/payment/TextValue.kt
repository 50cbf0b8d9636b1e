/*
 * Wraps a plain string as a Label.
 */
package spay.payment

data class Text(val text: String) : Label
