/*
 * Shows the open-accounts order screen: it draws OpenAccountsState onto the account-info layout
 * and forwards every user action to OpenAccountsViewModel. In onCreate it installs a dialog
 * factory on the child fragment manager, and that factory builds the confirm and document dialogs
 * with their callbacks when the view model emits primary or secondary events. Fragment results
 * feed back into the view model. A navigate-back result, listened to for the fragment's whole
 * life, triggers a reload. A request result, listened to only while resumed, either refreshes or
 * reports an API error.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.databinding.AccountInfoBinding as FragmentOpenAccountsBinding
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.addValidationWatcher
import ru.zalvovik.newwallet.utils.extensions.colorizeUrlSpans
import ru.zalvovik.newwallet.utils.extensions.showDialog

class OpenAccountsFragment : OpenAccountsBaseFragment<OpenAccountsViewModel, OpenAccountsState>() {

    /**
     * The binding comes from bind on the view inflated from layoutResId, so it can only be used
     * once that view exists.
     */
    private val binding by createBinding(FragmentOpenAccountsBinding::bind)

    override val viewModel: OpenAccountsViewModel by viewModels()
    override val layoutResId = R.layout.fragment_open_accounts

    override fun renderState(state: OpenAccountsState) {
        with(binding) {
            loaderView.isVisible = state.isLoading
            infoPlaceholder.isVisible = state.isError
            sendOrderButton.setState(state.sendButtonState)
            // Phone and email are written only when they are not blank, so a state without them
            // leaves the current view text in place, including anything the user typed into the
            // phone field.
            if (!state.userPhone.isNullOrBlank()) {
                accountPhone.text = state.userPhone
            }
            if (!state.userEmail.isNullOrBlank()) {
                sendReportInfo.text = getString(
                    R.string.card_available_balance_user_email_result_report,
                    state.userEmail
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must happen before super.onCreate, because fragment restoration during that call
        // creates child dialogs through this factory.
        childFragmentManager.fragmentFactory = DialogFragmentFactory().apply {
            statementConfirmRequest = ConfirmDialog.StatementConfirmEmailDialogRequest(
                openAccountsEmailConfirmMessage = R.string.open_accounts_email_confirm_message,
                onConfirmed = ::confirmAndDismiss,
                onCanceled = ::ignoreDialogResult,
                onSuccessEmail = { showEmailSentMessage(it) }
            )
            // sendStatementRequest is assigned at once, and again once fetchUserDetails returns,
            // because its description embeds the fetched number.
            sendStatementRequest = createSendStatementRequest("")
            // The coroutine is tied to the fragment lifecycle, so it is cancelled on destroy. A
            // document dialog shown before it finishes keeps the earlier description.
            lifecycleScope.launch() {
                val number = viewModel.fetchUserDetails()
                sendStatementRequest = createSendStatementRequest(number)
            }
        }
        // This listener is cleared only in onDestroy, so a result that arrives while the fragment
        // is stopped is delivered once it is started again.
        setFragmentResultListener("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY", ::onNavigateBackResult)
        super.onCreate(savedInstanceState)
    }

    /**
     * number is only formatted into the string resource, which is why Any? is accepted. Confirming
     * starts observing results, and the other callbacks do nothing.
     */
    private fun createSendStatementRequest(number: Any?) = DocumentDialog.SendStatementDialogRequest(
        description = getString(R.string.open_accounts_document_description, number),
        onConfirmed = ::confirmAndNavigate,
        onCanceled = {},
        onSuccessEmail = {}
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setIconClickListener { onBackPressedIcon() }
            accountPhone.addValidationWatcher(MaskType.PHONE_MASK)
            changeEmailInfo.text =
                getString(R.string.open_accounts_change_email)
            infoPlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            // The button starts enabled until the first renderState applies the state's own button
            // state.
            sendOrderButton.setState(ButtonState.ENABLE)
        }
        setupListeners()
    }

    /**
     * This is the confirm dialog's onConfirmed. It opens settings through the view model, then
     * dismisses with state loss allowed so the call cannot throw after the instance state has been
     * saved.
     */
    private fun confirmAndDismiss(dialogFragment: DialogFragment) {
        viewModel.onSettingsClick()
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun onResume() {
        // This listener exists only while resumed. FragmentManager keeps a result sent while
        // paused until a listener for the key is set again.
        setFragmentResultListener("REQUEST_RESULT_KEY", ::onSettingsRequestResult)
        super.onResume()
    }

    override fun onPause() {
        clearFragmentResultListener("REQUEST_RESULT_KEY")
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY")
    }

    private fun setupListeners() {
        with(binding) {
            // The URL spans and the settings phrase both call onBackClick, so either link does the
            // same thing.
            changeEmailInfo.colorizeUrlSpans {
                viewModel.onBackClick()
            }
            changeEmailInfo.addClickableParts(
                list = arrayOf(
                    PartialClickableTextData(
                        clickablePart = getString(R.string.card_report_clickable_settings),
                        onClick = {
                            viewModel.onBackClick()
                        }
                    ),
                )
            )
            sendOrderButton.setOnClickListener { onContainerClicked(it) }
            // Event payloads are ignored. Each emission only asks for the dialog by class name,
            // and the factory from onCreate builds it.
            viewModel.primaryEvents.observe(viewLifecycleOwner) {
                showDialog(ConfirmDialog::class.java.name)
            }
            viewModel.secondaryEvents.observe(viewLifecycleOwner) {
                showDialog(DocumentDialog::class.java.name)
            }
            infoPlaceholder.setOnClickListener {
                viewModel.onRetry()
            }
        }
    }

    /**
     * This cancel handler for the confirm dialog does nothing: it neither dismisses the dialog nor
     * notifies the view model.
     */
    private fun ignoreDialogResult(dialogFragment: DialogFragment) {
    }

    /**
     * The dialog argument is unused. The message places the report's document name into a shared
     * confirmation template.
     */
    private fun showEmailSentMessage(dialogFragment: DialogFragment) {
        viewModel.showMessage(
            getString(
                R.string.history_detail_payment_cancel_confirmation_email_text,
                getString(R.string.open_accounts_doc_name)
            )
        )
    }

    private fun onContainerClicked(view: View) {
        viewModel.onContinueClick()
    }

    /**
     * Any result under this key reloads, whatever the bundle holds.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onNavigateBackResult(key: String, bundle: Bundle) {
        viewModel.reload()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSettingsRequestResult(key: String, bundle: Bundle) {
        // A missing flag counts as failure, so an empty bundle goes to the error branch.
        val isSuccess = bundle.getBoolean("REQUEST_SUCCESS_KEY", false)
        if (isSuccess) {
            viewModel.onRefreshBalance()
        } else {
            // From API 33 the type-safe getParcelable overload is used; older versions need the
            // deprecated one.
            val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("REQUEST_ERROR_KEY", ApiErrorCode::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ApiErrorCode>("REQUEST_ERROR_KEY")
            }
            // A failure without an error object is not passed to the view model.
            if (error != null) {
                viewModel.onRequestError(error)
            }
        }
    }

    private fun onBackPressedIcon() {
        viewModel.onBackPressed()
    }

    /**
     * This is the document dialog's onConfirmed. It starts result observation in the view model
     * before dismissing, again allowing state loss.
     */
    private fun confirmAndNavigate(dialogFragment: DialogFragment) {
        viewModel.observeResults()
        dialogFragment.dismissAllowingStateLoss()
    }

    companion object {

        fun create(): OpenAccountsFragment {
            return OpenAccountsFragment()
        }
    }
}
