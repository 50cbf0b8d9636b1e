package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.m;
import kotlin.n;

public final class LoggerModule {
    public final List observers;
    public final Context context;
    public final m storage$delegate;
    public final m logger$delegate;
    public final m merchantInfo$delegate;

    /**
     * observers and context are assigned before the initializers are built; each initializer
     * receives this module to reach them.
     */
    public LoggerModule(List observers, Application context) {
        this.observers = observers;
        this.context = context;
        this.storage$delegate = n.b(new StorageInitializer(this));
        this.logger$delegate = n.b(new LoggerInitializer(this));
        this.merchantInfo$delegate = n.b(new MerchantInfoInitializer(this));
    }
}
