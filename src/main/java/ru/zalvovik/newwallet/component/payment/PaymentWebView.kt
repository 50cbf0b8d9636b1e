/*
 * Hosts a payment page in a WebView, starting it with a GET or a form-encoded POST and watching
 * for a stop URL that ends the flow. startPayment records the start and stop URLs and then loads
 * the page. The WebViewClient set up in init reports the first load, errors and arrival at the
 * stop URL to the PaymentCallback. The firstPageLoaded flag is shared by that client and the save
 * and restore methods, so first-load events fire only until a page has finished, and restored
 * state can carry the flag. SSL errors for an untrusted certificate are checked against the
 * factory from SslTrustManagerProvider before they are handed to the callback.
 */
package ru.zalvovik.newwallet.component.payment

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import java.io.IOException
import java.net.URLEncoder
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.utils.WebViewSavedState

import unnamed.PaymentLogger
import unnamed.SslTrustManagerProvider

class PaymentWebView @JvmOverloads @Throws(
    IOException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    CertificateException::class,
) constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : android.webkit.WebView(context, attrs, defStyleAttr) {

    /**
     * Receives the flow's events: onPostFailed comes from startPayment, and the rest come from the
     * WebViewClient set in init. Each call is skipped while callback is null.
     */
    interface PaymentCallback {
        fun onFirstPageLoaded()
        fun onLoadingStarted()
        fun onStopUrlReached()
        fun onPostFailed()
        fun onReceivedError(errorCode: Int, description: String, failingUrl: String)
        fun onSslError(handler: SslErrorHandler, error: SslError)
    }

    private var startUrl = ""
    /**
     * Set only by startPayment, and read by onPageStarted, onReceivedError and the URL override,
     * so startPayment must run before any page is loaded into this view.
     */
    private lateinit var stopUrl: String
    var callback: PaymentCallback? = null
    /**
     * Becomes true after the first onPageFinished; until then every onPageStarted also reports
     * onLoadingStarted.
     */
    private var firstPageLoaded = false

    // Notifies the callback once a URL starting with the stop URL is reached
    private fun processResult(url: String) {
        if (url.startsWith(stopUrl, true)) {
            callback?.onStopUrlReached()
        }
    }

    /**
     * Returns true, so the WebView does not load the URL, only when the URL begins with stopUrl
     * ignoring case, and reports it through processResult; for example, with stopUrl "x/done", a
     * navigation to "X/DONE?id=1" is intercepted.
     */
    private fun shouldOverrideUrlLoading(url: String): Boolean {
        return if (url.startsWith(stopUrl, true)) {
            processResult(url)
            true
        } else {
            false
        }
    }

    /**
     * Accepts a WebViewSavedState from onSaveInstanceState and unwraps the WebView's own state
     * from it; any other Parcelable is passed through unchanged, and firstPageLoaded is then set
     * to true, so no first-load events fire after the restore.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val webViewSavedState = (state as? WebViewSavedState)
        val restoredState = webViewSavedState?.webViewState ?: state
        super.onRestoreInstanceState(restoredState)
        firstPageLoaded = webViewSavedState?.firstPageLoaded ?: true
    }

    /**
     * Wraps the WebView's state together with firstPageLoaded so that onRestoreInstanceState can
     * restore the flag.
     */
    override fun onSaveInstanceState(): Parcelable = WebViewSavedState(super.onSaveInstanceState(), firstPageLoaded)

    /**
     * With null or empty params, the start URL is loaded with a GET. Otherwise the params are
     * POSTed as a form body, so {a=1, b=x y} gives "a=1&b=x+y"; keys are written as they are and
     * only values are URL-encoded.
     */
    fun startPayment(startUrl: String, stopUrl: String, params: Map<String, String>? = null) {
        this.startUrl = startUrl
        this.stopUrl = stopUrl
        if (params.isNullOrEmpty()) {
            loadUrl(startUrl)
        } else {
            val paramStringBuilder = StringBuilder()
            // Any exception while building or posting the body is turned into onPostFailed instead
            // of propagating.
            kotlin.runCatching {
                params.keys.forEach {
                    if (paramStringBuilder.isNotEmpty()) paramStringBuilder.append("&")
                    paramStringBuilder.append(it)
                    paramStringBuilder.append("=")
                    paramStringBuilder.append(URLEncoder.encode(params[it], "UTF-8"))
                }
                // Kotlin's toByteArray uses UTF-8, the same charset passed to URLEncoder.
                postUrl(startUrl, paramStringBuilder.toString().toByteArray())
            }.onFailure {
                callback?.onPostFailed()
            }
        }
    }

    /**
     * Turns JavaScript and DOM storage on and file access and caching off; the trust manager
     * factory is built once here and captured by the WebViewClient for its SSL checks.
     */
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
        val factory = SslTrustManagerProvider(context).trustManagerFactory()
        setWebClient(factory)
        webChromeClient = ChromeClient()
    }

    private fun setWebClient(trustManagerFactory: TrustManagerFactory) {
        webViewClient = object : WebViewClient() {

            // Reports onFirstPageLoaded once, on the first finished page, then sets the flag so
            // later pages skip it.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!firstPageLoaded) {
                    callback?.onFirstPageLoaded()
                    firstPageLoaded = true
                }
            }

            // A start at a stop URL is reported through processResult and skips the superclass
            // call; this also catches URLs that do not pass through shouldOverrideUrlLoading, such
            // as one given to loadUrl.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (!firstPageLoaded) {
                    callback?.onLoadingStarted()
                }
                if (url.startsWith(stopUrl, true)) {
                    processResult(url)
                } else {
                    super.onPageStarted(view, url, favicon)
                }
            }


            // Errors on URLs beginning with stopUrl, compared here with case, are not passed to
            // the callback.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                if (!failingUrl.startsWith(stopUrl)) {
                    callback?.onReceivedError(errorCode, description, failingUrl)
                }
            }

            // Qualified with this@PaymentWebView so that it calls the outer class's method of the
            // same name rather than itself.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                return this@PaymentWebView.shouldOverrideUrlLoading(request.url.toString())
            }

            // The connection proceeds only if one of the app's X509 trust managers accepts the
            // certificate. In every other case, including any exception, the handler goes to the
            // callback, and the load waits until proceed or cancel is called on it.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                PaymentLogger.info("payment handle SSL error onReceivedSslError")

                var passSslVerify = false

                // An untrusted certificate whose host name and dates are valid is checked against the app's own trust managers
                if (error.primaryError == SslError.SSL_UNTRUSTED &&
                    !error.hasError(SslError.SSL_IDMISMATCH) &&
                    !error.hasError(SslError.SSL_EXPIRED) &&
                    !error.hasError(SslError.SSL_NOTYETVALID)
                ) {
                    val sslCertificateX509 = error.certificate
                    val subjectDN = sslCertificateX509.issuedTo.dName
                    PaymentLogger.info("payment handle SSL error subjectDN: $subjectDN")
                    try {
                        // SslCertificate does not expose its X509Certificate publicly
                        val field = sslCertificateX509.javaClass.getDeclaredField("mX509Certificate")
                        field.isAccessible = true
                        // Only the server certificate itself is checked, as a one-element chain.
                        val certificateArray = arrayOf(field[sslCertificateX509] as X509Certificate)
                        // Stops at the first X509TrustManager that accepts; a rejection from one
                        // is logged and the next one is tried.
                        for (trustManager in trustManagerFactory.trustManagers) {
                            if (trustManager is X509TrustManager) {
                                try {
                                    trustManager.checkServerTrusted(certificateArray, "generic")
                                    passSslVerify = true
                                    break
                                } catch (ex: Exception) {
                                    PaymentLogger.error("payment handle SSL error verify trustManager failed $ex")
                                }
                            }
                        }
                        PaymentLogger.info("payment handle SSL error passVerify: $passSslVerify")
                    } catch (ex: Exception) {
                        PaymentLogger.error("payment handle SSL error verify cert fail $ex")
                    }
                }
                if (passSslVerify) handler.proceed()
                else callback?.onSslError(handler, error)
            }
        }
    }
}
