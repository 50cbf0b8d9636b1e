/*
 * Builds the RecyclerView adapter for a list of bank account items, with two row kinds (saved
 * accounts and a "new account" entry) that share one pocket layout. The adapter diffs new lists
 * off the main thread, using each item's own identity check and its equality. Saved rows load a
 * bank logo from the URL that getBankImageUrl derives, and cancel that load when the row is
 * recycled. Clicks are passed to the caller's callbacks.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.redesign

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal fun bankAccountsAdapter(
    baseImageUrl: String?,
    imageLoader: ImageLoader,
    onPocketClick: (BankAccountItem) -> Unit,
    onRemoveAccountClick: (BankAccountItem.SavedBankAccount) -> Unit,
): AsyncListDifferDelegationAdapter<BankAccountItem> {
    return AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<BankAccountItem>() {
            override fun areItemsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                newItem.areItemsTheSame(oldItem)

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                oldItem == newItem

            // The bind blocks below ignore payloads and set every field again.
            override fun getChangePayload(oldItem: BankAccountItem, newItem: BankAccountItem): BankAccountItem =
                newItem
        },
        savedBankAccountDelegate(imageLoader, baseImageUrl, onPocketClick, onRemoveAccountClick),
        newBankAccountAdapterDelegate { onPocketClick(it) },
    )
}

/**
 * Picks the logo source in order: no base URL gives null, then imageName, then the bank code from
 * bin, else null. For example, when imageName and bin.bankCode are both set, imageName is used.
 */
internal fun getBankImageUrl(
    pocket: Pocket,
    baseImageUrl: String?,
) = when {
    baseImageUrl == null -> {
        null
    }
    pocket.imageName != null -> {
        ImageUrlGenerator.createUrlForBank(pocket.imageName, baseImageUrl)
    }

    pocket.bin?.bankCode != null -> {
        ImageUrlGenerator.createUrlForBank(pocket.bin.bankCode, baseImageUrl)
    }

    else -> {
        null
    }
}

internal fun newBankAccountAdapterDelegate(
    itemClickedListener: (BankAccountItem) -> Unit
) = adapterDelegateViewBinding<BankAccountItem.NewBankAccount, BankAccountItem, CpItemPocketRedesignBinding>(
    { inflater, parent ->
        CpItemPocketRedesignBinding.inflate(inflater, parent, false)
    }
) {
    // Runs once per created view holder. The listener reads item at click time, so it gets
    // whichever item is bound then.
    with(binding) {
        root.setOnClickListener { itemClickedListener.invoke(item) }
        pocket.setTitle(R.string.cp_new_account)
        pocket.setLeftIcon(R.drawable.cp_ic_plus_add_outlined)
        pocket.setLeftIconTintColor(
            androidx.core.content.ContextCompat.getColor(
                context, R.color.cp_icon_accent
            )
        )
        pocket.isPlateVisibleForIconLeft = false
    }
    // Checked state and corners change with the selection and the item's position, so they are set
    // on every bind.
    bind {
        with(binding) {
            pocket.setChecked(item.checked)
            pocket.updateCorners(item.isFirst, item.isLast)
        }
    }
}

internal fun savedBankAccountDelegate(
    imageLoader: ImageLoader,
    baseImageUrl: String?,
    onItemClick: (BankAccountItem) -> Unit,
    onRemoveAccountClick: (BankAccountItem.SavedBankAccount) -> Unit,
) = adapterDelegateViewBinding<BankAccountItem.SavedBankAccount, BankAccountItem, CpItemPocketRedesignBinding>(
    { inflater, parent ->
        CpItemPocketRedesignBinding.inflate(inflater, parent, false)
    }
) {
    with(binding) {
        pocket.setOnClickListener { onItemClick.invoke(item) }
        pocket.setOnActionIconClickListener {
            onRemoveAccountClick.invoke(item)
        }
    }
    bind {
        with(binding) {
            // The default bank drawable is passed along with the URL, which is null when no logo
            // source exists.
            imageLoader.loadImage(
                getBankImageUrl(item.pocket, baseImageUrl),
                R.drawable.cp_ic_default_bank,
                true,
                pocket.iconLeftImageView
            )

            pocket.setTitle(item.pocket.recipientAccount ?: "")
            pocket.subtitle = item.pocket.bin?.bankName ?: ""

            // The icon is cleared explicitly because a reused view could still show the delete
            // icon of a previous item.
            if (item.pocket.canUnbindPocket) {
                pocket.setActionIcon(R.drawable.cp_ic_baseline_delete_outline_24)
            } else {
                pocket.iconAction = null
            }

            pocket.setChecked(item.checked)
            pocket.updateCorners(item.isFirst, item.isLast)
            pocket.isSeparatorVisible = true
        }
    }
    // Cancels a pending load so that a late image does not land in a view now bound to another
    // item.
    onViewRecycled {
        imageLoader.cancel(binding.pocket.iconLeftImageView)
    }
}
