/*
 * Keeps the subscription SDK's configuration for the whole process in one object. init stores the
 * API key, application, scheme, server and flags, resets the component registry and stored
 * sessions, and hands the application to Dradadex. release tears down the active session and
 * clears the listener. The volatile fields make values written inside the synchronized init
 * visible to other threads. The lateinit fields can only be read after init has run.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dradadex.sdk.Dradadex
import kotlinx.coroutines.cancel
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging

internal object InternalSubscriptionZalvovikPaymentSdk {
    const val FLAG_FORCE_WEB_VIEW: String = "FORCE_WEB_VIEW"

    @Volatile
    internal lateinit var application: Application

    @JvmStatic
    @Synchronized
    fun init(
        application: Application,
        apiKey: String,
        paymentScreenScheme: String,
        server: Server,
        originalSdkVersion: String,
        force: Boolean,
        enableClearTextCommunication: Boolean,
    ) {
        // Without force, a second call only logs AlreadyInitializedMessage and keeps the existing
        // configuration. With force true, everything runs again, including clearing components and
        // sessions.
        if (!force && isInitialized) {
            val loggerFactory =
                ComponentRegistry.get(LoggerComponent::class.java, LoggerComponentFactory).loggerFactory()
            SdkLogger("ZalvovikPaymentSdk", loggerFactory.config).log(AlreadyInitializedMessage)
            return
        }
        // Both stores are emptied before the new values are written, so nothing cached from an
        // earlier init survives a forced re-init.
        ComponentRegistry.components.clear()
        SessionStorage.sessions.clear()

        this.apiKey = apiKey
        this.application = application
        ru.zalvovik.mobile.paymentsdk.subscription.internal.InternalSubscriptionZalvovikPaymentSdk.paymentScreenScheme = paymentScreenScheme
        InternalSubscriptionZalvovikPaymentSdk.server = server
        ru.zalvovik.mobile.paymentsdk.subscription.internal.InternalSubscriptionZalvovikPaymentSdk.originalSdkVersion = originalSdkVersion
        InternalSubscriptionZalvovikPaymentSdk.enableClearTextCommunication = enableClearTextCommunication

        val installedAppsPermissionGranted =
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.QUERY_ALL_PACKAGES,
            ) == PackageManager.PERMISSION_GRANTED
        // Without QUERY_ALL_PACKAGES, installed-app data gathering is switched off before
        // Dradadex gets the context.
        if (!installedAppsPermissionGranted) {
            Dradadex.getInstance().disableDataGathering(Dradadex.Type.INSTALLED_APPS)
        }
        Dradadex.getInstance().setApplicationContext(application)

        // Set only after every earlier step has completed. If one of them throws, the flag stays
        // false and a later non-forced call runs init again.
        isInitialized = true

        // The Crashlytics call is posted to the main looper, so it runs on the main thread after
        // init has returned, not during it.
        android.os.Handler(Looper.getMainLooper()).post {
            CpCrashlyticsLogging.setSdkVersion(
                "0.117.1",
            )
        }
    }

    internal fun release() {
        // Every step is null-safe, so release with no active session only clears the listener. The
        // order is: close the client, mark the state CLOSED, remove the session by id, cancel its
        // scope, then drop the reference.
        ActiveSession.current?.connection?.client()?.close(true)
        ActiveSession.current?.core?.statusHolder()?.state?.value = ConnectionState.CLOSED
        ActiveSession.current?.params?.id?.let { SessionStorage.sessions.remove(it) }
        ActiveSession.current?.core?.scope()?.cancel()
        ActiveSession.current = null
        ComponentRegistry.get(ListenerComponent::class.java, ListenerComponentFactory).listenerHolder().set(null)
    }

    @Volatile
    lateinit var apiKey: String

    /**
     * Only init reads or sets this flag, and release leaves it unchanged.
     */
    @Volatile
    private var isInitialized = false

    @Volatile
    internal var enableClearTextCommunication = false

    @Volatile
    internal lateinit var paymentScreenScheme: String

    /**
     * Holds the production URLs until init replaces the value.
     */
    @Volatile
    internal var server = Server(
        baseUrl = Server.PROD_URL,
        frontendUrl = Server.PROD_FRONTEND_URL,
        webFallbackBaseUrl = Server.PROD_FALLBACK_BASE_URL,
    )

    @Volatile
    internal var originalSdkVersion = "0.117.1"

    /**
     * Server configuration
     *
     * @property baseUrl API server URL with the "/subscription-clients-api/" path
     * @property frontendUrl frontend server URL
     * @property webFallbackBaseUrl "web fallback" server URL
     */
    @Suppress("UndocumentedPublicProperty")
    data class Server(
        internal val baseUrl: String,
        internal val frontendUrl: String,
        internal val webFallbackBaseUrl: String,
    ) {
        /**
         * Returns whether baseUrl corresponds to the demo server
         */
        internal val isDemo: Boolean
            get() = baseUrl == DEMO_URL

        /**
         * Returns whether baseUrl corresponds to the prod server
         */
        internal val isProd: Boolean
            get() = baseUrl == PROD_URL

        /**
         * Returns domain from baseUrl
         */
        internal fun getDomain(): String? = Uri.parse(baseUrl).authority

        /**
         * Returns description of stage from baseUrl
         *
         * Returns null if the domain of baseUrl doesn't contain .stg
         */
        internal fun getStageName(): String? {
            // The lazy group takes the text between the first hyphen and ".stg", so
            // "api-team1.stg.host" gives "team1". A baseUrl with no authority makes getDomain
            // return null, and the !! then throws.
            return Regex("-(.+?)\\.stg")
                .find(getDomain()!!)
                ?.groupValues
                ?.getOrNull(1)
        }

        /**
         * Server utility and defaults
         */
        companion object {
            /**
             * isDemo and isProd compare baseUrl by exact string equality, so a URL that differs
             * only by a trailing slash matches neither.
             */
            internal const val DEMO_URL = "https://demo.payments.example/subscription-clients-api/"
            internal const val DEMO_FRONTEND_URL = "https://demo.payments.example/"
            internal const val DEMO_FALLBACK_BASE_URL = "https://localhost:3000"

            internal const val PROD_URL = "https://pay.payments.example/subscription-clients-api/"
            internal const val PROD_FRONTEND_URL = "https://wallet.payments.example/"
            internal const val PROD_FALLBACK_BASE_URL =
                "https://wallet.payments.example"
        }
    }

    enum class IconTheme {
        DARK,

        LIGHT,
    }

    @Volatile
    internal var iconTheme: IconTheme = IconTheme.LIGHT

}
