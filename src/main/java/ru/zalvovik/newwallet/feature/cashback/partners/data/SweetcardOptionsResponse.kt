/*
 * Serializable response body holding a single url string.
 */
package ru.zalvovik.newwallet.feature.cashback.partners.data

import kotlinx.serialization.Serializable

@Serializable
data class SweetcardOptionsResponse(
    val url: String
)
