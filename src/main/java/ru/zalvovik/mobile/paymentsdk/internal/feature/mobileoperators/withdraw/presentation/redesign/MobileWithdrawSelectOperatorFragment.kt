package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentMobileWithdrawalRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.HeaderItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.AnnouncementsItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di.MobileWithdrawalUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.MobileWithdrawalSelectOperatorViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.MobileWithdrawalSelectOperatorViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class MobileWithdrawSelectOperatorFragment : BaseViewModelFragment<CpFragmentMobileWithdrawalRedesignBinding>() {

    companion object {

        private const val ARG_PURCHASE_CHANNELS = "ARG_PURCHASE_CHANNELS"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"
        private const val ARG_SUMMARY = "ARG_SUMMARY"

        fun newInstance(
            purchaseChannels: List<PurchaseChannel>,
            announcementsResponse: AnnouncementsResponse,
            paymentSummary: PaymentSummary
        ) = MobileWithdrawSelectOperatorFragment()
            .withArgs(
                ARG_PURCHASE_CHANNELS to ArrayList(purchaseChannels),
                ARG_ANNOUNCEMENTS to announcementsResponse,
                ARG_SUMMARY to paymentSummary
            )
    }

    /**
     * Lazy so the arguments are read only after they are attached; requireArguments throws if the
     * fragment was created without them.
     */
    private val mobileWithdrawalDataComponent by lazy {
        MobileWithdrawalUiComponent.create(
            paymentId = paymentId,
            purchaseChannels = requireArguments().getParcelableArrayList(ARG_PURCHASE_CHANNELS),
            announcementsResponse = requireArguments().getParcelable(ARG_ANNOUNCEMENTS),
            paymentSummary = requireArguments().getParcelable(ARG_SUMMARY)
        )
    }

    private val viewModel by viewModelsFactory {
        mobileWithdrawalDataComponent.viewModel
    }

    private val adapter by lazy {
        createAdapter(
            onCreditRetrievalRulesClick = viewModel::onLegalInfoClick,
            onPurchaseChannelClick = viewModel::onPurchaseChannelClick,
            onCloseAnnouncementsClick = viewModel::onCloseAnnouncementsClick,
            imageLoader = ImageLoaderComponent.getOrCreate(paymentId).imageLoader
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentMobileWithdrawalRedesignBinding
        get() = CpFragmentMobileWithdrawalRedesignBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            topAppBar.setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }

            // Every render replaces the whole item list, so with no animator rows update in place
            // without change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter

            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }

            // Tied to the view lifecycle: collection pauses below STARTED and is cancelled when
            // the view is destroyed, so render never touches a released binding.
            viewLifecycleOwner
                .lifecycleScope
                .launchWhenStarted {
                    viewModel.observeViewState()
                        .onEach(::render)
                        .collect()
                }
        }
    }

    private fun render(viewState: MobileWithdrawalSelectOperatorViewState) = with(binding) {
        // Fixed order: payment info when present, announcements only while shown, the header, then
        // one row per purchase channel. A null payment info drops out instead of adding an empty
        // row.
        adapter.setItems(
            listOfNotNull(viewState.paymentInfoViewState) +
                    (if (viewState.showAnnouncements) listOf(AnnouncementsItem(viewState.announcements)) else emptyList()) +
                    HeaderItem(ResourceString.Res(R.string.cp_mobile_withdrawal_choose_operator)) +
                    viewState.purchaseChannels
        )
        // The button's enabled state comes only from the view state, never from local clicks.
        mainButton.isEnabled = viewState.isNextButtonEnabled
    }
}
