/*
 * Implements FeatureToggleLoader by handing each load to refresh on the injected
 * FeatureToggleRepository and returning its Result unchanged.
 */
package ru.zalvovik.common.featuretoggle.impl

import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository
import ru.zalvovik.data.model.FeatureToggle

internal class FeaturesToggleLoader(
    private val api: FeatureToggleRepository,
) : FeatureToggleLoader {

    override suspend fun loadToggles(): Result<List<FeatureToggle>> = api.refresh()
}
