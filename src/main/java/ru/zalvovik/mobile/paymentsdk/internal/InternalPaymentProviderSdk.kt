/*
 * Holds the payment SDK's process-wide settings and runs its one-time startup. init stores the
 * application, key, scheme and server in volatile fields and empties the component registries. It
 * then starts the optional subscription module, the core SDK, Dradadex and, on Russian builds,
 * SPay, before marking itself done and scheduling network logging. initCoreSdk gives the core SDK
 * lambdas that look up device identity, session id, payment id and email token from their
 * components on each call. Server derives domain, stage and environment flags from its base URL
 * and maps itself to the subscription module's server type.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.dradadex.sdk.Dradadex

import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.BuildUtils
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManagerHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.di.NetworkLoggerSchedulerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.subscription.SubscriptionZalvovikPaymentSdk

import spay.sdk.SPaySdkApp
import spay.sdk.api.InitializationResult
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage

const val SPAY_SDK_MIN_VERSION = 24

internal object InternalPaymentProviderSdk {

    const val VERSION = "0.126.0"
    const val ON_USER_INTERACTION_ACTION = "ON_USER_INTERACTION_ACTION"

    @Volatile
    lateinit var apiKey: String

    @Volatile
    internal lateinit var application: Application

    @Volatile
    internal lateinit var paymentScreenScheme: String

    @Volatile
    internal var iconTheme: IconTheme = IconTheme.LIGHT

    /**
     * Production endpoints are used until init replaces this value.
     */
    @Volatile
    internal var server: Server = Server(Server.PROD_URL, Server.PROD_FRONTEND_URL, Server.PROD_FALLBACK_BASE_URL)

    @Volatile
    private var isInitialized = false

    @JvmStatic
    @Synchronized
    fun init(application: Application, apiKey: String, paymentScreenScheme: String, server: Server) {
        // Any later call is ignored even if its arguments differ, so key, scheme and server cannot
        // be changed after a successful init.
        if (isInitialized) {
            val logger = LoggerComponent.getOrCreate().loggerFactory.create("ZalvovikPaymentSdk")
            logger.w { "ZalvovikPaymentSdk.init() is called more than once" }
            return
        }
        this.apiKey = apiKey
        this.application = application
        this.paymentScreenScheme = paymentScreenScheme
        this.server = server
        // Both registries are emptied before the steps below create components through
        // getOrCreate, so nothing built before this point carries over.
        SingletonComponentRegistry.clear()
        PaymentComponentRegistry.clear()
        ResourceManagerHolder.init()
        try {
            // the subscription module may be absent at runtime
            SubscriptionZalvovikPaymentSdk.init(
                application = application,
                apiKey = apiKey,
                paymentScreenScheme = paymentScreenScheme,
                server = server.toScapiServer(),
                originalSdkVersion = VERSION,
            )
        } catch (_: NoClassDefFoundError) {

        }
        initCoreSdk()
        // Installed-app gathering is switched off when QUERY_ALL_PACKAGES is not granted, and this
        // happens before Dradadex receives the context.
        if (ContextCompat.checkSelfPermission(
                application,
                android.Manifest.permission.QUERY_ALL_PACKAGES,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Dradadex.getInstance().disableDataGathering(Dradadex.Type.INSTALLED_APPS)
        }
        Dradadex.getInstance().setApplicationContext(application)
        if (BuildUtils.isRussianBuild) {
            // SPay reports its result only through the callback, which just logs it, so a config
            // error does not stop the rest of init.
            SPaySdkApp.getInstance().initialize(
                context = application,
                initConfig = SPaySdkInitConfig(
                    false,
                    SPayStage.Prod,
                    initializationResultCallback = { result ->
                        val logger = LoggerComponent.getOrCreate().loggerFactory.create("ZalvovikPaymentSdk")
                        if (result is InitializationResult.ConfigError) {
                            logger.w { "SpaySdk init config error: ${result.message}" }
                        } else if (result == InitializationResult.Success) {
                            logger.v { "SpaySdk init success" }
                        }
                    },
                ),
            )
        }
        // The flag is set only after every step above returns; if one of them throws, it stays
        // false and the next init call repeats the whole sequence.
        isInitialized = true

        NetworkLoggerSchedulerComponent.getOrCreate().networkLoggerScheduler.scheduleRepeating()
        val mainHandler = Handler(Looper.getMainLooper())
        // Posting to the main looper runs the Crashlytics call on the main thread, whatever thread
        // init was called on.
        mainHandler.post {
            CpCrashlyticsLogging.setSdkVersion(VERSION)
        }
    }

    @JvmStatic
    fun isMirPayInstalled(): Boolean {
        // The && short-circuits, so non-Russian builds never touch MirApp; on Russian builds this
        // reads application, which init must have set.
        return BuildUtils.isRussianBuild && com.jaldaro.mirpaysdk.client.MirApp.isInstalled(application)
    }

    internal fun initCoreSdk() {
        // The providers are lambdas, so each value is fetched from its component when the core SDK
        // asks for it rather than captured once here.
        ZalvovikMobileCoreSdk.init(
            baseUrl = server.baseUrl,
            clientIdentifier = "Android $VERSION",
            deviceIdentityProvider = { DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.deviceIdentity },
            dradadexSessionIdProvider = { DradadexComponent.getOrCreate().dradadexWrapper.getSessionId() },
            paymentIdProvider = { PaymentIdSubject.getCurrentPaymentId() },
            emailConfirmationTokenStorage = object : EmailConfirmationTokenStorage {
                // Both accessors go through getOrCreate on every access, so after a registry clear
                // they reach the newly created storage.
                override var emailChangeGrantToken: String?
                    get() = EmailConfirmationTokenStorageComponent
                        .getOrCreate()
                        .emailConfirmationTokenStorage
                        .emailChangeGrantToken
                    set(value) {
                        EmailConfirmationTokenStorageComponent
                            .getOrCreate()
                            .emailConfirmationTokenStorage
                            .emailChangeGrantToken = value
                    }
            },
            aidaTokenHolder = AidaTokenHolder,
            context = application,
            false,
        )
    }

    internal val isMockAutotest: Boolean
        get() = false

    internal fun release() {
        SdkInjector.release()
        // getOrCreate builds the identity component if it does not exist yet, just to null out its
        // identity.
        DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.deviceIdentity = null
    }

    enum class IconTheme {
        DARK,
        LIGHT,
    }

    data class Server(
        internal val baseUrl: String,
        internal val frontendUrl: String,
        internal val webFallbackBaseUrl: String,
    ) {
        internal val domain: String
            get() = Uri.parse(baseUrl).authority.orEmpty()

        /**
         * The lazy group takes the text between the first hyphen and the nearest ".stg", e.g.
         * "pay-team1.stg.payments.example" gives "team1"; the prod domain has no match and gives
         * null.
         */
        internal val stageName: String?
            get() = Regex("-(.+?)\\.stg").find(domain)?.groupValues?.getOrNull(1)

        internal val isDemo: Boolean
            get() = baseUrl == DEMO_URL

        /**
         * This is a substring test, so any base URL containing that address counts as mock,
         * whatever its scheme, port or path.
         */
        internal val isMock: Boolean
            get() = baseUrl.contains(MOCK_HOST)

        internal val isProd: Boolean
            get() = baseUrl == PROD_URL

        internal fun toScapiServer(): SubscriptionZalvovikPaymentSdk.Server {
            return when {
                isProd -> SubscriptionZalvovikPaymentSdk.Server.PROD
                isDemo -> SubscriptionZalvovikPaymentSdk.Server.DEMO
                else -> SubscriptionZalvovikPaymentSdk.Server.Custom(
                    baseUrl = baseUrl.replace("/pcapi/", "/subscription-clients-api/"),
                    frontendUrl = frontendUrl,
                )
            }
        }

        internal companion object {
            const val MOCK_HOST = "10.0.2.2"

            const val DEMO_URL = "https://demo.payments.example/pcapi/"
            const val DEMO_FRONTEND_URL = "https://demo.payments.example"
            const val DEMO_FALLBACK_BASE_URL = "http://localhost:3000"

            const val PROD_URL = "https://pay.payments.example/pcapi/"
            const val PROD_FRONTEND_URL = "https://wallet.payments.example"
            const val PROD_FALLBACK_BASE_URL = "https://blanc.payments.example"
        }
    }
}
