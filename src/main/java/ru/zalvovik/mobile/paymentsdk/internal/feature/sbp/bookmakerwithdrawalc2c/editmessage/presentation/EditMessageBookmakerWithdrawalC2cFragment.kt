/*
 * Shows the edit-message screen of the bookmaker withdrawal C2C flow and passes every user action
 * to the view model. The arguments stored by newInstance are read once into a lazily built
 * component, which supplies both the view model and the image loader. After the view is created,
 * the fragment subscribes to view state and redraws all widgets from each new state in render.
 * Clicks, back navigation and text edits go back to the view model as plain calls.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentEditMessageBookmakerWithdrawalC2cBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.di.EditMessageBookmakerWithdrawalC2cComponent

internal class EditMessageBookmakerWithdrawalC2cFragment :
    BaseViewModelFragment<CpFragmentEditMessageBookmakerWithdrawalC2cBinding>() {

    /**
     * Built on first access from the fragment arguments. Each of the three parcelables must be
     * present, because the !! throws if newInstance was given null for it.
     */
    private val component by lazy {
        EditMessageBookmakerWithdrawalC2cComponent.create(
            paymentId = paymentId,
            action = requireArguments().getParcelable(ARG_ACTION)!!,
            selectedBank = requireArguments().getParcelable(ARG_SELECTED_BANK)!!,
            paymentSummary = requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
        )
    }

    /**
     * The view model comes from the component, so the first access here also reads the arguments
     * above.
     */
    private val viewModel by viewModelsFactory { component.editMessageBookmakerWithdrawalC2cViewModel }

    private val imageLoader: ImageLoader by lazy {
        component.imageLoader
    }

    companion object {
        private const val ARG_ACTION = "ARG_ACTION"
        private const val ARG_SELECTED_BANK = "ARG_SELECTED_BANK"
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"

        /**
         * Packs the three values into the fragment arguments under the ARG_ keys, which the
         * component later reads back.
         */
        fun newInstance(
            action: PaymentAction.SenderMessageOtp?,
            selectedBank: SbpBank?,
            paymentSummary: PaymentSummary?,
        ) = EditMessageBookmakerWithdrawalC2cFragment().withArgs(
            ARG_ACTION to action,
            ARG_SELECTED_BANK to selectedBank,
            ARG_PAYMENT_SUMMARY to paymentSummary,
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentEditMessageBookmakerWithdrawalC2cBinding get() {
        return CpFragmentEditMessageBookmakerWithdrawalC2cBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState(viewModel, ::render)

        // Fixed layout setup: the pocket row is drawn as the top of a grouped block and the bank
        // row as its bottom, so their corners join.
        with(binding) {
            pocketName.setLeftIcon(R.drawable.cp_ic_icons_44_sbp)
            pocketName.updateCorners(isFirstItem = true, isLastItem = false)
            bankInfo.updateCorners(isFirstItem = false, isLastItem = true)
        }

        binding.topAppBar.setOnNavigationIconClickListener { viewModel.onBackClick() }
        binding.paymentDetails.setOnClickListener { viewModel.onPaymentDetailsClick() }
        binding.mainButton.setOnClickListener { viewModel.onMainButtonClick() }
        binding.message.addOnTextChangedListener { viewModel.onMessageChanged(it) }
    }

    /**
     * Redraws every widget from one state, so any change in the view model is shown by a full
     * pass. The bank icon URL is passed to the image loader together with the default bank
     * drawable. The loader shows the empty loading variant only while isLoading is true.
     */
    private fun render(viewState: EditMessageBookmakerWithdrawalC2cViewState) {
        with(binding) {
            paymentDetails.render(viewState.paymentInfoViewState)
            pocketName.setTitle(viewState.pocketName)
            imageLoader.loadImage(
                viewState.bankIconUrl,
                R.drawable.cp_ic_default_bank,
                removeTintOnLoad = true,
                imageView = bankInfo.iconLeftImageView
            )
            bankInfo.setTitle(viewState.recipientName)
            bankInfo.subtitle = viewState.bankName
            message.setText(viewState.recipientMessage)
            // The limit comes from state. It starts at 140 and is replaced by the options value
            // once the view model loads it.
            message.setMaxLength(viewState.recipientMessageMaxLength)
            loader.render(if (viewState.isLoading) LoaderViewState.Loading.EMPTY else LoaderViewState.NoLoading)
        }
    }
}
