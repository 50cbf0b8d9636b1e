/*
 * Holds what the logging setup needs for one Application: the delegate list, the context and three
 * values built on demand. Kotlin's single-argument lazy is synchronized, so each value is created
 * at most once, on first access.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.CompositeLogger;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerDelegate;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogSettingsStorage;

public final class LoggerModule {
    public final List<LoggerDelegate> loggers;
    public final Context context;
    public final Lazy<LogSettingsStorage> deviceLazy;
    public final Lazy<CompositeLogger> merchantLazy;
    public final Lazy<LoggerWrapper> storageLazy;

    public LoggerModule(List<LoggerDelegate> observers, Application context) {
        this.loggers = observers;
        this.context = context;
        // The factories hold this but run only on first value access, after loggers and context
        // are set. By type, deviceLazy yields LogSettingsStorage, merchantLazy CompositeLogger and
        // storageLazy LoggerWrapper.
        this.deviceLazy = LazyKt.lazy(new NetworkDataFactory(this));
        this.merchantLazy = LazyKt.lazy(new CompositeLoggerFactory(this));
        this.storageLazy = LazyKt.lazy(new LoggerWrapperFactory(this));
    }
}
