/*
 * Adds a fixed set of headers to each OkHttp request: caching rules for GETs, a bearer
 * Authorization built from stored settings, device, OS, app and platform identifiers, a User-Agent
 * and an IMEI value. The client id, OS version, platform service and User-Agent are computed
 * lazily on the first request and reused for the interceptor's lifetime. The stored value behind
 * Authorization is read again on every call, blocking the OkHttp thread until it arrives.
 */
package ru.zalvovik.core.network.impl.headers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.dradadex.sdk.Dradadex
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.common.utils.GooglePlayChecker
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.core.network.impl.connectivity.ConnectivityChecker
import ru.zalvovik.data.StorageManager
import timber.log.Timber
import java.util.Locale

/**
 * Интерсептор для формирования нужных заголовков
 * для каждого сетевого запроса
 */
internal class HeadersInterceptor(
    private val context: Context,
    private val tokenProvider: StorageManager,
    private val deviceInfo: DeviceInfoSource,
    private val mobileServices: GooglePlayChecker,
    private val connectivity: ConnectivityChecker
) : Interceptor {

    private val clientId: String by lazy {
        deviceInfo.getAndroidId()
    }

    private val appVersion = "2.42.2, build 1625106"

    private val osVersion by lazy {
        "${Build.VERSION.SDK_INT}"
    }

    private val platformService: String by lazy {
        resolvePlatformService()
    }

    /**
     * This is built once from the platform agent, the app marker and the upper-cased platform
     * service, for example "<agent> MobileCard/2.42.2 Service/GMS".
     */
    private val userAgent: String by lazy {
        buildString {
            val encodedUserAgent = try {
                // If the PacProcessor class cannot be loaded, ClassNotFoundException is logged and
                // the http.agent system property is used without touching WebView.
                Class.forName("android.webkit.PacProcessor")
                // getDefaultUserAgent is called only when a WebView provider package is present.
                // Otherwise http.agent is used, or an empty string when that property is unset.
                if (WebView.getCurrentWebViewPackage() != null) {
                    WebSettings.getDefaultUserAgent(context)
                } else {
                    System.getProperty("http.agent") ?: ""
                }
            } catch (ex: ClassNotFoundException) {
                Timber.e(ex)
                System.getProperty("http.agent") ?: ""

            }
            append(encodedUserAgent)
            append(" ")
            append("MobileCard/2.42.2")
            append(" Service/${platformService.uppercase()}")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // runBlocking bridges the suspend storage read into the synchronous intercept. An empty
        // stored value gives an empty AidaUA, which disables the Authorization header below.
        val AidaUA = runBlocking {
            tokenProvider.getSettingOrEmpty()
        }.run {
            if (isNotEmpty()) "Bearer $this" else ""
        }
        // An Authorization header the caller already set is kept, and URLs matching
        // isExcludedFromAuth get none, nor does any request while no token is stored.
        val needsToAuthorizeTheRequest = AidaUA.isNotEmpty() &&
                !originalRequest.url.toString().isExcludedFromAuth()
                && originalRequest.header("Authorization") == null

        if (BuildFlags.debugBuild) {
            requestBuilder.addHeader("Accept-Encoding", "")
        }

        // The method is lower-cased, so only GET requests in any letter case get Cache-Control.
        // Online, a response may be cached for 10800 s (3 h). Offline, only cached responses are
        // accepted, even up to 2419200 s (28 days) stale.
        if (originalRequest.method.lowercase(Locale.getDefault()) == "get") {
            val cacheHeader = when (connectivity.isNetworkAvailable()) {
                true -> "public, max-age=10800"
                else -> "public, only-if-cached, max-stale=2419200"
            }
            requestBuilder.addHeader("Cache-Control", cacheHeader)
        }

        if (needsToAuthorizeTheRequest)
            requestBuilder.addHeader("Authorization", AidaUA)

        // addHeader appends rather than replaces, so a header the request already carries is sent
        // twice. Only User-Agent uses header(), which replaces any existing values.
        requestBuilder.addHeader("Accept", " application/json")
        requestBuilder.addHeader("Content-Type", " application/json")
        requestBuilder.addHeader("X-OS-NAME", "Android")
        requestBuilder.addHeader("X-OS-VERSION", osVersion)
        requestBuilder.addHeader("X-APP-ID", "zalvovik.android")
        requestBuilder.addHeader("X-Platform", "Android")
        requestBuilder.addHeader("X-AppVersion", appVersion)
        requestBuilder.addHeader("X-PlatformService", platformService)
        requestBuilder.addHeader("X-CLIENT", clientId)
        // The X-tid value is the sessionId of the SDK's shared instance, read again on every
        // request.
        requestBuilder.addHeader("X-tid", Dradadex.getInstance().sessionId)
        requestBuilder.header("User-Agent", userAgent)
        requestBuilder.addHeader("X-ZALVOVIK-IMEI", getImei())

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Returns "nohw" when the device lacks telephony or reports no phone type. The real IMEI is
     * returned only below Android Q with READ_PHONE_STATE granted. Otherwise the result is
     * "noaccess", including when any exception is thrown.
     */
    private fun getImei(): String {
        var imei = "noaccess"

        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager

            val isPreviousSdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && telephonyManager.phoneType != android.telephony.TelephonyManager.PHONE_TYPE_NONE) {
                if (hasPhoneStatePermission() && isPreviousSdk) {
                    @Suppress("DEPRECATION")
                    imei = telephonyManager.imei ?: "noaccess"
                }
            } else {
                imei = "nohw"
            }

        } catch (e: Exception) {
            Timber.e(e)
        }

        return imei
    }

    private fun hasPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The match is a substring test on the full URL, so a query string containing either path also
     * counts as excluded.
     */
    private fun String.isExcludedFromAuth() =
            this.contains("auth/token/refresh") || this.contains("system/options")

    /**
     * Returns "gms" when Google Play is reported available and "hms" otherwise. It is evaluated
     * once through the lazy platformService.
     */
    private fun resolvePlatformService(): String {
        return when (mobileServices.isGooglePlayAvailable()) {
            true -> "gms"
            else -> "hms"
        }
    }
}
