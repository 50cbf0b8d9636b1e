package ru.fendatia.cbr.core.data.model

/**
 * Contact data of the applicant, sent when the session starts.
 */
data class CBRInitConfig(val email: String?, val phone: String?)
