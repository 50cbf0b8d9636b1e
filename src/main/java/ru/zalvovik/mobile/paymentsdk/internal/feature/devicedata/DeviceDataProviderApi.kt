/*
 * Exposes one DeviceDataProvider, the contract the device data component fulfils for callers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata

import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider

internal interface DeviceDataProviderApi {
    val deviceDataProvider: DeviceDataProvider
}
