/*
 * Hosts the payment SDK screens for one payment. onCreate resolves the payment id and config,
 * picks the theme and icon theme, and only then touches the lazily built root component, which is
 * obtained by that id and config. A payment lifecycle subscription, filtered by payment id,
 * watches expiration after initialization and resets navigation to the actions screen. The router
 * gets the navigator in onResumeFragments and loses it in onPause. Device identity, payment id,
 * config and keeper state are written to the saved-state bundle.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dravotra.mvi.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.designsystem.utils.ColorUtils
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpActivityRootBinding
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.SdkInjector
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppNavigator
import ru.zalvovik.mobile.paymentsdk.internal.feature.config.data.PaymentConfigHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycle
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycleSubject

internal open class RootActivity : BaseActivity<RootView>() {

    /**
     * Built on first access from the root component, so it must not be read before paymentId and
     * paymentConfig are assigned in onCreate.
     */
    override val binder: RootBinder by viewModelsFactory {
        rootComponent.getRootBinder()
    }

    /**
     * Holds the current expiration subscription so a new Initialized event or a Started event can
     * cancel it; at most one is active at a time.
     */
    private var observePaymentExpirationJob: Job? = null

    /**
     * Captures paymentId and paymentConfig at first access; reading it earlier in onCreate would
     * bind the component to the "null" id and the default config.
     */
    private val rootComponent by lazy {
        RootComponent.getOrCreate(paymentId, paymentConfig)
    }

    internal val appRouter by lazy {
        rootComponent.appRouter
    }

    private val navigator = AppNavigator(this, R.id.content)

    private val stateBundleKeeper by lazy {
        rootComponent.getStateBundleKeeper()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CpActivityRootBinding.inflate(layoutInflater)
    }

    private val logger by lazy {
        LoggerComponent.getOrCreate().loggerFactory.create(TAG)
    }

    /**
     * The literal "null" is the fallback when no id is found in the intent, deep link or saved
     * state.
     */
    internal var paymentId = "null"
        private set

    /**
     * The setter also mirrors every assigned config into PaymentConfigHolder.
     */
    internal var paymentConfig: Payment.Config = Payment.Config.DEFAULT
        private set(value) {
            field = value
            PaymentConfigHolder.setConfig(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lookup order is the explicit extra, then a deep-link query parameter "paymentId", then
        // the id saved before recreation.
        val intentPaymentId = intent.getStringExtra(EXTRA_PAYMENT_ID)
                ?: intent.data?.getQueryParameter("paymentId")
                ?: savedInstanceState?.getString(STATE_PAYMENT_ID)

        paymentId = intentPaymentId ?: run {
            logger.e { "Cannot parse intent $intent" }
            "null"
        }

        // The config comes only from the intent extra; when it is absent, the default config is
        // used and a warning is logged.
        val intentPaymentConfig =
            intent.getParcelableExtra<Payment.Config>(EXTRA_PAYMENT_CONFIG)
                ?: Payment.Config.DEFAULT.also { logger.w { "paymentConfig is null" } }

        paymentConfig = intentPaymentConfig

        InternalPaymentProviderSdk.initCoreSdk()
        CpCrashlyticsLogging.setLatestPaymentId(paymentId)

        // The theme is set before super.onCreate and setContentView so it applies. Bottom-sheet
        // mode uses the transparent theme and leaves system bar colors untouched.
        if (paymentConfig.isBottomSheetMode) {
            setTheme(R.style.CpTheme_ZalvovikSDK_Transparent)
        } else {
            setTheme(R.style.CpTheme_ZalvovikSDK)
            setSystemBarsColorAsSdkBackground()
        }

        // AUTO is resolved from the surface background color: a dark background selects DARK,
        // otherwise LIGHT.
        val internalIconTheme = when (paymentConfig.iconTheme) {
            Payment.Config.IconTheme.AUTO -> when {
                isDarkBackground() -> InternalPaymentProviderSdk.IconTheme.DARK
                else -> InternalPaymentProviderSdk.IconTheme.LIGHT
            }
            Payment.Config.IconTheme.DARK -> InternalPaymentProviderSdk.IconTheme.DARK
            Payment.Config.IconTheme.LIGHT -> InternalPaymentProviderSdk.IconTheme.LIGHT
        }
        InternalPaymentProviderSdk.iconTheme = internalIconTheme
        SdkInjector.getSdkComponent(activity = this)

        // A device identity already held by the component is kept; the bundle value only fills an
        // empty holder.
        savedInstanceState?.also { instanceState ->
            rootComponent.deviceIdentityHolder.also { identityHolder ->
                if (identityHolder.deviceIdentity == null) {
                    identityHolder.deviceIdentity = instanceState.getString(STATE_DEVICE_IDENTITY)
                }
            }
        }

        // Events for other payment ids are ignored. Collection runs only while the activity is at
        // least STARTED.
        observeFlow(PaymentLifecycleSubject.observe(), minActiveState = Lifecycle.State.STARTED) { paymentLifecycle ->
            logger.v { "onPaymentLifecycleChanged. PaymentLifecycle = $paymentLifecycle" }
            if (paymentLifecycle.paymentId == paymentId) {
                when (paymentLifecycle) {
                    is PaymentLifecycle.Initialized -> {
                        observePaymentExpirationJob?.cancel()
                        // Every expiration emission replaces the whole navigation stack with the
                        // actions screen for that payment summary.
                        observePaymentExpirationJob = observeFlow(paymentLifecycle.paymentSummary.observeExpiration(), minActiveState = Lifecycle.State.STARTED) {
                            appRouter.newRootScreen(PaymentActionsScreen(paymentLifecycle.paymentSummary))
                        }
                    }
                    is PaymentLifecycle.Started -> {
                        observePaymentExpirationJob?.cancel()
                    }
                    else -> {}
                }
            }
        }
        // Restored before super.onCreate, so kept state is available when the framework recreates
        // fragments.
        stateBundleKeeper.restoreState(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the bars were made transparent above in
        // full-screen mode.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        val view = RootViewImpl()
        binder.onViewCreated(view)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see it; paymentId and config are not
        // re-read here.
        setIntent(intent)
        logger.i { "onNewIntent. Intent = $intent" }
    }

    override fun onPause() {
        // Detaching here and attaching in onResumeFragments limits navigator use to the window
        // between those two callbacks.
        appRouter.removeNavigator()
        super.onPause()
        logger.d { "onPause" }
    }

    override fun onResume() {
        super.onResume()
        logger.d { "onResume" }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        appRouter.setNavigator(navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The identity may be null; putString stores it as such and the restore path then leaves
        // the holder empty.
        outState.putString(
            STATE_DEVICE_IDENTITY,
            rootComponent.deviceIdentityHolder.deviceIdentity,
        )
        outState.putString(STATE_PAYMENT_ID, paymentId)
        outState.putParcelable(STATE_CONFIG, paymentConfig)
        stateBundleKeeper.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns the Job from launchIn. flowWithLifecycle stops collecting below minActiveState and
     * restarts when the state is reached again, and the job ends with lifecycleScope.
     */
    private fun <T> observeFlow(
        flow: Flow<T>,
        minActiveState: Lifecycle.State,
        action: (T) -> Unit,
    ) = flow
        .flowWithLifecycle(lifecycle, minActiveState)
        .onEach { action(it) }
        .launchIn(lifecycleScope)

    /**
     * Makes both bars transparent. On API 29 and above it also turns off the enforced navigation
     * bar contrast scrim. Bar icons are light-appearance unless the surface color is dark.
     */
    private fun setSystemBarsColorAsSdkBackground() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        val isDarkBackground = isDarkBackground()
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = !isDarkBackground
            isAppearanceLightNavigationBars = !isDarkBackground
        }
    }

    private fun isDarkBackground(): Boolean =
        ColorUtils.isDarkBackground(ContextCompat.getColor(this, R.color.cp_background_surface))

    companion object {

        fun createIntent(
            context: Context,
            paymentId: String,
            config: Payment.Config,
        ): Intent {
            return createIntent(context, paymentId, config, RootActivity::class.java)
        }

        // Generic over the activity class so subclasses of this open activity can be launched with
        // the same extras.
        internal fun <T : RootActivity> createIntent(
            context: Context,
            paymentId: String,
            config: Payment.Config,
            activityClass: Class<out T>,
        ) = Intent(context, activityClass).apply {
            putExtra(EXTRA_PAYMENT_ID, paymentId)
            putExtra(EXTRA_PAYMENT_CONFIG, config)
        }

        // Used as the logger tag for this activity.
        const val TAG = "RootActivity"

        private const val STATE_CONFIG = "STATE_CONFIG"
        private const val STATE_DEVICE_IDENTITY = "STATE_DEVICE_IDENTITY"
        private const val STATE_PAYMENT_ID = "STATE_PAYMENT_ID"
    }
}

/**
 * Intent extra keys shared by createIntent and onCreate.
 */
internal const val EXTRA_PAYMENT_ID = "EXTRA_PAYMENT_ID"
internal const val EXTRA_PAYMENT_CONFIG = "EXTRA_PAYMENT_CONFIG"
