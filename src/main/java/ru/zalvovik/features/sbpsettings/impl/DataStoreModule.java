/*
 * Supplies a DataStore that SbpSettingsModule.INSTANCE.provideSbpBanksDataStore builds from the
 * given Context.
 */
package ru.zalvovik.features.sbpsettings.impl;

import android.content.Context;
import androidx.datastore.core.DataStore;
import dagger.internal.Factory;

public abstract class DataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        // A null store is rejected here with an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.provideSbpBanksDataStore(context));
    }
}
