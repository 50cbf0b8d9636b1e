/*
 * Static provider that gets the StartupHandler from StartupModule.INSTANCE and passes it through
 * Dagger's checkNotNullFromProvides, which throws if the module returned null.
 */
package ru.zalvovik.app.startup.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.app.startup.api.StartupHandler;
import ru.zalvovik.app.startup.impl.StartupController;

public abstract class StartupProvider implements Factory {
  public static StartupHandler provideStartupApi(StartupController startupController) {
    return Preconditions.checkNotNullFromProvides(StartupModule.INSTANCE.provideStartupApi(startupController));
  }
}
