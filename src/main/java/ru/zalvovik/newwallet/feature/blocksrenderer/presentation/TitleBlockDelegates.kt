/*
 * Builds an adapter for TitleBlock items, each shown as a title above a nested list of Block
 * items. createTitleBlockAdapter wires an async-diffing adapter to one delegate. That delegate
 * creates the inner adapter through create(onClick) once per view holder and attaches it to the
 * items view. On every bind it sets the title and hands the TitleBlock's blocks to the inner
 * adapter, and onClick is passed down to create unchanged.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as b
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as d
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as a
import ru.zalvovik.newwallet.databinding.TitleBlockBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.TitleBlock
import ru.zalvovik.newwallet.utils.extensions.ClickableType

/**
 * Entry point for callers: returns an adapter whose only delegate handles TitleBlock rows.
 */
internal fun createTitleBlockAdapter(onClick: (ClickableType) -> Unit): d<TitleBlock> {
    val diffCallback = object : DiffUtil.ItemCallback<TitleBlock>() {
        override fun areContentsTheSame(oldItem: TitleBlock, newItem: TitleBlock): Boolean = oldItem == newItem
        // Rows are matched by title, so two TitleBlocks with the same title count as the same
        // item, and a change in their blocks shows up as a content change.
        override fun areItemsTheSame(oldItem: TitleBlock, newItem: TitleBlock): Boolean = oldItem.title == newItem.title
    }
    return d(diffCallback, createTitleBlockDelegate(onClick))
}

/**
 * The inner adapter is built in the block lambda, which runs once per view holder rather than per
 * bind, so each holder keeps one inner adapter for its lifetime.
 */
private fun createTitleBlockDelegate(
    onClick: (ClickableType) -> Unit
): b<List<TitleBlock>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<TitleBlock, TitleBlock, TitleBlockBinding>(
    viewBinding = { inflater, group ->
        inflateTitleBlock(inflater, group)
    },
    on = { item, _, _ -> item is TitleBlock },
    block = {
        val adapter = create(onClick)
        binding.items.adapter = adapter
        bind { payloads ->
            bindTitleBlock(this, adapter, payloads)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateTitleBlock(
    inflater: LayoutInflater,
    group: ViewGroup
) = TitleBlockBinding.inflate(inflater, group, false)

/**
 * Rebinding replaces the inner list through setItems, which diffs asynchronously against the
 * blocks shown before, so a recycled holder reuses its inner adapter instead of creating a new
 * one.
 */
private fun bindTitleBlock(
    holder: a<TitleBlock, TitleBlockBinding>,
    adapter: d<Block>,
    payloads: List<Any>
) {
    val binding = holder.binding
    binding.title.text = holder.item.title
    adapter.setItems(holder.item.blocks)
}
