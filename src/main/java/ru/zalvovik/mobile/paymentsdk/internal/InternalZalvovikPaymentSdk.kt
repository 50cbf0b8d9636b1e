/*
 * Holds the payment SDK's process-wide settings and runs its one-time startup. init stores the
 * key, application, scheme and server in volatile fields and clears both component registries. It
 * then starts the subscription SDK, the core SDK, Dradadex and SPay, marks itself initialized,
 * schedules network log sending and posts the crash-reporting version to the main thread. The
 * lateinit fields read elsewhere, such as application in isMirPayInstalled, are only set by init,
 * so it must run first. Server turns a base URL into environment flags and derived addresses.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dradadex.sdk.Dradadex
import com.jaldaro.mirpaysdk.client.MirApp
import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.di.NetworkLoggerSchedulerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentidsubject.domain.PaymentIdSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.subscription.SubscriptionZalvovikPaymentSdk
import spay.sdk.SPaySdkApp
import spay.sdk.SPaySdkInitConfig
import spay.sdk.api.InitializationResult
import spay.sdk.api.SPayStage

internal object InternalZalvovikPaymentSdk {
    @Volatile
    lateinit var apiKey: String

    @Volatile
    internal lateinit var application: Application

    @Volatile
    private var isInitialized: Boolean = false

    @Volatile
    internal lateinit var paymentScreenScheme: String

    @Volatile
    internal var iconTheme: IconTheme = IconTheme.LIGHT

    @Volatile
    internal var server: Server = Server(Server.PROD_URL, Server.PROD_FRONTEND_URL, Server.PROD_FALLBACK_BASE_URL)

    internal fun isMockAutotest(): Boolean {
        return false
    }

    @JvmStatic
    @Synchronized
    fun init(application: Application, apiKey: String, paymentScreenScheme: String, server: Server) {
        // A repeated call only logs a warning, so the first call's key, scheme and server stay in
        // effect. @Synchronized makes this check and the later flag update atomic across threads.
        if (this.isInitialized) {
            LoggerComponent.getOrCreate().loggerFactory.create("ZalvovikPaymentSdk").w { "ZalvovikPaymentSdk.init() is called more than once" }
            return
        }

        this.apiKey = apiKey
        this.application = application
        this.paymentScreenScheme = paymentScreenScheme
        this.server = server

        // Both registries are cleared before the calls below, which reach components through
        // getOrCreate.
        SingletonComponentRegistry.clear()
        PaymentComponentRegistry.clear()

        // The version literal also appears in the user agent and the crash-reporting call, so all
        // three must change together.
        SubscriptionZalvovikPaymentSdk.init(application, apiKey, paymentScreenScheme, server.toScapiServer(), "0.118.0")

        ZalvovikMobileCoreSdk.init(
            baseUrl = server.baseUrl,
            userAgent = "Android 0.118.0",
            deviceIdentity = { DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.deviceIdentity },
            dradadexSessionId = { DradadexComponent.getOrCreate().dradadexWrapper.getSessionId() },
            paymentId = { PaymentIdSubject.currentPaymentId },
            emailConfirmationTokenStorage = object : EmailConfirmationTokenStorage {
                // Both get and set forward to the component's storage, which is fetched again on
                // every access.
                override var emailChangeGrantToken: String?
                    get() = EmailConfirmationTokenStorageComponent.getOrCreate().emailConfirmationTokenStorage.emailChangeGrantToken
                    set(value) {
                        EmailConfirmationTokenStorageComponent.getOrCreate().emailConfirmationTokenStorage.emailChangeGrantToken = value
                    }
            },
            aidaAuthHeaderProvider = AidaTokenHolder
        )

        // Без разрешения QUERY_ALL_PACKAGES отключаем сбор списка установленных приложений
        val granted = ContextCompat.checkSelfPermission(application, Manifest.permission.QUERY_ALL_PACKAGES) == PackageManager.PERMISSION_GRANTED
        // Installed-app gathering is switched off before the application context is handed to
        // Dradadex.
        if (!granted) {
            Dradadex.getInstance().disableDataGathering(Dradadex.Type.INSTALLED_APPS)
        }

        Dradadex.getInstance().setApplicationContext(application)

        SPaySdkApp.getInstance().initialize(
            SPaySdkInitConfig(
                context = application,
                isPrefetching = false,
                stage = SPayStage.Prod,
            ) { initializationResult ->
                val logger = LoggerComponent.getOrCreate().loggerFactory.create("ZalvovikPaymentSdk")
                // Only ConfigError and Success are logged; any other result is silently ignored.
                if (initializationResult is InitializationResult.ConfigError) {
                    logger.w { "SpaySdk init config error: ${initializationResult.message}" }
                } else if (initializationResult == InitializationResult.Success) {
                    logger.v { "SpaySdk init success" }
                }
            }
        )

        // The flag is set only after every SDK above has started, so an exception earlier leaves
        // it false and the next call repeats all steps.
        isInitialized = true

        // запускаем периодическую отправку сетевых логов
        NetworkLoggerSchedulerComponent.getOrCreate().networkLoggerScheduler.scheduleRepeating()

        // Posting to the main looper means this runs after init returns when init is called on the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            CpCrashlyticsLogging.setSdkVersion("0.118.0")
        }
    }

    @JvmStatic
    fun isMirPayInstalled(): Boolean {
        // application is lateinit, so calling this before init throws
        // UninitializedPropertyAccessException.
        return MirApp.isInstalled(application)
    }

    /**
     * isInitialized is not reset here, so a later init call still returns early.
     */
    internal fun release() {
        SdkInjector.release()
        DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.setDeviceIdentity(null)
    }

    enum class IconTheme {
        DARK, LIGHT
    }

    data class Server(
        internal val baseUrl: String,
        internal val frontendUrl: String,
        internal val webFallbackBaseUrl: String
    ) {
        /**
         * This is a substring match, so any URL containing the emulator host alias counts as mock.
         * isDemo and isProd need an exact match, including the trailing slash.
         */
        internal val isMock: Boolean
            get() = baseUrl.contains(MOCK_HOST)

        internal val isDemo: Boolean
            get() = baseUrl == DEMO_URL

        internal val isProd: Boolean
            get() = baseUrl == PROD_URL

        internal fun getDomain() = Uri.parse(baseUrl).authority

        internal fun getStageName(): String? {
            val domain = getDomain()
            val match = Regex("-(.+?)\\.stg").find(domain)
            return match?.groupValues?.getOrNull(1)
        }

        internal fun toScapiServer(): SubscriptionZalvovikPaymentSdk.Server.Custom = SubscriptionZalvovikPaymentSdk.Server.Custom(
            apiUrl = baseUrl.replace("/pcapi/", "/subscription-clients-api/"),
            frontendUrl = frontendUrl
        )

        companion object {
            const val DEMO_URL = "https://demo.paysdk.example/pcapi/"
            const val PROD_URL = "https://pay.paysdk.example/pcapi/"
            const val MOCK_HOST = "10.0.2.2"

            const val DEMO_FRONTEND_URL = "https://demo.paysdk.example/"
            const val PROD_FRONTEND_URL = "https://wallet.paysdk.example/"

            const val PROD_FALLBACK_BASE_URL = "https://wallet.paysdk.example"
            const val DEMO_FALLBACK_BASE_URL = "https://localhost:3000"
        }
    }
}
