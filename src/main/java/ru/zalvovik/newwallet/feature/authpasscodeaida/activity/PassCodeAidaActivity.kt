/*
 * Runs the pass code screen: the activity inflates its layout through a view binding, shows the
 * view model's toast events in a toast component and closes itself when the view model asks it to.
 * In onCreate, decor fitting is turned off so content draws under the system bars, and an insets
 * listener passes the status bar height to the toast. Toast events go through
 * proceedTopNotificationEvent, which maps each notification kind to a toast style. Both flows are
 * collected in lifecycleScope, so collection ends when the activity is destroyed. A new intent
 * replaces the stored one and is announced with a local broadcast.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.core.ui.utils.ViewFlows
import ru.zalvovik.core.ui.utils.activity.ToastNotificationEvent
import ru.zalvovik.core.ui.utils.activity.ToastNotificationKind
import ru.zalvovik.design.buffer.components.GgNotificationToastComponent
import ru.zalvovik.newwallet.databinding.ActivityPassCodeAidaBinding
import ru.zalvovik.newwallet.presentation.core.EmptyState
import ru.zalvovik.newwallet.presentation.core.binding.ViewBindingDelegate
import ru.zalvovik.newwallet.utils.NotificationDefaults
import ru.terrakok.cicerone.NavigatorHolder

class PassCodeAidaActivity :
    Hilt_PassCodeAidaActivity<
            PassCodeAidaViewModel,
            EmptyState>() {

    override val viewModel: PassCodeAidaViewModel by viewModels()
    val binding: ActivityPassCodeAidaBinding by ViewBindingDelegate(this, ActivityPassCodeAidaBinding::inflate)

    /**
     * The flow is created on first access, not at construction, so the binding is read only once
     * something asks for it.
     */
    override val bindingFlow: Flow<ToastNotificationEvent> by lazy {
        ViewFlows.toastFlow(binding.toastComponent)
    }

    /**
     * This stays null until injection fills it.
     */
    @Inject
    override var router: NavigatorHolder? = null

    /**
     * A show event passes all of its styling fields to the toast, but the shape always comes from
     * NotificationDefaults. A hide event has no payload.
     */
    fun proceedTopNotificationEvent(event: ToastNotificationEvent) {
        when (event) {
            is ToastNotificationEvent.ToastNotificationShow -> {
                binding.toastComponent.show(
                    style = event.kind.toToastStyle(),
                    title = event.title,
                    message = event.message,
                    icon = event.icon,
                    iconTint = event.iconTint,
                    background = event.background,
                    shape = NotificationDefaults.toastShape(),
                    duration = event.duration,
                    closeable = event.closeable,
                )
            }

            ToastNotificationEvent.ToastNotificationHide -> {
                binding.toastComponent.hide()
            }
        }
    }

    override fun setButtonVisible(value: Boolean) {
        binding.button.isVisible = value
    }

    override fun setButtonClickListener(action: () -> Unit) {
        binding.button.setOnClickListener { action() }
    }

    /**
     * EmptyState carries nothing to draw, so there is nothing to render.
     */
    override fun renderState(data: EmptyState) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this off, the system no longer pads the content, so the insets listener below
        // becomes the only source of the status bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applySystemBarInsets(v, insets) }

        // Each emitted event is handled at once, in order, on the lifecycle scope.
        viewModel.toastNotificationFlow().onEach { event -> proceedTopNotificationEvent(event) }.launchIn(lifecycleScope)

        // The emitted value is ignored, so any emission closes the screen.
        viewModel.finishFlow().onEach { finish() }.launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is stored before the broadcast, so listeners that react to it read the new
        // extras and not the old ones.
        this.intent = intent
        // Lets listeners re-read the pass code params from the new intent
        LocalBroadcastManager.getInstance(this)
            .d(Intent("UPDATE_PASS_CODE_PARAMS_ACTION"))
    }

    private fun applySystemBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInset = insets.f(WindowInsetsCompat.Type.h()).b
        // The toast keeps this height so it can sit below the status bar. The insets are returned
        // as they came in.
        binding.toastComponent.systemStatusBarHeight = statusBarInset
        return insets
    }

    /**
     * The when is exhaustive, so adding a kind without a branch stops compilation.
     */
    fun ToastNotificationKind.toToastStyle(): GgNotificationToastComponent.Style = when (this) {
        ToastNotificationKind.INFORMATION -> GgNotificationToastComponent.Style.INFORMATION
        ToastNotificationKind.WARNING -> GgNotificationToastComponent.Style.WARNING
        ToastNotificationKind.ERROR -> GgNotificationToastComponent.Style.ERROR
        ToastNotificationKind.SUCCESS -> GgNotificationToastComponent.Style.SUCCESS
    }

    companion object
}
