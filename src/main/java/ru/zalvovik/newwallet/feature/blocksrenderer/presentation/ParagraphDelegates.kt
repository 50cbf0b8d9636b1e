/*
 * Renders a paragraph block as one text view and makes the phrases named in its links map
 * tappable. Each link target is mapped to a ClickableType in the order listed, and the first match
 * wins. A phrase becomes clickable only when it occurs in the paragraph, and a tap passes its type
 * to onClick.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.ParagraphBlockBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

fun paragraphDelegate(onClick: (ClickableType) -> Unit) = adapterDelegateViewBinding<Block.Paragraph, Block, ParagraphBlockBinding>(
    { inflater, parent -> ParagraphBlockBinding.inflate(inflater, parent, false) }
) {

    bind {
        binding.text.text = item.text
        // A null links map leaves plain text. Each entry is handled on its own, so n matching keys
        // give n clickable parts.
        item.links?.forEach { (key, value) ->
            // Map the link target to the action it opens
            val type = when {
                // Prefixes are found with contains, so "tel:" in the middle of a value still
                // selects Phone, but removePrefix then leaves that value unchanged.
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
            // The text is read back from the view right after it was set, so the check sees this
            // paragraph's text.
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
