/*
 * Builds a vertical stack of views describing a blocked-user notice from a
 * BlockedInfoContentResult, and turns link keys found in its texts into clickable spans.
 * setContent clears the view, adds an optional main title, then adds one inflated container per
 * block of type "Text" or "NumericList", in the order of content.blocks. For every block, each
 * entry of its links map is matched against the shown strings, and a matching key gets a callback
 * built by the shared when-rules. Callbacks read onLinkClickListener only when tapped, so
 * setOnLinkClickListener may be called before or after setContent.
 */
package ru.zalvovik.newwallet.presentation.main.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
 * The JvmOverloads constructor gives the Java-style constructors that layout inflation and code
 * creation need, defaulting attrs to null and defStyleAttr to 0.
 */
class BlockedUserInfoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read inside every link callback at click time rather than when the span is built; while it
     * is null, taps on links do nothing.
     */
    private var onLinkClickListener: ((ClickableType) -> Unit)? = null

    init {
        // Children are added one below another in call order: main title first, then blocks in
        // list order.
        this.orientation = VERTICAL
    }

    private fun displayMainTitle(content: BlockedInfoContentResult) {
        // Both null and "" skip the title entirely, so no empty title view is added; block titles
        // below only check for null.
        if (content.title.isNullOrEmpty()) return
        // Inflating with this as root but attachToRoot false lets the layout get LayoutParams for
        // a LinearLayout while the view is added explicitly by addView below.
        val titleContainer = LayoutInflater.from(context).inflate(
            Layout.layout_blocked_info_main_title,
            this, false
        )
        // requireViewById throws if the id is missing, so the main title layout must contain this
        // TextView.
        titleContainer.requireViewById<TextView>(ResourceIds.textView_blockedInfoTextMainTitle)
            .text = content.title
        addView(titleContainer)
    }

    /**
     * Inflates one numbered-list container, optionally shows its title, and appends one inflated
     * row per entry of items, each with a point label and the item text, both made clickable for
     * any link keys they contain.
     */
    private fun displayNumericBlock(contentBlock: BlockedInfoContentItemResult) {
        val blockContainer = LayoutInflater.from(context).inflate(
            Layout.layout_blocked_info_numeric_block,
            this, false
        )
        // When title is null the title view keeps whatever visibility the layout gives it; only a
        // non-null title forces it VISIBLE.
        val title: String? = contentBlock.title
        if (title != null) {
            val titleView =
                blockContainer.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericTitle)
            titleView.text = title
            titleView.visibility = VISIBLE
        }

        // A null items list yields a container with no rows; index is zero-based and is only used
        // for the label number.
        contentBlock.items?.forEachIndexed { index, it ->
            val itemLayout =
                LayoutInflater.from(blockContainer.context).inflate(
                    Layout.layout_blocked_info_numeric_block_item,
                    blockContainer as LinearLayout, false
                )

            // The label is the formatted string resource with the one-based position, so the items
            // list ["a", "b"] gets labels formatted with "1" and "2".
            val pointText = itemLayout.resources.getString(StringResourceIds.blocked_numeric_point, (index + 1).toString())
            val pointTitle =
                itemLayout.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericPoint)
            pointTitle.text = pointText

            // Every link of the block is tested against the point label, not just the links of
            // this item; usually the label has no key, so nothing is added.
            contentBlock.links?.forEach { (key: String, value: String) ->
                val params = when {
                    value.contains("package:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Package(
                                    value.removePrefix(
                                        "package:"
                                    )
                                )
                            )
                        }
                    )
                    value.contains("https://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("http://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    // Only the "tel:" prefix is removed, so "tel:123" becomes Phone("123").
                    value.contains("tel:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Phone(
                                    value.removePrefix(
                                        "tel:"
                                    )
                                )
                            )
                        }
                    )
                    // This branch tests the key, not the value, so any link whose key text
                    // contains "FeedbackForm" opens the feedback form unless an earlier value rule
                    // matched.
                    key.contains("FeedbackForm") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.FeedbackForm
                            )
                        }
                    )
                    // Matches by substring, while the next three branches need an exact value.
                    value.contains("AccountSettings") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.AccountSettings
                            )
                        }
                    )
                    value == "IdentificationMethodsForm" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.IdentificationMethods
                            )
                        }
                    )
                    // Unlike the other screen targets, this case passes the value itself along as
                    // the payload.
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.EsiaDigitalProfileFinal(value)
                            )
                        }
                    )
                    value == "MainForm" -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.MainForm) }
                    )
                    else -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.FeedbackForm) }
                    )
                }
                // A span is only added when the key occurs in the text; keys absent from this view
                // are silently ignored.
                if (pointTitle.text.contains(key)) {
                    // Colour and callback come from the chosen pair; the callback is wrapped in a
                    // new lambda and invoked only on tap.
                    pointTitle.addClickableParts(
                        PartialClickableTextData(
                            key,
                            params.first, { params.second() }
                        ),
                        isItalic = false
                    )
                }
            }

            // Each entry of items is used directly as the row's text.
            val itemText = it
            val itemTextView =
                itemLayout.requireViewById<TextView>(ResourceIds.textView_blockedInfoNumericText)
            itemTextView.text = itemText

            // Same link rules as for the label, now applied to the item text; a key found in both
            // gets a span in each view.
            contentBlock.links?.forEach { (key: String, value: String) ->
                val params = when {
                    value.contains("package:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Package(
                                    value.removePrefix(
                                        "package:"
                                    )
                                )
                            )
                        }
                    )
                    value.contains("https://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("http://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("tel:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Phone(
                                    value.removePrefix(
                                        "tel:"
                                    )
                                )
                            )
                        }
                    )
                    key.contains("FeedbackForm") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.FeedbackForm
                            )
                        }
                    )
                    value.contains("AccountSettings") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.AccountSettings
                            )
                        }
                    )
                    value == "IdentificationMethodsForm" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.IdentificationMethods
                            )
                        }
                    )
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.EsiaDigitalProfileFinal(value)
                            )
                        }
                    )
                    value == "MainForm" -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.MainForm) }
                    )
                    else -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.FeedbackForm) }
                    )
                }
                if (itemTextView.text.contains(key)) {
                    itemTextView.addClickableParts(
                        PartialClickableTextData(
                            key,
                            params.first, { params.second() }
                        ),
                        isItalic = false
                    )
                }
            }

            // Rows are appended to the block container, not to this view, so they stay grouped
            // under the block title.
            blockContainer.addView(itemLayout)
        }
        // The block container is added only after all its rows are built.
        addView(blockContainer)
    }

    /**
     * Inflates a text block whose optional title and optional body are each shown and linkified on
     * their own; a block with neither still adds an empty container.
     */
    private fun displayTextBlock(contentBlock: BlockedInfoContentItemResult) {
        val blockContainer = LayoutInflater.from(context).inflate(
            Layout.layout_blocked_info_text_block,
            this, false
        )
        val title: String? = contentBlock.title
        // A non-null but empty title is still made VISIBLE with empty text.
        if (title != null) {
            val titleView =
                blockContainer.requireViewById<TextView>(ResourceIds.textView_blockedInfoTextTitle)
            titleView.text = title
            titleView.visibility = VISIBLE

            // Link spans for the title are only built inside the non-null branch, since titleView
            // is only defined there.
            contentBlock.links?.forEach { (key: String, value: String) ->
                val params = when {
                    value.contains("package:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Package(
                                    value.removePrefix(
                                        "package:"
                                    )
                                )
                            )
                        }
                    )
                    value.contains("https://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("http://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("tel:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Phone(
                                    value.removePrefix(
                                        "tel:"
                                    )
                                )
                            )
                        }
                    )
                    key.contains("FeedbackForm") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.FeedbackForm
                            )
                        }
                    )
                    value.contains("AccountSettings") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.AccountSettings
                            )
                        }
                    )
                    value == "IdentificationMethodsForm" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.IdentificationMethods
                            )
                        }
                    )
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.EsiaDigitalProfileFinal(value)
                            )
                        }
                    )
                    value == "MainForm" -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.MainForm) }
                    )
                    else -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.FeedbackForm) }
                    )
                }
                // If the title contains several keys, each match calls addClickableParts in turn,
                // in map iteration order.
                if (titleView.text.contains(key)) {
                    titleView.addClickableParts(
                        PartialClickableTextData(
                            key,
                            params.first, { params.second() }
                        ),
                        isItalic = false
                    )
                }
            }
        }
        // The body uses its own TextView id, though the local variable reuses the name titleView.
        val text: String? = contentBlock.text
        if (text != null) {
            val titleView =
                blockContainer.requireViewById<TextView>(ResourceIds.textView_blockedInfoText)
            titleView.text = text
            titleView.visibility = VISIBLE

            // The body is matched against the same links map as the title, so one key may become
            // clickable in both.
            contentBlock.links?.forEach { (key: String, value: String) ->
                val params = when {
                    value.contains("package:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Package(
                                    value.removePrefix(
                                        "package:"
                                    )
                                )
                            )
                        }
                    )
                    value.contains("https://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("http://") -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.Url(value)) }
                    )
                    value.contains("tel:") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.Phone(
                                    value.removePrefix(
                                        "tel:"
                                    )
                                )
                            )
                        }
                    )
                    key.contains("FeedbackForm") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.FeedbackForm
                            )
                        }
                    )
                    value.contains("AccountSettings") -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.AccountSettings
                            )
                        }
                    )
                    value == "IdentificationMethodsForm" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.IdentificationMethods
                            )
                        }
                    )
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> Pair(
                        ColorRes.primaryGreen,
                        {
                            onLinkClickListener?.invoke(
                                ClickableType.EsiaDigitalProfileFinal(value)
                            )
                        }
                    )
                    value == "MainForm" -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.MainForm) }
                    )
                    else -> Pair(
                        ColorRes.primaryGreen,
                        { onLinkClickListener?.invoke(ClickableType.FeedbackForm) }
                    )
                }
                if (titleView.text.contains(key)) {
                    titleView.addClickableParts(
                        PartialClickableTextData(
                            key,
                            params.first, { params.second() }
                        ),
                        isItalic = false
                    )
                }
            }
        }
        // Added after the optional title and body are filled in, even when both were null.
        addView(blockContainer)
    }

    /**
     * Replaces any shown content: with null blocks only the main title (if any) is shown, and
     * blocks of any other type are skipped without error.
     */
    fun setContent(content: BlockedInfoContentResult) {
        // Clearing first makes repeated calls replace the content instead of appending to it.
        removeAllViews()

        displayMainTitle(content)

        content.blocks?.forEach {
            // Type matching is exact and case-sensitive; only "Text" and "NumericList" produce
            // views.
            when (it.type) {
                "Text" -> displayTextBlock(it)
                "NumericList" -> displayNumericBlock(it)
            }
        }
    }

    /**
     * Stores a single listener; a later call replaces the earlier one, and spans already built use
     * the new one because they read the field when tapped.
     */
    fun setOnLinkClickListener(onLinkClicked: (ClickableType) -> Unit) {
        onLinkClickListener = onLinkClicked
    }
}
