package ru.zalvovik.common.featuretoggle.api;

import kotlin.coroutines.f;

/**
 * Suspend-style; the returned Object is the result or the suspension marker.
 */
public interface FeatureToggleLoader {
	public Object loadToggles(f continuation);
}
