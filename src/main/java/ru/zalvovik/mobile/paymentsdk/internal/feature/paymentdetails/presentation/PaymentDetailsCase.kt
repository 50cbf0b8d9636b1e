/*
 * Base for payment-details variants: subclasses give the resource ids and the click handling, may
 * reshape the list, and the stored Context resolves strings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import android.content.Context
import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDescription
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail

internal abstract class PaymentDetailsCase(private val context: Context) {
    abstract val title: Int
    abstract val mainButtonTitle: Int
    abstract val backIcon: Int
    abstract fun processPaymentDetails(paymentDetails: List<PaymentDetail>): List<PaymentDetail>
    public abstract suspend fun onMainButtonClick()

    /**
     * The description is a single Text entry holding value verbatim; title must be a valid string
     * resource id.
     */
    fun createSimplePaymentDetails(@StringRes title: Int, value: String): PaymentDetail {
        return PaymentDetail(
            title = context.getString(title),
            description = listOf(PaymentDescription.Text(value))
        )
    }
}
