/*
 * Dagger factory entry point that passes the repository, the LocalStringsStore cache and the crash
 * logger to LocalStringsModule.instance. That call returns a DictionaryManager typed as
 * LocalStringsApi, and Preconditions turns a null into an error.
 */
package ru.zalvovik.lapi.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.lapi.api.LocalStringsApi;
import ru.zalvovik.lapi.impl.LocalStringsStore;
import ru.zalvovik.lapi.impl.data.source.DictionaryRepository;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;

public abstract class LocalStringsApiBindings implements Factory {

    public static LocalStringsApi provideStringsApi(
            DictionaryRepository repository,
            LocalStringsStore localCache,
            NonFatalCrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(
                LocalStringsModule.instance.provideStringsApi(
                        repository,
                        localCache,
                        crashLogger
                )
        );
    }
}
