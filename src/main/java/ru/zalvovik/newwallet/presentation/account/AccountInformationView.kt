/*
 * Shows the account's phone number and a status block made of an icon, a title and a description
 * of up to three paragraphs, in a layout it inflates into itself. setStatus fills every part from
 * an AccountStatusType using whatever number was last assigned, so number should be set first.
 * Paragraphs are joined by short blank lines, and known phrases in them become clickable spans
 * that call listeners registered through setOnTextClicked and
 * setOnApprovePersonalityClickListener. setStatusInformationVisible shows or hides the icon, title
 * and description together.
 */
package ru.zalvovik.newwallet.presentation.account

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.databinding.ViewAccountInformationBinding
import ru.zalvovik.newwallet.utils.ButtonAlphaUtils
import ru.zalvovik.newwallet.utils.MaskType as PhoneMaskType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData as TextClickablePart
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as applyMask
import ru.zalvovik.newwallet.utils.extensions.addClickableParts as setClickableSpans

class AccountInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewAccountInformationBinding

    private var onClickedHowUnlockListener: (() -> Unit)? = null
    private var onClickedApprovePersonality: (() -> Unit)? = null

    var isStatusInformationVisible: Boolean = true
        private set

    /**
     * Stores the value already formatted with the phone mask, so reads return the masked text.
     */
    var number: String = ""
        set(value) {
            field = value.applyMask(PhoneMaskType.PHONE_MASK)
        }

    init {
        binding = ViewAccountInformationBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True when the resolved string of partClickable occurs anywhere in any of the three
     * paragraphs.
     */
    private fun isContainsPartialClickableText(
        firstParagraph: String,
        secondParagraph: String,
        thirdParagraph: String,
        @StringRes partClickable: Int
    ) =
        firstParagraph.contains(resources.getString(partClickable))
                || secondParagraph.contains(resources.getString(partClickable))
                || thirdParagraph.contains(resources.getString(partClickable))

    private fun setPartialClickableText(
        view: TextView,
        @StringRes partClickable: Int,
        onClickedText: () -> Unit
    ) {
        view.setClickableSpans(
            TextClickablePart(
                clickablePart = resources.getString(partClickable),
                onClick = onClickedText
            )
        )
    }

    /**
     * Builds the description from the first paragraph and each non-empty later paragraph, each
     * preceded by a spacer, then attaches a clickable span for each of the two known phrases found
     * in any paragraph.
     */
    private fun setSpannableText(
        firstParagraph: String,
        secondParagraph: String,
        thirdParagraph: String
    ) {
        binding.statusDescription.apply {
            setText(SpannableStringBuilder().append(firstParagraph))
            // Empty paragraphs are skipped, so no spacer is added without text after it.
            if (secondParagraph.isNotEmpty()) append(SpannableStringBuilder().append(spacer()).append(secondParagraph))
            if (thirdParagraph.isNotEmpty()) append(SpannableStringBuilder().append(spacer()).append(thirdParagraph))

            if (isContainsPartialClickableText(
                    firstParagraph,
                    secondParagraph,
                    thirdParagraph,
                    AppStrings.account_status_how_unlock
                )
            ) {
                // The lambda reads the listener field at click time, so a listener set after
                // setStatus still receives the click.
                setPartialClickableText(this, AppStrings.account_status_how_unlock) {
                    onClickedHowUnlockListener?.invoke()
                }
            }

            if (isContainsPartialClickableText(
                    firstParagraph,
                    secondParagraph,
                    thirdParagraph,
                    AppStrings.account_status_third_description_not_verified_clickable_part
                )
            ) {
                setPartialClickableText(
                    this,
                    AppStrings.account_status_third_description_not_verified_clickable_part
                ) {
                    onClickedApprovePersonality?.invoke()
                }
            }
        }
    }

    /**
     * Two line breaks sized to dpToPx(4) pixels, which gives a short gap between paragraphs
     * instead of two full-height blank lines.
     */
    private fun spacer(): SpannableString {
        val text = "\n\n"
        return SpannableString(text).apply {
            setSpan(
                AbsoluteSizeSpan(ButtonAlphaUtils.dpToPx(4), false),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onDetachedFromWindow() {
        // After detach, a click on the how-to-unlock span does nothing until setOnTextClicked is
        // called again.
        onClickedHowUnlockListener = null
        super.onDetachedFromWindow()
    }

    fun onStatusClicked(onClicked: () -> Unit) {
        // Each call replaces any earlier click listener on the status container.
        binding.statusContainer.apply {
            setOnClickListener {
                onClicked()
            }
        }
    }

    fun setOnApprovePersonalityClickListener(
        onClickedApprovePersonality: (() -> Unit)?
    ) {
        this.onClickedApprovePersonality = onClickedApprovePersonality
    }

    fun setOnTextClicked(onClicked: (() -> Unit)?) {
        onClickedHowUnlockListener = onClicked
    }

    fun setStatus(status: AccountStatusType) {
        with(binding) {
            // Copies the current number; assigning number later does not change this text until
            // setStatus runs again.
            phoneNumber.text = number
            statusTitle.text = resources.getString(status.status)
            setSpannableText(
                resources.getString(status.firstParagraphDescription),
                resources.getString(status.secondParagraphDescription),
                resources.getString(status.thirdParagraphDescription)
            )
            // The status icon is set as the view's background, not as an image source.
            statusIcon.background = ContextCompat.getDrawable(context, status.icon)
        }
    }

    fun setStatusInformationVisible(value: Boolean) {
        with(binding) {
            statusIcon.visibility = if (value) VISIBLE else GONE
            statusTitle.visibility = if (value) VISIBLE else GONE
            statusDescription.visibility = if (value) VISIBLE else GONE
            // Records the value so callers can read it back through the public getter.
            isStatusInformationVisible = value
        }
    }
}
