package ru.zalvovik.features.responsiblegaming.impl

import kotlinx.coroutines.rx2.await
import ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingApi
import ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository

internal class RestrictionCheckerImpl(
    val repository: RestrictionsRepository
) : ResponsibleGamingApi {

    // Succeeds with true when any restriction of any block is switched on; load errors are returned as a failure.
    override suspend fun loadStatus(): Result<Boolean> = runCatching {
        // An empty block list, or blocks without restrictions, gives false rather than a failure.
        repository.observeLimits()
            .await()
            .blocks
            .any { responsibleGamingBlock -> responsibleGamingBlock.restrictions.any { restriction -> restriction.isOn } }
    }
}
