package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary

/** Opens the status screen on top of the splash. */
internal data class OpenStatus(val screenState: StatusParams)

/** Opens the status screen of a final payment action as the only screen. */
internal data class OpenStatusForAction(val status: PaymentAction, val action: PaymentSummary?)

/** Opens the web fallback (the web widget) as the only screen. */
internal object OpenWebFallback

/** Opens the SBP subscription screen (bank choice) for the payment summary. */
internal data class OpenSbpRefillPayment(val refillData: PaymentSummary)

/** The init failed: the SDK ends through the status screen built from [result]. */
internal data class ExitSdk(val result: StatusParams)
