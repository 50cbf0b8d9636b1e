/*
 * Binds the startup handler by returning the given StartupController unchanged, typed as
 * StartupHandler, through one shared INSTANCE.
 */
package ru.zalvovik.app.startup.impl.di;

import ru.zalvovik.app.startup.api.StartupHandler;
import ru.zalvovik.app.startup.impl.StartupController;

public final class StartupModule {

    public static final StartupModule INSTANCE = new StartupModule();

    public final StartupHandler provideStartupApi(StartupController startupController) {
        return startupController;
    }
}
