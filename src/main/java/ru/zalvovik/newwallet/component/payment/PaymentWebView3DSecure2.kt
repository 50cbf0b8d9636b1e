/*
 * Loads an HTML form given as a string and automatically submits every form on it once the page
 * finishes. loadHtmlForm clears the formsSubmitted flag and loads the markup. The WebViewClient's
 * onPageFinished then sets the flag and runs the submit script, so only the first finish after
 * each loadHtmlForm triggers a submission. Errors and SSL errors go straight to the
 * ThreeDSecure2Callback with no handling of their own.
 */
package ru.zalvovik.newwallet.component.payment

import android.content.Context
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Base64
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import ru.zalvovik.newwallet.R

class PaymentWebView3DSecure2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : android.webkit.WebView(context, attrs, defStyleAttr) {

    interface ThreeDSecure2Callback {
        fun onFormSubmitted()
        fun onReceivedError(errorCode: Int, description: String, failingUrl: String)
        fun onSslError(handler: SslErrorHandler, error: SslError)
    }

    var callback: ThreeDSecure2Callback? = null

    private var formsSubmitted = false

    init {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        settings.allowFileAccess = false
        settings.setAppCacheEnabled(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        setBackgroundColor(ContextCompat.getColor(context, R.color.layoutBackground))

        setWebViewClient()
    }

    // Submits every form on the loaded page
    private fun autoSubmitForms() {
        val autoSubmitJs =
            """var forms = document.getElementsByTagName('form');
                for (var i=0; i<forms.length; i++) {
                        forms[i].submit();
                }"""
        evaluateJavascript(autoSubmitJs) {}
        // onFormSubmitted fires right after the script is queued, without waiting for it to run,
        // because the empty result lambda ignores the outcome.
        callback?.onFormSubmitted()
    }

    /**
     * The markup is Base64-encoded and loaded with a null MIME type, which the WebView treats as
     * text/html; the flag reset lets the next onPageFinished submit the new forms.
     */
    fun loadHtmlForm(htmlText: String) {
        formsSubmitted = false
        val base64EncodedString =
            Base64.encodeToString(htmlText.toByteArray(), Base64.NO_PADDING)
        loadData(
            base64EncodedString,
            null,
            "base64"
        )
    }

    private fun setWebViewClient() {
        webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Only the first page finish after loadHtmlForm submits; pages loaded as a result
                // of the submission are left alone.
                if (formsSubmitted) return
                formsSubmitted = true
                autoSubmitForms()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                // A null description or URL becomes an empty string, so the callback always gets
                // non-null values.
                callback?.onReceivedError(errorCode, description.orEmpty(), failingUrl.orEmpty())
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // No check is done here: every SSL error is left to the callback, which must
                // proceed or cancel the handler.
                callback?.onSslError(handler, error)
            }
        }
    }
}
