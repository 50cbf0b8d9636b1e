/*
 * Wires the device data feature as one registry-held component that creates DeviceDataProviderImpl
 * on first access to deviceDataProvider. The provider gets the SDK's application context and the
 * dispatchers from the core utilities component. The factory lambda handed to the registry is
 * where InternalPaymentProviderSdk.application and CoreUtilsComponent.getOrCreate are read, so
 * they are used when the component is built rather than on each call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.di

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.DeviceDataProviderApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.data.DeviceDataProviderImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider

internal class DeviceDataProviderComponent private constructor(
    private val context: Context,
    private val coreUtilsApi: CoreUtilsApi,
) : DeviceDataProviderApi {

    /**
     * Lazy, so a single component hands out the same provider instance on every read.
     */
    override val deviceDataProvider: DeviceDataProvider by lazy {
        DeviceDataProviderImpl(
            context = context,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
        )
    }

    companion object {

        fun getOrCreate(): DeviceDataProviderApi {
            return SingletonComponentRegistry.getOrCreate(DeviceDataProviderComponent::class.java) {
                DeviceDataProviderComponent(
                    context = InternalPaymentProviderSdk.application,
                    coreUtilsApi = CoreUtilsComponent.getOrCreate()
                )
            }
        }

    }

}
