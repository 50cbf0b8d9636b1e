package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

import ru.terrakok.cicerone.NavigatorHolder;

public abstract class PassCodeNavigatorInjector {
    public static void injectNavigator(PassCodeActivity passCodeActivity, NavigatorHolder navigator) {
        // Goes through the activity's property setter, which rejects null; any other holder
        // replaces the previous one.
        passCodeActivity.setNavigatorHolder(navigator);
    }
}
