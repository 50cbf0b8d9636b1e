/*
 * Runs a statement-request screen where the user picks one of four periods and asks for a
 * statement by email. Clicks go to PaymentHistoryViewModel, and the buttons, loader, error
 * placeholder and email text are redrawn from each HistoryReportState passed to renderState.
 * Before super.onCreate, a DialogFragmentFactory holding the confirm-email and send-statement
 * requests is installed on childFragmentManager. Any emission of primaryState or secondaryState
 * then opens the matching dialog by class name. Two fragment-result keys are handled: returning
 * from settings reloads the data, while a report result either refreshes the balance or passes an
 * ApiErrorCode to the view model.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.databinding.StatementFilterBinding as FragmentHistoryStatementBinding
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.newwallet.utils.extensions.withArguments

class HistoryReportFragment : PaymentHistoryBaseFragment<PaymentHistoryViewModel, HistoryReportState>() {

    companion object {
        /**
         * The params go under HISTORY_REPORT_PARAMS_KEY, the same key initParams reads, so
         * renaming one without the other makes every read throw.
         */
        fun newInstance(params: HistoryReportParams) = HistoryReportFragment().withArguments(
            "HISTORY_REPORT_PARAMS_KEY" to params)
    }

    // Reads a required Parcelable argument, falling back to the default when it is absent.
    private class ParcelableArgumentDelegate(
        private val key: String,
        private val default: Parcelable? = null,
    ) : ReadOnlyProperty<Fragment, HistoryReportParams> {

        /**
         * On API 33 and up the typed getParcelable overload is used, and below that the deprecated
         * generic one. requireArguments throws if the fragment has no arguments bundle at all.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): HistoryReportParams {
            val value = if (Build.VERSION.SDK_INT >= 33) {
                thisRef.requireArguments().getParcelable(key, HistoryReportParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                thisRef.requireArguments().getParcelable<HistoryReportParams>(key)
            }

            // The cast binds before the elvis operators, so the order is stored value, then
            // default, then UnsupportedOperationException. A default that is a Parcelable of
            // another type would fail the cast.
            return value ?: default as HistoryReportParams? ?: throw UnsupportedOperationException(
                "Require argument ${HistoryReportParams::class.java} is null")
        }
    }

    /**
     * With no default given, a missing key throws. The delegate re-reads the bundle on every
     * access, so initParams may only be read once arguments exist.
     */
    private val initParams: HistoryReportParams by ParcelableArgumentDelegate("HISTORY_REPORT_PARAMS_KEY")
    private val binding by FragmentBindings.createBinding(this, FragmentHistoryStatementBinding::bind)

    override val layoutResId: Int
        get() = R.layout.fragment_history_statement

    override val viewModel by viewModels<PaymentHistoryViewModel>()

    /**
     * This is called from onViewCreated. The observers are tied to viewLifecycleOwner, so they
     * stop when the view is destroyed. The observed values are ignored; any emission just opens
     * the dialog.
     */
    private fun setupListeners() = with(binding) {
        tvChangeEmailInfo.addClickableParts(arrayOf(
            PartialClickableTextData(getString(R.string.card_report_clickable_settings)) { openSettings() }
        ))
        currentMonthButton.setOnClickListener { selectCurrentMonth() }
        previousMonthButton.setOnClickListener { selectPreviousMonth() }
        currentYearButton.setOnClickListener { selectCurrentYear() }
        previousYearButton.setOnClickListener { selectPreviousYear() }
        sendOrderButton.setOnClickListener { onRetryClicked(it) }
        viewModel.primaryState.observe(viewLifecycleOwner) { showEmailConfirmDialog() }
        viewModel.secondaryState.observe(viewLifecycleOwner) { showDocumentDialog() }
        infoPlaceHolder.setOnClickListener {
            retryOnClick()
        }
    }

    private fun retryOnClick() {
        viewModel.retryLoading()
    }

    /**
     * Each period button is compared against the same statementPeriod, so at most one is checked.
     * The previous-month, previous-year and email texts change only when the state supplies a
     * non-empty value, so an empty value leaves the text set earlier.
     */
    override fun renderState(state: HistoryReportState) = with(binding) {
        loaderView.isVisible = state.isLoading
        infoPlaceHolder.isVisible = state.isError
        currentMonthButton.setChecked(state.statementPeriod == PeriodType.CURRENT_MONTH)
        previousMonthButton.setChecked(state.statementPeriod == PeriodType.PREVIOUS_MONTH)
        currentYearButton.setChecked(state.statementPeriod == PeriodType.CURRENT_YEAR)
        previousYearButton.setChecked(state.statementPeriod == PeriodType.PREVIOUS_YEAR)
        if (state.previousMonth.isNotEmpty()) {
            previousMonthButton.title = getString(R.string.history_statement_previous_month, state.previousMonth)
        }
        if (state.previousYear.isNotEmpty()) {
            previousYearButton.title = getString(R.string.history_statement_previous_year, state.previousYear)
        }
        if (!state.userEmail.isNullOrEmpty()) {
            tvSendReportInfo.text = getString(R.string.card_available_balance_user_email_result_statement, state.userEmail)
        }
        sendOrderButton.setState(state.sendButtonState)
    }

    /**
     * The factory must be set before super.onCreate, because that call restores child fragments
     * such as open dialogs, and they must be rebuilt with these requests attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = DialogFragmentFactory()
        factory.statementConfirmRequest = ConfirmDialog.StatementConfirmEmailDialogRequest(
            openAccountsEmailConfirmMessage = R.string.history_statement_email_confirm_message,
            onConfirmed = {
                onEmailConfirmed()
                it.dismissAllowingStateLoss()
            },
            onCanceled = {
            },
            onSuccessEmail = {
                onEmailCancelConfirmed()
            }
        )
        // The send-statement request is set on the factory at once, and set again once
        // loadCustomer completes, so its title then carries the loaded name.
        factory.sendStatementRequest = createSendStatementRequest("")
        // loadCustomer runs in lifecycleScope, so a dialog created before it returns still shows
        // the description built with an empty name.
        lifecycleScope.launch {
            val name = viewModel.loadCustomer()
            factory.sendStatementRequest = createSendStatementRequest(name)
        }
        childFragmentManager.fragmentFactory = factory
        // This listener lives from onCreate until onDestroy clears its key, and it reloads the
        // view model whenever settings reports a navigation back.
        setFragmentResultListener("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY") { requestKey, bundle ->
            onNavigateBackResult(requestKey, bundle)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The name is formatted into the description as it is, so the first request, built with "",
     * shows an empty name until the customer load finishes. Confirming fetches the statements and
     * then dismisses the dialog.
     */
    private fun createSendStatementRequest(name: Any?) = DocumentDialog.SendStatementDialogRequest(
        description = getString(R.string.history_statement_document_description, name),
        onConfirmed = {
            viewModel.fetchStatements()
            it.dismissAllowingStateLoss()
        },
        onCanceled = {

        },
        onSuccessEmail = {

        },
    )

    override fun onPause() {
        // Clearing the key on pause drops any report result that was stored but not yet delivered,
        // so a result posted while the screen is not resumed is discarded. onResume registers the
        // listener again.
        clearFragmentResult("REQUEST_RESULT_KEY")
        super.onPause()
    }

    override fun onResume() {
        setFragmentResultListener("REQUEST_RESULT_KEY") { requestKey, bundle ->
            onReportRequestResult(requestKey, bundle)
        }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Here the key of the settings listener set up in onCreate is cleared.
        clearFragmentResult("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY")
    }

    private fun onNavigateBackResult(requestKey: String, bundle: Bundle) {
        viewModel.reload()
    }

    private fun showEmailConfirmDialog() {
        showDialog(ConfirmDialog::class.java.name)
    }

    private fun showDocumentDialog() {
        showDialog(DocumentDialog::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The icon type is 1 when the screen was not opened from payment history, and 0
            // otherwise.
            toolbar.setIconType(if (!initParams.isFromPaymentHistory) 1 else 0)
            toolbar.setIconClickListener { onBackClicked() }
            tvChangeEmailInfo.text = getString(R.string.history_statement_change_email)
            // The current month and year titles come from today's date formatted with the "LLLL"
            // and "yyyy" patterns. The previous-period titles wait for the state to supply them.
            currentMonthButton.title =
                getString(
                    R.string.history_statement_current_month,
                    DateFormatUtils.formatDate(Date(), "LLLL")
                )
            currentYearButton.title =
                getString(
                    R.string.history_statement_current_year,
                    DateFormatUtils.formatDate(Date(), "yyyy")
                )
            // The send button starts enabled until renderState applies sendButtonState.
            sendOrderButton.setState(ButtonState.ENABLE)
            infoPlaceHolder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
        }
        setupListeners()
    }

    private fun selectCurrentMonth() {
        viewModel.selectPeriod(PeriodType.CURRENT_MONTH)
    }

    private fun selectPreviousMonth() {
        viewModel.selectPeriod(PeriodType.PREVIOUS_MONTH)
    }

    private fun selectCurrentYear() {
        viewModel.selectPeriod(PeriodType.CURRENT_YEAR)
    }

    private fun selectPreviousYear() {
        viewModel.selectPeriod(PeriodType.PREVIOUS_YEAR)
    }

    private fun onRetryClicked(it: View?) {
        viewModel.onBackClick()
    }

    private fun openSettings() {
        viewModel.openSettings()
    }

    private fun onEmailConfirmed() {
        viewModel.openEmailConfirmationSettings()
    }

    private fun onEmailCancelConfirmed() {
        viewModel.showMessage(getString(R.string.history_detail_payment_cancel_confirmation_email_text, getString(R.string.history_statement_doc_name)))
    }

    private fun onBackClicked() {
        viewModel.onBackPressed()
    }

    private fun onReportRequestResult(requestKey: String, result: Bundle) {
        when {
            // getBoolean returns false for an absent key, so a bundle without the flag goes to the
            // error branch.
            result.getBoolean("REQUEST_SUCCESS_KEY") -> {
                viewModel.refreshBalance()
            }
            else -> {
                val error = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable("REQUEST_ERROR_KEY", ApiErrorCode::class.java)

                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<ApiErrorCode>("REQUEST_ERROR_KEY")
                }
                // When the bundle holds no ApiErrorCode, the failure is dropped without notifying
                // the view model.
                error?.let {
                    viewModel.onError(it)
                }
            }
        }
    }

}
