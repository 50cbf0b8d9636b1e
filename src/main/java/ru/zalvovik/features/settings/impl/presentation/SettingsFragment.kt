/*
 * Hosts the settings screen. It reads SettingsScreenParams from its arguments and hands them to a
 * Hilt creation-callback factory to build SettingsPresenter. It renders SettingsContent from
 * presenter state and sends UI events back to the presenter. Back presses and fragment results
 * from other screens become presenter calls. newInstance stores the params under the key the
 * delegate reads.
 */
package ru.zalvovik.features.settings.impl.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.settings.api.SettingsScreenParams

internal class SettingsFragment: HiltSettingsFragment<SettingsPresenter, SettingsState>() {

    /**
     * The default is null, so a fragment created without newInstance throws on the first read of
     * initParams.
     */
    private val initParams: SettingsScreenParams by ArgumentProperty("PARAMS_KEY", null)
    /**
     * initParams is read only inside extrasProducer, when the presenter is first created, so the
     * arguments must already be set by then.
     */
    override val viewModel: SettingsPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SettingsPresenter.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The listener is sent an empty result bundle before the presenter handles the
                // back press.
                setFragmentResult("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY", bundleOf())
                viewModel.onBackPressed()
            }
        }

    @Composable
    override fun Content(state: SettingsState) {
        SettingsContent(
            state = state,
            onEvent = viewModel::handleEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true flag disables deletion and withdraws; a false or missing flag re-enables
        // deletion, since getBoolean returns false when the key is absent.
        setFragmentResultListener("NEED_WITHDRAW_REQUEST_KEY") { key, bundle ->
            if (bundle.getBoolean("NEED_WITHDRAW_RESULT_KEY")) {
                viewModel.disableAccountDeletionAndWithdraw()
            } else {
                viewModel.enableAccountDeletion()
            }
        }

        // The same pattern for unblocking: true disables removal and opens main, and false or
        // absent re-enables removal.
        setFragmentResultListener("NEED_UNBLOCK_REQUEST_KEY") { key, bundle ->
            if (bundle.getBoolean("NEED_UNBLOCK_RESULT_KEY")) {
                viewModel.disableAccountRemovalAndOpenMain()
            } else {
                viewModel.enableAccountRemoval()
            }
        }
    }


    companion object Factory {
        fun newInstance(params: SettingsScreenParams): SettingsFragment {
            // The key must match the one ArgumentProperty reads for initParams.
            return SettingsFragment().withArguments("PARAMS_KEY" to params)
        }
    }

}
