/*
 * Renders a Block.Remark as an information-style flash message. The delegate inflates
 * ItemBlockRemarkBinding, and each bind sets the message type to INFO and the description to the
 * remark's text.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as b
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as a
import ru.zalvovik.newwallet.component.message.FlashMessageView
import ru.zalvovik.newwallet.databinding.ItemBlockRemarkBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block

/**
 * Claims only Block.Remark items and keeps no per-holder state. It takes no click callback, so
 * nothing in a remark is made clickable here.
 */
internal fun createRemarkDelegate(): b<List<Block>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Block.Remark, Block, ItemBlockRemarkBinding>(
    viewBinding = { inflater, group ->
        inflateRemark(inflater, group)
    },
    on = { item, _, _ -> item is Block.Remark },
    block = {
        bind { payloads ->
            bindRemark(this, payloads)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateRemark(
    inflater: LayoutInflater,
    group: ViewGroup
) = ItemBlockRemarkBinding.inflate(inflater, group, false)

private fun bindRemark(
    holder: a<Block.Remark, ItemBlockRemarkBinding>,
    payloads: List<Any>
) {
    val binding = holder.binding
    // The type is set on every bind, so a recycled holder shows the INFO style whatever it showed
    // before.
    binding.flashMessage.messageType = FlashMessageView.MessageType.INFO
    binding.flashMessage.description = holder.item.text
}
