/*
 * Shows a web page in a screen with a toolbar, taking the page URL from ServicePointsParams.
 * newInstance stores the params in the arguments, and the initParams delegate reads them back.
 * Hilt's creation callback passes them to the view model factory, which builds the state from
 * them. renderState then loads the state's URL, and each page that becomes visible sets its title
 * on the toolbar.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ServicePointsBinding as FragmentServicePointsBinding
import ru.zalvovik.newwallet.utils.viewBinding as binding
@AndroidEntryPoint
class ServicePointsFragment : ServicePointsBaseFragment<ServicePointsViewModel, ServicePointsState>() {

    companion object {

        fun newInstance(params: ServicePointsParams) = ServicePointsFragment().apply {
            // This key must match the one given to ParcelableArgumentDelegate below, or reading
            // initParams throws.
            arguments = bundleOf("SERVICE_POINTS_PARAMS" to params)
        }
    }

    private val binding: FragmentServicePointsBinding by binding(FragmentServicePointsBinding::bind)

    private val initParams: ServicePointsParams by ParcelableArgumentDelegate(
        "SERVICE_POINTS_PARAMS", null
    )

    override val layoutResId: Int
        get() = R.layout.fragment_service_points

    /**
     * initParams is read only when the view model is first created, so the arguments must already
     * be set, as newInstance does.
     */
    override val viewModel: ServicePointsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ServicePointsViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val layoutBackgroundColor = ContextCompat.getColor(requireContext(), R.color.layoutBackground)

            servicePointsWeb.setBackgroundColor(layoutBackgroundColor)
            servicePointsWeb.settings.javaScriptEnabled = true

            servicePointsToolbar.setIconClickListener { viewModel.onBackPressed() }

            servicePointsWeb.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // A page with no title sets an empty toolbar title.
                    binding.servicePointsToolbar.setToolbarTitle(view?.title.orEmpty())
                }
            }
        }
    }

    override fun renderState(state: ServicePointsState) = with(binding) {
        servicePointsWeb.loadUrl(state.url)
    }
}
