/*
 * A static provider entry that delegates to the module's singleton instance.
 */
package ru.zalvovik.features.aboutscreen.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aboutscreen.api.AboutScreen;
import ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter;

public abstract class AboutScreenApiProvider implements Factory<AboutScreen> {
  public static AboutScreen provideAboutScreenApi(AboutScreenRouter aboutScreenRouter) {
    // checkNotNullFromProvides throws if the module returns null, so a null binding fails here.
    return Preconditions.checkNotNullFromProvides(AboutScreenApiModule.INSTANCE.provideAboutScreenApi(aboutScreenRouter));
  }
}
