package ru.zalvovik.newwallet.presentation.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.inappmessage.InAppMessageOpenSettings
import com.inappstory.sdk.inappmessage.InAppMessageScreenActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.delegate.ViewBindingProperty
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.NavigationState
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ActivityNewMainBinding
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.extensions.FragmentDialogs
import ru.zalvovik.newwallet.utils.extensions.animateVisibility as setVisible
import ru.zalvovik.stories.inappstory.impl.customtabs.CustomTabsContract
import ru.zalvovik.stories.inappstory.impl.customtabs.CustomTabsParams
import ru.terrakok.cicerone.NavigatorHolder
import timber.log.Timber
import java.util.Locale

/**
 * Screen host that sits between the view model and the Android framework: it forwards user
 * interaction, intent URIs and passcode results to the view model, and it turns the view model's
 * flows into passcode launches, in-app messages and custom tab openings.
 */
@AndroidEntryPoint
class ZalvovikMainActivity : Hilt_ZalvovikMainActivity<MainActivityViewModel, ActivityState>() {

    /**
     * Assigned in onCreate before observeFlows runs, because the passcode flow collector and
     * getActivityResultLauncher both read it, and a lateinit read before assignment throws.
     */
    private lateinit var passCodeLauncher: ActivityResultLauncher<PassCodeAidaParams>

    @Inject
    lateinit var pendingResults: ActivityMessenger

    /**
     * Contract to launch passcode activity
     */
    @Inject
    lateinit var passCodeContract: PassCodeContractFactory

    /* Navigation */
    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    /**
     * Starts at zero, so the first back press on an empty back stack always shows the exit toast
     * instead of closing the app.
     */
    private var lastBackPressTime: Long = 0L

    private val rootBinding by ViewBindingProperty(this, ActivityNewMainBinding::inflate)
    /**
     * Casts the delegated binding to the concrete generated type so the layout's child views can
     * be reached by name.
     */
    private val binding get() = rootBinding as ActivityNewMainBinding

    override val contentLayoutId = R.id.main_container

    // The custom tab result is not used
    private val customTabsLauncher =
        registerForActivityResult(CustomTabsContract()) { }

    override val viewModel: MainActivityViewModel by viewModels()

    /**
     * Receives the in-process broadcast registered in onCreate and feeds it into the same view
     * model method that onUserInteraction calls, so payment SDK events count as user activity.
     */
    private val onUserInteractionFromPaymentSdkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.onUserInteraction()
        }
    }

    override val rootView: View get() = binding.root
    override val composeView: ComposeView get() = binding.toastNotificationComposeContainer

    override fun onBackPressed() {
        // The story reader gets the first chance to consume back; a true result stops all further
        // handling.
        val storyReader = InAppStoryManager.getInstance()
        if (storyReader != null) {
            if (storyReader.onBackPressed()) return
        }

        if (supportFragmentManager.backStackEntryCount == 0) {
            // Two presses count as an exit only within 2000 ms: a press at 10000 followed by one
            // at 11500 gives 12000 > 11500 and exits, while a second press at 12500 only shows the
            // toast again and restarts the window.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                // Ends the whole process after the activity finishes, not just this screen.
                Process.killProcess(Process.myPid())
            } else {
                AndroidViewUtils.showToast(
                    this,
                    getString(R.string.double_click_for_exit),
                    false
                )
                lastBackPressTime = System.currentTimeMillis()
            }
        } else super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the process-wide default locale before any view or formatter is created.
        Locale.setDefault(Locale("ru", "RU"))
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The splash screen stays up while the condition returns true, that is, while
        // getNavigationPending() is false; the lambda is only evaluated after the splash is
        // installed, so reading the view model here is deferred.
        installSplashScreen().apply { setKeepOnScreenCondition { !viewModel.getNavigationPending() } }
        super.onCreate(savedInstanceState)

        // The composable reads keyboard visibility, so it recomposes whenever the keyboard shows
        // or hides, and the status bar theme is refreshed only on the passes where the keyboard is
        // visible.
        binding.imeHandlingPlaceholder.setContent {
            @OptIn(ExperimentalLayoutApi::class)
            if (WindowInsets.isImeVisible) {
                changeSystemBarsTheme()
            }
        }

        /* Open received URLs in a custom tab */
        pendingResults.eventFlow.onEach { url ->
            customTabsLauncher.launch(
                CustomTabsParams(
                    uri = url.toUri(),
                    height = getContentHeight()
                )
            )
        }.launchIn(lifecycleScope)

        // Registered during onCreate, because the Activity Result API rejects registration once
        // the activity has reached STARTED.
        passCodeLauncher =
            registerForActivityResult(passCodeContract.createContract(), ::handlePassCodeResult)

        // Handles the URI of the intent that created the activity; URIs from later intents arrive
        // through onNewIntent.
        viewModel.handleIntentUri(intent.data)

        // The action string must match the one the sender broadcasts; LocalBroadcastManager only
        // delivers within this process.
        val filter = IntentFilter("ON_USER_INTERACTION_ACTION")
        LocalBroadcastManager.getInstance(this).registerReceiver(onUserInteractionFromPaymentSdkReceiver, filter)

        observeFlows()

    }

    private fun observeFlows() {
        viewModel.passCodeRequestsFlow.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.CREATED
        ).onEach { params ->
            currentFocus?.let { AndroidViewUtils.hideKeyboard(it) }
            // Open dialogs are dismissed and the keyboard hidden before the passcode screen is
            // launched.
            FragmentDialogs.dismissAllDialogs(this)
            passCodeLauncher.launch(params)
        }.launchIn(lifecycleScope)

        // Hidden navigation closes any open story reader; shown navigation opens an in-app message
        // for that event.
        viewModel.interactionEvents
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is NavigationState.HiddenNavigation -> InAppStoryManager.closeStoryReader()
                    is NavigationState.ShownNavigation -> showInAppMessage(event)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showInAppMessage(event: NavigationState.ShownNavigation) {
        Timber.tag("WalletInAppMessage").d(
            "%s%s",
            "setInAppMessageView: eventName = " + event.name,
            if (event.screenClassName.isNotEmpty()) ", screenClass = " + event.screenClassName else ""
        )
        // Nothing is shown when getInstance() returns null; otherwise any open story reader is
        // closed before the message is requested.
        InAppStoryManager.getInstance()?.let { storyReader ->
            InAppStoryManager.closeStoryReader()

            // The close callback, readerIsClosed and readerOpenError can each report the end of
            // the same message, so this flag makes sure resetInteraction runs at most once per
            // message.
            var isInAppMessageClosed = false
            val closeInAppMessageOnce = {
                if (!isInAppMessageClosed) {
                    isInAppMessageClosed = true
                    viewModel.resetInteraction()
                }
            }
            storyReader.setCloseInAppMessageCallback { data ->
                Timber.tag("WalletInAppMessage").d("close inAppMessage data: $data")
                closeInAppMessageOnce()
            }

            // showOnlyIfLoaded(false) asks for the message even if its content is not yet loaded,
            // and it is placed into the inAppMessageContainer view through the support fragment
            // manager.
            storyReader.showInAppMessage(
                InAppMessageOpenSettings()
                    .event(event.name)
                    .showOnlyIfLoaded(false),
                supportFragmentManager,
                binding.inAppMessageContainer.id,
                object : InAppMessageScreenActions {
                    override fun readerIsClosed() {
                        Timber.tag("WalletInAppMessage").d("reader is closed")
                        closeInAppMessageOnce()
                    }

                    override fun readerIsOpened() {
                        Timber.tag("WalletInAppMessage").d("reader is opened")
                    }

                    override fun readerOpenError(message: String?) {
                        Timber.tag("WalletInAppMessage").e("reader open with error: $message")
                        closeInAppMessageOnce()
                    }
                })
        }
    }

    override fun renderState(state: ActivityState) = with(binding) {
        // Skips the animated visibility change when the view already matches the state, so
        // repeated renders do not restart the animation.
        if (hideAllContent.isVisible != state.isHideAllViewVisible) {
            hideAllContent.setVisible(state.isHideAllViewVisible)
        }
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        binding.sslErrorPlaceholder.isVisible = isVisible
    }

    override fun runWhenReady(action: () -> Unit) {
        // Each call replaces the previous click listener, so only the latest action runs, and it
        // runs again on every tap of the placeholder.
        binding.sslErrorPlaceholder.setOnClickListener { action() }
    }

    override fun onDestroy() {
        // Detaches the view model's back stack listener and the broadcast receiver so neither
        // outlives this activity instance.
        supportFragmentManager.removeOnBackStackChangedListener(viewModel.backStackListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onUserInteractionFromPaymentSdkReceiver)
        viewModel.stopInactivityTracking()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // The new intent is always stored with setIntent, but one without data is not forwarded to
        // the view model.
        val uri = intent.data ?: return

        viewModel.handleIntentUri(uri)
    }

    override fun onUserInteraction() {
        // Every touch, key or trackball event on this activity is reported to the view model
        // before the default handling.
        viewModel.onUserInteraction()
        super.onUserInteraction()
    }

    /** Status bar icons follow the visible fragment's theme (the toast is not shown over the keyboard). */
    private fun changeSystemBarsTheme() {
        // Light status bar icons are switched off when dark content is visible, and switched on
        // otherwise.
        insetsController.isAppearanceLightStatusBars = isDarkContentVisible()
    }

    private fun handlePassCodeResult(result: PassCodeResult) {
        viewModel.handlePassCodeResult(result)
    }

    private fun getContentHeight(): Int {
        // Window metrics are used from API 30, and the deprecated display size on older versions.
        val windowHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindowManager().getCurrentWindowMetrics().getBounds().height()
        } else {
            val display: Display = getWindowManager().getDefaultDisplay()
            val size = Point()
            display.getSize(size)
            size.y
        }
        // The custom tab gets 94% of the window height, for example 2000 px becomes 1880.
        return (windowHeight * .94).toInt()
    }

    /**
     * Only the passcode key maps to a launcher; any other key returns null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? =
        when (key) {
            "PASS_CODE_ACTIVITY_AIDA_LAUNCHER_KEY" -> passCodeLauncher
            else -> null
        }

    companion object
}
