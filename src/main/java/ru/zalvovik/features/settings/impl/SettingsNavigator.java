/*
 * Bridges the settings feature into the app router. It is constructed with a MainRouter, reports
 * the key "settings", and turns screen requests into fragment screens. provideScreen yields a
 * SettingsDefaultScreen, and getScreenWithArgs yields a SettingsParamsScreen through
 * createParamsScreen. createScreen ignores its key and continuation and returns a one-element list
 * wrapping this navigator.
 */
package ru.zalvovik.features.settings.impl;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.bridge.NavigationBridgeKt;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.settings.api.SettingsScreenParams;
import ru.zalvovik.features.settings.api.SettingsScreenTarget;

public final class SettingsNavigator extends ArgsScreenBridge implements SettingsScreenTarget {
    public SettingsNavigator(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return SettingsScreenTarget.super.getScreenKey();
    }

    @Override
    public Object createScreen(String key, Continuation continuation) {
        return CollectionsKt.listOf(NavigationBridgeKt.wrapProvider(this));
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(Object args) {
        // The cast throws ClassCastException for args of any other type. A null passes the cast
        // and reaches SettingsParamsScreen as null params.
        return createParamsScreen((SettingsScreenParams) args);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new SettingsDefaultScreen();
    }

    public FragmentNavigationScreen createParamsScreen(SettingsScreenParams args) {
        return new SettingsParamsScreen(args);
    }
}
