/*
 * Creates a DeviceIdentityStorage and a DeviceIdentityInterceptor on first access, each through a
 * factory object. Each lazy yields one shared instance, and the interceptor's factory is given
 * this module.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data.DeviceIdentityInterceptor;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data.DeviceIdentityStorage;

public final class DeviceIdentityModule {
    public final Lazy<DeviceIdentityStorage> storageLazy = LazyKt.lazy(DeviceIdentityStoreFactory.INSTANCE);

    public final Lazy<DeviceIdentityInterceptor> interceptorLazy = LazyKt.lazy(new DeviceIdentityRepositoryFactory(this));
}
