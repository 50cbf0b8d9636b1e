package ru.fendatia.cbr.core.data.model

/**
 * The kind of an applicant action, as the server names it.
 */
data class FlowActionType(val value: String)
