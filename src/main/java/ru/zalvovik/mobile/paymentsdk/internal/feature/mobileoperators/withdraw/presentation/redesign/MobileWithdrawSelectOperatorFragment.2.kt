package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.redesign

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.HeaderItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.subHeaderComponentAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.announcementsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.PurchaseChannelViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign.paymentInfoAdapterDelegateRedesign

internal fun createAdapter(
    onPaymentInfoClick: () -> Unit,
    onPurchaseChannelClick: (viewState: PurchaseChannelViewState) -> Unit,
    onCloseAnnouncementsClickListener: () -> Unit,
    imageLoader: ImageLoader
): AsyncListDifferDelegationAdapter<Any> = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Any>() {
        // Channel rows are matched by channel alone, so a change in checked state or position
        // updates the row in place instead of removing and re-adding it.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is PurchaseChannelViewState && newItem is PurchaseChannelViewState ->
                oldItem.purchaseChannel.channel == newItem.purchaseChannel.channel
            // Any two payment info states count as the same item, so the list should hold at most
            // one; its changes rebind that row.
            oldItem is PaymentInfoViewState && newItem is PaymentInfoViewState -> true
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
            else -> oldItem == newItem
        }

        // Relies on each item type's equals; without value equality every submitted list rebinds
        // all rows.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    },
    paymentInfoAdapterDelegateRedesign(onPaymentInfoClick),
    subHeaderComponentAdapterDelegate(),
    announcementsRedesignAdapterDelegate(onCloseAnnouncementsClickListener),
    purchaseChannelAdapterDelegate(onPurchaseChannelClick, imageLoader),
)

internal fun purchaseChannelAdapterDelegate(
    onPurchaseChannelClick: (viewState: PurchaseChannelViewState) -> Unit,
    imageLoader: ImageLoader
) = adapterDelegateViewBinding<PurchaseChannelViewState, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, root -> CpItemPocketRedesignBinding.inflate(layoutInflater, root, false) }
) {
    // Set once when the holder is created; item is read at click time, so it reports the currently
    // bound state.
    binding.root.setOnClickListener { onPurchaseChannelClick(item) }
    bind {
        imageLoader.loadImage(
            imageUrl = item.purchaseChannel.iconUrl,
            placeholderDrawableId = R.drawable.cp_ic_default_mobile_operator,
            isLtrLayoutDirection = true,
            imageView = binding.pocket.iconLeftImageView,
        )
        // A missing legal name shows an empty title.
        binding.pocket.setTitle(item.purchaseChannel.legalName.orEmpty())
        binding.pocket.setChecked(item.isChecked)
        // Corners follow the item's place in its group.
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
}
