/*
 * Routes WebView navigation and decides on TLS errors. The host of the first page that starts is
 * kept in authHost for the client's life, and shouldOverrideUrlLoading compares each later web
 * link against it. onPageFinished reports the title and whether the view can go back.
 * onReceivedSslError proceeds only when the page's certificate is currently valid, names the page
 * host, and was issued and signed directly by one of trustedRoots, so a chain through an
 * intermediate fails the issuer check.
 */
package zaltafen.sdk.auth.network.webview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.security.cert.X509Certificate

/**
 * Keeps the auth pages in the WebView. A link of another scheme (the app's return link) goes to
 * [onRedirect]; a web link to another host goes to [onExternalLink]. A certificate error is let
 * through only for a page signed by one of [trustedRoots].
 */
internal class AuthWebViewClient(
    private val trustedRoots: List<X509Certificate>,
    private val onPageUpdated: (WebView?, String?, Boolean) -> Unit,
    private val onRedirect: (Uri) -> Unit,
    private val onExternalLink: (Uri) -> Unit,
) : WebViewClient() {

    private var authHost: String? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Only the first non-null URL counts; later redirects never change authHost.
        if (authHost == null) authHost = url?.let { Uri.parse(it).host }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageUpdated(view, view?.title, view?.canGoBack() == true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        return when {
            uri.scheme != "http" && uri.scheme != "https" -> {
                onRedirect(uri)
                true
            }
            // While authHost is unset, no web link counts as external.
            authHost != null && uri.host != authHost -> {
                onExternalLink(uri)
                true
            }
            else -> false
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val certificate = error?.certificate?.x509Certificate
        val trusted = certificate != null &&
            runCatching { certificate.checkValidity() }.isSuccess &&
            matchesHost(certificate, error?.url) &&
            trustedRoots.any { root ->
            root.subjectX500Principal == certificate.issuerX500Principal &&
                runCatching { certificate.verify(root.publicKey) }.isSuccess
        }
        if (trusted) handler?.proceed() else handler?.cancel()
    }

    private fun matchesHost(certificate: X509Certificate, url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
        // Type 2 entries are DNS names; without a SAN extension the list is empty and no host
        // matches.
        val names = runCatching { certificate.subjectAlternativeNames }.getOrNull().orEmpty()
            .filter { it.size > 1 && it[0] == 2 }
            .mapNotNull { (it[1] as? String)?.lowercase() }
        return names.any { name ->
            if (name.startsWith("*.")) {
                val suffix = name.substring(1)
                // One label only: *.example.com gives suffix .example.com, matching a.example.com
                // but not a.b.example.com, whose prefix a.b holds a dot.
                host.endsWith(suffix) && host.length > suffix.length && '.' !in host.dropLast(suffix.length)
            } else {
                name == host
            }
        }
    }
}
