/*
 * Hosts the sign-in WebView and relays between it and AidaAuthViewModel. The view model sends web
 * commands that load a URL or go back, and a view state that drives the retry screen and loader.
 * InternalWebViewClient is given the view model, and back presses pass along the WebView's
 * canGoBack flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentAidaAuthBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.di.AidaAuthComponent

internal class AidaAuthFragment : BaseViewModelFragment<CpFragmentAidaAuthBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentAidaAuthBinding
        get() = CpFragmentAidaAuthBinding::inflate

    /**
     * Created on first use so the arguments are read only once the fragment has them; if
     * ARG_REDIRECT_URI is missing, the non-null cast throws.
     */
    private val component by lazy {
        AidaAuthComponent.create(requireArguments().getParcelable<Uri>(ARG_REDIRECT_URI) as Uri)
    }

    private val viewModel: AidaAuthViewModel by viewModelsFactory { component.aidaAuthViewModel }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // On each back press the view model receives whether the WebView has history and decides
        // what happens.
        addOnBackPressedListener {
            viewModel.onBackPressed(binding.webView.canGoBack())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpWebView()

        binding.retryButton.setOnClickListener { viewModel.onRetryClick() }

        binding.topAppBar.setOnNavigationIconClickListener { viewModel.onCloseAuthClick() }

        // Each command maps to one WebView call: OpenUrl loads its url, and Back steps back in
        // history.
        observeFlow(viewModel.observeWebCommands(), Lifecycle.State.CREATED) { webCommand ->
            when (webCommand) {
                is WebCommand.OpenUrl -> binding.webView.loadUrl(webCommand.url)
                WebCommand.Back -> binding.webView.goBack()
            }
        }

        observeViewState(viewModel) { render(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        val webView = binding.webView
        webView.apply {
            isFocusable = true
            isFocusableInTouchMode = true

            settings.apply {
                // JavaScript and DOM storage are enabled for the sign-in pages;
                // AidaTokenHolder.resetTokens can wipe that storage.
                javaScriptEnabled = true
                builtInZoomControls = true
                domStorageEnabled = true
                allowContentAccess = true

                displayZoomControls = false
                setSupportZoom(true)

                // File access stays off, and LOAD_NO_CACHE makes each load come from the network
                // instead of the cache.
                allowFileAccess = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // The client gets the view lifecycle scope, so its coroutines are cancelled when the
            // view is destroyed.
            webViewClient = InternalWebViewClient(
                viewModel = viewModel,
                scope = viewLifecycleOwner.lifecycleScope,
                context = requireContext()
            )
        }
    }

    /**
     * Only showRetryScreen and isLoading are read; for example, isLoading true shows
     * Loading.EMPTY.
     */
    private fun render(viewState: AidaAuthViewState) {
        binding.retryContainer.isVisible = viewState.showRetryScreen

        binding.processingView.render(
            if (viewState.isLoading) LoaderViewState.Loading.EMPTY else LoaderViewState.NoLoading
        )
    }

    companion object {
        private const val ARG_REDIRECT_URI = "ARG_REDIRECT_URI"

        /**
         * Stores the redirect URI as a Parcelable argument, which the lazy component reads back
         * later.
         */
        fun newInstance(redirectUri: Uri) = AidaAuthFragment().withArgs(
            ARG_REDIRECT_URI to redirectUri
        )
    }
}
