package ru.zalvovik.features.rateapp.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Публичный API фичи оценки приложения.
 */
public interface RateAppFeatureApi extends ArgsNavigationScreenOwner {
}
