package ru.zalvovik.features.openaccountsreport.api.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

/**
 * Навигация к экрану открытых счетов.
 */
public interface OpenAccountsNavigation extends NavigationScreenOwner {
}
