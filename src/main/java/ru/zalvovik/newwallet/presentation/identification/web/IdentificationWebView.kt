/*
 * A WebView that opens an identification page with a cookie and reports its progress through
 * IdentificationWebViewCallback. startIdentificationEsia records the stop URL and type, stores the
 * cookie, then loads the page. The WebViewClient installed in init reports page starts, the first
 * finished page, errors and reaching a stop URL. firstPageLoaded is shared between that client and
 * the saved state, so the first-page callbacks are not repeated once a page has finished, even
 * after the view is restored.
 */
package ru.zalvovik.newwallet.presentation.identification.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.utils.WebViewSavedState
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class IdentificationWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Substring checked against each finished page URL. Set by startIdentificationEsia.
     */
    private var stopUrl = ""
    private val tinkoffStopUrl = "https://payments.example/"

    private var callback: IdentificationWebViewCallback? = null
    private var firstPageLoaded = false
    /**
     * Starts at the default type, and only startIdentificationEsia changes it.
     */
    private var type: IdentificationType = IdentificationType.ESIA

    init {
        with(settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            domStorageEnabled = true
            allowContentAccess = true
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = false
            // Pages are fetched fresh each time rather than served from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        overScrollMode = OVER_SCROLL_NEVER
        setBackgroundColor(ContextCompat.getColor(context, R.color.layoutBackground))
        setWebViewClient()
    }

    private fun setWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Sends onFirstPageLoaded only once, after the first finished load.
                if (firstPageLoaded.not()) {
                    callback?.onFirstPageLoaded()
                    firstPageLoaded = true
                }

                // For the stored non-default type the fixed URL is checked first. If it does not
                // match, stopUrl is still tried, so either one can report the stop.
                if (type == IdentificationType.TINKOFF && url?.contains(tinkoffStopUrl) == true) {
                    callback?.onStopUrlReached()
                } else if (url?.contains(stopUrl) == true) {
                    callback?.onStopUrlReached()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Sent for every page start until a page first finishes.
                if (!firstPageLoaded) {
                    callback?.onPageStarted2()
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // The source string tells the callback which WebViewClient method raised the
                // error.
                callback?.onError(
                    errorCode,
                    description.orEmpty(),
                    failingUrl.orEmpty(),
                    "onReceivedError"
                )
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                Timber.tag("ESIA_WEB_VIEW").d(error.toString())
                // The handler is passed on unresolved, so proceeding or cancelling is up to the
                // callback.
                callback?.onSslError(
                    handler,
                    error,
                    "onReceivedSslError"
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is WebViewSavedState -> super.onRestoreInstanceState(state.superSavedState ?: state)
            else -> super.onRestoreInstanceState(state)
        }
        // Any state not written by onSaveInstanceState counts as already loaded, so
        // onFirstPageLoaded is not sent again.
        firstPageLoaded = (state as? WebViewSavedState)?.firstPageLoaded ?: true
    }

    override fun onSaveInstanceState(): Parcelable =
        WebViewSavedState(
            superSavedState = super.onSaveInstanceState(),
            firstPageLoaded = firstPageLoaded
        )

    fun setCallbacks(callback: IdentificationWebViewCallback) {
        // Only the first callback registered is kept; later calls are ignored.
        if (this.callback == null) {
            this.callback = callback
        }
    }

    fun startIdentificationEsia(type: IdentificationType, url: String, stopUrl: String, cookie: String) {
        this.stopUrl = stopUrl
        if (type == IdentificationType.TINKOFF) {
            settings.userAgentString = "WebView"
            this.type = type
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The page loads in the completion callback, so the cookie is stored before the first
        // request.
        cookieManager.setCookie(url, cookie) {
            loadUrl(url)
        }
    }

    interface IdentificationWebViewCallback {
        fun onFirstPageLoaded()

        fun onPageStarted2()

        fun onSslError(handler: SslErrorHandler?, error: SslError?, source: String)

        fun onError(errorCode: Int, errorDescription: String, failingUrl: String, source: String)

        fun onStopUrlReached()
    }
}
