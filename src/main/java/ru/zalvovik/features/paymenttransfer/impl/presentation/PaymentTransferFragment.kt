/*
 * Hosts a payment transfer screen: transfer params come from the fragment arguments, and the view
 * model is built through a Hilt creation callback with analytics chosen by the transfer type.
 * Compose callbacks forward user actions to the view model. Results come back on three routes: the
 * payment SDK launcher, a back-navigation fragment result, and a parent-manager fragment result
 * carrying an action string. Each route ends in a view model method.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class PaymentTransferFragment : HiltBaseFragment<PaymentTransferViewModel, PaymentTransferState>() {

    // Reads the required transfer params from the fragment arguments
    private val initParams: PaymentTransferParams by object : ReadOnlyProperty<Fragment, PaymentTransferParams> {
        // Runs on every access and parses the Bundle again each time. API 33 and later use the
        // typed getParcelable, and older versions use the deprecated untyped form. Absent
        // arguments make requireArguments throw, and absent params throw
        // UnsupportedOperationException instead of yielding null.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PaymentTransferParams {
            val arguments = thisRef.requireArguments()
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PAYMENT_TRANSFER_PARAMS_KEY", PaymentTransferParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PaymentTransferParams>("PAYMENT_TRANSFER_PARAMS_KEY")
            }
            val missingArgument = UnsupportedOperationException(
                "Require argument ${PaymentTransferParams::class.java} is null",
            )
            return params ?: throw missingArgument
        }
    }

    /**
     * Read only inside the view model extras producer, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var factory: TransferAnalyticsRouter

    /**
     * Created while the fragment is being constructed. The SDK result is cast to
     * PaymentProviderSdkContract.Result, so any other result type fails with ClassCastException.
     */
    private val sdkLauncher = ZalvovikPaymentSdk.createSdkLauncher(
        fragment = this,
        doOnPaymentFinished = { onSdkResult(it as PaymentProviderSdkContract.Result) },
    )

    /**
     * The creation callback runs only when the view model is first created. At that point
     * initParams is read twice: once for the view model and once for the transfer type that
     * selects the analytics.
     */
    override val viewModel: PaymentTransferViewModel by viewModels<PaymentTransferViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { viewModelFactory: PaymentTransferViewModel.Factory ->
                viewModelFactory.create(
                    initParams = initParams,
                    transferAnalytics = factory.analyticsFor(initParams.transferType),
                )
            }
        },
    )

    /**
     * Only "ZALVOVIK_SDK_LAUNCHER_KEY" resolves to the SDK launcher; every other key gets null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return if (key == "ZALVOVIK_SDK_LAUNCHER_KEY") {
            sdkLauncher
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The AndroidX extension registers on parentFragmentManager with this fragment as
        // lifecycle owner, so both listeners share that manager under different keys.
        setFragmentResultListener("BACK_NAVIGATION_REQUEST_KEY", ::onBackNavigationRequest)
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY", this, ::onFragmentResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the back-navigation key is cleared explicitly. The REQUEST_KEY listener is left to
        // its lifecycle-owner binding.
        clearFragmentResultListener("BACK_NAVIGATION_REQUEST_KEY")
    }

    private fun onSdkResult(result: PaymentProviderSdkContract.Result) {
        viewModel.onZalvovikSdkResult(result)
    }

    private fun onBackNavigationRequest(key: String, result: Bundle) {
        viewModel.onBackNavigationFromSbpRecipientInfoScreen()
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // The when has no else branch, so a missing BUNDLE_KEY or any other string is ignored.
        when (result.getString("BUNDLE_KEY")) {
            "NAVIGATE_TO_IDENTIFICATION" -> viewModel.onPassFullIdentificationClick()
            "CLOSE_DIALOG" -> viewModel.onIdentificationDialogClosed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Skipped when the view is null. Otherwise the navigation bars are shown each time the
        // fragment pauses.
        view?.let {
            WindowCompat.getInsetsController(requireActivity().window, it).show(WindowInsetsCompat.Type.navigationBars())
        }
    }

    @Composable
    override fun Content(state: PaymentTransferState) {
        // Finishing sum input and pressing the next button both lead to onNextButtonClick.
        PaymentTransferContent(
            state = state,
            focusChannel = viewModel.nextButtonEnabledState,
            scrollToStartPosition = viewModel.scrollToStartPosition,
            onBack = { viewModel.onNavigationItemClicked() },
            onGlobalErrorRetryClick = { viewModel.onErrorPlaceholderRetryClick() },
            onChannelClick = { viewModel.onChannelSelected(it) },
            onIdentificationNotificationClick = { viewModel.onInlineNotificationButtonClicked() },
            onAutoRefillBannerClick = { viewModel.onAutoRefillBannerClicked() },
            onSumInputDone = { viewModel.onNextButtonClick() },
            onPaymentNextButtonClick = { viewModel.onNextButtonClick() },
            onSumInputValueChange = { viewModel.onSumInputTextValueChanged(it) },
            onCardRecipientInputSuggestionSelect = { annotate, transformation ->
                viewModel.onAmountSuggestionClick(
                    annotate,
                    transformation,
                )
            },
        )
    }

    companion object {

        /**
         * Stores params under the same key that initParams reads.
         */
        fun newInstance(params: PaymentTransferParams): PaymentTransferFragment = PaymentTransferFragment().withArguments(
            "PAYMENT_TRANSFER_PARAMS_KEY" to params,
        )
    }
}
