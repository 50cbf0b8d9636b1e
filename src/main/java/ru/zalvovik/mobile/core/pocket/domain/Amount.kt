/*
 * Serializable money value that pairs a Double amount with a currency code string.
 */
package ru.zalvovik.mobile.core.pocket.domain

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val amount: Double,
    val currency: String,
) {
    companion object {
        const val RUR_CURRENCY = "RUR"
    }
}
