/*
 * Adds the holder's current device identity as an X-Device-Identity header to each request passing
 * through OkHttp.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.data

import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder

internal class DeviceIdentityInterceptor(private val deviceIdentityHolder: DeviceIdentityHolder)
    : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once, so the null check and the header use the same value even if the holder
        // changes concurrently.
        val deviceIdentity = deviceIdentityHolder.deviceIdentity
        val request = if (deviceIdentity == null) {
            chain.request()
        } else {
            chain.request().newBuilder().addHeader("X-Device-Identity", deviceIdentity).build()
        }
        return chain.proceed(request)
    }

}
