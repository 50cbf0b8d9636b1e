/*
 * Hosts a web-based identification flow inside a fragment. The fragment reads
 * WebIdentificationParams from its arguments and passes them to the view model's Hilt assisted
 * factory. renderState turns each WebIdentificationState into progress-bar and web-view visibility
 * and starts loading the web view. Web-view callbacks and toolbar back clicks report page errors,
 * reaching the stop URL and back presses to the view model. Create the fragment with newInstance,
 * because both the toolbar title and view-model creation read the params.
 */
package ru.zalvovik.newwallet.presentation.identification.web

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.IdentificationWebBinding as FragmentEsiaBinding
import ru.zalvovik.newwallet.utils.viewBinding

class WebIdentificationFragment : WebIdentificationBaseFragment<WebIdentificationViewModel, WebIdentificationState>() {

    val binding by viewBinding(FragmentEsiaBinding::bind)

    /**
     * Reads the params again on every access, under the key newInstance writes; because the
     * default is null, a missing value throws instead of yielding null.
     */
    val initParams by ArgumentDelegate(
        key = "WEB_IDENTIFICATION_PARAMS_KEY",
        default = null
    )

    @get:LayoutRes
    override val layoutResId: Int
        get() = R.layout.fragment_esia

    /**
     * The assisted factory receives initParams, so the arguments bundle must already be present
     * when the view model is first accessed.
     */
    override val viewModel by viewModels<WebIdentificationViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WebIdentificationViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override fun renderState(viewState: WebIdentificationState): Unit = with(binding) {
        progressBar.isVisible = viewState.isVisibleProgressBar
        webView.isVisible = viewState.isVisibleWebView
        // Loading starts only when the URL is non-empty and the web view is visible; any later
        // render that meets both conditions calls startIdentificationEsia again with the current
        // values.
        if (viewState.url.isNotEmpty() && viewState.isVisibleWebView) {
            webView.startIdentificationEsia(
                type = viewState.typeWebIdentification,
                url = viewState.url,
                stopUrl = viewState.stopUrl,
                cookie = viewState.cookie
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setIconClickListener { viewModel.onBackPressed() }
            // ESIA and ESIA_SIMPLE share one title; each other type has its own string.
            toolbar.setToolbarTitle(
                when (initParams.typeWebIdentification) {
                    IdentificationType.ESIA,
                    IdentificationType.ESIA_SIMPLE -> getString(R.string.esia_toolbar_title)
                    IdentificationType.TINKOFF ->  getString(R.string.tinkoff_toolbar_title)
                    IdentificationType.SBER_ID -> getString(R.string.sber_toolbar_title)
                }
            )

            webView.setCallbacks(object : IdentificationWebView.IdentificationWebViewCallback {

                override fun onPageStarted2() {
                    // This indicator is separate from progressBar, which only the state controls.
                    progressIndicator.isVisible = true
                }

                override fun onFirstPageLoaded() {
                    progressIndicator.isVisible = false
                }

                // SSL failures and load failures both reach the view model the same way, reporting
                // just the type string; the handler and error details are not used.
                override fun onSslError(handler: SslErrorHandler?, error: SslError?, type: String) {
                    viewModel.onIdentificationError(type)
                }

                override fun onError(errorCode: Int, description: String, failingUrl: String, type: String) {
                    viewModel.onIdentificationError(type)
                }

                // Reaching the stop URL ends the flow by asking the view model for the result.
                override fun onStopUrlReached() {
                    viewModel.showResult()
                }
            })
        }
    }

    private class ArgumentDelegate(
        private val key: String,
        private val default: WebIdentificationParams?
    ) : ReadOnlyProperty<Fragment, WebIdentificationParams> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): WebIdentificationParams =
            resolve(thisRef)

        /**
         * requireArguments throws if no bundle was set; API 33 and later use the class-typed
         * getParcelable, while older versions use the deprecated overload.
         */
        fun resolve(fragment: Fragment): WebIdentificationParams {
            val arguments = fragment.requireArguments()
            val result = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arguments.getParcelable(key, WebIdentificationParams::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable(key)
                }
            }
            return result
                ?: default
                ?: throw UnsupportedOperationException("Require argument ${WebIdentificationParams::class.java} is null")
        }
    }

    companion object Factory {

        fun newInstance(params: WebIdentificationParams): WebIdentificationFragment {
            return WebIdentificationFragment().apply {
                // This key must match the one ArgumentDelegate reads, or initParams throws.
                arguments = bundleOf("WEB_IDENTIFICATION_PARAMS_KEY" to params)
            }
        }
    }
}
