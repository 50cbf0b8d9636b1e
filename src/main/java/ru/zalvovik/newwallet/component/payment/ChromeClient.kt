/*
 * Supplies a WebChromeClient whose progress callback does nothing, used by PaymentWebView.
 */
package ru.zalvovik.newwallet.component.payment

import android.webkit.WebChromeClient
import android.webkit.WebView

class ChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {}
}
