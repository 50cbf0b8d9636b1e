/*
 * Hosts a WebView that runs payment confirmation steps and forwards everything the page does to
 * PaymentActionsViewModel. Fragment arguments from newInstance feed a lazily built
 * PaymentActionsUiComponent, which supplies the view model. The view model drives the fragment in
 * two ways: WebCommand values load HTML, redirect with GET or POST, or open an invoice, while
 * PaymentActionsViewState toggles the loader, the retry screen and the SBP logo.
 * InternalWebViewClient reports page starts, finishes, errors, SSL problems and non-web links back
 * to the view model. Dialog results arrive through fragment result listeners registered in
 * onCreate.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.redesign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentWebScreenRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render as renderProcessStatus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.minciphrycrts.data.MinciphryCertVerifier
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.WaitForClientConfirmationViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.WebCommand
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank

internal class PaymentActionsFragment : BaseViewModelFragment<CpFragmentWebScreenRedesignBinding>() {

    /**
     * Created on first use, so a fragment that never logs never asks LoggerComponent for a
     * factory.
     */
    private val logger: Logger by lazy { LoggerComponent.getOrCreate().loggerFactory.create("PaymentActionsFragment") }

    private val actionsComponent: PaymentActionsUiComponent by lazy {
        // Built on first access from the fragment arguments, which the view model factory
        // triggers. The payment summary is read with !!, so this throws if newInstance was given a
        // null summary.
        PaymentActionsUiComponent.create(
                initialUrl = requireArguments().getString(ARG_INITIAL_URL),
                paymentId = paymentId,
                paymentSummary = requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
                transferMessage = requireArguments().getString(ARG_TRANSFER_MESSAGE),
                processTerminalActionsOnly = requireArguments().getBoolean(ARG_PROCESS_TERMINAL_ACTIONS_ONLY),
                hideSbpLogo = requireArguments().getBoolean(ARG_HIDE_SBP_LOGO),
                newCardNumber = requireArguments().getString(ARG_NEW_CARD_NUMBER),
                selectedBank = requireArguments().getParcelable(ARG_SELECTED_BANK)
        )
    }

    /**
     * The view model instance comes from the component, so every argument above is fixed for the
     * life of that instance.
     */
    private val viewModel: PaymentActionsViewModel by viewModelsFactory { actionsComponent.actionsViewModel }

    /**
     * Lazy, and first read in setUpWebView, because the context is only available once the
     * fragment is attached.
     */
    private val internalWebViewClient by lazy { InternalWebViewClient(viewModel, lifecycleScope, requireContext()) }

    private val webView: WebView get() = binding.webView

    override val bindingInflater: (LayoutInflater) -> CpFragmentWebScreenRedesignBinding
        get() = { CpFragmentWebScreenRedesignBinding.inflate(it) }


    /**
     * Callbacks are queued before the page load starts so they fire on this document's
     * onPageFinished, in registration order: form auto-submit first, then any injected script.
     */
    private fun handleLoadHtml(webCommand: WebCommand.LoadHtml) {
        logger.d { "handleLoadHtml: inserting innerHtml. Setting autosubmitFormsOnPageLoaded to true" }
        if (webCommand.autosubmitForm)
            // Submits every form on the page once it has loaded, so an HTML payload that only
            // holds a form posts itself without user action.
            internalWebViewClient.doOnPageFinished {
                webView.evaluateJavascript(
                        """var forms = document.getElementsByTagName('form');
                for (var i=0; i<forms.length; i++) {
                        forms[i].submit();
                }""",
                    { })
            }
        if (webCommand.javascript != null) {
            logger.d { "handleLoadHtml: injecting javascript" }
            internalWebViewClient.doOnPageFinished {
                webView.evaluateJavascript(webCommand.javascript, null)
            }
        }
        // Null mime type and encoding let WebView use its defaults for HTML data; the base URL
        // makes relative links and form actions in the content resolve against it.
        webView.loadDataWithBaseURL(webCommand.baseUrl, webCommand.htmlContent, null, null, null)
    }

    private fun handleRedirectGet(webCommand: WebCommand.RedirectGet) {
        logger.d { "handleRedirectGet" }
        webView.loadUrl(webCommand.url)
    }

    private fun handleRedirectPost(webCommand: WebCommand.RedirectPost) {
        logger.d { "handleRedirectPost" }
        webView.postUrl(webCommand.url, webCommand.params)
    }

    private fun handleSberPay(webCommand: WebCommand.OpenSberPayInvoice) {
        logger.d { "handleSberPay" }
        // The call is skipped when the fragment is not attached to an activity, and the command is
        // then dropped.
        activity?.also { viewModel.handleSberPay(invoiceId = webCommand.invoiceId, activity = it) }
    }

    private fun processWebCommand(webCommand: WebCommand) {
        when (webCommand) {
            is WebCommand.LoadHtml -> handleLoadHtml(webCommand)
            is WebCommand.RedirectGet -> handleRedirectGet(webCommand)
            is WebCommand.RedirectPost -> handleRedirectPost(webCommand)
            is WebCommand.OpenSberPayInvoice -> handleSberPay(webCommand)
        }
    }

    /**
     * The general loader state is rendered first, so renderWaitForClientConfirmation can overwrite
     * it afterwards.
     */
    private fun render(viewState: PaymentActionsViewState) {
        binding.processingView.renderProcessStatus(viewState.loaderViewState)
        binding.topAppBar.setTitle(viewState.title)

        binding.retryContainer.isVisible = viewState.showRetryScreen

        // The page is shown only when neither overlay applies. For example, showRetryScreen false
        // with a non-null wait state gives false, which hides the WebView behind the confirmation
        // loader.
        binding.webView.isVisible = !viewState.showRetryScreen && viewState.waitForClientConfirmationViewState == null

        renderWaitForClientConfirmation(viewState)
    }

    private fun renderWaitForClientConfirmation(viewState: PaymentActionsViewState) {
        viewState.waitForClientConfirmationViewState?.also { waitForClientConfirmationViewState ->
            binding.processingView.renderProcessStatus(
                LoaderViewState.WaitForClientConfirmation(
                    title = waitForClientConfirmationViewState.title,
                    description = waitForClientConfirmationViewState.message,
                    descriptionTextAlignment = waitForClientConfirmationViewState.messageTextAlignment,
                ),
            )
            // Whenever no wait state is present, the logo is hidden in the branch below, so it
            // never stays on from an earlier state.
            binding.sbpLogo.isVisible = waitForClientConfirmationViewState.showSbpIcon
        } ?: run {
            binding.sbpLogo.isVisible = false
        }
    }

    private fun setUpWebView() {
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(true)
        // Local file access is turned off, while content URIs stay reachable through
        // allowContentAccess above.
        webView.settings.allowFileAccess = false
        // Every load bypasses the HTTP cache, so redirects and form posts always hit the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Assigned last; this is the first read of the lazy client, which needs the fragment to be
        // attached.
        webView.webViewClient = internalWebViewClient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are registered in onCreate so that dialog results still reach the view model
        // after the fragment is recreated.
        setFragmentResultListener("interrupt_payment") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            viewModel.onInterruptPaymentDialogResult(resultCode)
        }

        setFragmentResultListener("confirm_payment_in_other_app") { _, _ ->
            viewModel.onConfirmPaymentInOtherAppDialogResult()
        }

        setFragmentResultListener("RETRY_SEND_SMS_FOR_OTP_ACTION_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            // Without a parcelled action the result is ignored, because the view model needs the
            // action to retry.
            val action = bundle.getParcelable<PaymentAction.Otp>("KEY_ACTION") ?: return@setFragmentResultListener
            viewModel.onRetrySendSmsCodeForOtpResult(resultCode, action)
        }

        setFragmentResultListener("RETRY_SEND_SMS_FOR_DC3DS_ACTION_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            val action = bundle.getParcelable<PaymentAction.DigitalCard3ds>("KEY_ACTION") ?: return@setFragmentResultListener
            viewModel.onRetrySendSmsCodeForDc3dsResult(resultCode, action)
        }

        setFragmentResultListener("RETRY_WITHDRAWAL_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            val action = bundle.getParcelable<PaymentAction.WithdrawalConfirmation>("KEY_ACTION") ?: return@setFragmentResultListener
            viewModel.onRetryCompleteWithdrawalConfirmationResult(resultCode, action)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the fragment, since the two lifecycles are not linked
        // automatically.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // The WebView resumes before the view model reacts, so any command the view model issues
        // finds a running WebView.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hardware back and the toolbar navigation icon share one handler, so both paths go
        // through the view model's interrupt logic.
        addOnBackPressedListener { viewModel.onBackPressed() }
        binding.topAppBar.setOnNavigationIconClickListener { viewModel.onBackPressed() }
        binding.retryButton.setOnClickListener { viewModel.onRetryLoadingPageClick() }

        // Settings and the client must be installed before the observers below can deliver the
        // first command that loads a page.
        setUpWebView()

        // Commands are observed with the CREATED state, and each is processed as soon as it
        // arrives.
        observeFlow(viewModel.observeWebCommands(), Lifecycle.State.CREATED) { processWebCommand(it) }
        observeViewState(viewModel, ::render)
    }

    class InternalWebViewClient(
            private val viewModel: PaymentActionsViewModel,
            private val scope: CoroutineScope,
            context: Context,
    ) : WebViewClient() {
        /**
         * Built with the fragment's context; used only to classify SSL errors.
         */
        private val minciphryCertVerifier = MinciphryCertVerifier(context)

        /**
         * A one-shot queue: each callback runs on the next onPageFinished only, then the list is
         * emptied. For example, two callbacks queued before a load both run once, and the
         * following page finish runs none.
         */
        private val doOnPageFinishedCallbacks: MutableList<() -> Unit> = mutableListOf()
        fun doOnPageFinished(callback: () -> Unit) {
            doOnPageFinishedCallbacks.add(callback)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Queued callbacks run before the view model is told the page has finished.
            doOnPageFinishedCallbacks.forEach { it.invoke() }
            doOnPageFinishedCallbacks.clear()
            viewModel.onLoadingPageFinished(url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.onLoadingPageStarted(url)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            viewModel.onReceivedError(errorCode, description, failingUrl)
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The verdict is reached inside a coroutine on the supplied scope, so the handler is
            // answered only after the verifier's check returns.
            scope.launch {
                if (minciphryCertVerifier.isMissingMinciphryCertError(error)) {
                    // The load continues only when the verifier classifies the error as a missing
                    // Minciphry certificate.
                    handler.proceed()
                } else {
                    viewModel.onSslErrorReceived(error)
                    // Every other SSL error is reported to the view model first, and then the load
                    // is stopped.
                    handler.cancel()
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            if (request?.url != null && !(listOf("https", "http").contains(request.url.scheme))) {
                viewModel.onDeeplinkLoadRequested(request.url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {

        /**
         * These keys tie newInstance to the reads in actionsComponent, so renaming one side alone
         * breaks argument lookup.
         */
        private const val ARG_INITIAL_URL = "ARG_INITIAL_URL"
        private const val ARG_PROCESS_TERMINAL_ACTIONS_ONLY = "ARG_PROCESS_TERMINAL_ACTIONS_ONLY"
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_TRANSFER_MESSAGE = "ARG_TRANSFER_MESSAGE"
        private const val ARG_HIDE_SBP_LOGO = "ARG_HIDE_SBP_LOGO"
        private const val ARG_NEW_CARD_NUMBER = "ARG_NEW_CARD_NUMBER"
        private const val ARG_SELECTED_BANK = "ARG_SELECTED_BANK"

        /**
         * Every parameter is stored under its key, nulls included. The nullable parameters other
         * than paymentSummary may stay null. paymentSummary must be non-null in practice, because
         * the component reads it with !!.
         */
        fun newInstance(
                paymentSummary: PaymentSummary?,
                processTerminalActionsOnly: Boolean,
                initialUrl: String?,
                transferMessage: String?,
                hideSbpLogo: Boolean,
                newCardNumber: String?,
                selectedBank: SbpBank?,
        ): PaymentActionsFragment {
            return PaymentActionsFragment().withArgs(
                    ARG_INITIAL_URL to initialUrl,
                    ARG_PROCESS_TERMINAL_ACTIONS_ONLY to processTerminalActionsOnly,
                    ARG_PAYMENT_SUMMARY to paymentSummary,
                    ARG_TRANSFER_MESSAGE to transferMessage,
                    ARG_HIDE_SBP_LOGO to hideSbpLogo,
                    ARG_NEW_CARD_NUMBER to newCardNumber,
                    ARG_SELECTED_BANK to selectedBank,
            )
        }
    }
}
