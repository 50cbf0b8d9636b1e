/*
 * Static provision entry for SetupPinApi. It delegates to SetupPinApiModule.INSTANCE and applies
 * Dagger's null check to the created client.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi;
import retrofit2.Retrofit;

public abstract class SetupPinApiProvider implements dagger.internal.Factory {
    public static SetupPinApi provideSetupPinApi(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SetupPinApiModule.INSTANCE.provideSetupPinApi(retrofit));
    }
}
