package ru.zalvovik.app.startup.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.app.startup.api.StartupHandler;
import ru.zalvovik.app.startup.impl.StartupController;

public abstract class StartupProvider implements d {
  /**
   * Delegates to StartupModule.INSTANCE, so changing the module's binding changes this result too.
   */
  public static StartupHandler provideStartupApi(StartupController startupController) {
    return i.e(StartupModule.INSTANCE.provideStartupApi(startupController));
  }
}
