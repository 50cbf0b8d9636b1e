/*
 * Provides a DelegateResolver by binding a ClearBanksDelegate through
 * SbpSettingsModule.INSTANCE.bindSbpSettingsDelegate.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.core.delegate.DelegateResolver;
import ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate;

public abstract class DelegateModule implements Factory {
    public static DelegateResolver provideDelegate(ClearBanksDelegate delegate) {
        // A null binding result raises an exception here instead of being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSbpSettingsDelegate(delegate));
    }
}
