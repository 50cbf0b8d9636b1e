/*
 * Shows a partner cashback page in a WebView. newInstance stores the params under a string key,
 * initParams reads them back, and the view model is built from them through its Hilt factory. So
 * the arguments must be set before viewModel is first used. Back presses walk the web history
 * before reaching the presenter.
 */
package ru.zalvovik.newwallet.feature.cashback.partners

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.CashbackPartnersBinding as FragmentPartnersCashbackBinding
import ru.zalvovik.newwallet.feature.cashback.partners.model.PartnersCashbackParams
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.withArguments

@AndroidEntryPoint
class PartnersCashbackFragment : PartnersBaseFragment<PartnersCashbackPresenter, PartnerCashbackState>() {

    private val binding by FragmentBindings.createBinding(this, FragmentPartnersCashbackBinding::bind)

    // Reads the parcelable params from the fragment arguments
    private val initParams: PartnersCashbackParams by object : ReadOnlyProperty<Fragment, PartnersCashbackParams> {
        // The delegate object has no cache, so the arguments Bundle is read again on every access
        // to initParams.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PartnersCashbackParams {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the deprecated generic one.
            val params: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PARTNERS_PARAMS_KEY", PartnersCashbackParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PartnersCashbackParams>("PARTNERS_PARAMS_KEY")
            }
            // The exception is built on every read but thrown only when no params are stored under
            // the key.
            val error = UnsupportedOperationException(
                "Require argument ${PartnersCashbackParams::class.java} is null"
            )
            return (params ?: throw error) as PartnersCashbackParams
        }
    }

    /**
     * initParams is read only when the view model is first created. A fragment made without
     * newInstance fails here with UnsupportedOperationException, or with requireArguments' own
     * error if it has no Bundle.
     */
    override val viewModel: PartnersCashbackPresenter by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<PartnersCashbackPresenter.Factory> {
            it.create(initParams)
        }
    })

    /**
     * The custom getter returns a new callback object on each access, always enabled.
     */
    override val backPressedCallback: OnBackPressedCallback
        get() = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    viewModel.onBackPressed()
                }
            }
        }

    override val layoutResId: Int @LayoutRes get() = R.layout.fragment_partners_cashback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.placeholder) {
            setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            setOnClickListener { viewModel.reload() }
        }
    }

    override fun renderState(state: PartnerCashbackState): Unit = with(binding) {
        // The progress bar shows only while neither the error nor the web view is visible. For
        // example, default state (both false) shows progress only.
        progressBar.isVisible = !(state.isVisibleError || state.isVisibleWebView)
        placeholder.isVisible = state.isVisibleError
        webView.isVisible = state.isVisibleWebView
        // The URL is passed on every render, even when the web view is hidden; the listener is
        // also set again each time.
        webView.loadPartnersUrl(url = state.url)
        webView.setOnListenersSweetcard {
            viewModel.onBackPressed()
        }
    }

    companion object Factory {

        /**
         * The key must match the one read in initParams, or creation of the view model fails.
         */
        fun newInstance(offerUrl: String): Fragment = PartnersCashbackFragment().withArguments(
            "PARTNERS_PARAMS_KEY" to PartnersCashbackParams(url = offerUrl)
        )

    }

}
