/*
 * Shows a payment's amount, commission, total with commission and recipient inside a FrameLayout.
 * The init block inflates the layout into this view and binds to it, and render then fills the
 * bound views from a PaymentInfo.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.AmountInfoBinding
import ru.zalvovik.mobile.paymentsdk.internal.PaymentInfo

internal class PaymentInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: AmountInfoBinding

    init {
        inflate(context, R.layout.cp_amount_info, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.cp_payment_info_margin_bottom))
        // The binding is taken from the first child, which inflate has just added to this view;
        // first() throws if there is no child.
        binding = AmountInfoBinding.bind(children.first())
    }

    fun render(info: PaymentInfo) {
        binding.amount.text = resources.getString(R.string.cp_amount, info.amount)
        binding.commission.text = resources.getString(R.string.cp_commission, info.commission)
        binding.amountWithCommission.text = resources.getString(R.string.cp_amount_with_commission, info.withCommission)
        // The recipient row is hidden for a null or blank recipient, but its text is still set on
        // the next line.
        binding.recipient.visibility = if (info.recipient.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.recipient.text = resources.getString(R.string.cp_recipient, info.recipient)
    }

    fun setOnInfoIconClickListener(listener: () -> Unit) {
        binding.infoIcon.setOnClickListener { listener.invoke() }
    }

}
