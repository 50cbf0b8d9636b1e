/*
 * Hosts the web fallback screen, a WebView whose settings and client are set when the view is
 * created and whose pause and resume follow the fragment's own. Back presses and the toolbar
 * navigation icon lead to the dismiss and cancel actions. Commands and view model state are
 * collected only while the view is at least started, and each state is passed to a renderer. The
 * view model and the web view client are built lazily by factories that are given this fragment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.WebScreenBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BackPressedCallback
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BindingFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.SuspendConversionReference
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate

internal class WebFallbackFragment: BindingFragment<WebScreenBinding>() {

    override fun getBindingInflater() = WebFallbackBindingInflater

    private val viewModel: WebFallbackViewModel by ViewModelDelegate(WebFallbackViewModelFactory(this))

    internal fun getViewModel(): WebFallbackViewModel = viewModel

    internal val lazyHelper = lazy(WebFallbackComponentFactory(this))

    private val webView: WebView
        get() = binding.webView

    val webViewClient: WebFallbackWebViewClient
            by lazy(WebFallbackPresenterProvider(this))

    override fun onPause() {
        super.onPause()
        // Passes the fragment's pause on to the WebView so it pauses along with the fragment.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, BackPressedCallback(WebFallbackDismissAction(this)))
        binding.topAppBar.setOnNavigationIconClickListener(WebFallbackCancelAction(this))
        initWebView()
        viewLifecycleOwner.lifecycleScope
                .launchWhenStarted { WebFallbackCommandCollector(this@WebFallbackFragment).collect() }
        // Collects the flow held in stateFlow's current value, stopping below STARTED and starting
        // again on return.
        viewModel.stateFlow.value
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { SuspendConversionReference(WebFallbackRenderer(this@WebFallbackFragment)::render)(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() = with(webView) {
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
        // Reading the lazy property here creates the client on first use, after the settings above
        // are applied.
        webViewClient = this@WebFallbackFragment.webViewClient
    }
}
