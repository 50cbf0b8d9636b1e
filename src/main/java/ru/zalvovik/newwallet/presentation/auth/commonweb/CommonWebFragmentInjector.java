package ru.zalvovik.newwallet.presentation.auth.commonweb;

import dagger.a;

import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger;

public abstract class CommonWebFragmentInjector {
    /**
     * Plain field setters; each call overwrites the earlier value on the fragment.
     */
    public static void setAndroidInjector(CommonWebFragment fragment, a androidInjector) {
        fragment.androidInjector = androidInjector;
    }

    public static void setCrashLogger(CommonWebFragment fragment, CrashLogger crashLogger) {
        fragment.crashLogger = crashLogger;
    }
}
