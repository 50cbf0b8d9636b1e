/*
 * Renders a numbered-list block inside a RecyclerView. The outer delegate shows an optional title
 * and passes the block's strings to a nested adapter, whose item delegate puts the row's number
 * before each string. Both delegates read the block's links map, turn each target into a
 * ClickableType, and make every key found in the text tappable, handing that type to the shared
 * onClick. The nested adapter is built once for each outer view holder and reused on every bind.
 * It tells rows apart by their text.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.NumericListBlockBinding
import ru.zalvovik.newwallet.databinding.NumericListItemBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

fun numericListDelegate(onClick: (ClickableType) -> Unit) = adapterDelegateViewBinding<Block.NumericList, Block, NumericListBlockBinding>(
    { inflater, parent -> NumericListBlockBinding.inflate(inflater, parent, false) }
) {
    // The nested adapter is made when the holder is created, not in bind, so a recycled holder
    // keeps one adapter and only swaps its list.
    val items = createNumericListAdapter(onClick)
    binding.items.adapter = items

    bind {
        binding.text.text = item.title

        // An empty or whitespace-only title, such as "  ", hides the view, so no gap is left above
        // the list.
        binding.text.isVisible = item.title.isNotBlank()

        item.links?.forEach { (key, value) ->
            // Map the link target to the action it opens
            val type = when {
                value.contains("package:") -> ClickableType.Package(value.removePrefix("package:"))
                value.contains("https://") -> ClickableType.Url(value)
                value.contains("http://") -> ClickableType.Url(value)
                value.contains("tel:") -> ClickableType.Phone(value.removePrefix("tel:"))
                // Only this branch tests the key instead of the value, and a value that matches no
                // rule also falls back to FeedbackForm.
                key.contains("FeedbackForm") -> ClickableType.FeedbackForm
                value.contains("AccountSettings") -> ClickableType.AccountSettings
                value == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                value == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(value)
                value == "MainForm" -> ClickableType.MainForm
                else -> ClickableType.FeedbackForm
            }
            // A key that is not in the title text is skipped, which lets the same links map serve
            // the title and every row.
            if (binding.text.text.contains(key)) {
                // Each matching key gets its own call, coloured primaryGreen, with a callback that
                // hands the chosen type to onClick.
                binding.text.addClickableParts(
                    arrayOf(
                        PartialClickableTextData(
                            clickablePart = key,
                            color = ColorRes.primaryGreen,
                            onClick = ClickableCallback(onClick, type)
                        )
                    ),
                    false
                )
            }
        }

        // Rows are numbered from 1, so ["a","b"] becomes (1,"a") and (2,"b"). Every row gets the
        // whole block's links, and this.item means the block because the lambda's item shadows it.
        items.setItems(
            item.items.mapIndexed { index, item ->
                NumericListItem(
                    index = index + 1,
                    text = item,
                    links = this.item.links
                )
            }
        )
    }
}

/**
 * Binds one row. The number is shown with a dot, so 3 shows "3.", and the row text gets the same
 * link mapping as the title.
 */
fun numericListItemDelegate(onClick: (ClickableType) -> Unit) =
    adapterDelegateViewBinding<NumericListItem, NumericListItem, NumericListItemBinding>(
        { inflater, parent -> NumericListItemBinding.inflate(inflater, parent, false) }
    ) {

        bind {
            binding.index.text = "${item.index}."
            binding.text.text = item.text
            item.links?.forEach { (key, value) ->
                // Map the link target to the action it opens
                val type = when {
                    value.contains("package:") -> ClickableType.Package(value.removePrefix("package:"))
                    value.contains("https://") -> ClickableType.Url(value)
                    value.contains("http://") -> ClickableType.Url(value)
                    value.contains("tel:") -> ClickableType.Phone(value.removePrefix("tel:"))
                    key.contains("FeedbackForm") -> ClickableType.FeedbackForm
                    value.contains("AccountSettings") -> ClickableType.AccountSettings
                    value == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(value)
                    value == "MainForm" -> ClickableType.MainForm
                    else -> ClickableType.FeedbackForm
                }
                // Only keys that occur in this row's text become clickable, so links meant for the
                // title or other rows do nothing here.
                if (binding.text.text.contains(key)) {
                    binding.text.addClickableParts(
                        arrayOf(
                            PartialClickableTextData(
                                clickablePart = key,
                                color = ColorRes.primaryGreen,
                                onClick = ClickableCallback(onClick, type)
                            )
                        ),
                        false
                    )
                }
            }
        }
    }

/**
 * Builds the nested list adapter with one row delegate, and the differ uses it to match old and
 * new rows when setItems is called.
 */
fun createNumericListAdapter(onClick: (ClickableType) -> Unit) =
    AsyncListDifferDelegationAdapter(object : DiffUtil.ItemCallback<NumericListItem>() {
        override fun areItemsTheSame(oldItem: NumericListItem, newItem: NumericListItem): Boolean {
            // Two rows with equal text count as the same item, even if their numbers differ.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: NumericListItem, newItem: NumericListItem): Boolean {
            // Data-class equality compares index, text and links, so a renumbered row counts as
            // changed and is rebound.
            return oldItem == newItem
        }
    }, numericListItemDelegate(onClick))
