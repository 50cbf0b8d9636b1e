package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.b
import com.hannesdorfmann.adapterdelegates4.dsl.a
import ru.zalvovik.newwallet.component.message.FlashMessageView
import ru.zalvovik.newwallet.databinding.ItemBlockRemarkBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block

internal fun createRemarkDelegate(): b<List<Block>> = com.hannesdorfmann.adapterdelegates4.dsl.b<Block.Remark, Block, ItemBlockRemarkBinding>(
    { inflater, group ->
        inflateRemark(inflater, group)
    },
    { item, _, _ -> item is Block.Remark },
    {
        f { payloads ->
            bindRemark(this, payloads)
        }
    },
    { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateRemark(
    inflater: LayoutInflater,
    group: ViewGroup
) = ItemBlockRemarkBinding.inflate(inflater, group, false)

/**
 * Only the block's text varies. The message type is fixed.
 */
private fun bindRemark(
    holder: a<Block.Remark, ItemBlockRemarkBinding>,
    payloads: List<Any>
) {
    val binding = holder.g()
    // This is set on every bind, so the row always shows as INFO whatever state the reused view
    // had.
    binding.flashMessage.setMessageType(FlashMessageView.MessageType.INFO)
    binding.flashMessage.setDescription(holder.k().text)
}
