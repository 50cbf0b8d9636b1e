/*
 * Builds the list adapter for the redesigned screen where the user picks a pocket to refill
 * through SBP. The factory combines one shared diff callback with seven view delegates, and each
 * delegate claims the items that pass its type check. Pocket rows and the select-another-bank row
 * inflate the same item layout but bind it differently. Pocket rows load a bank logo through the
 * image loader and cancel that load when the row is recycled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.redesign

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.spacingButtonDelegateAdapter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.subHeaderComponentAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.announcementsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign.paymentInfoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillPocketItem

internal fun createSbpRefillSelectPocketAdapter(
    imageLoader: ImageLoader,
    baseImageUrl: String?,
    viewLifecycleOwner: LifecycleOwner,
    onPocketClickListener: (SbpRefillPocketItem) -> Unit,
    onPaymentInfoClick: () -> Unit,
    onSelectBankClick: () -> Unit,
    onCloseAnnouncementsClick: () -> Unit,
): AsyncListDifferDelegationAdapter<Any> {

    // The diff callback runs off the main thread inside the async differ and decides whether an
    // update rebinds a row in place or removes and inserts it.
    val diffUtil = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // Any two payment info states count as the same row, so a changed state updates that
            // row in place instead of replacing it.
            oldItem is PaymentInfoViewState && newItem is PaymentInfoViewState -> true
            oldItem is SbpRefillPocketItem && newItem is SbpRefillPocketItem -> {
                // Pockets are matched by code, so toggling isChecked on the same pocket becomes a
                // content change on the existing row.
                oldItem.pocket.pocketCode == newItem.pocket.pocketCode
            }
            // Logos match by drawable id; every other type falls back to equals, so for those
            // types identity and content are one check.
            oldItem is LogoItem && newItem is LogoItem -> {
                oldItem.imageResId == newItem.imageResId
            }
            else -> oldItem == newItem
        }

        // Relies on equals, so items should be data-like values for unchanged rows to be skipped.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    return AsyncListDifferDelegationAdapter(
        diffUtil,
        paymentInfoAdapterDelegateRedesign(onPaymentInfoClick, viewLifecycleOwner),
        announcementsRedesignAdapterDelegate(onCloseAnnouncementsClick),
        subHeaderComponentAdapterDelegate(),
        sbpRefillItemAdapterDelegate(imageLoader, baseImageUrl, onPocketClickListener),
        logoAdapterDelegateRedesign(),
        spacingButtonDelegateAdapter(),
        selectBankItemAdapterDelegate(
            onSelectBankClick = onSelectBankClick,
        ),
    )
}

/**
 * Binds one pocket row: bank logo, pocket name as title, bank name as subtitle, check state, and
 * the first and last flags for separator and corners.
 */
internal fun sbpRefillItemAdapterDelegate(
    imageLoader: ImageLoader,
    baseImageUrl: String?,
    onPocketClickListener: (SbpRefillPocketItem) -> Unit,
) = adapterDelegateViewBinding<SbpRefillPocketItem, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, root -> CpItemPocketRedesignBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is SbpRefillPocketItem },
) {
    // The listener is set once per view holder, but it reads item when clicked, so it reports
    // whichever pocket is bound at that moment.
    binding.root.setOnClickListener {
            onPocketClickListener(item)
    }
    bind {
        val bankCode = item.pocket.bin?.bankCode
        // A remote logo needs both a base URL and a bank code; if either is null the row shows the
        // default bank icon.
        if (baseImageUrl != null && bankCode != null) {
            imageLoader.loadImage(
                url = ImageUrlGenerator.createUrlForBank(bankCode, baseImageUrl),
                defaultIconResId = R.drawable.cp_ic_default_bank,
                removeTintOnLoad = true,
                imageView = binding.pocket.iconLeftImageView,
            )
        } else {
            binding.pocket.setLeftIcon(R.drawable.cp_ic_default_bank)
        }
        binding.pocket.setTitle(item.pocket.pocketName)
        // A missing bin gives an empty subtitle, which also clears any text left from a recycled
        // row.
        binding.pocket.subtitle = item.pocket.bin?.bankName ?: ""
        binding.pocket.setChecked(item.isChecked)
        binding.pocket.isSeparatorVisible = !item.isLast
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
    // Cancelling here stops an earlier logo request from finishing into a view that now shows a
    // different pocket.
    onViewRecycled {
        imageLoader.cancel(binding.pocket.iconLeftImageView)
    }
}

internal fun selectBankItemAdapterDelegate(
    onSelectBankClick: () -> Unit,
) = adapterDelegateViewBinding<SelectAnotherBankItem, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, root -> CpItemPocketRedesignBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is SelectAnotherBankItem },
) {
    binding.root.setOnClickListener { onSelectBankClick() }
    // Set once at creation because this row never changes that setting, while bind sets the
    // background, icon, tint and title each time.
    binding.pocket.isPlateVisibleForIconLeft = false
    bind {
        binding.pocket.setBackgroundResource(R.drawable.cp_background_container_low)
        binding.pocket.setLeftIcon(R.drawable.cp_ic_plus_add_outlined)
        binding.pocket.setLeftIconTintColor(ContextCompat.getColor(context, R.color.cp_icon_accent))
        binding.pocket.setTitle(R.string.cp_sbp_refill_select_pocket_another_bank_item)
    }
}
