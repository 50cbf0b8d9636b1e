package ru.zalvovik.features.sbpsettings.impl.domain.delegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository

internal class ClearBanksDelegate(
    private val repository: SbpSettingsBankRepository
) : DelegateResolver {

    /**
     * Runs fetchBanks on the IO dispatcher; SbpBanksRepositoryImpl uses it to empty the stored
     * list.
     */
    override suspend fun resolve(): Unit = withContext(Dispatchers.IO) {
        repository.fetchBanks()

    }
}
