/*
 * Forwards WebView page, error and navigation callbacks to AidaAuthViewModel, which keeps all
 * state. Navigations whose scheme is not http or https are opened as deep links, and the rest go
 * through the view model's override check. SSL errors are settled later in the given scope, once
 * the certificate verifier has inspected them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.feature.minciphrycrts.data.MinciphryCertVerifier

internal class InternalWebViewClient(
    private val viewModel: AidaAuthViewModel,
    private val scope: CoroutineScope,
    context: Context,
) : WebViewClient() {

    /**
     * Built once per client from the given context.
     */
    private val minciphryCertVerifier = MinciphryCertVerifier(context)

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        viewModel.onLoadingPageFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.onLoadingPageStarted(url)
    }

    /**
     * This is the older error overload, which receives the code, description and failing URL as
     * plain values.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        viewModel.onReceivedError(errorCode, description, failingUrl)
    }

    /**
     * The handler is answered from the launched coroutine, so the load waits until the verifier
     * returns. When the load proceeds, the view model is not told.
     */
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // Proceeds only when the verifier reports a missing Minciphry certificate, otherwise cancels.
        scope.launch {
            if (minciphryCertVerifier.isMissingMinciphryCertError(error)) {
                handler.proceed()
            } else {
                viewModel.onSslErrorReceived(error)
                handler.cancel()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL is passed on as null, which the view model never matches, so the
        // result is false and the WebView loads as usual.
        val uri = request?.url ?: return viewModel.shouldOverrideUrlLoading(request?.url)
        // A missing scheme also falls outside the list, so such a URL is routed as a deep link,
        // the same as any custom scheme.
        return if (request.url.scheme !in listOf("https", "http")) {
            viewModel.onDeeplinkLoadRequested(uri)
            true
        } else {
            viewModel.shouldOverrideUrlLoading(request.url)
        }
    }
}
