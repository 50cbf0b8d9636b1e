/*
 * Assembles the network logging objects for one Application from the given merchant and
 * device-data components. Every dependency is a Lazy, so the constructor builds nothing, and
 * Kotlin's single-argument lazy is synchronized, so each value is created at most once, on first
 * access. The dispatcher and Json providers are shared INSTANCE objects that take no arguments.
 * The other four providers receive this module, which gives them access to the context, the two
 * components and the other lazies.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.NetworkLogRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local.LogDatabaseHelper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local.NetworkLogLocalStore;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.NetworkLogger;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantComponent;

public final class NetworkLoggerModule {
    public final Context application;
    public final MerchantComponent merchantComponent;
    public final DeviceDataModule deviceDataComponent;
    public final Lazy<CoroutineDispatcher> dispatcherLazy;
    public final Lazy<Json> jsonLazy;
    public final Lazy<LogDatabaseHelper> databaseLazy;
    public final Lazy<NetworkLogLocalStore> storageLazy;
    public final Lazy<NetworkLogRepository> repositoryLazy;
    public final Lazy<NetworkLogger> networkLazy;

    public NetworkLoggerModule(Application context, MerchantComponent merchantComponent, DeviceDataModule deviceDataComponent) {
        this.application = context;
        this.merchantComponent = merchantComponent;
        this.deviceDataComponent = deviceDataComponent;
        // These INSTANCE providers take no module, so they cannot read the other fields here.
        this.dispatcherLazy = LazyKt.lazy(SingleThreadDispatcherProvider.INSTANCE);
        this.jsonLazy = LazyKt.lazy(JsonProvider.INSTANCE);
        // These providers hold this before the constructor finishes. lazy calls them only on first
        // value access, by which time all fields are assigned.
        this.databaseLazy = LazyKt.lazy(new LocalDataSourceProvider(this));
        this.storageLazy = LazyKt.lazy(new LocalLogStoreProvider(this));
        this.repositoryLazy = LazyKt.lazy(new RepositoryProvider(this));
        this.networkLazy = LazyKt.lazy(new LoggerProvider(this));
    }
}
