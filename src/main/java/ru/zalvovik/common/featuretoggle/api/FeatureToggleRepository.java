/*
 * Pairs a suspending read of the current toggle list, returned as a plain list, with a refresh
 * whose outcome comes wrapped in Result.
 */
package ru.zalvovik.common.featuretoggle.api;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.model.FeatureToggle;

public interface FeatureToggleRepository {
	Object getToggles(Continuation<? super List<FeatureToggle>> continuation);

	Object refresh(Continuation<? super Result<? extends List<FeatureToggle>>> continuation);
}
