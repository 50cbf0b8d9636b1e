/*
 * Repository that asks a primary use case for bookmakers and, when that list is empty, asks a
 * fallback use case instead.
 */
package ru.zalvovik.common.domain.bookmaker.impl.domain

import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase

class StatusFetcher(
    private val primaryUseCase: GetBookmakersUseCase,
    private val fallbackUseCase: GetFrequentPaymentsUseCase
) : BookmakerRepository {

    // Falls back to the second use case only when the primary one yields nothing
    override suspend fun getBookmakers() = primaryUseCase().let { primaryResult ->
        if (primaryResult.isNotEmpty()) {
            // A non-empty primary list is wrapped in a successful Result here.
            Result.success(primaryResult)
        } else {
            // The fallback output is returned without wrapping, and an empty primary list costs
            // two use case calls.
            fallbackUseCase()
        }
    }
}
