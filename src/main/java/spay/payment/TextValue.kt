package spay.payment

/** A text shown as it is. */
data class TextValue(@JvmField val text: CharSequence) : Label
