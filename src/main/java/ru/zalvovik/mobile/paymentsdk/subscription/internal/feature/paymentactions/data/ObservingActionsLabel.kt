/*
 * Returns a constant label string, and the companion instance lets callers share one object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

internal class ObservingActionsLabel : () -> String {
    override fun invoke(): String = "observing actions"

    companion object {
        val instance = ObservingActionsLabel()
    }
}
