/*
 * Binds the AboutScreen API to its router by returning the passed router object unchanged, through
 * one shared module instance.
 */
package ru.zalvovik.features.aboutscreen.impl.di;

import ru.zalvovik.features.aboutscreen.api.AboutScreen;
import ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter;

public final class AboutScreenApiModule {

    public static final AboutScreenApiModule INSTANCE = new AboutScreenApiModule();

    public final AboutScreen provideAboutScreenApi(AboutScreenRouter aboutScreenRouter) {
        return aboutScreenRouter;
    }
}
