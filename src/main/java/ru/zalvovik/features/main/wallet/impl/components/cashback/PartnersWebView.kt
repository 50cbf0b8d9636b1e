/*
 * Hosts the partner cashback page in a WebView that reports page events back to its owner. The
 * init block enables JavaScript and DOM storage, then registers a JsBridge whose listener is this
 * view. Page calls to log("loaded") or log("navigation") therefore end in updateStatusOfLoading or
 * onNavigationBack, which forward to the callbacks stored by setOnListenersSweetcard. On every
 * page start, a script chosen by the WebView major version is injected to produce those calls. SSL
 * errors cancel the load, and detaching from the window drops both callbacks.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PartnersWebView(context: Context): WebView(context), CashbackListener {
    /**
     * Set by setOnListenersSweetcard and cleared on detach; while it is null, the matching page
     * event is ignored.
     */
    private var onNavigationBack: (() -> Unit)? = null
    private var onChangeStatusLoading: (() -> Unit)? = null

    init {
        with(this.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            domStorageEnabled = true
            allowContentAccess = true
            displayZoomControls = false
            setSupportZoom(true)
            allowFileAccess = false
            // Pages are always fetched from the network rather than from the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        val jsBridge = JsBridge()
        jsBridge.listener = this
        // Injected scripts call window.AndroidZalvovik.log, so this name must match them and the
        // page.
        this.addJavascriptInterface(jsBridge, "AndroidZalvovik")
        this.setWebViewClient()
    }

    private fun primaryErrorName(error: SslError): String = when (error.primaryError) {
        SslError.SSL_NOTYETVALID ->
            "SSL_NOTYETVALID (сертификат еще не действителен)"
        SslError.SSL_EXPIRED ->
            "SSL_EXPIRED (срок действия истек)"
        SslError.SSL_IDMISMATCH ->
            "SSL_IDMISMATCH (домен не совпадает)"
        SslError.SSL_UNTRUSTED ->
            "SSL_UNTRUSTED (недоверенный CA)"
        SslError.SSL_DATE_INVALID ->
            "SSL_DATE_INVALID (ошибка в датах)"
        SslError.SSL_INVALID ->
            "SSL_INVALID (общая ошибка)"
        else -> "UNKNOWN"
    }

    /**
     * Replaces both callbacks at once; an omitted argument clears that callback because the
     * defaults are null.
     */
    fun setOnListenersSweetcard(
        onChangeStatusLoading: (() -> Unit)? = null,
        onNavigationBack: (() -> Unit)? = null
    ) {
        this.onChangeStatusLoading = onChangeStatusLoading
        this.onNavigationBack = onNavigationBack
    }

    private fun setWebViewClient() {
        webChromeClient = PartnersWebChromeClient()
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Takes the digits before the first dot, so the version name "120.0.6099.230"
                // gives 120; a missing package or version name gives 0.
                val majorWebViewVersion = WebView.getCurrentWebViewPackage()?.versionName?.split(".")?.get(0)?.toInt() ?: 0
                // Above 66, the script forwards the type field of each posted message to log, so
                // the page must post something like {type: "loaded"}. Otherwise, "loaded" is
                // reported at once if the bridge exists.
                val js = if(majorWebViewVersion > 66) """
                    window.addEventListener('message', function(e) {
                        AndroidZalvovik.log(e.data.type);
                    });
                """.trimIndent() else """
                    if (window.AndroidZalvovik && window.AndroidZalvovik.log) {
                      window.AndroidZalvovik.log("loaded");
                    }
                """.trimIndent()
                view?.evaluateJavascript(js, null)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val cert = error?.certificate
                val msg = error?.let { primaryErrorName(it) }
                StringBuilder().apply { "Primary error: $msg" }
                StringBuilder().apply { "URL: ${error?.url}" }

                cert?.let {
                    StringBuilder().apply { "  Issued to: ${it.issuedTo?.cName}" }
                    StringBuilder().apply { "  Issued by: ${it.issuedBy?.cName}" }
                    StringBuilder().apply { "  Valid from: ${it.validNotBeforeDate}" }
                    StringBuilder().apply { "  Valid until: ${it.validNotAfterDate}" }
                }

                // При любой ошибке SSL загрузка отменяется
                handler?.cancel()
            }
        }
    }

    fun loadPartnersUrl(url: String) {
        loadUrl(url)
    }
    /**
     * Dropping the callbacks here means later bridge events reach no owner once the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        onChangeStatusLoading = null
        onNavigationBack = null
        super.onDetachedFromWindow()
    }

    class PartnersWebChromeClient: WebChromeClient() {
        /**
         * Returning true marks every console message as handled by this client.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = true
    }

    override fun onNavigationBack() {
        onNavigationBack?.invoke()
    }

    override fun updateStatusOfLoading() {
        // On API 28, the loading callback is never invoked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            onChangeStatusLoading?.invoke()
        }
    }
}
