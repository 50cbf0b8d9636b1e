/*
 * Providers for the localized strings feature. One wraps the repository, local store and crash
 * logger in a new DictionaryManager exposed only as LocalStringsApi; the other asks Retrofit for a
 * DictionaryApi implementation.
 */
package ru.zalvovik.lapi.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.lapi.api.LocalStringsApi;
import ru.zalvovik.lapi.impl.DictionaryManager;
import ru.zalvovik.lapi.impl.LocalStringsStore;
import ru.zalvovik.lapi.impl.data.api.DictionaryApi;
import ru.zalvovik.lapi.impl.data.source.DictionaryRepository;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;

public final class LocalStringsModule {

    public static final LocalStringsModule instance = new LocalStringsModule();

    public final LocalStringsApi provideStringsApi(
            DictionaryRepository repository,
            LocalStringsStore localCache,
            NonFatalCrashLogger crashLogger) {
        return new DictionaryManager(
                repository,
                localCache,
                crashLogger
        );
    }

    public final DictionaryApi provideDataApi(Retrofit retrofit) {
        // Retrofit builds a proxy for the interface, using the base URL and converters of the
        // passed instance.
        return retrofit.create(DictionaryApi.class);
    }
}
