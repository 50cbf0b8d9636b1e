/*
 * Builds the SetupPinApi client from the given Retrofit instance; each call asks Retrofit to
 * create a new proxy.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi;
import retrofit2.Retrofit;

public final class SetupPinApiModule {

    public static final SetupPinApiModule INSTANCE = new SetupPinApiModule();

    public final SetupPinApi provideSetupPinApi(Retrofit retrofit) {
        return retrofit.create(SetupPinApi.class);
    }
}
