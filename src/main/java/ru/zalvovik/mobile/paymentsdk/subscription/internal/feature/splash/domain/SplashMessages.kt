package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary

/** The init found a final action (Success or Fail): its status is shown. */
internal data class PaymentActionResult(val action: PaymentAction, val summary: PaymentSummary?)

/** The init ended without a screen of its own: the web widget takes over. */
internal object Continue

/** The payment summary asks for the SBP subscription screen. */
internal data class ShowSbpSubscription(val summary: PaymentSummary)
