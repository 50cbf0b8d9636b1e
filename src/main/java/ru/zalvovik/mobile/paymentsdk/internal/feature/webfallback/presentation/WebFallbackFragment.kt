/*
 * Hosts a WebView that shows HTML pushed by WebFallbackViewModel and reports page events back to
 * it. The view model emits WebCommand.LoadHtml values, which processWebCommand loads with a base
 * URL. When a command asks for it, processWebCommand first queues scripts to run once that page
 * finishes. InternalWebViewClient forwards page start, finish, error, SSL and non-http navigation
 * events to the same view model. InternalWebChromeClient turns JavaScript alert and confirm calls
 * into native dialogs. Back presses, the toolbar navigation icon and the interrupt_payment
 * fragment result all go to the view model, whose state sets the title through render.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentWebFallbackBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.minciphrycrts.data.MinciphryCertVerifier
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.WebCommand
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.di.WebFallbackComponent

internal class WebFallbackFragment : BaseViewModelFragment<CpFragmentWebFallbackBinding>() {

    /**
     * Built on first access and reads the arguments, so it must not be touched before newInstance
     * has set them; the payment summary argument may be null.
     */
    private val webFallbackComponent by lazy {
        WebFallbackComponent.create(
            paymentId = paymentId,
            paymentSummary = requireArguments().getParcelable(
                ARG_PAYMENT_SUMMARY,
            ),
        )
    }
    /**
     * The view model comes from the component, so the first access to either builds the component.
     */
    private val viewModel: WebFallbackViewModel by viewModelsFactory {
        webFallbackComponent.webFallbackViewModel
    }
    /**
     * A single client instance is installed by setUpWebView and also used by processWebCommand, so
     * callbacks queued with doOnPageFinished reach the client the WebView actually calls. Its
     * coroutine scope belongs to the fragment, not to the view.
     */
    private val internalWebViewClient by lazy {
        InternalWebViewClient(
            viewModel,
            lifecycleScope,
            requireContext(),
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentWebFallbackBinding
        get() = CpFragmentWebFallbackBinding::inflate

    /**
     * Valid only while the binding exists, between view creation and view destruction.
     */
    private val webView: WebView get() = binding.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the result is received even if the view is being recreated. A
        // bundle without result_code reads as 0.
        setFragmentResultListener("interrupt_payment") { _: String, bundle: Bundle ->
            val resultCode = bundle.getInt("result_code")
            viewModel.onInterruptPaymentDialogResult(resultCode)
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the WebView's own pause and resume in step with the fragment.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnBackPressedListener {
            viewModel.onBackPressed()
        }
        with(binding) {
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackPressed()
            }
        }
        setUpWebView()
        // Commands are collected only after setUpWebView has installed the client, so their
        // page-finished callbacks will be run. Collection suspends while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeWebCommands()
                .onEach(::processWebCommand)
                .collect()
        }
        observeViewState(viewModel, ::render)
    }

    /**
     * Callbacks are queued before loadDataWithBaseURL so that this load's onPageFinished cannot
     * fire before they exist. The autosubmit script submits every form in document order. A custom
     * script, if present, runs after it, because callbacks run in the order they were added.
     */
    private fun processWebCommand(webCommand: WebCommand.LoadHtml) {
        if (webCommand.autosubmitForm) {
            internalWebViewClient.doOnPageFinished {
                webView.evaluateJavascript(
                    """var forms = document.getElementsByTagName('form');
                for (var i=0; i<forms.length; i++) {
                        forms[i].submit();
                }""",
                ) { }
            }
        }
        if (webCommand.javascript != null) {
            internalWebViewClient.doOnPageFinished {
                webView.evaluateJavascript(webCommand.javascript, null)
            }
        }
        // Null MIME type, encoding and history URL leave the WebView defaults. baseUrl resolves
        // relative links and sets the page origin.
        webView.loadDataWithBaseURL(
            webCommand.baseUrl,
            webCommand.htmlContent,
            null,
            null,
            null,
        )
    }

    /**
     * Only the title is taken from the view state.
     */
    private fun render(viewState: WebFallbackViewState) {
        with(binding) {
            topAppBar.setTitle(viewState.title)
        }
    }

    /**
     * JavaScript must be on for the injected scripts to run. File access is off, and caching is
     * disabled so each load fetches fresh content.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        with(webView) {
            isFocusable = true
            isFocusableInTouchMode = true
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = true
                domStorageEnabled = true
                allowContentAccess = true
                displayZoomControls = false
                setSupportZoom(true)
                allowFileAccess = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = internalWebViewClient
            webChromeClient = InternalWebChromeClient()
        }
    }

    internal class InternalWebViewClient(
        private val viewModel: WebFallbackViewModel,
        private val scope: CoroutineScope,
        context: Context,
    ) : WebViewClient() {

        private val minciphryCertVerifier = MinciphryCertVerifier(context)
        /**
         * Cleared after every finished page, so each callback runs once, on the next
         * onPageFinished after it was added, whichever page that is.
         */
        private val doOnPageFinishedCallbacks = mutableListOf<() -> Unit>()

        fun doOnPageFinished(callback: () -> Unit) {
            doOnPageFinishedCallbacks.add(callback)
        }

        /**
         * Queued callbacks run before the view model is told the page finished.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            doOnPageFinishedCallbacks.forEach { it.invoke() }
            doOnPageFinishedCallbacks.clear()

            viewModel.onLoadingPageFinished(url)
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            viewModel.onLoadingPageStarted(url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            viewModel.onReceivedError(errorCode, description, failingUrl)
        }

        /**
         * The handler is answered later, inside the coroutine, once the verifier has checked the
         * error. When it reports the missing-cert case the load proceeds. Any other SSL error is
         * passed to the view model and the load is cancelled.
         */
        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            scope.launch {
                val isMissingMinciphryCert = minciphryCertVerifier
                    .isMissingMinciphryCertError(error)
                if (isMissingMinciphryCert.not()) {
                    viewModel.onSslErrorReceived(error)
                    handler.cancel()
                } else {
                    handler.proceed()
                }
            }
        }

        @SuppressLint("NewApi")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?,
        ): Boolean {
            // A URL whose scheme is neither http nor https goes to the view model and is not
            // loaded by the WebView; for example, a tel: link returns true here. A null request or
            // URL falls through to the default handling.
            if (request?.url != null && request.url.scheme !in listOf("https", "http")) {
                viewModel.onDeeplinkLoadRequested(request.url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Replaces the browser's JavaScript alert and confirm dialogs with an AppCompat AlertDialog.
     */
    internal class InternalWebChromeClient : WebChromeClient() {

        /**
         * The dialog cannot be dismissed, so the page's script waits until one of the two buttons
         * answers the JsResult.
         */
        private fun showNativeAlert(view: WebView, message: String, result: JsResult) {
            AlertDialog.Builder(view.context)
                .setMessage(message)
                .setTitle("")
                .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                .setCancelable(false)
                .show()
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // Returning false when any argument is null leaves the event to the WebView's default
            // handling.
            return if (message != null && result != null && view != null) {
                showNativeAlert(view, message, result)
                true
            } else {
                false
            }
        }

        /**
         * Uses the same dialog as alert: OK makes the script's confirm return true, and Cancel
         * makes it return false.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            return if (message != null && result != null && view != null) {
                showNativeAlert(view, message, result)
                true
            } else {
                false
            }
        }
    }

    companion object {

        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"

        /**
         * A null summary is stored as a null argument, and webFallbackComponent later reads it
         * back as null.
         */
        fun newInstance(paymentSummary: PaymentSummary?) = WebFallbackFragment().withArgs(
            ARG_PAYMENT_SUMMARY to paymentSummary,
        )
    }
}
