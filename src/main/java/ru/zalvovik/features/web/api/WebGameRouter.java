package ru.zalvovik.features.web.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Роутер для открытия веб-игры.
 */
public interface WebGameRouter extends ArgsNavigationScreenOwner {
}
