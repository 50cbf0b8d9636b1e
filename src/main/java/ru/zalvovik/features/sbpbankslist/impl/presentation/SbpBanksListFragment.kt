/*
 * Shows the SBP bank list screen and reacts to the confirmation dialog's answer. Content renders
 * SbpBanksListContent from the view model's state and passes UI events to viewModel.handleEvent.
 * When a result arrives under the shared request key, the ConfirmSbpSettingsParams it carries are
 * passed to viewModel.confirmSettings.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs.ConfirmSbpSettingsParams

internal class SbpBanksListFragment : HiltBankListFragment<SbpBanksListViewModel, SbpBanksListState>() {

    override val viewModel: SbpBanksListViewModel by viewModels()

    @Composable
    override fun Content(state: SbpBanksListState) {
        SbpBanksListContent(state = state, handleEvent = viewModel::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request and result keys must equal those used in
        // ConfirmSbpSettingsDialog.sendResultAndDismiss, or this listener never gets the params.
        setFragmentResultListener("CONFIRM_SBP_SETTINGS_REQUEST_KEY") { _, bundle ->
            val params = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "CONFIRM_SBP_SETTINGS_DIALOG_RESULT_KEY",
                    ConfirmSbpSettingsParams::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ConfirmSbpSettingsParams>("CONFIRM_SBP_SETTINGS_DIALOG_RESULT_KEY")
            }
            // A bundle without the params gives null, and then confirmSettings is not called.
            params?.let(viewModel::confirmSettings)
        }
    }

    companion object {
        fun create(): SbpBanksListFragment = SbpBanksListFragment()
    }
}
