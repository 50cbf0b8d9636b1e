package ru.zalvovik.mobile.core.sbp.domain

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper whose pam defaults to null when input omits it.
 */
@Serializable
data class PamOfSbp(
    val pam: String? = null,
)
