/*
 * Dagger factory entry that obtains SetupPinAnalytics from AuthSetupPinModule, with
 * checkNotNullFromProvides throwing NullPointerException if the provider returns null.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.impl.auth.analytics.AuthPinAnalytics;
import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;

public abstract class AuthAnalyticsModule implements Factory {

    public static SetupPinAnalytics provideAnalytics(AuthPinAnalytics pinAnalytics) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideAnalytics(pinAnalytics));
    }
}
