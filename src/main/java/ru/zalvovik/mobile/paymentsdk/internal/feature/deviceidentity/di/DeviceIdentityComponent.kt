/*
 * Builds the device identity feature as one registry-held component whose holder and interceptor
 * are both created lazily. The interceptor receives the same holder instance that the component
 * exposes. A value written through deviceIdentityHolder is therefore the value the interceptor
 * attaches to later requests.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.data.DeviceIdentityHolderImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.data.DeviceIdentityInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder

internal class DeviceIdentityComponent private constructor() : DeviceIdentityApi {

    override val deviceIdentityHolder: DeviceIdentityHolder by lazy {
        DeviceIdentityHolderImpl()
    }

    override val deviceIdentityInterceptor: DeviceIdentityInterceptor by lazy {
        DeviceIdentityInterceptor(deviceIdentityHolder = deviceIdentityHolder)
    }

    companion object {
        /**
         * Returns the component the registry keeps under this class key, building it with the
         * private constructor when needed.
         */
        fun getOrCreate(): DeviceIdentityApi {
            return SingletonComponentRegistry.getOrCreate(DeviceIdentityComponent::class.java) {
                DeviceIdentityComponent()
            }
        }
    }

}
