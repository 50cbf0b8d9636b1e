/*
 * Hosts the passcode flow in an activity whose layout supplies the root view, a toast container
 * and a loading placeholder, while the view model drives navigation. onCreate turns on
 * edge-to-edge drawing and subscribes to the view model's event flow. A new intent is stored and
 * then announced by a local broadcast.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.delegate.ViewBindingProperty
import ru.zalvovik.features.aida.passcode.auth.impl.R
import ru.zalvovik.features.aida.passcode.auth.impl.databinding.PassCodeBinding as ActivityNewPassCodeAidaBinding
import ru.terrakok.cicerone.NavigatorHolder

@AndroidEntryPoint
internal class PassCodeActivity : Hilt_PassCodeActivity<PassCodeViewModel, PassCodeActivityState>() {

    override val contentLayoutId = R.id.main_container

    override val viewModel: PassCodeViewModel by viewModels()

    private val viewBinding by ViewBindingProperty(this, ActivityNewPassCodeAidaBinding::inflate)
    /**
     * The cast throws if the delegate yields any other binding type.
     */
    val binding: ActivityNewPassCodeAidaBinding get() = viewBinding as ActivityNewPassCodeAidaBinding

    override val composeView: ComposeView
        get() = binding.toastComposeContainer

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    override val rootView: View
        get() = binding.root

    override fun setLoadingVisible(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden placeholder takes no layout space.
        binding.infoPlaceholder.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Left empty, so state changes have no visible effect drawn by this activity itself.
     */
    override fun renderState(state: PassCodeActivityState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the status and navigation bars, so the layout must handle window
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Any event from the view model closes the screen
        viewModel.toastStateFlow
            .onEach {
                finish()
            }
            .launchIn(lifecycleScope)
    }

    override fun runWhenReady(listener: () -> Unit) {
        // Setting a listener replaces any earlier one, so only the latest callback runs, once per
        // tap on the placeholder.
        binding.infoPlaceholder.setOnClickListener {
            listener.invoke()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored before broadcasting, so anything reading this activity's intent in response sees
        // the new extras.
        setIntent(intent)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_PASS_CODE_PARAMS_ACTION"))
    }

    companion object
}
