package ru.zalvovik.features.main.digitalcard.api.navigation.pincode;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * Контракт навигации по экрану установки PIN-кода цифровой карты.
 */
public interface PincodeNavigation extends ArgsNavigationScreenOwner {}
