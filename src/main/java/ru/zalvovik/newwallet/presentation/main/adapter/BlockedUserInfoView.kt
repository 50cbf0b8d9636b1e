/*
 * Renders blocked-user info content as a vertical stack of inflated views: an optional main title,
 * then one view per content block, either a text block or a numbered list. setContent clears every
 * child and rebuilds from the given content, so each call replaces what was shown before. Every
 * title, text, point label and list item TextView walks its block's links map and turns each link
 * value into a ClickableType. When the view's text begins with a link key, that key is styled in
 * primary green and made clickable. A click invokes whatever listener onLinkClickListener holds at
 * that moment, so setOnLinkClickListener works whether it is called before or after setContent.
 */
package ru.zalvovik.newwallet.presentation.main.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.Layout2 as Layout
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

/**
 * The JvmOverloads constructor produces the one-, two- and three-argument constructors that the
 * framework calls when this view is created from code or from an XML layout.
 */
class BlockedUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the handler for link clicks. The click lambdas read this field only when a click
     * happens, so a null value makes clicks do nothing, and a later assignment takes effect for
     * links that already exist.
     */
    private var onLinkClickListener: ((ClickableType) -> Unit)? = null
    init {
        // Children stack top to bottom in the order addView is called, so the title comes first
        // and the blocks follow in list order.
        orientation = VERTICAL
    }

    /**
     * Adds the heading only when the title is neither null nor empty. Inflating with attachToRoot
     * set to false applies this layout's params to the new view, and the explicit addView then
     * places it.
     */
    private fun displayMainTitle(content: BlockedInfoContentResult) {
        if (!content.title.isNullOrEmpty()) {
            val titleView = LayoutInflater.from(context).inflate(
                Layout.layout_blocked_info_main_title,
                this,
                false
            )
            // requireViewById throws if the inflated layout has no view with this id, so the
            // layout resource must contain it.
            titleView.requireViewById<TextView>(ResourceIds.textView_blockedInfoTextMainTitle)!!.text = content.title
            addView(titleView)
        }
    }

    /**
     * The title and text views are filled in and made visible only when their field is non-null.
     * Otherwise they keep the visibility set in the layout. The block view is added even when both
     * fields are null.
     */
    private fun displayTextBlock(contentBlock: BlockedInfoContentItemResult) {
        val blockView = LayoutInflater.from(context).inflate(
            Layout.layout_blocked_info_text_block,
            this,
            false
        )
        if (contentBlock.title != null) {
            blockView.requireViewById<TextView>(ResourceIds.textView_blockedInfoTextTitle).apply {
                this.text = contentBlock.title

                // Each link entry pairs a visible phrase (the key) with a target (the value). A
                // null links map leaves the text plain.
                contentBlock.links?.forEach { entry: Map.Entry<String, String> ->
                    // Resolve the link target; unknown targets fall back to the feedback form
                    val clickableType: ClickableType
                    when {
                        entry.value.startsWith("package:") -> {
                            clickableType =
                                ClickableType.Package(entry.value.removePrefix("package:"))
                        }
                        entry.value.startsWith("https://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("http://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("tel:") -> {
                            clickableType = ClickableType.Phone(entry.value.removePrefix("tel:"))
                        }
                        entry.key.startsWith("FeedbackForm") -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                        entry.value.startsWith("AccountSettings") -> {
                            clickableType = ClickableType.AccountSettings
                        }
                        entry.value == BLOCK -> {
                            clickableType = ClickableType.IdentificationMethods
                        }
                        entry.value == IDENTIFICATION_DIGITAL_PROFILE_SCREEN -> {
                            clickableType = ClickableType.EsiaDigitalProfileFinal(entry.value)
                        }
                        entry.value == MAIN_SCREEN -> {
                            clickableType = ClickableType.MainForm
                        }
                        else -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                    }
                    // A link is styled only when the whole text starts with its key. For the text
                    // "Call us today", the key "Call us" becomes clickable, but the key "today" is
                    // ignored, even though it appears in the text.
                    if (this.text.startsWith(entry.key)) {
                        addClickableParts(
                            PartialClickableTextData(
                                entry.key,
                                ColorRes.primaryGreen
                            ) {
                                // Each lambda captures the clickableType resolved for its own
                                // entry, so several links in one view each lead to their own
                                // target.
                                onLinkClickListener?.invoke(clickableType)
                            },
                            false
                        )
                    }
                }

                // The title view is shown only after its text and spans are set.
                visibility = View.VISIBLE
            }
        }
        // The body text goes through the same steps as the title, but here visibility is set
        // before the links are applied.
        if (contentBlock.text != null) {
            blockView.requireViewById<TextView>(ResourceIds.textView_blockedInfoText).apply {
                this.text = contentBlock.text
                visibility = View.VISIBLE

                // Uses the same value-to-type mapping and branch order as the title, so a link
                // resolves to the same target in either view.
                contentBlock.links?.forEach { entry: Map.Entry<String, String> ->
                    // Resolve the link target; unknown targets fall back to the feedback form
                    val clickableType: ClickableType
                    when {
                        entry.value.startsWith("package:") -> {
                            clickableType =
                                ClickableType.Package(entry.value.removePrefix("package:"))
                        }
                        entry.value.startsWith("https://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("http://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("tel:") -> {
                            clickableType = ClickableType.Phone(entry.value.removePrefix("tel:"))
                        }
                        entry.key.startsWith("FeedbackForm") -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                        entry.value.startsWith("AccountSettings") -> {
                            clickableType = ClickableType.AccountSettings
                        }
                        entry.value == BLOCK -> {
                            clickableType = ClickableType.IdentificationMethods
                        }
                        entry.value == IDENTIFICATION_DIGITAL_PROFILE_SCREEN -> {
                            clickableType = ClickableType.EsiaDigitalProfileFinal(entry.value)
                        }
                        entry.value == MAIN_SCREEN -> {
                            clickableType = ClickableType.MainForm
                        }
                        else -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                    }

                    // The same prefix rule applies here, but against the body text. The title and
                    // the body are checked separately against every link.
                    if (this.text.startsWith(entry.key)) {
                        addClickableParts(
                            PartialClickableTextData(
                                entry.key,
                                ColorRes.primaryGreen
                            ) {
                                onLinkClickListener?.invoke(clickableType)
                            },
                            false
                        )
                    }
                }

            }
        }
        // The text block is added after its title and any preceding blocks, which keeps the
        // content order on screen.
        addView(blockView)
    }

    /**
     * Builds a numbered list. The optional title is followed by one inflated row per item, and
     * each row is attached to the block view before the block is added to this view.
     */
    private fun displayNumericBlock(contentBlock: BlockedInfoContentItemResult) {
        val blockView = LayoutInflater.from(context).inflate(
            Layout.layout_blocked_info_numeric_block,
            this,
            false
        )
        if (contentBlock.title != null) {
            blockView.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericTitle).apply {
                this.text = contentBlock.title
                visibility = View.VISIBLE
            }
        }
        // A null or empty items list yields a block with at most its title. The index drives the
        // numbering, so the order of items matches the order of numbers.
        contentBlock.items?.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(blockView.context).inflate(
                Layout.layout_blocked_info_numeric_block_item,
                blockView as ViewGroup,
                false
            )
            // Numbering starts at 1. Index 0 is passed as "1" into the blocked_numeric_point
            // format string, so the third item gets "3" formatted into it.
            val pointNumber = itemView.resources.getString(
                StringResourceIds.blocked_numeric_point,
                (index + 1).toString()
            )
            // The point label is checked against the links as well. Its text is the formatted
            // number, so a link applies here only if its key is a prefix of that label.
            itemView.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericPoint).apply {
                this.text = pointNumber

                contentBlock.links?.forEach { entry: Map.Entry<String, String> ->
                    // Resolve the link target; unknown targets fall back to the feedback form
                    val clickableType: ClickableType
                    when {
                        entry.value.startsWith("package:") -> {
                            clickableType =
                                ClickableType.Package(entry.value.removePrefix("package:"))
                        }
                        entry.value.startsWith("https://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("http://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("tel:") -> {
                            clickableType = ClickableType.Phone(entry.value.removePrefix("tel:"))
                        }
                        entry.key.startsWith("FeedbackForm") -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                        entry.value.startsWith("AccountSettings") -> {
                            clickableType = ClickableType.AccountSettings
                        }
                        entry.value == BLOCK -> {
                            clickableType = ClickableType.IdentificationMethods
                        }
                        entry.value == IDENTIFICATION_DIGITAL_PROFILE_SCREEN -> {
                            clickableType = ClickableType.EsiaDigitalProfileFinal(entry.value)
                        }
                        entry.value == MAIN_SCREEN -> {
                            clickableType = ClickableType.MainForm
                        }
                        else -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                    }

                    if (this.text.startsWith(entry.key)) {
                        addClickableParts(
                            PartialClickableTextData(
                                entry.key,
                                ColorRes.primaryGreen
                            ) {
                                onLinkClickListener?.invoke(clickableType)
                            },
                            false
                        )
                    }
                }

            }
            // The item's own text gets the same link mapping and prefix rule, applied to each item
            // on its own.
            itemView.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericText).apply {
                this.text = item

                contentBlock.links?.forEach { entry: Map.Entry<String, String> ->
                    // Resolve the link target; unknown targets fall back to the feedback form
                    val clickableType: ClickableType
                    when {
                        entry.value.startsWith("package:") -> {
                            clickableType =
                                ClickableType.Package(entry.value.removePrefix("package:"))
                        }
                        entry.value.startsWith("https://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("http://") -> {
                            clickableType = ClickableType.Url(entry.value)
                        }
                        entry.value.startsWith("tel:") -> {
                            clickableType = ClickableType.Phone(entry.value.removePrefix("tel:"))
                        }
                        entry.key.startsWith("FeedbackForm") -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                        entry.value.startsWith("AccountSettings") -> {
                            clickableType = ClickableType.AccountSettings
                        }
                        entry.value == BLOCK -> {
                            clickableType = ClickableType.IdentificationMethods
                        }
                        entry.value == IDENTIFICATION_DIGITAL_PROFILE_SCREEN -> {
                            clickableType = ClickableType.EsiaDigitalProfileFinal(entry.value)
                        }
                        entry.value == MAIN_SCREEN -> {
                            clickableType = ClickableType.MainForm
                        }
                        else -> {
                            clickableType = ClickableType.FeedbackForm
                        }
                    }

                    if (this.text.startsWith(entry.key)) {
                        addClickableParts(
                            PartialClickableTextData(
                                entry.key,
                                ColorRes.primaryGreen
                            ) {
                                onLinkClickListener?.invoke(clickableType)
                            },
                            false
                        )
                    }
                }

            }

            (blockView as ViewGroup).addView(itemView)
        }
        // The numeric block is added only after all its rows, so it arrives in this view fully
        // built.
        addView(blockView)
    }

    /**
     * removeAllViews runs first so that repeated calls do not pile up blocks. The type match is
     * exact and case-sensitive. Any block whose type is neither "Text" nor "NumericList",
     * including a null type, is skipped without adding a view. A null blocks list leaves only the
     * title.
     */
    fun setContent(content: BlockedInfoContentResult) {
        removeAllViews()

        displayMainTitle(content)
        content.blocks?.forEach {
            if (it.type == "Text") {
                displayTextBlock(it)
            } else if (it.type == "NumericList") {
                displayNumericBlock(it)
            }
        }
    }

    /**
     * Passing null clears the handler. Links that are already shown then stop reacting, because
     * the click lambdas read the field at click time.
     */
    fun setOnLinkClickListener(listener: ((ClickableType) -> Unit)?) {
        onLinkClickListener = listener
    }

    /**
     * These constants are compared by full equality with link values, unlike the prefix checks
     * used for the other targets.
     */
    private companion object {
        const val BLOCK = "IdentificationMethodsForm"
        const val IDENTIFICATION_DIGITAL_PROFILE_SCREEN = "IdentificationEsiaDigitalProfileFinalScreen"
        const val MAIN_SCREEN = "MainForm"
    }
}
