/*
 * Primary use case that loads bookmakers by handing each call to the data source and returning its
 * result unchanged.
 */
package ru.zalvovik.common.domain.bookmaker.impl.domain

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase

internal class PrimaryStatusUseCaseImpl(
    private val repository: BookmakerDataSource
) : GetBookmakerOptionsUseCase {

    override suspend operator fun invoke() = repository.loadBookmakers()
}
