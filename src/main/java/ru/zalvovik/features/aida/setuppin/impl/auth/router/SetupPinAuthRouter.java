package ru.zalvovik.features.aida.setuppin.impl.auth.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;
import ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Thin adapter between the feature API and MainRouter; it holds no navigation state.
 */
public final class SetupPinAuthRouter implements ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter<SetupPinCodeParams> {

    public final MainRouter navigator;

    public SetupPinAuthRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public SupportAppScreen createScreenFor(SetupPinCodeParams params) {
        return new SetupPinScreen(params);
    }

    @Override
    public void navigateTo(SetupPinCodeParams params) {
        // Pushes a fresh SetupPinScreen for the given params on every call.
        navigator.navigateTo(createScreenFor(params));
    }

    @Override
    public SupportAppScreen getScreen() {
        // Uses fixed default params and ignores any earlier navigation request.
        return new SetupPinScreen(new SetupPinCodeParams("", null, false, null, 14, null));
    }
}
