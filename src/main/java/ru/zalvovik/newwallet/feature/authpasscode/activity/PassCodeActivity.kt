/*
 * Hosts the pass-code screen. It reads PassCodeParams from the launching intent and passes them to
 * the PassCodeViewModel factory through Hilt creation extras when the view model is first created.
 * onCreate installs an insets listener that gives the status bar height to the notification toast,
 * then collects the view model's notification and finish flows in lifecycleScope. Show events
 * drive the toast component, whose buttons call back into the event, and Hide events dismiss it. A
 * new intent replaces the stored one and sends a local broadcast.
 */
package ru.zalvovik.newwallet.feature.authpasscode.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.utils.activity.ToastNotificationEvent
import ru.zalvovik.core.ui.utils.activity.ToastType
import ru.zalvovik.core.ui.utils.toastEvents
import ru.zalvovik.design.buffer.components.GgNotificationToastComponent
import ru.zalvovik.newwallet.databinding.ActivityPassCodeBinding
import ru.zalvovik.newwallet.feature.authpasscode.activity.contract.PassCodeParams
import ru.zalvovik.newwallet.presentation.core.EmptyState
import ru.zalvovik.newwallet.presentation.core.binding.ViewBindingDelegate
import ru.zalvovik.newwallet.utils.UiMessages

class PassCodeActivity : Hilt_PassCodeActivity<PassCodeViewModel, EmptyState>() {

    companion object

    val binding by ViewBindingDelegate(this, ActivityPassCodeBinding::inflate)
    @Inject
    override lateinit var navigator: ru.terrakok.cicerone.NavigatorHolder
    /**
     * The extras producer runs only when the view model is first created, so preparePassCodeParams
     * reads whatever intent is current at that moment.
     */
    override val viewModel: PassCodeViewModel by viewModels(
        extrasProducer = { createViewModelExtras() }
    )
    /**
     * Lazy, so the binding is not touched until toastEvents is first read.
     */
    override val toastEvents: Flow<ToastNotificationEvent> by lazy { createToastFlow() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsetsHandler()
        // Reading viewModel here creates it, so an intent without params makes onCreate throw.
        setupEventObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of intent, such as preparePassCodeParams, see the new extras
        // rather than the original ones.
        setIntent(intent)
        // Tells listeners that the pass code params of the intent have changed
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("UPDATE_PASS_CODE_PARAMS_ACTION")
        )
    }

    override fun setButtonVisible(value: Boolean) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        binding.button.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun setButtonClickListener(listener: () -> Unit) {
        binding.button.setOnClickListener(listener)
    }

    /**
     * EmptyState carries nothing, so there is nothing to draw.
     */
    override fun renderState(state: EmptyState) {}

    private fun setupWindowInsetsHandler() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets -> onApplyWindowInsets(view, insets) }
    }

    private fun setupEventObservers() {
        viewModel.topNotificationEvents().onEach(::proceedTopNotificationEvent).launchIn(lifecycleScope)
        viewModel.finishEvents().onEach { finish() }.launchIn(lifecycleScope)
    }

    /**
     * Only the top inset is used, and returning CONSUMED stops child views from receiving the
     * insets.
     */
    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.m.h())
        binding.notificationToast.setSystemStatusBarHeight(systemBarsInsets.top)
        return WindowInsetsCompat.CONSUMED
    }

    private fun createViewModelExtras(): CreationExtras {
        return defaultViewModelCreationExtras.withCreationCallback<PassCodeViewModel.Factory> { factory ->
            factory.create(preparePassCodeParams())
        }
    }

    private fun createToastFlow(): Flow<ToastNotificationEvent> {
        return binding.notificationToast.toastEvents()
    }

    fun preparePassCodeParams(): PassCodeParams {
        // The typed overload exists from API 33; older versions fall back to the reified form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS_KEY", PassCodeParams::class.java)
        } else {
            intent.getParcelableExtra<PassCodeParams>("PARAMS_KEY")
        }
            ?: error("PassCodeParams not set")
    }

    fun proceedTopNotificationEvent(event: ToastNotificationEvent) {
        when (event) {
            is ToastNotificationEvent.Show -> {
                // Each button lambda captures this event, so a press runs the handlers of the
                // event that opened the toast, even if later events arrive.
                binding.notificationToast.show(
                    type = mapToastType(event.type),
                    titleText = event.title,
                    infoText = event.message,
                    firstLabelText = event.firstLabel,
                    firstLabelTextColor = event.firstIcon,
                    secondLabelText = event.secondLabel,
                    secondLabelTextColor = event.secondIcon,
                    iconColor = UiMessages.defaultColor(),
                    firstAction = { onToastFirstAction(event) },
                    secondAction = { onToastSecondAction(event) },
                )
            }
            ToastNotificationEvent.Hide -> binding.notificationToast.hide()
        }
    }

    private fun onToastFirstAction(eventShow: ToastNotificationEvent.Show) = eventShow.onFirstAction()

    private fun onToastSecondAction(eventShow: ToastNotificationEvent.Show) = eventShow.onSecondAction()

    fun mapToastType(type: ToastType): GgNotificationToastComponent.Type {
        // This when is used as a value and has no else branch, so every ToastType must be listed;
        // a new constant will not compile until it is mapped here.
        return when (type) {
            ToastType.INFORMATION -> GgNotificationToastComponent.Type.INFORMATION
            ToastType.WARNING -> GgNotificationToastComponent.Type.WARNING
            ToastType.ERROR -> GgNotificationToastComponent.Type.ERROR
            ToastType.SUCCESS -> GgNotificationToastComponent.Type.SUCCESS
        }
    }

}
