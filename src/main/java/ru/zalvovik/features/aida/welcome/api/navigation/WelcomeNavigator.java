package ru.zalvovik.features.aida.welcome.api.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

/**
 * Навигатор для фичи авторизации.
 */
public interface WelcomeNavigator extends NavigationScreenOwner {
}
