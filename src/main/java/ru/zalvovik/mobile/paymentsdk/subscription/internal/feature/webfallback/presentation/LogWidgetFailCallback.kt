/*
 * Supplies a fixed log message noting that the widget's failure callback fired.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

internal object LogWidgetFailCallback : () -> String {

    override fun invoke(): String =
            "widget fail callback triggered"

}
