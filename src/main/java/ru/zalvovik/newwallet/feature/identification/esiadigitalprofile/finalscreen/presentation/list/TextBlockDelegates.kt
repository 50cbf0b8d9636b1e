/*
 * Builds the list adapter for the text blocks of the final screen, each shown as one text view
 * with linked fragments. createAdapter pairs an async diff callback with the single delegate. The
 * delegate turns each block's clickableMap into clickable spans, and a tap on a span passes a
 * ClickableType to the caller's onClick.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.EsiaDigitalProfileTextBinding
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.TextBlock
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

fun createAdapter(
    onClick: (ClickableType) -> Unit,
) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<TextBlock>() {

        override fun areItemsTheSame(
            oldItem: TextBlock,
            newItem: TextBlock,
        ): Boolean {
            // Items are matched by text alone. Two blocks with equal text therefore count as the
            // same item, and only their contents are compared.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(
            oldItem: TextBlock,
            newItem: TextBlock,
        ): Boolean {
            // Contents are compared with equals, so a change in the links of a block with the same
            // text still triggers a rebind.
            return oldItem == newItem
        }
    },
    textBlockAdapterDelegate(onClick)
)

fun textBlockAdapterDelegate(
    onClick: (ClickableType) -> Unit,
) = adapterDelegateViewBinding<TextBlock, TextBlock, EsiaDigitalProfileTextBinding>(
    { layoutInflater, parent -> EsiaDigitalProfileTextBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.textView.text = item.text
        val textBlock = item
        // The map is nullable, and a block without links is shown as plain text.
        val links = textBlock.clickableMap

        val primaryColor = ColorRes.primaryGreen
        // Each link maps its text fragment to the action opened on click.
        links?.forEach { (message, url) ->
            val clickParam = when {
                url.contains("package:") -> ClickableType.Package(url.removePrefix("package:"))
                url.contains("https://") -> ClickableType.Url(url)
                url.contains("http://") -> ClickableType.Url(url)
                url.contains("tel:") -> ClickableType.Phone(url.removePrefix("tel:"))
                message.contains("FeedbackForm") -> ClickableType.FeedbackForm
                url.contains("AccountSettings") -> ClickableType.AccountSettings
                url == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                url == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(
                    url
                )
                url == "MainForm" -> ClickableType.MainForm
                else -> ClickableType.FeedbackForm
            }
            // A fragment is linked only if it occurs in the shown text. A link whose message is
            // absent from the text is skipped without notice.
            if (binding.textView.text.contains(message))
                binding.textView.addClickableParts(
                    PartialClickableTextData(
                        clickablePart = message,
                        color = primaryColor,
                        onClick = {
                            onClick(clickParam)
                        }
                    ),
                    isItalic = false
                )
        }
    }
}
