/*
 * Fallback use case that forwards each call straight to the data source's loadBookmakerOptions,
 * adding no caching, mapping or error handling.
 */
package ru.zalvovik.common.domain.bookmaker.impl.domain

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase

internal class FallbackStatusUseCaseImpl(
    private val repository: BookmakerDataSource
) : GetFrequentPaymentsUseCase {

    override suspend operator fun invoke() = repository.loadBookmakerOptions()
}
