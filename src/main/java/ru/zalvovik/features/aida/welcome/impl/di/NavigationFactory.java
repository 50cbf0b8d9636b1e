package ru.zalvovik.features.aida.welcome.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator;
import ru.zalvovik.features.aida.welcome.impl.presentation.router.WelcomeRouter;

/**
 * Фабрика для навигации.
 */
public abstract class NavigationFactory implements Factory {

    public static WelcomeNavigator provideNavigation(WelcomeRouter router) {
        // The router is returned as the navigator through the module singleton.
        // A null result fails here with an exception.
        return Preconditions.checkNotNullFromProvides(WelcomeBindingsModule.INSTANCE.bindNavigation(router));
    }
}
