package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

import ru.terrakok.cicerone.NavigatorHolder;

public abstract class PassCodeNavigatorInjector {
    public static void injectNavigator(PassCodeActivity passCodeActivity, NavigatorHolder navigator) {
        // Assigns the field directly; whatever is passed, null included, replaces the previous
        // navigator.
        passCodeActivity.navigator = navigator;
    }
}
