/*
 * A sealed set of commands telling a web view what HTML to load, where to redirect by POST or GET,
 * or which SberPay invoice to open.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal sealed class WebCommand {

    data class LoadHtml(
        val htmlContent: String,
        val baseUrl: String,
        val autosubmitForm: Boolean,
        val javascript: String? = null,
    ) : WebCommand()

    data class RedirectPost(
        val url: String,
        val params: ByteArray,
    ) : WebCommand()

    data class RedirectGet(
        val url: String,
        val bankInvoiceId: String? = null,
    ) : WebCommand() {
        val isSberPayLink: Boolean get() = url.contains("sberpay")
        val isWebLink: Boolean get() = url.contains("http")
    }

    data class OpenSberPayInvoice(
        val invoiceId: String,
    ) : WebCommand()
}
