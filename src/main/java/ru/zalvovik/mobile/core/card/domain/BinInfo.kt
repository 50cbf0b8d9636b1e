/*
 * Serializable BIN lookup result. Each field defaults to null, so omitted keys decode without
 * error.
 */
package ru.zalvovik.mobile.core.card.domain

import kotlinx.serialization.Serializable

@Serializable
data class BinInfo(
    val brand: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
)
