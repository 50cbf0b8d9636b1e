/*
 * Fixed log message text that notes inner HTML insertion with autosubmitFormsOnPageLoaded set to
 * true.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

internal object InnerHtmlLoadedMessage : () -> String {
    override fun invoke(): String =
        "handleLoadHtml: inserting innerHtml. Setting autosubmitFormsOnPageLoaded to true"
}
