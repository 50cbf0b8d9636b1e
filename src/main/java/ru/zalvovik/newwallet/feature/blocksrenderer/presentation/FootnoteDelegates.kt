/*
 * Renders a Block.Footnote with the paragraph layout: its text goes into ParagraphBlockBinding's
 * text view, and each link entry whose key occurs in that text becomes a green clickable span. An
 * entry's value selects the ClickableType through the same ordered checks used for bullet lists.
 * Taps are forwarded to the onClick given to createFootnoteDelegate.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as b
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as a
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.ParagraphBlockBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

/**
 * Claims only Block.Footnote items and keeps no per-holder state, so all of the work happens in
 * bindFootnote on every bind.
 */
internal fun createFootnoteDelegate(
    onClick: (ClickableType) -> Unit
): b<List<Block>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Block.Footnote, Block, ParagraphBlockBinding>(
    viewBinding = { inflater, group ->
        inflateFootnote(inflater, group)
    },
    on = { item, _, _ -> item is Block.Footnote },
    block = {
        bind { payloads ->
            bindFootnote(this, onClick, payloads)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateFootnote(
    inflater: LayoutInflater,
    group: ViewGroup
) = ParagraphBlockBinding.inflate(inflater, group, false)

/**
 * The text must be assigned before the loop, since the key search and the spans act on the text
 * now in the view; a null links value leaves plain text.
 */
private fun bindFootnote(
    holder: a<Block.Footnote, ParagraphBlockBinding>,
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
                "IdentificationMethodsForm" == pair.value  -> {
                    ClickableType.IdentificationMethods
                }
                "IdentificationEsiaDigitalProfileFinalScreen" == pair.value  -> {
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
                // Keys absent from the footnote text produce neither a span nor a callback.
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
