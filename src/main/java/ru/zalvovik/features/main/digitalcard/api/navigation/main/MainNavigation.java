package ru.zalvovik.features.main.digitalcard.api.navigation.main;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Контракт навигации внутри раздела «Цифровая карта».
 */
public interface MainNavigation extends ArgsNavigationScreenOwner {}
