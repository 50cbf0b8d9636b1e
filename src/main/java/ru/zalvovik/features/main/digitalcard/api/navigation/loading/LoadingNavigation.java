package ru.zalvovik.features.main.digitalcard.api.navigation.loading;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Контракт навигации экрана загрузки цифровой карты.
 */
public interface LoadingNavigation extends ArgsNavigationScreenOwner {}
