/*
 * Shows the splash loading state in a bottom sheet and routes user actions and external results to
 * SplashViewModel. The view model comes from a SplashComponent built lazily from the arguments
 * that newInstance stores under "INITIAL_PARAMS", so the fragment must be created through
 * newInstance. Rendered state only updates the loader text. Cancelling the dialog, a confirmed
 * cancel-scenario result and a Mir Pay result each become one view model call, and navigation code
 * reaches the Mir Pay launcher by key through getActivityResultLauncher.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.redesign

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSplashBottomSheetRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelBottomSheetFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setText
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.HasActivityResultLauncher
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.presentation.MirPayContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.di.SplashComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.SplashBottomSheetDialog

internal class SplashBottomSheetDialogFragment : BaseViewModelBottomSheetFragment<CpFragmentSplashBottomSheetRedesignBinding>(),
    HasActivityResultLauncher {

    /**
     * Lazy, so requireArguments() runs only when the view model is first needed; the !! throws if
     * the arguments carry no SplashParams.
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

    /**
     * Registered as a property initializer, since activity result launchers must be registered
     * before the fragment starts; each result goes straight to the view model.
     */
    private val mirPayLauncher = registerForActivityResult(MirPayContract()) { result ->
        viewModel.onMirPaySdkResult(result)
    }

    /**
     * Only MIR_PAY_LAUNCHER yields a launcher; any other key returns null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        if (key == MIR_PAY_LAUNCHER) {
            return mirPayLauncher
        }
        return null
    }

    private fun render(viewState: SplashViewState) {
        binding.loaderText.setText(viewState.loadingText)
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSplashBottomSheetRedesignBinding
        get() = CpFragmentSplashBottomSheetRedesignBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only RESULT_OK from the cancel-scenario dialog confirms cancellation; any other code, or
        // a missing one read as 0, is ignored.
        setFragmentResultListener("CANCEL_SCENARIO_DIALOG_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            if (resultCode == Activity.RESULT_OK) onCancelPaymentConfirmed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so that a cancel, such as a back press, is reported to the
        // view model rather than dismissing the sheet directly.
        return SplashBottomSheetDialog(requireContext(), theme, onCancelListener = { viewModel.onDismissedByUser() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only once the view exists, because render writes to the binding.
        observeViewState(viewModel, ::render)
    }

    private fun onCancelPaymentConfirmed() {
        viewModel.onCancelPaymentConfirmed()
    }

    companion object {
        const val MIR_PAY_LAUNCHER = "mirPayLauncher"

        fun newInstance(params: SplashParams) =
            SplashBottomSheetDialogFragment().withArgs("INITIAL_PARAMS" to params)
    }
}
