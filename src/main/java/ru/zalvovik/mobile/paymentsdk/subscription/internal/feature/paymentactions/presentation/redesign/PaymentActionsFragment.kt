/*
 * Hosts a WebView that carries out the view model's payment actions: it renders HTML, with an
 * optional script queued on the WebView client, and follows GET redirects. onViewCreated wires the
 * back press, toolbar and retry button and configures the WebView. It then collects two view-model
 * flows for the view's lifetime: actions feed handleAction through a dispatcher, and the flow held
 * in stateFlow drives rendering. A retry re-emits the current item into the same actions flow, so
 * it takes the same path as the first attempt.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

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
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.ProcessStatusBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BackPressedCallback
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BindingFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.FlowActionAdapter
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadHtmlAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsItem
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsViewModel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.ProcessingStateReducer
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.RedirectGetAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.RetryCommandLog
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.RetryNoCommandLog

internal class PaymentActionsFragment : BindingFragment<ProcessStatusBinding>() {

    override fun getBindingInflater() = WebScreenBindingInflater

    private val viewModelDelegate =
        ViewModelDelegate(PaymentActionsViewModelFactory(this))
    internal val viewModel: PaymentActionsViewModel by viewModelDelegate
    private val loggerLazy: LogFacade by lazy(PaymentActionsLoggerProvider)
    private val webViewClientLazy by lazy(WebViewClientFactory(this))
    /**
     * Kept as the Lazy holder itself rather than a delegated property, so readers call value to
     * get the object.
     */
    internal val navigationLazy = lazy(PaymentActionsDiFactory(this))

    private fun getWebView(): WebView = binding.webView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // presses go to UnknownResultSender built on this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressedCallback(
                UnknownResultSender(this)
            )
        )

        binding.topAppBar.setOnNavigationIconClickListener(
            UnknownResultNotifier(this)
        )

        // With no current item there is nothing to resend, so the error is logged and the flow
        // ends with a Failed result carrying the default error. Otherwise the item is re-emitted
        // into actions and the state moves through ProcessingStateReducer.
        binding.button.setOnClickListener {
            val item = viewModel.currentItem
            if (item == null) {
                LogFacade.error(viewModel.logger, RetryNoCommandLog)
                viewModel.navigation.router.navigate(
                    ResultCommand(
                        SubscriptionZalvovikPaymentSdkContract.Result.Failed(
                            SubscriptionZalvovikPaymentSdkContract.Result.Failed.DEFAULT_ERROR
                        )
                    )
                )
                return@setOnClickListener
            }
            LogFacade.info(viewModel.logger, RetryCommandLog)
            viewModel.actions.tryEmit(item)
            viewModel.updateState(ProcessingStateReducer(viewModel))
        }

        // JavaScript and DOM storage are enabled, file access is off and LOAD_NO_CACHE keeps loads
        // off the cache; zoom works by gesture while the on-screen zoom buttons stay hidden.
        getWebView().apply {
            isFocusable = true
            isFocusableInTouchMode = true
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                domStorageEnabled = true
                allowContentAccess = true
                displayZoomControls = false
                setSupportZoom(true)
                allowFileAccess = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The client is set before the collectors below start, so every page loaded by
            // handleAction passes through it and its pendingActions queue.
            webViewClient = webViewClientLazy
        }

        // Collected while the view lifecycle is at least CREATED, so actions keep arriving while
        // the fragment is stopped.
        viewModel.actions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(FlowActionAdapter(ViewStateRenderDispatcher(this)))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // stateFlow holds a flow as its value; that inner flow is read once here and collected
        // only while STARTED.
        viewModel.stateFlow.value
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(FlowActionAdapter(RenderReference(this)))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs once per emitted action; only the two load kinds touch the WebView, and any other item
     * is ignored.
     */
    fun handleAction(action: PaymentActionsItem) {
        when (action) {
            is LoadHtmlAction -> {
                LogFacade.error(loggerLazy, InnerHtmlLoadedMessage)
                action.javascript?.let {
                    LogFacade.error(loggerLazy, InjectingScriptMessage)
                    // Script is run by the client once the page has been loaded
                    webViewClientLazy.pendingActions.add(LoadHtmlScriptAction(this, action))
                }
                // The script is queued before this call so it is in place when the page finishes.
                // Null MIME type, encoding and history URL leave those to the WebView defaults,
                // and baseUrl resolves relative links in the HTML.
                getWebView().loadDataWithBaseURL(
                    action.baseUrl,
                    action.htmlContent,
                    null,
                    null,
                    null
                )
            }
            is RedirectGetAction -> {
                LogFacade.error(loggerLazy, RedirectGetMessage)
                getWebView().loadUrl(action.url)
            }
            else -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed together with the fragment.
        getWebView().onPause()
    }

    override fun onResume() {
        super.onResume()
        getWebView().onResume()
    }
}
