/*
 * Wraps a single TextView inflated from a layout, painted with the content background color, whose
 * text is set either as a plain string or from a StringResource through TextViewUtils.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.StringResource
import ru.zalvovik.mobile.paymentsdk.internal.TextViewUtils

internal class CpPrimaryText(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val primaryTextView: TextView

    init {
        inflate(context, R.layout.cp_view_primary_text, this)
        primaryTextView = findViewById<TextView>(R.id.primary_text)!!
        setBackgroundColor(ContextCompat.getColor(context, R.color.cp_color_content_background))
    }

    var text: String
        get() = primaryTextView.text.toString()
        set(value) = primaryTextView.setText(value)

    /**
     * How each StringResource kind is applied is left to TextViewUtils; this view only supplies
     * its text view.
     */
    fun setStringResource(stringResource: StringResource) = TextViewUtils.setText(primaryTextView, stringResource)

}
