/*
 * Turns bank account store state into widgets and turns user taps into store intents. Click
 * listeners are wired once in `init` and each call `dispatch` with a fixed intent. `render`
 * redraws the whole screen from a single `State`: the list items, toolbar, payment details,
 * support text, loading overlay and main button.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.redesign

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentBankAccountInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.paymentInfoAdapterRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoView

internal class BankAccountInfoViewImpl(
    private val binding: CpFragmentBankAccountInfoRedesignBinding,
): BaseMviView<BankAccountInfoStore.State, BankAccountInfoStore.Intent>(), BankAccountInfoView {

    /**
     * This one adapter instance is attached to the list in `init` and refilled on each render.
     */
    private val adapter = paymentInfoAdapterRedesign()

    init {
        binding.topAppBar.setOnNavigationIconClickListener {
            dispatch(BankAccountInfoStore.Intent.OnBackPressed)
        }
        with(binding.items) {
            // Qualified with `this@BankAccountInfoViewImpl` because inside `with(binding.items)`
            // the bare name `adapter` would refer to the RecyclerView's own property.
            adapter = this@BankAccountInfoViewImpl.adapter
            // With `setRecycleChildrenOnDetach(true)`, the layout manager recycles its child views
            // when the RecyclerView is detached from the window.
            layoutManager = LinearLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
        }
        // A method reference is used so the private helper's `View` parameter matches the click
        // listener signature.
        binding.paymentDetails.setOnClickListener(::dispatchLegalInfoClicked)
        binding.mainButton.setOnClickListener(::dispatchProcessClicked)
    }

    override fun render(model: BankAccountInfoStore.State) {
        adapter.setItems(model.items)
        binding.topAppBar.toolbar.apply {
            setNavigationIcon(model.navIcon)
            setTitle(model.title)
        }
        binding.paymentDetails.render(model.paymentInfo)
        // The fix-data-errors block is shown only when the state reports a new bank account.
        binding.fixDataErrors.isVisible = model.isNewBankAccount()
        // With an empty support phone, the whole support text is hidden and no clickable parts are
        // set up.
        if (model.supportPhone.isEmpty()) {
            binding.supportText.isVisible = false
        } else {
            binding.supportText.isVisible = true
            // The text is rebuilt on every render with the phone put into the
            // `cp_bank_support_text` template. The two clickable parts are set right after, on the
            // text just assigned.
            binding.supportText.text = binding.supportText.context.getString(R.string.cp_bank_support_text, model.supportPhone)
            binding.supportText.setPartialTextClickable(model.supportPhone) { dispatch(BankAccountInfoStore.Intent.OnSupportPhoneClicked) }
            binding.supportText.setPartialTextClickable(R.string.cp_text_us) { dispatch(BankAccountInfoStore.Intent.OnTextUsClicked) }
        }
        binding.processingView.isVisible = model.loading
        // While loading, the keyboard is hidden and focus cleared, the processing overlay is
        // shown, and the main button is disabled so the action can't be sent twice.
        if (model.loading) {
            binding.root.hideKeyboardAndClearFocus()
        }
        binding.mainButton.setTitle(model.processText)
        binding.mainButton.isEnabled = !model.loading
    }

    private fun dispatchLegalInfoClicked(view: View) = dispatch(BankAccountInfoStore.Intent.OnLegalInfoClicked)
    private fun dispatchProcessClicked(view: View) = dispatch(BankAccountInfoStore.Intent.OnProcessClicked)
}
