package ru.zalvovik.newwallet.feature.cashback.partners

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view of the partner cashback page (fragment_partners_cashback, cashback_partners). Declared
 * nowhere in the first commit; written from its callers: it loads the partners URL once and hands
 * the page's "navigation" event (SweetcardJsBridge) to the listener set with setOnListenersSweetcard.
 */
@SuppressLint("SetJavaScriptEnabled")
class PartnersWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), PartnersView {

    private val jsBridge = SweetcardJsBridge()
    private var loadedUrl: String? = null
    private var onNavigationBack: () -> Unit = {}

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        jsBridge.setListener(this)
        addJavascriptInterface(jsBridge, "Android")
    }

    /** Loads [url] unless it is blank or already loaded, so repeated renders do not reload the page. */
    fun loadPartnersUrl(url: String) {
        if (url.isBlank() || url == loadedUrl) return
        loadedUrl = url
        loadUrl(url)
    }

    fun setOnListenersSweetcard(onNavigationBack: () -> Unit) {
        this.onNavigationBack = onNavigationBack
    }

    override fun onNavigationBack() {
        post { onNavigationBack.invoke() }
    }

    override fun updateStatusOfLoading() = Unit
}
