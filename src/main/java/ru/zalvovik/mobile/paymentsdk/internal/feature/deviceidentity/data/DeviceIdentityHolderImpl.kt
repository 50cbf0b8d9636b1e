/*
 * Holds the device identity in memory, null until assigned; it is volatile so writes are visible
 * across threads.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder

internal class DeviceIdentityHolderImpl : DeviceIdentityHolder {

    @Volatile
    override var deviceIdentity: String? = null

}
