/*
 * Builds the RecyclerView adapter for the list of YmItem rows. An async list differ compares old
 * and new lists using the callback below, and one view-binding delegate inflates and binds every
 * row. A tap on a row passes its current item to the onItemClicked callback given to ymAdapter.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.redesign.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketYmRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmItem

internal fun ymAdapter(
    /**
     * Обработчик выбора метода оплаты.
     */
    onItemClicked: (YmItem) -> Unit,
): AsyncListDifferDelegationAdapter<YmItem> = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<YmItem>() {
        // Row identity is delegated to YmItem.areItemsTheSame, called on the new item with the old
        // one as its argument.
        override fun areItemsTheSame(oldItem: YmItem, newItem: YmItem): Boolean =
            newItem.areItemsTheSame(oldItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: YmItem, newItem: YmItem): Boolean =
            oldItem == newItem

        // The whole new item is the change payload; the bind block below ignores payloads and
        // reads item, so a content change redraws the full row.
        override fun getChangePayload(oldItem: YmItem, newItem: YmItem): YmItem = newItem
    },
    ymAdapterDelegate(onItemClicked),
)

@Suppress("ComplexMethod")
private fun ymAdapterDelegate(
    itemClickedListener: (YmItem) -> Unit,
): AdapterDelegate<List<YmItem>> = adapterDelegateViewBinding<YmItem, YmItem, CpItemPocketYmRedesignBinding>(
    { layoutInflater, root -> CpItemPocketYmRedesignBinding.inflate(layoutInflater, root, false) }
) {
    // The listener is set once per view holder, not on every bind, and it reads item at click
    // time, so it always reports the row currently bound.
    binding.root.setOnClickListener {
        itemClickedListener(item)
    }

    bind {
        binding.root.apply {
            // isFirst and isLast shape the corners so the rows form one grouped block; the last
            // row also hides its separator further down.
            updateCorners(item.isFirst, item.isLast)

            // The icon is chosen from the SDK-wide icon theme on each bind, so a theme change only
            // shows once rows are rebound.
            val iconDrawable = when (InternalPaymentProviderSdk.iconTheme) {
                InternalPaymentProviderSdk.IconTheme.DARK -> getDrawable(R.drawable.cp_ic_ym_dark)
                InternalPaymentProviderSdk.IconTheme.LIGHT -> getDrawable(R.drawable.cp_ic_ym)
            }

            iconLeft = iconDrawable
            setTitle(item.pocket.pocketName)
            subtitle = getString(R.string.cp_ym_wallet_new)
            isPlateVisibleForIconLeft = true
            isSeparatorVisible = !item.isLast
            setChecked(item.checked)
        }
    }
}
