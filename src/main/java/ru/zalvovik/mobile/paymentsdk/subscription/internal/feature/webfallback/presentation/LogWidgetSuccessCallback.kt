/*
 * Supplies a fixed log message noting that the widget's success callback fired.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal object LogWidgetSuccessCallback : () -> String {

    override fun invoke(): String =
            "widget success callback triggered"

}
