package ru.zalvovik.common.featuretoggle.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository
import ru.zalvovik.data.model.FeatureToggle

internal class FeatureToggleCheckerImpl(
        private val api: FeatureToggleRepository,
) : FeatureToggleChecker {

    override fun isEnabled(featureFlag: FeatureToggle): Boolean {
        // Blocks the calling thread until getToggles returns. The check uses equals on
        // FeatureToggle. The read runs on IO: on the main thread a second check started while the
        // first blocks would otherwise share its event loop and wait for it forever.
        return runBlocking(Dispatchers.IO) {
            api.getToggles().contains(featureFlag)
        }
    }
}
