/*
 * Lets script in a web view send text events to a PartnersView listener. Every event is logged,
 * "loaded" calls updateStatusOfLoading and "navigation" calls onNavigationBack. Before
 * setListener, events are only logged.
 */
package ru.zalvovik.newwallet.feature.cashback.partners

import android.webkit.JavascriptInterface
import timber.log.Timber

class SweetcardJsBridge {

    private var listener: PartnersView? = null

    fun setListener(listener: PartnersView) {
        this.listener = listener
    }

    // Receives events posted by the page inside the web view
    @JavascriptInterface
    fun log(text: String) {
        Timber.tag("JS_Sweetcard").d("EVENT $text")
        if (text == "loaded") {
            listener?.updateStatusOfLoading()
        }
        if (text == "navigation") {
            listener?.onNavigationBack()
        }
    }
}
