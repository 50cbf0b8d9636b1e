/*
 * Dagger factory helper that gets the analytics binding from the providers module and exposes the
 * access-code analytics as SetupPinAnalytics.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;
import ru.zalvovik.features.aida.setuppin.impl.registration.analytics.AccessCodeAnalytics;

public abstract class AnalyticsFactory implements Factory<SetupPinAnalytics> {
  public static SetupPinAnalytics provide(AccessCodeAnalytics accessCodeAnalytics) {
    // checkNotNullFromProvides throws if the provider returns null, so a bad binding fails during
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(RegistrationProvidersModule.INSTANCE.provideAnalytics(accessCodeAnalytics));
  }
}
