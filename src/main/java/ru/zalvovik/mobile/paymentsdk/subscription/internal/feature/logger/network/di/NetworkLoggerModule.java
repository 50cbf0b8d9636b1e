package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di;

import android.app.Application;
import android.content.Context;

import kotlin.m;
import kotlin.n;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantComponent;

public final class NetworkLoggerModule {
    public final Context application;
    public final MerchantComponent merchantComponent;
    public final DeviceDataModule deviceDataComponent;
    public final m dispatcherProvider$delegate;
    public final m settings$delegate;
    public final m exceptionHandler$delegate;
    public final m networkLogsStorage$delegate;
    public final m logsRepository$delegate;
    public final m logger$delegate;

    /**
     * Component references are assigned first. Factories built with this module can reach them;
     * the dispatcher and exception-handler factories are shared INSTANCE objects and get no
     * module.
     */
    public NetworkLoggerModule(Application context, MerchantComponent merchantComponent, DeviceDataModule deviceDataComponent) {
        this.application = context;
        this.merchantComponent = merchantComponent;
        this.deviceDataComponent = deviceDataComponent;
        this.dispatcherProvider$delegate = n.b(DispatcherProviderFactory.INSTANCE);
        this.settings$delegate = n.b(new SettingsFactory(this));
        this.exceptionHandler$delegate = n.b(ExceptionHandlerFactory.INSTANCE);
        this.networkLogsStorage$delegate = n.b(new NetworkLogsStorageFactory(this));
        this.logsRepository$delegate = n.b(new LogsRepositoryFactory(this));
        this.logger$delegate = n.b(new LoggerFactory(this));
    }
}
