/*
 * Serializable response body whose only field is the redirect url.
 */
package ru.zalvovik.newwallet.feature.specialoffer.domain

import kotlinx.serialization.Serializable

@Serializable
data class RedirectToLotResponse(
        val url: String
)
