package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

/**
 * Action, notifying about need to load html data into viewer
 */
internal data class LoadHtmlAction(
    val htmlContent: String,
    val baseUrl: String,
    val autosubmitForm: Boolean = false,
    val javascript: String?,
) : PaymentActionsItem() {

    /**
     * Spells out every field, including the full HTML, so logs show the complete payload.
     */
    override fun toString(): String =
        "LoadHtml(htmlContent=$htmlContent, baseUrl=$baseUrl, autosubmitForm=$autosubmitForm, javascript=$javascript)"
}
