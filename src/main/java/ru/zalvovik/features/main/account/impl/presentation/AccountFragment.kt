/*
 * Renders the account screen by passing the presenter's state and its action callbacks to
 * AccountContent, and switches to the main tab once the presenter reports an identified state. The
 * presenter comes from the activity's view-model store, so this fragment shares one
 * AccountPresenter instance with anything else in that activity that requests it.
 */
package ru.zalvovik.features.main.account.impl.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AccountFragment : AccountBaseFragment<AccountPresenter, AccountState>() {

    companion object {

        fun newInstance(): AccountFragment = AccountFragment()
    }

    private val viewModelDelegate: AccountPresenter by activityViewModels()
    override val viewModel get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs only while the fragment is resumed and restarts on each resume; nulls
        // are skipped, and every non-null value calls openMainTab.
        viewModel.identifiedState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filterNotNull()
            .onEach { viewModel.openMainTab() }
            .launchIn(lifecycleScope)
    }

    @Composable
    override fun Content(state: AccountState) {
        AccountContent(
            state,
            viewModel::openSettingsForEmailConfirmation,
            viewModel::hideEmailConfirmationNotification,
            viewModel::openIdentification,
            viewModel::openBlockedInfo,
            viewModel::openEducation,
            viewModel::onAccountItemClick,
            viewModel::close,
            viewModel::onRefresh,
        )
    }
}
