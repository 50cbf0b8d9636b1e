/*
 * Groups the lists the bookmakers component shows, with flags that report whether the warning and
 * frequent-payment lists have any entries.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment

internal data class BookmakersData(
    val bookmakers: List<Bookmaker>,
    val warningBookmakers: List<Bookmaker>,
    val frequentPayments: List<FrequentPayment>
) {
    val hasFrequentPayments: Boolean
        get() = frequentPayments.isNotEmpty()

    val hasWarningBookmakers: Boolean
        get() = warningBookmakers.isNotEmpty()
}
