/*
 * Collects device facts for the SDK from Android system APIs: identifiers, model, screen size, OS
 * name and version, time zone and a root check. The fingerprint is the only suspend member. It
 * switches to the io dispatcher because the advertising id lookup through Play Services blocks,
 * and it falls back to the Android id when that lookup yields null. Each other property is
 * recomputed on every read, except rooted, which runs its check once, lazily, and then caches the
 * result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import com.dravotra.mvi.common.DispatchersProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.scottyab.rootbeer.RootBeer
import java.util.TimeZone
import kotlinx.coroutines.withContext
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider

internal class DeviceDataProviderImpl(
    private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
) : DeviceDataProvider {

    override val rooted: Boolean by lazy {
        RootBeer(context).isRooted()
    }

    override suspend fun getFingerprint(): String {
        return withContext(dispatchersProvider.io) { getAdvId() ?: androidId }
    }

    override val androidId: String
        @SuppressLint("HardwareIds")
        get() {
            // Any exception or null result from the settings lookup becomes "Unknown", so this
            // getter never throws.
            return runCatching {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }.getOrNull() ?: "Unknown"
        }

    override val deviceModel: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    override val width: String
        get() = displayMetrics.widthPixels.toString()

    override val height: String
        get() = displayMetrics.heightPixels.toString()

    private val displayMetrics: DisplayMetrics
        get() = context.resources.displayMetrics

    override val osName: String
        get() = "Android " + (Build.VERSION_CODES::class.java.fields.firstOrNull {
            runCatching { it.getInt(null) }.getOrNull() == Build.VERSION.SDK_INT
        }?.name ?: Build.VERSION.SDK_INT.toString())

    override val osVersion: String
        get() = Build.VERSION.RELEASE ?: "Unknown"

    override val timeZone: String
        get() = TimeZone.getDefault().id


    // Advertising id, or null if Play Services are unavailable, tracking is limited or anything fails
    private fun getAdvId(): String? {
        return runCatching {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
                    .takeUnless { it.isLimitAdTrackingEnabled }
                    ?.id
            } else {
                null
            }
        }.getOrNull()
    }
}
