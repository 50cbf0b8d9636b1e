/*
 * Extensions that restyle a TextView's text with spans: an input-mask watcher, recolored URL links
 * routed to a callback, and colored clickable substrings. The span helpers copy the current text
 * into a new spannable, add spans, assign it back, and set LinkMovementMethod so that clicks reach
 * the ClickableSpans.
 */
package ru.zalvovik.newwallet.utils.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.MaskedTextWatcher

/**
 * Добавляет маску ввода на [TextView].
 */
fun TextView.addValidationWatcher(maskType: MaskType) =
    addTextChangedListener(MaskedTextWatcher(maskType.value, this))

fun TextView.colorizeUrlSpans(onUrlClick: ((String) -> Unit)?) {
    // Each existing URLSpan is replaced by a green ForegroundColorSpan and a URLSpan with no
    // underline. Its overridden onClick calls onUrlClick instead of opening the link, so with a
    // null callback a click does nothing.
    val spans = SpannableStringBuilder.valueOf(this.text).apply {
        getSpans(0, length, URLSpan::class.java)
            .forEach {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.primaryGreen)), getSpanStart(it), getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val url = it.url //The actual link we're linking to
                setSpan(object : URLSpan(url) {
                    override fun onClick(widget: View) {
                        onUrlClick?.invoke(url) //Call the lambda function with the url string as parameter
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, getSpanStart(it), getSpanEnd(it), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Removing the original span leaves only the overriding span on that range, so the
                // default open-link click cannot fire as well.
                removeSpan(it)
            }
    }
    text = spans
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.addClickableParts(list: Array<PartialClickableTextData>, clearFocusOnSelect: Boolean = false) {
    val spannableString = SpannableString(text)
    list.forEach { data ->
        val start = text.indexOf(data.clickablePart)
        if (start < 0) return@forEach
        val end = data.clickablePart.length + start
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(data.color, context.theme)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                data.onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The underline appears only when clearFocusOnSelect is true; the flag has no
                // other effect here.
                ds.isUnderlineText = clearFocusOnSelect
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * One clickable part; [isItalic] also sets the part in italics (the block renderers pass false).
 */
fun TextView.addClickableParts(data: PartialClickableTextData, isItalic: Boolean = false) {
    // Color and click spans are applied first. The italic pass then wraps that spanned text in a
    // new SpannableString, which keeps the existing spans.
    addClickableParts(arrayOf(data))
    if (isItalic) {
        // Searches the reassigned text again, under the same first-occurrence rule.
        val start = text.indexOf(data.clickablePart)
        if (start >= 0) {
            val spannable = SpannableString(text)
            spannable.setSpan(
                android.text.style.StyleSpan(android.graphics.Typeface.ITALIC),
                start, start + data.clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
        }
    }
}
