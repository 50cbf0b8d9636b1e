package ru.zalvovik.mobile.designsystem.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.zalvovik.mobile.designsystem.R

/**
 * Устанавка частичной ссылки для уже существующего текста внутри `TextView`.
 *
 * @param clickablePart часть текста на которую необходимо установить слушатель событий.
 * @param onClick лямбда на вызов события при нажатии на кликабельный текст.
 */
public fun TextView.setExistingPartialText(clickablePart: String, onClick: () -> Unit) {
    // Without this movement method the ClickableSpan never receives taps.
    movementMethod = LinkMovementMethod.getInstance()

    val currentText = text
    // Only the first occurrence of clickablePart is linked.
    val linkStart = currentText.indexOf(clickablePart)
    if (linkStart == -1) throw IllegalArgumentException(
        "Cannot find link in text. link='$clickablePart', text='$currentText'"
    )
    val linkEnd = linkStart + clickablePart.length

    // The colour span and the click span cover the same range, so the clickable area is exactly
    // the coloured text.
    val spannableText = SpannableString(currentText).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.cp_text_link)),
            linkStart,
            linkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                // super is not called, so the default link colour is not applied either and the
                // colour comes only from the ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            linkStart,
            linkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableText
}

/**
 * Установка цвета текста по ресурсу цвета.
 *
 * @param colorResId id ресурса цвета.
 */
infix fun TextView.setTextColorResId(@ColorRes colorResId: Int) =
    setTextColor(ContextCompat.getColor(context, colorResId))
