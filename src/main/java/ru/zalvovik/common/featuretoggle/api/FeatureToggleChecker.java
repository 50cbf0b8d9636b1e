/*
 * Declares a single yes-or-no query for whether a given feature toggle is enabled.
 */
package ru.zalvovik.common.featuretoggle.api;

import ru.zalvovik.data.model.FeatureToggle;

public interface FeatureToggleChecker {

	public boolean isEnabled(FeatureToggle featureFlag);
}
