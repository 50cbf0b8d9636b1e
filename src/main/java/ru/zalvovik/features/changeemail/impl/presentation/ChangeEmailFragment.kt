/*
 * Shows the change-email screen: each state passed to Content is drawn by ChangeEmailContent, and
 * email edits, save taps and back presses go to the matching presenter handlers.
 */
package ru.zalvovik.features.changeemail.impl.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

internal class ChangeEmailFragment : BaseHiltFragment<ChangeEmailPresenter, ChangeEmailState>() {

    companion object {

        fun create(): ChangeEmailFragment = ChangeEmailFragment()
    }

    /**
     * Created lazily by viewModels() on first access and scoped to this fragment.
     */
    override val viewModel: ChangeEmailPresenter by viewModels()

    @Composable
    override fun Content(state: ChangeEmailState) {
        ChangeEmailContent(
            state = state,
            onEmailChange = viewModel::onEmailInput,
            onSaveClick = viewModel::submitNewEmail,
            onBackClick = viewModel::onBackPressed
        )
    }
}
