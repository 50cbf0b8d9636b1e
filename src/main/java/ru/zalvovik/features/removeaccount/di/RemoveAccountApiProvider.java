/*
 * Static factory that builds the RemoveAccountApi through RemoveAccountDiModule from a Retrofit
 * instance.
 */
package ru.zalvovik.features.removeaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountApi;

public abstract class RemoveAccountApiProvider implements Factory {
    /**
     * A null result from the module throws NullPointerException here.
     */
    public static RemoveAccountApi provideApi(Retrofit retrofit) { return Preconditions.checkNotNullFromProvides(RemoveAccountDiModule.INSTANCE.provideApi(retrofit)); }
}
