/*
 * Serializable money value pairing a BigDecimal amount, parsed through BigDecimalSerializer, with
 * a currency code; the companion holds the RUR code.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Serializable
internal data class AmountDto(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: String,
) {
    companion object {
        const val RUR_CURRENCY = "RUR"
    }
}
