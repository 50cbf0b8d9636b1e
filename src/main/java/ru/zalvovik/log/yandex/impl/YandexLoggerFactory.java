/*
 * Static provider that returns the AnalyticsLogger from YandexLoggerModule, a new
 * YandexMetricaLogger on each call, after Dagger's not-null check.
 */
package ru.zalvovik.log.yandex.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.log.api.AnalyticsLogger;

public abstract class YandexLoggerFactory implements Factory {
    public static AnalyticsLogger createYandexLogger() {
        return Preconditions.checkNotNullFromProvides(YandexLoggerModule.instance.provideYandexLogger());
    }
}
