/*
 * Exposes a holder for the device identity value and an OkHttp interceptor that copies that value
 * into the X-Device-Identity request header.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity

import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.data.DeviceIdentityInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder

internal interface DeviceIdentityApi {

    /**
     * Холдер идентификатора устройства.
     */
    val deviceIdentityHolder: DeviceIdentityHolder

    /**
     * Интерцептор для установки заголовка X-Device-Identity.
     */
    val deviceIdentityInterceptor: DeviceIdentityInterceptor

}
