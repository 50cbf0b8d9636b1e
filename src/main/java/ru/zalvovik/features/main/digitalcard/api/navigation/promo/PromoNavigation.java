package ru.zalvovik.features.main.digitalcard.api.navigation.promo;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Контракт навигации раздела промо цифровой карты.
 */
public interface PromoNavigation extends ArgsNavigationScreenOwner {}
