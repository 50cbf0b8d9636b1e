/*
 * Turns a substring of a TextView's text into a clickable span that uses the link colour and has
 * no underline. The substring can be searched in text already set, or in text built from a
 * string-resource template with placeholders. The Int-resource overloads resolve every id to a
 * string and delegate to the String overloads, which in the end call setExistingPartialText, so
 * the text must be in place before the search. The file also binds a ResourceString to the text
 * and swaps the start drawable between checked and unchecked icons.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString

internal fun TextView.setExistingPartialText(clickablePart: String, onClick: () -> Unit) {
    // Without LinkMovementMethod the ClickableSpan receives no touch events, so onClick would
    // never fire.
    movementMethod = LinkMovementMethod.getInstance()

    val text = text
    // Only the first occurrence is used: for the text "terms and terms" and clickablePart "terms",
    // the start is 0 and the end is 5.
    val startLinkIndex = text.indexOf(clickablePart)
    if (startLinkIndex == -1) {
        throw IllegalArgumentException("Cannot find link in text. link='$clickablePart', text='$text'")
    }

    // The end index is exclusive, as setSpan expects, so the span covers exactly
    // clickablePart.length characters.
    val endLinkIndex = startLinkIndex + clickablePart.length

    val spannable = SpannableString(text)

    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.cp_text_link)),
        startLinkIndex,
        endLinkIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        // The super call is skipped, so ClickableSpan applies neither its default underline nor
        // its link colour; the colour comes only from the ForegroundColorSpan above.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, startLinkIndex, endLinkIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(spannable)
}

internal fun TextView.setPartialClickableText(
    @StringRes template: Int,
    clickablePart: String,
    placeholders: Array<String>,
    onClick: () -> Unit
) {
    // The text is formatted and assigned first because setExistingPartialText reads it back, and
    // it throws if clickablePart is not in the formatted result.
    text = resources.getString(template, *placeholders)
    setExistingPartialText(clickablePart, onClick)
}

internal fun TextView.setPartialClickableText(
    @StringRes template: Int,
    @StringRes clickablePart: Int,
    placeholders: List<Int>,
    onClick: () -> Unit
) {
    setPartialClickableText(
        template,
        resources.getString(clickablePart),
        placeholders.map { resources.getString(it) }.toTypedArray(),
        onClick
    )
}

fun TextView.setExistingPartialText(@StringRes clickablePartResId: Int, onClick: () -> Unit) {
    setExistingPartialText(resources.getString(clickablePartResId), onClick)
}

internal fun TextView.setStringResource(resourceString: ResourceString) {
    text = resourceString.getString(context.resources)
}

internal fun TextView.updatePasswordStartIcon(checked: Boolean) {
    // Only the start (left) slot gets a drawable; 0 for the other slots leaves them empty.
    setCompoundDrawablesWithIntrinsicBounds(
        if (checked) R.drawable.cp_ic_checked else R.drawable.cp_ic_unchecked,
        0,
        0,
        0
    )
}
