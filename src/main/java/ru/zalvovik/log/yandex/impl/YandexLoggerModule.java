/*
 * Provides the analytics logger implementation, creating a new YandexMetricaLogger on each call
 * through the shared instance.
 */
package ru.zalvovik.log.yandex.impl;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class YandexLoggerModule {

    public static final YandexLoggerModule instance = new YandexLoggerModule();

    public final AnalyticsLogger provideYandexLogger() {
        return new YandexMetricaLogger();
    }
}
