/*
 * A serializable holder of two required status texts, one neutral and one imperative.
 */
package ru.zalvovik.newwallet.feature.bookmakers.common.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatusApi(
    val textNeutral: String,
    val textImperative: String
)
