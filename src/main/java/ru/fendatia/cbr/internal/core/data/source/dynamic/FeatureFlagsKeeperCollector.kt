/*
 * Fetches remote feature flags using a snapshot taken from FeatureFlagsManager. Each fetched entry
 * is turned into a FeatureFlag of key, value and enabled state, and the resulting response is
 * saved back to FeatureFlagsManager and returned. Saving is reached only after the fetch and the
 * conversion succeed. Any non-cancellation failure is logged and yields an empty flag list.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import java.util.concurrent.CancellationException
import ru.fendatia.cbr.internal.ff.FeatureFlagsManager
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.Logger
import ru.fendatia.cbr.internal.log.LoggerProvider

internal class FeatureFlagsKeeperCollector(private val repository: DataRepositoryImpl) {

    suspend fun collectFeatureFlags(t: Unit, ffResponse: DynamicDataSource.FeatureFlagsResponse): DynamicDataSource.FeatureFlagsResponse {
        return try {
            val featureSnapshot = FeatureFlagsManager.snapshot()
            val flags = repository.dataSource.fetchFlags(featureSnapshot)
            // Flags keep the iteration order of the fetched map's entries.
            val featureFlagsResponse = DynamicDataSource.FeatureFlagsResponse(flags.entries.map { entry ->
                val entryValue = entry.value
                DynamicDataSource.FeatureFlagsResponse.FeatureFlag(entry.key, entryValue.value(), entryValue.enabled())
            })
            // The manager stores the same response object that the caller receives.
            FeatureFlagsManager.save(featureFlagsResponse)
            featureFlagsResponse
        } catch (e: Exception) {
            // Cancellation is rethrown and is not logged as an error.
            if (e is CancellationException) throw e
            // The log tag is resolved from the repository instance.
            Logger.error(LoggerProvider, LogTagResolver.tagFor(repository), "Failed to parse remote FFs", e)
            // Any other failure yields an empty flag list instead of propagating the exception.
            DynamicDataSource.FeatureFlagsResponse(emptyList())
        }
    }
}
