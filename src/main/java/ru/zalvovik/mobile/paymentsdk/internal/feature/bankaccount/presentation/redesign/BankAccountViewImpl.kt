/*
 * Connects the bank account layout to BankAccountStore: widget listeners set up once in init turn
 * user actions into Intents through dispatch, and render writes each incoming State back onto the
 * widgets. The list of saved accounts and pockets goes through an adapter whose item and remove
 * clicks also become intents. Removing an account takes two steps, a remove-click intent and later
 * onRemoveBankAccountConfirmed called by the fragment once the user confirms. Render hides the
 * keyboard and clears focus when the new-account form appears or disappears and while the
 * processing view is shown.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.redesign

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentBankAccountRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render as renderPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountView
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

/**
 * When optionsResponse is null the adapter receives a null baseImageUrl.
 */
internal class BankAccountViewImpl(
    binding: () -> CpFragmentBankAccountRedesignBinding,
    imageLoader: ImageLoader,
    optionsResponse: OptionsResponse?,
) : BindingView<CpFragmentBankAccountRedesignBinding, BankAccountStore.State, BankAccountStore.Intent>(binding),
    BankAccountView {

    /**
     * Built once per view; a remove click only dispatches OnRemoveAccountClick, and the removal
     * itself is requested later through onRemoveBankAccountConfirmed.
     */
    private val pocketsAdapter = bankAccountsAdapter(
        baseImageUrl = optionsResponse?.baseImageUrl,
        imageLoader = imageLoader,
        onPocketClick = { pocket ->
            dispatch(BankAccountStore.Intent.OnPocketItemClicked(pocket))
        },
        onRemoveAccountClick = { bankAccount ->
            dispatch(BankAccountStore.Intent.OnRemoveAccountClick(bankAccount))
        }
    )

    /**
     * binding() is called during construction, so the binding must already exist; the fragment
     * creates this view in onViewCreated.
     */
    init {
        with(binding()) {
            topAppBar.apply {
                setNavigationIcon(R.drawable.cp_arrow_left_back)
                setOnNavigationIconClickListener { dispatch(BankAccountStore.Intent.OnBackPressed) }
            }

            paymentDetails.setOnClickListener {
                dispatch(BankAccountStore.Intent.OnLegalInfoClicked)
            }

            announcements.setOnCloseClickListener {
                dispatch(BankAccountStore.Intent.OnCloseAnnouncementsClicked)
            }

            bankAccounts.apply {
                // Children go back to the recycled pool on detach, change animations are off so
                // each setItems redraws without animating, and nested scrolling is disabled for
                // the list.
                layoutManager = LinearLayoutManager(context).apply {
                    setRecycleChildrenOnDetach(true)
                }
                adapter = pocketsAdapter
                itemAnimator = null
                isNestedScrollingEnabled = false
            }

            bik.addOnTextChangedListener {
                dispatch(BankAccountStore.Intent.OnBikChanged(it))
            }

            accountNumber.apply {
                addOnTextChangedListener {
                    dispatch(BankAccountStore.Intent.OnAccountNumberChanged(it))
                }
                // Only losing focus is reported; gaining focus dispatches nothing.
                setOnFocusChangedListener {
                    if (!it) dispatch(BankAccountStore.Intent.OnAccountNumberFocusLost)
                }
            }

            purpose.addOnTextChangedListener {
                dispatch(BankAccountStore.Intent.OnPurposeChanged(it))
            }

            savePocketSwitch.setOnCheckedListener {
                dispatch(BankAccountStore.Intent.OnSavePocketChecked(it))
            }

            mainButton.setOnClickListener {
                dispatch(BankAccountStore.Intent.OnProcessClicked)
            }
        }
    }

    /**
     * Every call reapplies the whole state, so text, errors and visibility are set again on each
     * render.
     */
    override fun render(binding: CpFragmentBankAccountRedesignBinding, model: BankAccountStore.State) {
        with(binding) {
            pocketsAdapter.setItems(model.bankAccounts)
            topAppBar.toolbar.apply {
                setNavigationIcon(model.navIcon)
                setTitle(model.title)
            }
            paymentDetails.renderPaymentDetails(model.paymentInfo)
            announcements.apply {
                isVisible = model.showAnnouncements
                description = model.announcements
            }

            // The old visibility must be read before the assignment below overwrites it; for
            // example hidden with newBankAccountVisible true counts as a change and drops focus
            // before the form appears.
            val isNewAccountContainerShown = newBankAccountContainer.isVisible
            if (isNewAccountContainerShown != model.newBankAccountVisible) {
                root.hideKeyboardAndClearFocus()
            }

            // The container, save switch and its description share one flag, so all three are
            // shown or hidden together.
            newBankAccountContainer.isVisible = model.newBankAccountVisible
            savePocketSwitch.isVisible = model.newBankAccountVisible
            saveAccountDescription.isVisible = model.newBankAccountVisible

            renderBik(model, binding)
            renderAccountNumber(model, binding)
            renderPurpose(model, binding)
            savePocketSwitch.isChecked = model.savePocketChecked

            processingView.apply {
                isVisible = model.isLoading
                setTitle(model.processingViewTitle)
            }
            // Reads the visibility just set from isLoading, so the keyboard is hidden on every
            // render while loading.
            if (processingView.isVisible) {
                root.hideKeyboardAndClearFocus()
            }
            mainButton.apply {
                setTitle(model.processButtonText)
                isEnabled = model.processButtonEnabled
            }
        }
    }

    /**
     * The fragment calls this after a confirmed removal dialog; it turns the confirmed account
     * into an intent.
     */
    override fun onRemoveBankAccountConfirmed(bankAccount: BankAccountItem.SavedBankAccount) {
        dispatch(BankAccountStore.Intent.OnRemoveAccountConfirmed(selectedItem = bankAccount))
    }

    /**
     * The account number error is passed as is, while the BIK error below is first resolved with
     * getString against resources.
     */
    private fun renderAccountNumber(model: BankAccountStore.State, binding: CpFragmentBankAccountRedesignBinding) {
        binding.accountNumber.apply {
            setText(model.accountDetails.accountNumber)
            setError(model.accountDetails.accountNumberError)
        }
    }

    private fun renderBik(model: BankAccountStore.State, binding: CpFragmentBankAccountRedesignBinding) {
        binding.bik.apply {
            setText(model.accountDetails.bik)
            setError(model.accountDetails.bikError.getString(resources))
        }
    }

    /**
     * The purpose flag also drives the separator under the account number, and the max length is
     * applied whether or not the purpose field is visible.
     */
    private fun renderPurpose(model: BankAccountStore.State, binding: CpFragmentBankAccountRedesignBinding) {
        val purposeVisibility = model.accountDetails.purposeVisibility
        binding.purpose.isVisible = purposeVisibility
        binding.accountNumber.setHorizontalSeparatorVisible(purposeVisibility)

        binding.purpose.setMaxLength(model.accountDetails.purposeMaxLength)
    }
}
