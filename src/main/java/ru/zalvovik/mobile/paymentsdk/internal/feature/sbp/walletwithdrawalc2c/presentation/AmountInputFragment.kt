/*
 * Shows the amount entry screen for a chosen bank and passes every user action to the view model.
 * Amount edits, message edits, quick-sum taps, back, and the main button each call one view model
 * method. View state comes back through render, which rewrites all widgets on each emission. The
 * bank arguments are read lazily, when the view model first needs the component. A separate
 * keyboard flow lets the view model reopen the keyboard on the amount field.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentAmountInputBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SpacingItemDecoration
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboard
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.di.AmountInputComponent

internal class AmountInputFragment :
    BaseViewModelFragment<CpFragmentAmountInputBinding>() {

    /**
     * Built on first access. newInstance must have been given a non-null bankId and bankName,
     * because the !! reads throw when either argument is missing.
     */
    private val component by lazy {
        AmountInputComponent.create(
            paymentId = paymentId,
            selectedBankId = requireArguments().getString(ARG_BANK_ID)!!,
            selectedBankName = requireArguments().getString(ARG_BANK_NAME)!!,
            isMcplatBank = requireArguments().getBoolean(ARG_IS_MCPLAT_BANK),
        )
    }

    val viewModel by viewModelsFactory { component.amountInputViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentAmountInputBinding
        get() = CpFragmentAmountInputBinding::inflate

    /**
     * The fragment holds this lazy adapter, so one instance outlives view recreation and is
     * reattached in each onViewCreated.
     */
    private val quickSumAdapter by lazy {
        createAdapter {
            viewModel.onQuickSumClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenResumed { binding.amount.showKeyboard() }
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the RecyclerView of the view being destroyed, so
        // the adapter does not keep that view hierarchy reachable.
        binding.quickSums.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topAppBar.setOnNavigationIconClickListener { viewModel.onBackPressed() }
            amount.addOnTextChangedListener { viewModel.onAmountChanged(it) }
            quickSums.adapter = quickSumAdapter
            // A new decoration is added on each view creation, but each view is new, so the
            // spacing is not added twice to one list.
            quickSums.addItemDecoration(
                SpacingItemDecoration(
                    spaceBetween = resources.getDimensionPixelOffset(R.dimen.cp_cheaps_spacing)
                )
            )
            // With no item animator, quick-sum list changes from every render are applied without
            // change animations.
            quickSums.itemAnimator = null
            message.addOnTextChangedListener { viewModel.onSbpMessageChanged(it) }
            mainButton.setOnClickListener { viewModel.onMainButtonClick() }

            amount.imeOptions = EditorInfo.IME_ACTION_DONE
            // The component marks the Done action as handled, so the default editor action does
            // not also run.
            amount.setOnActionClickListener {
                amount.hideKeyboard()
            }

            observeViewState(viewModel) { render(it) }

            // The flow is collected only while the fragment is resumed, so a keyboard request
            // never reaches a paused or background screen.
            observeFlow(viewModel.showKeyboardFlow, minActiveState = Lifecycle.State.RESUMED) {
                amount.showKeyboard()
            }
        }
    }

    /**
     * Every field is reset from the state on each call, so the state alone decides what the
     * widgets show, including the text of both inputs.
     */
    fun render(viewState: AmountInputViewState) {
        with(binding) {
            amount.setText(viewState.amount)
            amount.isEnabled = viewState.isAmountInputEnabled
            // The field's own error shows a fixed label whenever errorText is non-blank, and the
            // full message goes to amountError. For an errorText of "", the error is cleared and
            // amountError is hidden.
            amount.error =
                viewState.errorText.takeIf { it.isNotBlank() }?.let { getString(R.string.cp_transfer_sum) }
            amount.hint = viewState.amountHint
            quickSumAdapter.setItems(viewState.quickSums)
            amountError.isVisible = viewState.errorText.isNotBlank()
            amountError.text = viewState.errorText
            commissionText.isVisible = viewState.commissionText.isNotBlank()
            commissionText.text = viewState.commissionText
            message.isEnabled = viewState.isSbpMessageInputEnabled
            message.isVisible = viewState.showMessageInput
            message.setText(viewState.sbpMessage)
            sbpLogo.isVisible = viewState.showSbpLogo
            mainButton.setInProgress(viewState.isLoading)
            mainButton.isEnabled = viewState.isMainButtonEnabled
        }
    }

    internal companion object {
        private const val ARG_BANK_ID = "ARG_BANK_ID"
        private const val ARG_BANK_NAME = "ARG_BANK_NAME"
        private const val ARG_IS_MCPLAT_BANK = "ARG_IS_MCPLAT_BANK"

        /**
         * Stores the bank data under the private keys that component reads back. Null ids are
         * accepted here but fail later, when component is created.
         */
        fun newInstance(
            bankId: String?,
            bankName: String?,
            isMcplatBank: Boolean,
        ) = AmountInputFragment().withArgs(
            ARG_BANK_ID to bankId,
            ARG_BANK_NAME to bankName,
            ARG_IS_MCPLAT_BANK to isMcplatBank
        )
    }
}
