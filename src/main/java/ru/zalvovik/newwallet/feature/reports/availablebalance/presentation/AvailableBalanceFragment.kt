/*
 * Shows an available-balance report screen. It draws AvailableBalanceState from the presenter into
 * the views and passes user actions back to the presenter. The presenter is built through a Hilt
 * creation callback, using parameters that newInstance stores in the fragment arguments. In
 * onCreate, a DialogFragmentFactory is installed on the child fragment manager before
 * super.onCreate, and its send-statement request is replaced once customer data has loaded. A
 * result from the settings screen triggers a reload. A result under REQUEST_RESULT_KEY is only
 * listened for between onResume and onPause, and it becomes either onSuccess or onError on the
 * presenter.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FragmentAvailableBalanceBinding
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog.StatementConfirmEmailDialogRequest
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog.SendStatementDialogRequest
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.viewBinding
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.addValidationWatcher
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.newwallet.utils.extensions.withArguments

class AvailableBalanceFragment :
    AvailableBalanceBaseFragment<AvailableBalancePresenter, AvailableBalanceState>() {

    companion object Factory {

        /**
         * Wraps both flags in AvailableBalanceParams under the key that initParams reads. A
         * fragment built with the bare constructor has no arguments, so the first read of
         * initParams would fail in requireArguments.
         */
        fun newInstance(
            isReportForCivilServantAvailable: Boolean,
            isReportOnlyForCivilServant: Boolean
        ): AvailableBalanceFragment {
            val fragment = AvailableBalanceFragment()
            return fragment.withArguments(
                "AVAILABLE_BALANCE_PARAMS_KEY" to AvailableBalanceParams(
                    isReportForCivilServantAvailable,
                    isReportOnlyForCivilServant
                )
            )
        }
    }

    private val binding by viewBinding(FragmentAvailableBalanceBinding::bind)
    /**
     * With a null default, missing params are not replaced by anything: getValue throws
     * UnsupportedOperationException instead.
     */
    private val initParams by AvailableBalanceFragment.ArgumentProperty(
        "AVAILABLE_BALANCE_PARAMS_KEY",
        null
    )

    /**
     * initParams is read only when the presenter is first created, so the arguments must already
     * be present at that point.
     */
    override val viewModel by viewModels<AvailableBalancePresenter>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AvailableBalancePresenter.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override val layoutResId: Int
        get() = R.layout.fragment_available_balance

    override fun renderState(state: AvailableBalanceState) {
        binding.loaderView.isVisible = state.isLoading
        binding.infoPlaceholder.isVisible = state.isError
        // Each of the three period options is checked only when state.period equals its value.
        binding.today.setChecked(state.period == BalancePeriod.TODAY)
        binding.month.setChecked(state.period == BalancePeriod.MONTH)
        binding.year.setChecked(state.period == BalancePeriod.YEAR)
        // For example, available=true and only=false gives a visible toggle that mirrors
        // isCivilServantToggleChecked. only=true gives a visible toggle that is always checked,
        // whatever the toggle flag says.
        binding.requestToggle.isVisible =
            state.isReportForCivilServantAvailable || state.isReportOnlyForCivilServant
        binding.requestToggle.isChecked =
            (state.isCivilServantToggleChecked && state.isReportForCivilServantAvailable)
                    || state.isReportOnlyForCivilServant
        // Nothing in renderState sets isEnabled back to true, so once an only-civil-servant state
        // is drawn, the toggle stays disabled for this view.
        if (state.isReportOnlyForCivilServant) {
            binding.requestToggle.isEnabled = false
        }
        binding.sendOrderButton.setState(state.sendButtonState)
        // A null or blank phone or email leaves the text already shown in place rather than
        // clearing it.
        if (!state.userPhone.isNullOrBlank()) {
            binding.accountPhone.setText(state.userPhone)
        }
        if (!state.userEmail.isNullOrBlank()) {
            binding.sendReportInfo.text = this.getString(
                R.string.card_available_balance_user_email_result_report,
                state.userEmail
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Child dialogs are created by the factory, which carries their requests
        val factory = DialogFragmentFactory()
        // dismissAllowingStateLoss lets the dialog close without throwing even if the fragment's
        // state has already been saved.
        factory.statementConfirmRequest =
            StatementConfirmEmailDialogRequest(
                openAccountsEmailConfirmMessage = R.string.card_available_balance_email_confirm_message,
                onConfirmed = { dialog ->
                    viewModel.openEmailConfirmation()
                    dialog.dismissAllowingStateLoss()
                },
                onCanceled = {},
                onSuccessEmail = {
                    viewModel.showMessage(
                        getString(
                            R.string.history_detail_payment_cancel_confirmation_email_text,
                            getString(R.string.card_available_balance_doc_name)
                        )
                    )
                }
            )
        // The DocumentDialog request is registered at once, and again after loadCustomerData
        // returns, so its title then includes the email.
        factory.sendStatementRequest = createSendStatementRequest("")
        // The coroutine runs in lifecycleScope, so if the fragment is destroyed before
        // loadCustomerData returns, the factory keeps the request built without the email.
        lifecycleScope.launch {
            val email = viewModel.loadCustomerData()
            factory.sendStatementRequest = createSendStatementRequest(email)
        }
        // This must happen before super.onCreate below, because child dialogs restored during
        // super.onCreate are created by the fragment manager's factory at that moment.
        childFragmentManager.fragmentFactory = factory
        // This listener stays registered until onDestroy, so a settings result posted while the
        // screen is in the background is delivered once the fragment is started again.
        setFragmentResultListener(
            "SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY"
        ) { _, _ ->
            viewModel.reload()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The description is formatted with getString, so it needs the fragment to be attached.
     * Confirming starts loadBalance and then closes the dialog.
     */
    private fun createSendStatementRequest(email: String) =
        SendStatementDialogRequest(
            description = getString(
                R.string.card_available_balance_document_description,
                email
            ),
            onConfirmed = { dialog ->
                viewModel.loadBalance()
                dialog.dismissAllowingStateLoss()
            },
            onCanceled = {},
            onSuccessEmail = {}
        )

    override fun onDestroy() {
        super.onDestroy()
        this.clearFragmentResultListener("SETTINGS_ON_NAVIGATE_BACK_REQUEST_KEY")
    }

    override fun onPause() {
        // The listener is cleared before super.onPause. A result posted while the fragment is
        // paused is kept by the fragment manager until onResume registers the listener again.
        this.clearFragmentResultListener("REQUEST_RESULT_KEY")
        super.onPause()
    }

    override fun onResume() {
        this.setFragmentResultListener("REQUEST_RESULT_KEY") { _, bundle ->
            if (bundle.getBoolean("REQUEST_SUCCESS_KEY", false)) {
                viewModel.onSuccess()
            } else {
                // API 33 and above use the typed getParcelable overload, and older versions use
                // the deprecated one. If no error code is present, neither onSuccess nor onError
                // is called.
                val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("REQUEST_ERROR_KEY", ApiErrorCode::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<ApiErrorCode>("REQUEST_ERROR_KEY")
                }
                if (error != null) {
                    viewModel.onError(error)
                }
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setIconClickListener {
            viewModel.onBackPressed()
        }
        binding.accountPhone.addValidationWatcher(MaskType.PHONE_MASK)
        // All three titles are built from the current date at the moment the view is created: the
        // full date for today, the month name for month, and the year for year.
        binding.today.title =
            getString(
                R.string.card_available_balance_date_now,
                DateFormatUtils.formatDate(Date(), "d MMMM yyyy")
            )
        binding.month.title =
            getString(
                R.string.card_available_balance_date_month,
                DateFormatUtils.formatDate(Date(), "LLLL")
            )
        binding.year.title =
            getString(
                R.string.card_available_balance_date_year,
                DateFormatUtils.formatDate(Date(), "yyyy")
            )
        binding.changeEmailInfo.text =
            getString(R.string.card_available_balance_change_email)
        binding.infoPlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
        setupListeners()
    }

    private fun setupListeners() {
        binding.today.setOnClickListener { viewModel.selectPeriod(BalancePeriod.TODAY) }
        binding.month.setOnClickListener { viewModel.selectPeriod(BalancePeriod.MONTH) }
        binding.year.setOnClickListener { viewModel.selectPeriod(BalancePeriod.YEAR) }
        // The toggle does not report its new value; every change simply calls
        // onToggleCivilServant, and the presenter is left to track the state.
        binding.requestToggle.updateCorners(true, true)
        binding.requestToggle.setOnCheckedChangeListener {
            viewModel.onToggleCivilServant()
        }
        binding.changeEmailInfo.addClickableParts(
            arrayOf(
                PartialClickableTextData(
                    getString(R.string.card_report_clickable_settings),
                    onClick = { viewModel.openSettingsScreen() }
                )
            )
        )
        // The button only calls onDismiss on the presenter. Which dialog then appears depends on
        // which of the two signals observed below fires.
        binding.sendOrderButton.setOnClickListener { viewModel.onDismiss() }
        // Dialogs are shown by class name, so the factory installed in onCreate creates them and
        // supplies the matching request: defaultSignal shows ConfirmDialog and civilServantSignal
        // shows DocumentDialog.
        viewModel.defaultSignal.observe(viewLifecycleOwner) {
            showDialog(ConfirmDialog::class.java.name)
        }
        viewModel.civilServantSignal.observe(viewLifecycleOwner) {
            showDialog(DocumentDialog::class.java.name)
        }
        binding.infoPlaceholder.setOnClickListener { viewModel.retry() }
    }

    // Reads the screen parameters from the fragment arguments, falling back to the default
    private class ArgumentProperty(
        private val key: String,
        private val default: Parcelable?,
    ) : ReadOnlyProperty<Fragment, AvailableBalanceParams> {

        /**
         * The value is read with the overload that suits the API level. If it is null, the default
         * is used instead, and if the default is also null, the exception is thrown.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): AvailableBalanceParams {
            val args = thisRef.requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(key, AvailableBalanceParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<AvailableBalanceParams>(key)
            }
            val exception = UnsupportedOperationException(
                "Require argument ${AvailableBalanceParams::class.java} is null"
            )
            // A non-null default is cast to AvailableBalanceParams, so a default of any other
            // Parcelable type would fail here with a ClassCastException.
            return value ?: (default ?: throw exception) as AvailableBalanceParams
        }
    }
}
