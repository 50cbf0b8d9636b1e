/*
 * Wraps a single header TextView, inflated from a layout into this FrameLayout, and exposes its
 * text either as a plain string or through a StringResource handed to TextViewUtils.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.StringResource
import ru.zalvovik.mobile.paymentsdk.internal.TextViewUtils

internal class CpHeaderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val headerTextView: TextView

    init {
        inflate(context, R.layout.cp_view_header, this)
        // Inflation above must run first, since the header TextView is looked up among the
        // children it adds.
        headerTextView = findViewById<TextView>(R.id.header)!!
    }

    var text: String
        get() = headerTextView.text.toString()
        set(value) = headerTextView.setText(value)

    fun setStringResource(stringResource: StringResource) = TextViewUtils.setText(headerTextView, stringResource)
}
