/*
 * Connects EsiaDigitalProfileFinalNavigation to the ArgsScreenBridge base over a MainRouter.
 * getScreenWithArgs wraps caller params in an EsiaDigitalProfileFinalScreen, provideScreen
 * supplies the no-argument DefaultEsiaDigitalProfileFinalScreen, and the screen key comes from the
 * interface default.
 */
package ru.zalvovik.features.identification.impl.router;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation;
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam;

public final class EsiaDigitalProfileFinalRouter extends ArgsScreenBridge<EsiaDigitalProfileFinalParam>
        implements EsiaDigitalProfileFinalNavigation {

    public EsiaDigitalProfileFinalRouter(MainRouter mainRouter) {
        super(mainRouter);
    }

    @Override
    public String getScreenKey() {
        // Delegates to the interface default, so this router's key is esia_digital_profile_final.
        return EsiaDigitalProfileFinalNavigation.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(EsiaDigitalProfileFinalParam args) {
        return new EsiaDigitalProfileFinalScreen(args);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new DefaultEsiaDigitalProfileFinalScreen();
    }
}
