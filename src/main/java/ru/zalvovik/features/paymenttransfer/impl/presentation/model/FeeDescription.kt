/*
 * Models a fee text for display as one of two cases, an error or a valid description.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation.model

/**
 * Both subclasses pass their description up as text, so the private text and the public
 * description always hold the same string.
 */
sealed class FeeDescription(
    private val text: String
) {
    abstract val description: String

    data class Error(
        override val description: String
    ) : FeeDescription(description)

    data class Valid(
        override val description: String
    ) : FeeDescription(description)
}
