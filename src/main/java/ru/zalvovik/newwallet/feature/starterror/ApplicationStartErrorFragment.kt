/*
 * Shows the screen for a failed application start, with either a loader or an error placeholder.
 * newInstance stores the parameters in the arguments, and the property delegate reads them back.
 * The view model is built through the Hilt assisted factory from those parameters when it is first
 * accessed, so the arguments must already be present by then. Tapping the placeholder retries by
 * passing the activity's intent data to the view model, and renderState redraws the views from
 * each state it receives.
 */
package ru.zalvovik.newwallet.feature.starterror

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.LoaderPlaceholderBinding as FragmentApplicationStartErrorBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments as withArgs
import ru.zalvovik.newwallet.utils.viewBinding as viewBindings
class ApplicationStartErrorFragment :
    StartErrorHiltFragment<ApplicationStartErrorViewModel, ApplicationStartErrorState>() {

    companion object {
        /**
         * The key must match the one read in the initParams delegate, or getValue will throw.
         */
        fun newInstance(initParams: ApplicationStartErrorParams) = ApplicationStartErrorFragment()
            .withArgs("APPLICATION_START_ERROR_PARAMS_KEY" to initParams)
    }

    override val layoutResId: Int get() = R.layout.fragment_application_start_error

    // Reads the required start parameters from the fragment arguments
    private val initParams: ApplicationStartErrorParams by object :
        ReadOnlyProperty<Fragment, ApplicationStartErrorParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ApplicationStartErrorParams {
            val bundle = thisRef.requireArguments()
            // API 33 added a typed getParcelable, and older versions need the deprecated untyped
            // call.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("APPLICATION_START_ERROR_PARAMS_KEY", ApplicationStartErrorParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ApplicationStartErrorParams>("APPLICATION_START_ERROR_PARAMS_KEY")
            }
            val exception = UnsupportedOperationException(
                "Require argument ${ApplicationStartErrorParams::class.java} is null"
            )
            // A missing entry under the key throws here, while missing arguments altogether
            // already fail in requireArguments.
            return parcelable ?: throw exception
        }
    }

    private val binding by viewBindings(FragmentApplicationStartErrorBinding::bind)

    /**
     * initParams is read only when the factory callback runs, which happens on first access of
     * viewModel.
     */
    override val viewModel: ApplicationStartErrorViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ApplicationStartErrorViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // A tap retries the start with the launching intent's data.
        binding.placeholder.setOnClickListener { onStartClick() }
        binding.placeholder.setDebugOnClickListener { onDebugClick() }
    }

    private fun onStartClick() {
        // If the fragment is detached or the intent has no data, null is passed through as the
        // link.
        val data = activity?.intent?.data
        viewModel.handleDeepLink(data)
    }

    private fun onDebugClick() {
        viewModel.openShakeMenu()
    }

    override fun renderState(state: ApplicationStartErrorState) {
        binding.placeholder.setType(state.errorPlaceholderType)
        // Exactly one of the placeholder and the loader is visible, so while loading only the
        // loader shows.
        binding.placeholder.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
        binding.loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.placeholder.isDebugButtonVisible = BuildFlags.getMockFlavor()
    }
}
