/*
 * Fixed log message text for the JavaScript injection step of HTML loading.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

internal object InjectingScriptMessage : () -> String {
    override fun invoke(): String = "handleLoadHtml: injecting javascript"
}
