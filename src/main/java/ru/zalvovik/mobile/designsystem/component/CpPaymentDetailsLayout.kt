/*
 * Builds a wrapping row of payment detail views from a list of items, each either a balance widget
 * or a plain text label. render clears and recreates every child when the list differs from the
 * last one drawn, and renderText is a shortcut for a single text item.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.FlexboxLayout
import ru.zalvovik.mobile.designsystem.R

class CpPaymentDetailsLayout(context: Context, attr: AttributeSet) : FlexboxLayout(context, attr) {
    /**
     * Last list passed to render, compared with == so that an unchanged list causes no rebuild or
     * relayout.
     */
    private var renderedItems: List<PaymentDetailItem> = emptyList()

    private fun createBalance(balanceValue: PaymentDetailItem.Balance): View = CpBalanceComponent(context).apply {
        layoutParams = FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        balance = balanceValue.amount
        currency = balanceValue.currency
        style = balanceValue.style
    }

    private fun createDescription(description: PaymentDetailItem.Description): View = TextView(context).apply {
        layoutParams = FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        text = description.text
        TextViewCompat.setTextAppearance(this, R.style.CpDataRowTitle)
        setTextColor(ContextCompat.getColor(context, R.color.cp_text_primary))
    }

    fun render(items: List<PaymentDetailItem>) {
        if (renderedItems == items)
            return
        removeAllViews()
        items.forEachIndexed { idx, item ->
            val v = when (item) {
                is PaymentDetailItem.Balance -> createBalance(item)
                is PaymentDetailItem.Description -> createDescription(item)
            }
            // Only items after the first get the cp_spacing_xxs start margin, so a list of three
            // items gets two gaps and the first child sits flush at the start.
            if (idx > 0) {
                // Both creators set FlexboxLayout.LayoutParams, so the cast reuses the existing
                // params here.
                val lps = v.layoutParams as? FlexboxLayout.LayoutParams
                    ?: FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                lps.marginStart = context.resources.getDimensionPixelSize(R.dimen.cp_spacing_xxs)
                v.layoutParams = lps
            }
            addView(v)
        }
        renderedItems = items
    }

    fun renderText(text: String) {
        render(listOf(PaymentDetailItem.Description(text)))
    }
}
