/*
 * Plain-fragment counterpart of the splash bottom sheet. It builds the same SplashComponent and
 * SplashViewModel from the "INITIAL_PARAMS" argument, exposes the Mir Pay launcher by key, and
 * forwards Mir Pay results and confirmed cancel-scenario results to the view model. View state is
 * observed once the view exists. It uses no custom dialog, so user dismissal is not reported from
 * here.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSplashRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.HasActivityResultLauncher
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.presentation.MirPayContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.di.SplashComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewState

internal class SplashFragment : BaseViewModelFragment<CpFragmentSplashRedesignBinding>(),
    HasActivityResultLauncher {

    /**
     * Registered at construction so it exists before the fragment starts; the lambda reads
     * viewModel only when a result arrives.
     */
    private val mirPayLauncher = registerForActivityResult(MirPayContract()) { result ->
        viewModel.onMirPaySdkResult(result)
    }

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        // The same string as SplashBottomSheetDialogFragment.MIR_PAY_LAUNCHER, so either fragment
        // answers the same key; other keys return null.
        if (key == "mirPayLauncher") {
            return mirPayLauncher
        }
        return null
    }

    /**
     * Built on first use from the arguments set by newInstance; the !! throws if they hold no
     * SplashParams.
     */
    private val splashComponent by lazy {
        SplashComponent.create(
            paymentId = paymentId,
            splashParams = requireArguments().getParcelable("INITIAL_PARAMS")!!,
            config = config
        )
    }

    private val viewModel: SplashViewModel by viewModelsFactory {
        splashComponent.splashViewModel
    }

    private fun render(viewState: SplashViewState) {

    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSplashRedesignBinding
        get() = CpFragmentSplashRedesignBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only RESULT_OK confirms the cancel; a missing result code reads as 0 and is ignored.
        setFragmentResultListener("CANCEL_SCENARIO_DIALOG_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            if (resultCode == Activity.RESULT_OK) viewModel.onCancelPaymentConfirmed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState(viewModel, ::render)
    }

    companion object {
        fun newInstance(params: SplashParams) =
            SplashFragment().withArgs("INITIAL_PARAMS" to params)
    }
}
