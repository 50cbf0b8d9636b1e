/*
 * Shows the screen for choosing a mobile operator for a withdrawal and forwards every user action
 * to a view model. The channel list, optional announcements and payment summary go into the
 * fragment arguments through newInstance. On first access a component is built from those
 * arguments, and it supplies the view model. Each view state the view model emits is flattened
 * into one mixed list. An AsyncListDifferDelegationAdapter shows that list, picking one of four
 * delegates by item type. Clicks from the toolbar, the main button, the channel rows, the
 * announcement close button and the payment info row all go back to the view model.
 */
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
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.subHeaderComponentAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.announcementsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.PurchaseChannelViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign.paymentInfoAdapterDelegateRedesign

internal class MobileWithdrawSelectOperatorFragment : BaseViewModelFragment<CpFragmentMobileWithdrawalRedesignBinding>() {

    companion object {

        /**
         * These keys are shared by newInstance, which writes the arguments, and the lazy
         * component, which reads them. Changing only one side breaks the lookup.
         */
        private const val ARG_PURCHASE_CHANNELS = "ARG_PURCHASE_CHANNELS"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"
        private const val ARG_SUMMARY = "ARG_SUMMARY"

        /**
         * The list is copied into an ArrayList because the reader fetches it with
         * getParcelableArrayList. Announcements may be null, but the reader dereferences the
         * channels and the summary with !!.
         */
        fun newInstance(
            purchaseChannels: List<PurchaseChannel>,
            announcementsResponse: AnnouncementsResponse?,
            paymentSummary: PaymentSummary
        ) = MobileWithdrawSelectOperatorFragment()
            .withArgs(
                ARG_PURCHASE_CHANNELS to ArrayList(purchaseChannels),
                ARG_ANNOUNCEMENTS to announcementsResponse,
                ARG_SUMMARY to paymentSummary
            )
    }

    /**
     * Built on first access from requireArguments(), so nothing may touch it before the arguments
     * are attached. A missing channel list or summary throws here.
     */
    private val mobileWithdrawalDataComponent by lazy {
        MobileWithdrawalUiComponent.create(
            paymentId = paymentId,
            purchaseChannels = requireArguments().getParcelableArrayList<PurchaseChannel>(ARG_PURCHASE_CHANNELS)!!,
            announcementsResponse = requireArguments().getParcelable(ARG_ANNOUNCEMENTS),
            paymentSummary = requireArguments().getParcelable(ARG_SUMMARY)!!
        )
    }

    private val viewModel by viewModelsFactory {
        mobileWithdrawalDataComponent.viewModel
    }

    /**
     * First created in onViewCreated and held by the fragment, not the view. The same adapter
     * instance is reattached when the view is recreated.
     */
    private val adapter by lazy {
        createAdapter(
            onPaymentInfoClick = viewModel::onLegalInfoClick,
            onPurchaseChannelClick = viewModel::onPurchaseChannelClick,
            onCloseAnnouncementsClickListener = viewModel::onCloseAnnouncementsClick,
            imageLoader = ImageLoaderComponent.getOrCreate(paymentId).imageLoader
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentMobileWithdrawalRedesignBinding
        get() = CpFragmentMobileWithdrawalRedesignBinding::inflate

    /**
     * Detaches the adapter before the view is torn down. The adapter outlives the view and would
     * otherwise keep the old RecyclerView reachable.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            topAppBar.setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }

            // With no item animator, checked-state toggles redraw rows without change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter

            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }

            // Collection pauses while the view lifecycle is below STARTED and is cancelled when
            // the view is destroyed, so render only touches a live binding.
            viewLifecycleOwner
                .lifecycleScope
                .launchWhenStarted {
                    viewModel.observeViewState()
                        .onEach(::render)
                        .collect()
                }
        }
    }

    /**
     * Builds the items in a fixed order: optional payment info, optional announcements, the
     * choose-operator header, then the channel rows. For example, with no payment info, hidden
     * announcements and three channels, the list has four items: the header plus three rows.
     */
    private fun render(viewState: MobileWithdrawalSelectOperatorViewState) = with(binding) {
        adapter.setItems(
            listOfNotNull(viewState.paymentInfoViewState) +
                    (if (viewState.showAnnouncements) listOf(AnnouncementsItem(viewState.announcements)) else emptyList()) +
                    HeaderItem(ResourceString.Res(R.string.cp_mobile_withdrawal_choose_operator)) +
                    viewState.purchaseChannels
        )
        mainButton.isEnabled = viewState.isNextButtonEnabled
    }
}

/**
 * Items of different types share one list, and each delegate handles only its own item type.
 */
internal fun createAdapter(
    onPaymentInfoClick: () -> Unit,
    onPurchaseChannelClick: (viewState: PurchaseChannelViewState) -> Unit,
    onCloseAnnouncementsClickListener: () -> Unit,
    imageLoader: ImageLoader
): AsyncListDifferDelegationAdapter<Any> = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Any>() {
        // Channel rows match by their channel value, so a change in isChecked is treated as an
        // in-place update, not a removal and insertion. The single payment info item always
        // matches itself. Other types match by equality.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is PurchaseChannelViewState && newItem is PurchaseChannelViewState ->
                oldItem.purchaseChannel.channel == newItem.purchaseChannel.channel
            oldItem is PaymentInfoViewState && newItem is PaymentInfoViewState -> true
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
            else -> oldItem == newItem
        }

        // Any field difference in an equal-identity item, such as a toggled isChecked, makes the
        // row rebind.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    },
    paymentInfoAdapterDelegateRedesign(onPaymentInfoClick),
    subHeaderComponentAdapterDelegate(),
    announcementsRedesignAdapterDelegate(onCloseAnnouncementsClickListener),
    purchaseChannelAdapterDelegate(onPurchaseChannelClick, imageLoader),
)

/**
 * Inflates one row per channel and binds its icon, title, check mark and corner shape.
 */
internal fun purchaseChannelAdapterDelegate(
    onPurchaseChannelClick: (viewState: PurchaseChannelViewState) -> Unit,
    imageLoader: ImageLoader
) = adapterDelegateViewBinding<PurchaseChannelViewState, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, root -> CpItemPocketRedesignBinding.inflate(layoutInflater, root, false) }
) {
    // The listener is set once per view holder but reads item at click time, so it reports the
    // currently bound state.
    binding.root.setOnClickListener { onPurchaseChannelClick(item) }
    bind {
        // Loads the channel icon from its URL, with the default operator icon resource passed as
        // the fallback.
        imageLoader.loadImage(
            url = item.purchaseChannel.iconUrl,
            defaultIconResId = R.drawable.cp_ic_default_mobile_operator,
            removeTintOnLoad = true,
            imageView = binding.pocket.iconLeftImageView,
        )
        // A null legal name shows as an empty title.
        binding.pocket.setTitle(item.purchaseChannel.legalName.orEmpty())
        binding.pocket.setChecked(item.isChecked)
        // The corner shape follows the row's position through isFirst and isLast.
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
}
