/*
 * Each call returns whatever PaymentIdSubjects.subject holds at that moment, or null when it holds
 * nothing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects

/** Reads the current payment id. */
internal object PaymentIdProvider : () -> String? {

    override operator fun invoke(): String? = PaymentIdSubjects.subject.value
}
