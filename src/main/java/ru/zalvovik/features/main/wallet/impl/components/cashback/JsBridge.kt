/*
 * Receives log calls from page JavaScript and turns the exact strings "loaded" and "navigation"
 * into listener callbacks; any other message, including null, does nothing.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import android.webkit.JavascriptInterface

internal class JsBridge {
    var listener: CashbackListener? = null

    @JavascriptInterface
    fun log(message: String?) {
        if (message == "loaded") {
            listener?.updateStatusOfLoading()
        }

        if (message == "navigation") {
            listener?.onNavigationBack()
        }
    }
}
