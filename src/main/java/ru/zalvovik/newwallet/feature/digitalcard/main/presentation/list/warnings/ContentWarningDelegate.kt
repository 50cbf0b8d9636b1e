/*
 * Builds a RecyclerView adapter that shows each warning as a FlashMessageView and passes button
 * taps to the caller as an action string and a block reason name. Items are diffed asynchronously.
 * On every bind the holder sets the title, description, message type and button from the current
 * item, and hides the close icon and the leading icon.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.newwallet.component.message.FlashMessageView
import ru.zalvovik.newwallet.databinding.ItemColorMessageBinding

internal object ContentWarningDelegate {

    /**
     * Rows are matched by their text, so two warnings with equal text count as one row, and only
     * their other fields are compared to decide on a redraw.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ContentUiItem>() {
        override fun areItemsTheSame(oldItem: ContentUiItem, newItem: ContentUiItem) = oldItem.sameItem(newItem)
        override fun areContentsTheSame(oldItem: ContentUiItem, newItem: ContentUiItem) = oldItem.sameContents(newItem)
    }

    // Warning items are identified by their text
    private fun ContentUiItem.sameItem(other: ContentUiItem): Boolean {
        return this.text == other.text
    }

    private fun ContentUiItem.sameContents(other: ContentUiItem): Boolean {
        return this == other
    }

    fun createDelegate(
        onButtonClick: (String, String?) -> Unit
    ): AsyncListDifferDelegationAdapter<ContentUiItem> {
        return AsyncListDifferDelegationAdapter(
            diffCallback,
            createDslDelegate(
                onButtonClick = onButtonClick
            )
        )
    }

    private fun createDslDelegate(
        onButtonClick: (String, String?) -> Unit
    ): AdapterDelegate<List<ContentUiItem>> {
        return adapterDelegateViewBinding<ContentUiItem, ContentUiItem, ItemColorMessageBinding>(
            { layoutInflater, parent -> inflateBinding(layoutInflater, parent) },
            { item, _, _ ->
                item is ContentUiItem
            }
        ) {
            setupViewHolder (
                onClick = onButtonClick,
            )
        }
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemColorMessageBinding.inflate(
        layoutInflater,
        parent,
        false
    )

    private fun AdapterDelegateViewBindingViewHolder<ContentUiItem, ItemColorMessageBinding>.setupViewHolder(
        onClick: (String, String?) -> Unit
    ) {
        bind {
            bindItem(onClick)
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<ContentUiItem, ItemColorMessageBinding>.bindItem(
        onClick: (String, String?) -> Unit
    ) {
        val item = item
        val flashMessage = binding.flashMessage
        // A blank title, such as a single space, hides the title just as null does.
        if(item.title.isNullOrBlank())
        {
            flashMessage.isTitleVisible = false
        }
        else
        {
            flashMessage.isTitleVisible = true
            flashMessage.title = item.title
        }
        flashMessage.description = item.text
        flashMessage.isCloseIconVisible = false
        flashMessage.isIconVisible = false
        // The when covers every BlockReason constant plus null, so adding a constant to
        // BlockReason fails compilation until it is mapped here; an item with no block reason is
        // shown as a warning.
        flashMessage.messageType =
            when (item.blockingCode) {
                BlockReason.CUSTOMER_LOCK, BlockReason.INTERNAL_PROCEEDINGS, BlockReason.FRAUD -> FlashMessageView.MessageType.ERROR
                BlockReason.CLIENT_REQUEST, BlockReason.UNKNOWN,  null -> FlashMessageView.MessageType.WARNING
            }
        // The listener is set again on each bind and replaces the one from any item this holder
        // showed before; a button whose text is null gets an empty title.
        if(item.button != null)
        {
            flashMessage.isButtonVisible = true
            flashMessage.buttonTitle = item.button.text ?: ""
            flashMessage.setOnButtonClickListener {
                onButtonClick(onClick)
            }
        }
        else
            flashMessage.isButtonVisible = false
    }

    private fun AdapterDelegateViewBindingViewHolder<ContentUiItem, ItemColorMessageBinding>.onButtonClick(onClick: (String, String?) -> Unit) {
        val item = item
        // A button without an action sends an empty string, and an item without a block reason
        // sends null as the second argument; for example, action X with FRAUD sends X and FRAUD.
        onClick(
            item.button?.action ?: "",
            item.blockingCode?.name
        )
    }
}
