/*
 * Default payment-details case with a close icon and an empty main-button title, which passes the
 * details through unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail

internal class DefaultPaymentDetailsCase(context: Context, loggerFactory: LoggerFactory) : PaymentDetailsCase(context) {

    private val logger: Logger = loggerFactory.create("PaymentDetailsCase")

    /**
     * Returns the same list it was given, with no filtering or reordering.
     */
    override fun processPaymentDetails(paymentDetails: List<PaymentDetail>): List<PaymentDetail> {
        return paymentDetails
    }

    override val title: Int
        get() = R.string.cp_status_payment_details
    override val mainButtonTitle: Int
        get() = R.string.cp_empty

    override val backIcon: Int
        get() = R.drawable.cp_ic_close

    /**
     * This case defines no main-button action, so a click only logs an error.
     */
    override suspend fun onMainButtonClick() {
        logger.e { "unexpected call of onMainButtonClick()" }
    }
}
