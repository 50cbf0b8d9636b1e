/*
 * Shows a game inside a Compose screen: the composable hosts one WebView, and createWebView
 * configures it and loads a small HTML page from buildHtml whose full-size iframe points at the
 * game url. SSL errors reach the caller through the onSslError callback handed to
 * BlockingWebViewClient, and the url is HTML-escaped before it goes into the iframe's src
 * attribute.
 */
package ru.zalvovik.features.web.impl.game.component

import android.content.Context
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * WebView для игр с ограниченными настройками.
 * Composable that hosts one WebView; url and onSslError are fixed into the cached factory.
 */
@Composable
fun WebGameContent(
    url: String,
    onSslError: (SslError) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember returns the same factory lambda across recompositions until url or onSslError
    // changes, so an unchanged call does not build a new factory.
    val factory = remember(url, onSslError) { { context: Context -> createWebView(url, onSslError, context) } }
    AndroidView(factory = factory, modifier = modifier.fillMaxSize())
}

fun createWebView(url: String, onSslError: (SslError) -> Unit, context: Context): WebView {
    val view = WebView(context)
    // Touches are dropped while another visible window covers the view.
    view.filterTouchesWhenObscured = true
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Wide viewport plus overview mode lays the page out at screen width; file and content URLs
    // are refused.
    with(view.settings) {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        allowFileAccess = false
        allowContentAccess = false
        // HTTP resources are not loaded into an HTTPS page.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    view.webViewClient = BlockingWebViewClient(onSslError)
    // The page is inline HTML with no base URL; the game itself loads inside the iframe.
    view.loadDataWithBaseURL(null, buildHtml(url), "text/html", "utf-8", null)
    return view
}

// HTML-страница с iframe, в котором загружается игра.
fun buildHtml(url: String?): String {
    // Экранирование адреса для атрибута src
    val safeUrl = url.toString()
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
    // trimIndent strips the shared indentation. The iframe's height subtracts the top and bottom
    // safe-area insets, which it then uses as padding, and hidden overflow keeps the outer page
    // from scrolling.
    return """
        <!DOCTYPE html>
        <html lang="ru">
        <head>
          <meta charset="UTF-8" />
          <meta name="viewport" content="width=device-width, initial-scale=1, viewport-fit=cover" />
          <style>
            html, body {
              margin: 0;
              padding: 0;
              height: 100%;
              width: 100%;
              -webkit-tap-highlight-color: transparent;
              overflow: hidden;
            }

            iframe {
              display: block;
              border: 0;
              width: 100%;
              height: calc(100vh - env(safe-area-inset-top) - env(safe-area-inset-bottom));
              padding-top: env(safe-area-inset-top);
              padding-bottom: env(safe-area-inset-bottom);
            }
          </style>
        </head>
        <body>
          <iframe src="$safeUrl" allowfullscreen></iframe>
        </body>
        </html>
    """.trimIndent()
}
