/*
 * Hosts the SBP settings screen on its view model: Content renders SbpSettingsContent with the
 * current state and forwards every user event to viewModel.onEvent. Results from the default bank
 * confirmation dialog and from the delete dialog arrive as fragment results and reach the view
 * model as booleans. The listeners are registered in onCreate and removed in onDestroy, so dialog
 * results are handled only while the fragment exists.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

class SbpSettingsFragment : HiltBaseFragment<SbpDefaultBankViewModel, SbpSettingsState>() {

    companion object {

        fun newInstance(): SbpSettingsFragment = SbpSettingsFragment()

    }

    override val viewModel: SbpDefaultBankViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the boolean key is passed on as false.
        setFragmentResultListener("CONFIRM_SBP_SETTINGS_BANK_DEFAULT_DIALOG_RESULT_KEY") { _, bundle ->
            val result = bundle.getBoolean("CONFIRM_DIALOG_BANK_DEFAULT_KEY", false)
            viewModel.onSetDialogResult(result)
        }
        setFragmentResultListener("DELETE_DEFAULT_BANK_REQUEST_KEY") { _, bundle ->
            val result = bundle.getBoolean("DELETE_DEFAULT_BANK_REQUEST_KEY", false)
            viewModel.onDeleteDialogResult(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("CONFIRM_SBP_SETTINGS_BANK_DEFAULT_DIALOG_RESULT_KEY")
        clearFragmentResultListener("DELETE_DEFAULT_BANK_REQUEST_KEY")
    }

    @Composable
    override fun Content(state: SbpSettingsState) {
        SbpSettingsContent(
            state = state,
            onEvent = viewModel::onEvent
        )
    }
}
