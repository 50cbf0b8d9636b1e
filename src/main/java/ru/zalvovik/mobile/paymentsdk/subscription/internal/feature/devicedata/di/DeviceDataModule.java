/*
 * Holds the application context and core dependencies, and exposes a DeviceDataRepository that is
 * built on first access. The repository is built by DeviceDataRepositoryFactory, which is given
 * this module.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.DeviceDataRepository;

public final class DeviceDataModule {
    public final Context context;
    public final CoreModule coreDependencies;
    public final Lazy<DeviceDataRepository> deviceDataLazy;

    public DeviceDataModule(Application application, CoreModule coreDependencies) {
        // Stored as the Application, so the context lives as long as the process and does not tie
        // the module to an activity.
        this.context = application;
        this.coreDependencies = coreDependencies;
        // Kotlin's lazy runs the factory only on the first getValue, and every later read shares
        // that one repository.
        deviceDataLazy = LazyKt.lazy(new DeviceDataRepositoryFactory(this));
    }
}
