/*
 * Dagger factory entry point that builds the DictionaryApi through LocalStringsModule.instance
 * from the given Retrofit and rejects a null result.
 */
package ru.zalvovik.lapi.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.lapi.impl.data.api.DictionaryApi;

public abstract class DataApiBindings implements Factory {

    public static DictionaryApi provideDataApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LocalStringsModule.instance.provideDataApi(retrofit));
    }
}
