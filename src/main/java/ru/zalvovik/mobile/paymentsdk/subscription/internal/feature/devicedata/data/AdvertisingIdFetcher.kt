/*
 * Returns the Play services advertising ID when Play services is available and ad tracking is not
 * limited; otherwise it returns the repository's Android ID.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal class AdvertisingIdFetcher(
    private val repository: DeviceDataRepository,
) {

    suspend fun fetch(): String {
        // Any exception from the availability check or the ID lookup becomes null, so the Android
        // ID fallback below also covers failures.
        val result = runCatching {
            val availability = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(repository.context)
            if (availability == ConnectionResult.SUCCESS) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(repository.context)
                info
                    .takeIf { !it.isLimitAdTrackingEnabled }
                    ?.id
            } else {
                null
            }
        }.getOrNull()

        return result ?: repository.getAndroidId()
    }
}
