/*
 * Router that exposes the passcode flow through the activity provider bridge. createRouter casts
 * the untyped arguments to PassCodeAidaParams and builds a PassCodeActivityScreen under the
 * caller's key. getScreenKey returns the fixed key set in the constructor.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.router;

import ru.zalvovik.core.navigation.bridge.ActivityProviderBase;
import ru.zalvovik.core.navigation.old.KeyedScreen;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;
import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter;

/**
 * Класс для навигации между экранами модуля.
 */
public final class PassCodeRouter extends ActivityProviderBase implements PassCodeFlowRouter {

    public final String screenName;

    public PassCodeRouter() {
        screenName = "passcode_activity";
    }

    public KeyedScreen createScreen(PassCodeAidaParams args, String key) {
        return new PassCodeActivityScreen(key, args);
    }

    @Override
    public KeyedScreen createRouter(Object args, String key) {
        // A non-PassCodeAidaParams argument throws ClassCastException here, while null passes the
        // cast unchanged.
        return createScreen((PassCodeAidaParams) args, key);
    }

    @Override
    public String getScreenKey() {
        return screenName;
    }
}
