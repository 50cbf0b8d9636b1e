package ru.zalvovik.common.featuretoggle.api;

import kotlin.coroutines.f;

/**
 * Both calls are suspend-style, returning a result or the suspension marker.
 */
public interface FeatureToggleRepository {
	Object getToggles(f continuation);

	Object refresh(f continuation);
}
