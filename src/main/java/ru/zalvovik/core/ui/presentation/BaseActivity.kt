/*
 * Base for activities whose screen state comes from a ToastViewModel: it renders state changes,
 * hosts a Compose toast overlay and attaches a fragment navigator to the holder while fragments
 * are resumed. In onCreate the state LiveData drives renderState, and the messenger's message flow
 * is filtered by the current lifecycle and handed back to the view model. The view model's toast
 * events trigger vibration. The overlay animates the toast from screen state and routes its
 * buttons to dismissToast, and the base context is rebuilt with a Russian locale.
 */
package ru.zalvovik.core.ui.presentation

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filter
import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.core.navigation.ActivityResultHost
import ru.zalvovik.core.navigation.FragmentStackNavigator
import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType
import ru.zalvovik.core.ui.utils.activity.setComposeContent
import ru.zalvovik.mobile.designsystem.compose.R
import ru.zalvovik.mobile.designsystem.compose.components.notificationtoast.CpNotificationToastComponent
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

public abstract class BaseActivity<
        VM : ToastViewModel<S>,
        S : ScreenStateHolder,
        > : FragmentActivity(),
    Observer<S>, ActivityResultHost {

    public abstract val navigatorHolder: NavigatorHolder

    public abstract val rootView: View

    public abstract val composeView: ComposeView

    public abstract val viewModel: VM

    public val navigator: Navigator by lazy { createNavigator() }

    public val insetsController: WindowInsetsControllerCompat by lazy { createInsetsController() }

    public abstract val contentLayoutId: Int

    public abstract fun renderState(state: S)

    override fun onChanged(value: S) {
        onStateChanged(value)
    }

    private fun createNavigator(): FragmentStackNavigator {
        return FragmentStackNavigator(this, contentLayoutId)
    }

    private fun createInsetsController(): WindowInsetsControllerCompat {
        return WindowInsetsControllerCompat(window, window.decorView)
    }

    public fun isDarkContentVisible(): Boolean {
        // Falls back to true when no fragment is visible or when the top visible one is not one of
        // the two base fragment types; for example, a visible BaseComposeFragment with any theme
        // other than DARK yields false.
        val currentFrag: Fragment? = supportFragmentManager.fragments
            // the most recently added fragment that is visible
            .lastOrNull { it.isVisible }
        return when (currentFrag) {
            is BaseViewFragment<*, *> -> currentFrag.theme == ThemeMode.DARK
            is BaseComposeFragment<*, *> -> currentFrag.theme == ThemeMode.DARK
            else -> true
        }
    }

    public fun isFullscreen(): Boolean = viewModel.isToastVisible

    /**
     * Hide messages always pass, while a shown message passes only if the lifecycle already
     * reaches its minLifecycleStateToShow. So a message needing RESUMED that arrives while the
     * activity is only STARTED is dropped rather than delayed.
     */
    public fun Flow<MessageState>.filterByLifecycle(lifecycle: Lifecycle): Flow<MessageState> =
        filter { notification ->
            when (notification) {
                MessageState.HiddenMessage -> true
                is MessageState.ShownMessage -> lifecycle.currentState.isAtLeast(notification.minLifecycleStateToShow)
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.requestApplyInsets(rootView)
        // The activity itself is the Observer, so each state emission goes through onChanged to
        // onStateChanged and then renderState.
        viewModel.state.observe(this, this)
        setComposeContent(composeView) { screenState ->
            val toast = screenState.state
            // system bar appearance follows the toast visibility and the visible fragment's theme
            insetsController.isAppearanceLightStatusBars = !isFullscreen() && isDarkContentVisible()
            AnimatedVisibility(
                visible = toast.visible,
                modifier = Modifier.statusBarsPadding(),
                enter = fadeIn() + slideInVertically { -it },
                exit = fadeOut() + slideOutVertically { -it },
            ) {
                // The action and close buttons each run the message's own callback first and then
                // dismissToast, and the trailing lambda also dismisses. The progress indicator is
                // shown only when auto-hide is enabled.
                CpNotificationToastComponent(
                    type = toast.type,
                    description = toast.description,
                    modifier = Modifier.testTag("toastNotification"),
                    title = toast.title,
                    showActionButton = toast.showActionButton,
                    actionButtonTitle = toast.textButton ?: stringResource(R.string.cp_ok),
                    onActionClick = {
                        toast.onActionClicked()
                        viewModel.dismissToast()
                    },
                    showCloseButton = toast.showCloseButton,
                    onCloseClick = {
                        toast.onCloseClicked()
                        viewModel.dismissToast()
                    },
                    showProgressIndicator = screenState.state.enableAutoHide,
                ) { viewModel.dismissToast() }
            }
        }
        // Collection runs from CREATED until destruction, so messages arriving in the background
        // still reach the filter, which decides by the current state whether the view model sees
        // them.
        viewModel.toastNotifications
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .filterByLifecycle(lifecycle)
            .onEach(viewModel::onToastEventPassedByLifecycle)
            .launchIn(lifecycleScope)
        // The view model emits each shown message's type here before showing it, so the vibration
        // accompanies the toast.
        viewModel.toastEventFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(::vibrateOnToastNotification)
            .launchIn(lifecycleScope)
        // The listener comes from the view model and dismisses the toast on back-stack changes
        // when the current state asks for it.
        supportFragmentManager.addOnBackStackChangedListener(viewModel.backStackListener)
    }

    /**
     * Each toast type maps to its own vibration pattern: SUCCESS uses the helper's double-click
     * pattern, and the others a single shot with type-specific arguments.
     */
    public fun vibrateOnToastNotification(type: ToastNotificationType) = when (type) {
        ToastNotificationType.SUCCESS -> VibrationHelper.INSTANCE.vibrateDoubleClick(this)
        ToastNotificationType.INFORMATION -> VibrationHelper.INSTANCE.vibrateOneShot(this, 100L, 80)
        ToastNotificationType.ERROR -> VibrationHelper.INSTANCE.vibrateOneShot(this, 200L, 255)
        ToastNotificationType.WARNING -> VibrationHelper.INSTANCE.vibrateOneShot(this, 150L, 150)
    }

    public open fun onStateChanged(value: S) {
        renderState(value)
    }

    public override fun onPause() {
        // The navigator is detached before super.onPause and attached only after fragments resume,
        // so the holder has no navigator between onPause and the next onResumeFragments.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    public override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    public override fun onStop() {
        super.onStop()
        // Calling the view model after super.onStop hides any visible toast when the activity
        // leaves the foreground.
        viewModel.onStop()
    }

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        // No launchers are registered at this level, so every key yields null unless a subclass
        // overrides this.
        return null
    }

    override fun attachBaseContext(context: Context) {
        // Sets the Russian locale before the base context is attached, so resources resolved
        // through this activity use Russian strings regardless of the device setting.
        val conf = context.resources.configuration
        conf.setLocales(LocaleList(Locale("ru")))
        val ctx = context.createConfigurationContext(conf)
        super.attachBaseContext(ctx)
    }
}
