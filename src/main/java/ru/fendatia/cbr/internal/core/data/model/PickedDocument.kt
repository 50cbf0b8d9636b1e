package ru.fendatia.cbr.internal.core.data.model

/**
 * A document the user picked or photographed; [label] is the name it is shown and sent under
 * ("DEBUG" for documents of the debug picker).
 */
data class PickedDocument(
    val id: String,
    val label: String,
)
