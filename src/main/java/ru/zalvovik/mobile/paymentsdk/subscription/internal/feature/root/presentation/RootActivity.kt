/*
 * Hosts the payment subscription flow in a single fragment container. onCreate resolves the
 * payment id and config, initialises the core SDK, sets bar colours and theme mode, creates the
 * process-wide SubscriptionComponents once, and binds RootComponent to a RootView with an
 * MVIKotlin binder. Dependencies come from a ScopeRegistry scope keyed by paymentId, so
 * diContainer and every lazy built on it must not be read before onCreate assigns paymentId.
 * Navigation is attached only between onResumeFragments and onPause, and commands issued while
 * detached are replayed from the router's pending list.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.ThemeMode
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.ComponentHolder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionComponents
import ru.zalvovik.mobile.paymentsdk.subscription.internal.DeviceIdentityLookup
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentIdProvider
import ru.zalvovik.mobile.paymentsdk.subscription.internal.NoOpEmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.NoOpAidaTokenStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.RootNavigator
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.FragmentContainerViewBinding
import com.dradadex.sdk.Dradadex
import com.dravotra.mvi.subscription.SubscriptionViewModel
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.dravotra.mvi.subscription.SubscriptionActivity
import com.dravotra.mvi.subscription.saving.StateStorage

internal class RootActivity : SubscriptionActivity() {

    /**
     * Resolved on first access and then cached, so the scope is keyed by whatever paymentId holds
     * at that moment; reading it before onCreate assigns paymentId would fetch the scope of the
     * "null" placeholder. paymentConfig reaches RootComponentFactory the same way.
     */
    private val diContainer: RootDependencies by lazy {
        ScopeRegistry.getOrCreate(paymentId, RootDependencies::class.java, RootComponentFactory(paymentConfig))
    }

    /**
     * Router holder whose router gets this activity's navigator in onResumeFragments and loses it
     * in onPause.
     */
    private val navigationBinder: ResultNavigator by lazy {
        diContainer.uiDependencies.splashLazy.value
    }

    /**
     * Built at construction with this activity and the R.id.content container, and attached to the
     * router only while resumed.
     */
    private val navigationHost: RootNavigator = RootNavigator(
        this,
        R.id.content,
    )

    private val savingManager: StateStorage by lazy {
        diContainer.uiDependencies.errorStateLazy.value
    }

    /**
     * The EXTRA_ keys are read from the launching intent in onCreate; the STATE_ keys are written
     * in onSaveInstanceState.
     */
    companion object {
        private const val EXTRA_PAYMENT_ID = "EXTRA_PAYMENT_ID"
        private const val EXTRA_PAYMENT_CONFIG = "EXTRA_PAYMENT_CONFIG"
        private const val STATE_PAYMENT_ID = "STATE_PAYMENT_ID"
        private const val STATE_DEVICE_IDENTITY = "STATE_DEVICE_IDENTITY"
        private const val STATE_CONFIG = "STATE_CONFIG"
    }

    private lateinit var viewBinding: FragmentContainerViewBinding

    /**
     * Builds the RootComponent from the store's view-model lazy, a util dependency and the same
     * splash router holder as navigationBinder; it reads diContainer, so the paymentId ordering
     * applies here too.
     */
    private val binderHolder: ViewModelDelegate<RootComponent> = ViewModelDelegate {
        diContainer.run {
            RootComponent(
                RootStore(viewModelLazy.value),
                utilDependencies.secondLazy.value,
                uiDependencies.splashLazy.value,
            )
        }
    }

    private val binder: RootComponent by binderHolder

    /**
     * "null" is a non-empty placeholder, so it still passes the ZalvovikPaymentSdkParams check.
     */
    @JvmField
    internal var paymentId: String = "null"
    @JvmField
    internal var paymentConfig: SubscriptionZalvovikPaymentSdkContract.Payment.Config = SubscriptionZalvovikPaymentSdkContract.Payment.Config.DEFAULT

    /**
     * Taken from the process-wide SingletonRegistry instead of the payment scope, so it can log in
     * onCreate before paymentId is known, as the parse-failure branch does.
     */
    private val logger: LogFacade by lazy {
        val loggerWrapper: LoggerWrapper = SingletonRegistry.getOrCreate(
            LoggerModule::class.java,
            LoggerComponentFactory,
        ).storageLazy.value
        LogFacade("RootActivity", loggerWrapper.dispatcher)
    }

    /**
     * Hands the RootComponent to the base activity as its view model.
     */
    override fun getViewModel(): SubscriptionViewModel = binder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Precedence is the explicit extra, then the paymentId query parameter of the intent's
        // data URI, then the value saved before recreation; for example, no extra and a URI query
        // of paymentId=42 yields "42". If none is present an error is logged and the placeholder
        // is used.
        paymentId = intent.getStringExtra(EXTRA_PAYMENT_ID)
            ?: intent.data?.getQueryParameter("paymentId")
                    ?: savedInstanceState?.getString(STATE_PAYMENT_ID)
                    ?: run {
                        LogFacade.error(logger) { "Cannot parse intent $intent" }
                        "null"
                    }
        // The config is read only from the intent; a missing extra logs a warning and falls back
        // to DEFAULT.
        paymentConfig = intent.getParcelableExtra(EXTRA_PAYMENT_CONFIG) ?: run {
            LogFacade.warning(logger) { "paymentConfig is null" }
            SubscriptionZalvovikPaymentSdkContract.Payment.Config.DEFAULT
        }
        val apiKey = PaymentSdk.appKey
        // The core SDK is initialised on every onCreate with endpoints, providers and the
        // application context from PaymentSdk; the client identifier is "Android " followed by the
        // SDK version.
        ZalvovikMobileCoreSdk.init(
            baseUrl = PaymentSdk.endpoints.baseUrl,
            clientIdentifier = "Android ${PaymentSdk.sdkVersion}",
            deviceIdentityProvider = DeviceIdentityLookup,
            dradadexSessionIdProvider = { Dradadex.getInstance().sessionId },
            paymentIdProvider = PaymentIdProvider,
            emailConfirmationTokenStorage = NoOpEmailConfirmationTokenStorage.INSTANCE,
            aidaTokenHolder = NoOpAidaTokenStorage.INSTANCE,
            context = PaymentSdk.getApplication(),
        )
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        setTheme(R.style.CpTheme_ZalvovikSDK)
        val statusBarColor = R.color.cp_background_surface
        val color = ContextCompat.getColor(this, statusBarColor)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        window.statusBarColor = color
        // Bar icons follow the surface brightness: luminance below 0.5 counts as dark and turns
        // the light appearance off, so a colour of luminance 0.2 gets light icons and one of 0.8
        // gets dark icons.
        windowInsetsController.isAppearanceLightStatusBars = !(ColorUtils.calculateLuminance(ContextCompat.getColor(this, statusBarColor)) < 0.5)
        window.navigationBarColor = color
        windowInsetsController.isAppearanceLightNavigationBars = !(ColorUtils.calculateLuminance(ContextCompat.getColor(this, statusBarColor)) < 0.5)

        // Sets the process-wide theme mode; AUTO uses the same 0.5 threshold, so a surface of
        // luminance 0.2 gives DARK.
        PaymentSdk.theme = when (paymentConfig.iconTheme) {
            SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.LIGHT -> ThemeMode.LIGHT
            SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.DARK -> ThemeMode.DARK
            SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.AUTO -> {
                if (ColorUtils.calculateLuminance(ContextCompat.getColor(this, statusBarColor)) < 0.5) {
                    ThemeMode.DARK
                } else ThemeMode.LIGHT
            }
        }

        // Runs only while no components exist, so the params and app key checks happen on the
        // first creation in the process and later creations keep the existing components.
        if (ComponentHolder.components == null) {
            application
            // Throws IllegalArgumentException when the app key is missing or when paymentId or the
            // key is empty.
            val params = ZalvovikPaymentSdkParams(
                paymentId = paymentId,
                apiKey = PaymentSdk.getAppKey() ?: throw IllegalArgumentException("You must call ZalvovikPaymentSdk.init() before starting Payment screen"),
                config = paymentConfig,
            )

            // The lifecycle module comes from the scope keyed by the same paymentId as
            // diContainer.
            ComponentHolder.components = SubscriptionComponents(
                params,
                ScopeRegistry.getOrCreate(
                    paymentId,
                    LifecycleModule::class.java,
                    LifecycleFactory
                ),
            )
            // Publishes the payment id to subscribers of PaymentIdSubjects; tryEmit does not
            // suspend.
            PaymentIdSubjects.subject.tryEmit(paymentId)
        }

        // Runs only on recreation, and writes the saved device identity only when the storage has
        // lost its value, so a live value is never overwritten.
        savedInstanceState?.also {
            val deviceIdentityStorage = diContainer.deviceIdentityDependencies.storageLazy.value
            if (deviceIdentityStorage.deviceIdentity == null) {
                deviceIdentityStorage.deviceIdentity = it.getString(STATE_DEVICE_IDENTITY)
            }
        }

        super.onCreate(savedInstanceState)
        viewBinding = FragmentContainerViewBinding.inflate(layoutInflater)
        this.setContentView(viewBinding.root)

        val view = RootView()
        // Reuse the binder's lifecycle across recreations, creating it on first bind
        val lifecycle = binder.viewLifecycle ?: LifecycleRegistry()
        binder.viewLifecycle = lifecycle
        // Binds store and view on the immediate main dispatcher; with CREATE_DESTROY the binding
        // runs from the lifecycle's create to its destroy.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            AppDispatchers.immediateMainDispatcher,
            RootStoreBinder(binder, view),
        )
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent only changes what getIntent returns; onCreate does not run again, so paymentId
        // and paymentConfig keep their earlier values.
        setIntent(intent)
        LogFacade.info(logger) { "onNewIntent. Intent = $intent" }
    }

    override fun onPause() {
        // With the navigator detached, navigation issued while paused is not applied to this
        // activity until onResumeFragments attaches it again and replays pendingCommands.
        navigationBinder.router.navigator = null

        super.onPause()
        LogFacade.debug(logger) { "onPause" }
    }

    override fun onResume() {
        super.onResume()
        LogFacade.debug(logger) { "onResume" }
    }

    /**
     * The navigator is attached here rather than in onResume so commands run only after the
     * fragments have resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        with(navigationBinder) {
            router.navigator = navigationHost
            // Replay commands queued while no navigator was attached
            val commands = router.pendingCommands
            // Commands run in the order they were queued, and the list is then cleared so none
            // runs again on the next resume.
            for (index in 0 until commands.size) {
                navigationHost.applyCommand(commands[index])
            }
            router.pendingCommands.clear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            // Device identity and payment id saved here are read back in onCreate after
            // recreation.
            putString(STATE_DEVICE_IDENTITY, diContainer.deviceIdentityDependencies.storageLazy.value.deviceIdentity)
            putString(STATE_PAYMENT_ID, paymentId)
            putParcelable(STATE_CONFIG, paymentConfig)
        }
        super.onSaveInstanceState(outState)
    }
}
