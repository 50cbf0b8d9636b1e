package ru.zalvovik.features.changeemail.impl;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class ChangeEmailDataApiFactory implements d {
    public static ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi provideDataApi(
            Retrofit retrofit) {
        // Returns the Retrofit data interface, not the public ChangeEmailApi.
        return i.e(ChangeEmailModule.INSTANCE.provideDataApi(retrofit));
    }
}
