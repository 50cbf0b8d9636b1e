/*
 * Renders a Block.BulletList block: the outer delegate inflates BulletListBinding, shows the block
 * title and hosts a nested list whose async-diffing adapter shows one row per item string. The
 * title and every row turn the block's link entries into green clickable spans. Each entry's value
 * is mapped to a ClickableType, and taps go to the same onClick passed into
 * createBulletListDelegate. The nested adapter is created once per outer view holder and only
 * refilled on each bind, so a recycled holder replaces its rows rather than building a new
 * adapter.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as b
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as d
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as a
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.BulletListBinding
import ru.zalvovik.newwallet.databinding.BulletListItemBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

/**
 * Claims only Block.BulletList items from a List<Block>. The block lambda runs once per created
 * view holder, so the nested adapter is built and attached to itemsList there, while bind runs on
 * every rebind.
 */
internal fun createBulletListDelegate(
    onClick: (ClickableType) -> Unit
): b<List<Block>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Block.BulletList, Block, BulletListBinding>(
    viewBinding = { inflater, group ->
        inflateBulletList(inflater, group)
    },
    on = { item, _, _ -> item is Block.BulletList },
    block = {
        val adapter = createBulletListAdapter(
            onClick = onClick
        )
        binding.itemsList.adapter = adapter
        bind { payloads ->
            bindBulletList(this, onClick, adapter, payloads)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateBulletList(
    inflater: LayoutInflater,
    group: ViewGroup
) = BulletListBinding.inflate(inflater, group, false)

/**
 * Fills the outer holder in a fixed order: title text, then clickable spans over that text, then
 * the nested rows. Spans must come after the text is set, because the key lookup below searches
 * the text currently in the view.
 */
private fun bindBulletList(
    holder: a<Block.BulletList, BulletListBinding>,
    onClick: (ClickableType) -> Unit,
    adapter: d<TextItem>,
    payloads: List<Any>
) {
    val binding = holder.binding
    binding.text.text = holder.item.title
    // A blank title such as "   " hides the text view; the link loop still runs but adds spans
    // only for keys found in that text.
    binding.text.isVisible = holder.item.title.isNotBlank()
    holder.item.links?.let { links ->
        for (pair in links) {
            val clickableType = when {
                pair.value.contains("package:") -> {
                    // removePrefix strips only a leading "package:", so "package:a.b" yields
                    // Package("a.b"), while a value with the marker further in keeps it intact.
                    ClickableType.Package(pair.value.removePrefix("package:"))
                }
                pair.value.contains("https://") -> {
                    ClickableType.Url(pair.value)
                }
                pair.value.contains("http://") -> {
                    ClickableType.Url(pair.value)
                }
                pair.value.contains("tel:") -> {
                    // "tel:555" yields Phone("555"); the prefix is dropped only when it starts the
                    // value.
                    ClickableType.Phone(pair.value.removePrefix("tel:"))
                }
                // This branch tests the entry's key, not its value, so a key containing
                // "FeedbackForm" takes precedence over the value checks below it.
                pair.key.contains("FeedbackForm") -> {
                    ClickableType.FeedbackForm
                }
                pair.value.contains("AccountSettings") -> {
                    ClickableType.AccountSettings
                }
                "IdentificationMethodsForm" == pair.value -> {
                    ClickableType.IdentificationMethods
                }
                "IdentificationEsiaDigitalProfileFinalScreen" == pair.value -> {
                    ClickableType.EsiaDigitalProfileFinal(pair.value)
                }
                "MainForm" == pair.value -> {
                    ClickableType.MainForm
                }
                else -> {
                    ClickableType.FeedbackForm
                }
            }
            // Only link parts that actually occur in the shown text
            if (binding.text.text.contains(pair.key)) {
                // Each matching entry gets its own call, so two matching keys are styled in two
                // passes, both primaryGreen and non-italic. Each callback carries the
                // ClickableType resolved for its own entry.
                binding.text.addClickableParts(
                    PartialClickableTextData(
                        clickablePart = pair.key,
                        color = ColorRes.primaryGreen,
                        onClick = ClickableCallback(
                            onClick,
                            clickableType
                        )
                    ),
                    isItalic = false
                )
            }
        }
    }
    // Every row receives the parent's full links, and bindTextItem decides per row which keys
    // appear. setItems hands the list to the async differ, which compares it with the previous
    // list using the callback below.
    adapter.setItems(holder.item.items.map { TextItem(it, holder.item.links) })
}

/**
 * Builds the nested adapter with a single delegate that handles TextItem rows.
 */
private fun createBulletListAdapter(onClick: (ClickableType) -> Unit): d<TextItem> {
    val diffCallback = object : DiffUtil.ItemCallback<TextItem>() {
        override fun areContentsTheSame(oldItem: TextItem, newItem: TextItem): Boolean = oldItem == newItem
        // Row identity is the text alone, so a change in links with unchanged text is treated as a
        // content change of the same row, which rebinds it instead of removing and reinserting it.
        override fun areItemsTheSame(oldItem: TextItem, newItem: TextItem): Boolean = oldItem.text == newItem.text
    }
    return d(diffCallback, createTextItemDelegate(onClick))
}

/**
 * The nested list holds only TextItem rows, so the on check matches every row; no per-holder state
 * is created, only the bind hook.
 */
private fun createTextItemDelegate(
    onClick: (ClickableType) -> Unit
): b<List<TextItem>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<TextItem, TextItem, BulletListItemBinding>(
    viewBinding = { inflater, group ->
        inflateTextItem(inflater, group)
    },
    on = { item, _, _ -> item is TextItem },
    block = {
        bind { payloads ->
            bindTextItem(this, onClick, payloads)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateTextItem(
    inflater: LayoutInflater,
    group: ViewGroup
) = BulletListItemBinding.inflate(inflater, group, false)

/**
 * Sets the row text, then applies the same value-to-ClickableType mapping as bindBulletList and
 * bindFootnote. A change to one copy must be mirrored in the others to keep links behaving alike.
 */
private fun bindTextItem(
    holder: a<TextItem, BulletListItemBinding>,
    onClick: (ClickableType) -> Unit,
    payloads: List<Any>
) {
    val binding = holder.binding
    binding.text.text = holder.item.text
    holder.item.links?.let { links ->
        for (pair in links) {
            val clickableType = when {
                pair.value.contains("package:") -> {
                    ClickableType.Package(pair.value.removePrefix("package:"))
                }
                pair.value.contains("https://") -> {
                    ClickableType.Url(pair.value)
                }
                pair.value.contains("http://") -> {
                    ClickableType.Url(pair.value)
                }
                pair.value.contains("tel:") -> {
                    ClickableType.Phone(pair.value.removePrefix("tel:"))
                }
                pair.key.contains("FeedbackForm") -> {
                    ClickableType.FeedbackForm
                }
                pair.value.contains("AccountSettings") -> {
                    ClickableType.AccountSettings
                }
                "IdentificationMethodsForm" == pair.value -> {
                    ClickableType.IdentificationMethods
                }
                "IdentificationEsiaDigitalProfileFinalScreen" == pair.value -> {
                    ClickableType.EsiaDigitalProfileFinal(pair.value)
                }
                "MainForm" == pair.value -> {
                    ClickableType.MainForm
                }
                else -> {
                    ClickableType.FeedbackForm
                }
            }
            // Only link parts that actually occur in the shown text
            if (binding.text.text.contains(pair.key)) {
                // A key missing from this row's text, such as a link that occurs only in another
                // bullet, gets no span here.
                binding.text.addClickableParts(
                    PartialClickableTextData(
                        clickablePart = pair.key,
                        color = ColorRes.primaryGreen,
                        onClick = ClickableCallback(
                            onClick,
                            clickableType
                        )
                    ),
                    isItalic = false
                )
            }
        }
    }
}
