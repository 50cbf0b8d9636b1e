/*
 * Fixed log message text that names the GET redirect handling step.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

internal object RedirectGetMessage : () -> String {
    override fun invoke(): String = "handleRedirectGet"
}
