package ru.zalvovik.common.featuretoggle.impl

import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository
import ru.zalvovik.data.model.FeatureToggle

internal class FeatureToggleCheckerImpl(
        private val api: FeatureToggleRepository,
) : FeatureToggleChecker {

    override fun isEnabled(featureFlag: FeatureToggle): Boolean {
        // Blocks the calling thread until getToggles returns. The check uses equals on
        // FeatureToggle.
        return runBlocking {
            api.getToggles().contains(featureFlag)
        }
    }
}
