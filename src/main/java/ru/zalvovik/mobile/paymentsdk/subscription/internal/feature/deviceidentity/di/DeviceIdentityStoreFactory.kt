/*
 * Returns a fresh DeviceIdentityStorage on each invocation; nothing here caches or shares the
 * instance.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data.DeviceIdentityStorage

internal object DeviceIdentityStoreFactory : () -> DeviceIdentityStorage {
    override fun invoke(): DeviceIdentityStorage = DeviceIdentityStorage()
}
