/*
 * Passes a bookmaker id straight to the repository and returns its loaded details unchanged,
 * adding no logic of its own.
 */
package ru.zalvovik.features.bookmakers.details.impl.domain

import ru.zalvovik.features.bookmakers.details.impl.data.repository.BookmakerDetailsRepository

class BookmakerDetailsInteractorImpl(
    private val repository: BookmakerDetailsRepository,
) : BookmakerDetailsInteractor {

    override suspend fun loadDetails(id: String) = repository.loadDetails(id)
}
