/*
 * Serializable settings block whose defaults apply when fields are missing from decoded input.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
data class Dradadex(
    val isDradadexEnabled: Boolean = false,
    val dradadexUrl: String? = null,
    val apiUserName: String? = null,
    val userId: String? = null
)
