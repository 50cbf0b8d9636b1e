package ru.zalvovik.log.yandex.impl;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.log.api.AnalyticsLogger;

public abstract class YandexLoggerFactory implements d {
    /**
     * Goes through the shared module instance, so each call builds a fresh logger.
     */
    public static AnalyticsLogger createYandexLogger() {
        return (AnalyticsLogger) i.e(YandexLoggerModule.instance.provideYandexLogger());
    }
}
