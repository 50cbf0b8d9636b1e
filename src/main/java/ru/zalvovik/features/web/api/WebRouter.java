package ru.zalvovik.features.web.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Роутер для открытия веб-экрана.
 */
public interface WebRouter extends ArgsNavigationScreenOwner {
}
