package ru.zalvovik.common.featuretoggle.impl

import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository
import ru.zalvovik.data.model.FeatureFlag2

internal class FeatureToggleCheckerImpl(
        private val api: FeatureToggleRepository,
) : FeatureToggleChecker {

    override fun isEnabled(featureFlag: FeatureFlag2): Boolean {
        // Blocks the calling thread until getToggles returns. The check uses equals on
        // FeatureFlag2.
        return runBlocking {
            api.getToggles().contains(featureFlag)
        }
    }
}
