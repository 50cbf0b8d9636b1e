/*
 * Shows a web page whose URI arrives in the launch intent, inside a WebView with JavaScript and
 * DOM storage on but file access, content access and caching off. onCreate wires the toolbar,
 * progress bar and WebView, then gives an AuthWebViewClient callbacks for toolbar updates,
 * ACTION_VIEW intents and external links. The system back press and the toolbar arrow both step
 * back through page history and close the screen on the first page. onDestroy releases the
 * WebView.
 */
package zaltafen.sdk.auth.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import zaltafen.sdk.auth.R
import zaltafen.sdk.auth.network.tsl.TslCertificates
import zaltafen.sdk.auth.network.webview.AuthWebViewClient
import zaltafen.sdk.auth.utils.IntentUtils

internal class WebViewActivity : ComponentActivity(R.layout.sber_id_web_view_activity) {
    companion object {
        private const val EXTRA_INITIAL_URI = "uri"

        /**
         * The URI is stored as a string; onCreate reads it with getStringExtra and loads nothing
         * if the extra is missing.
         */
        fun createIntent(uri: Uri, context: Context) = Intent(context, WebViewActivity::class.java)
            .apply { putExtra(EXTRA_INITIAL_URI, uri.toString()) }
    }

    private class BackPressedCallback(
        private val webView: WebView,
        enabled: Boolean,
        private val activity: WebViewActivity
    ) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            activity.goBackOrExit(webView)
        }
    }

    /**
     * Implementing the (Uri) -> Unit function type lets this be passed straight to
     * AuthWebViewClient while keeping the WebView for its fallbacks.
     */
    private class ExternalLinkHandler(private val webView: WebView) : (Uri) -> Unit {
        override fun invoke(uri: Uri) {
            handleUri(uri)
        }

        fun handleUri(uri: Uri) {
            val successful = IntentUtils.tryStartActivity(webView.context, uri)
            if (!successful) {
                // No app can open the link: show PDFs through an online viewer instead
                if (uri.toString().contains(".pdf")) {
                    // Posting queues the load on the UI thread so it runs after the current
                    // callback returns.
                    webView.post {
                        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$uri")
                    }
                } else {
                    val message = webView.context.getText(R.string.browser_not_found_toast)
                    Toast.makeText(webView.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private lateinit var rootView: ViewGroup
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBar
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = requireViewById(R.id.root_view)
        // Until updateToolbar replaces it, this listener always closes the screen.
        toolbar = requireViewById<Toolbar>(R.id.toolbar).also { toolbar ->
            toolbar.setNavigationOnClickListener { finish() }
        }
        progressBar = requireViewById(R.id.progress)
        webView = requireViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Together with LOAD_NO_CACHE, this stops pages, cache and form data from an earlier
            // session carrying over.
            clearHistory()
            clearCache(true)
            clearFormData()
        }.also { webView ->
            onBackPressedDispatcher.addCallback(this, BackPressedCallback(webView, true, this))

            webView.webViewClient = AuthWebViewClient(
                TslCertificates.load(webView.resources, false),
                { view, title, swipe ->
                    updateToolbar(view, title, swipe)
                },
                { startActivity(Intent(Intent.ACTION_VIEW, it)) },
                ExternalLinkHandler(webView)
            )
            intent.getStringExtra(EXTRA_INITIAL_URI)?.let { uri ->
                webView.loadUrl(uri)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    private fun updateToolbar(webView: WebView?, webViewTitle: String?, isSwipeable: Boolean) {
        // Animates the progress bar hiding and the icon and subtitle change.
        TransitionManager.beginDelayedTransition(rootView)
        progressBar.visibility = View.GONE
        toolbar.subtitle = webViewTitle
        // Swipeable pages get the arrow and history navigation, while other pages get the close
        // icon and finish at once.
        toolbar.setNavigationIcon(
            if (isSwipeable) R.drawable.ic_baseline_arrow_24dp
            else R.drawable.ic_baseline_close_24dp
        )
        toolbar.setNavigationOnClickListener {
            if (isSwipeable) {
                webView?.let { goBackOrExit(it) }
            } else {
                finish()
            }
        }
    }

    private fun goBackOrExit(webView: WebView) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }
}
