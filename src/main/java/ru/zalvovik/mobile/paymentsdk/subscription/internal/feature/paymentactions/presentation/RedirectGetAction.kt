package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

/**
 * Action, notifying about need to navigate to specified url
 */
internal data class RedirectGetAction(
    val url: String,
    val bankInvoiceId: String? = null,
) : PaymentActionsItem() {

    /**
     * Log form that names the class without its Action suffix.
     */
    override fun toString(): String = "RedirectGet(url=$url, bankInvoiceId=$bankInvoiceId)"
}
