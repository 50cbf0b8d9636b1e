/*
 * Declares one suspending load of the toggle list, so callers receive success or failure as a
 * Result value.
 */
package ru.zalvovik.common.featuretoggle.api;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.model.FeatureToggle;

public interface FeatureToggleLoader {
	public Object loadToggles(Continuation<? super Result<? extends List<FeatureToggle>>> continuation);
}
