/*
 * Static provider for the Retrofit-backed data-layer ChangeEmailApi, which is not the public type
 * of the same name; a null result fails.
 */
package ru.zalvovik.features.changeemail.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ChangeEmailDataApiFactory implements Factory {
    public static ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi provideDataApi(
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.provideDataApi(retrofit));
    }
}
