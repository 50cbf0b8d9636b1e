/*
 * Hosts the auto-refill setup screen as a Hilt fragment with Compose content. Its arguments are
 * read from the bundle, mapped to a navigation model and passed to an assisted-built presenter,
 * which receives every UI event. Results arrive in three ways: fragment results from the removal
 * dialog and the limits screen, and the payment SDK's activity result. All of them are forwarded
 * to the same presenter.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.autorefill.impl.navigation.AutoRefillArgs
import ru.zalvovik.features.autorefill.impl.navigation.AutoRefillArgsMapper
import ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsArgs
import ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsMapper
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class NewAutoRefillFragment : HiltBaseFragment<NewAutoRefillPresenter, NewAutoRefillState>() {

    // Reads the screen arguments from the fragment's arguments bundle; fails if they are missing
    val args: AutoRefillArgs by ReadOnlyProperty<Fragment, AutoRefillArgs> { fragment, _ ->
        val bundle = fragment.requireArguments()
        // API 33 and above use the typed `getParcelable` overload, and older versions fall back to
        // the deprecated untyped one.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("AUTO_REFILL_ARGS_KEY", AutoRefillArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<AutoRefillArgs>("AUTO_REFILL_ARGS_KEY")
        }
        value ?: throw UnsupportedOperationException("Require argument ${AutoRefillArgs::class.java} is null")
    }

    /**
     * The `args` delegate runs only when the presenter is first created, so arguments must already
     * be set, as `newInstance` does.
     */
    override val viewModel: NewAutoRefillPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: NewAutoRefillPresenter.Factory ->
                factory.create(AutoRefillArgsMapper.toNavigationModel(args))
            }
        }
    )

    /**
     * The callback casts the result to `PaymentProviderSdkContract.Result`, so a result of any
     * other type would throw `ClassCastException`.
     */
    private val sdkLauncher = ZalvovikPaymentSdk.createSdkLauncher(this) { result ->
        handleSdkResult(result as PaymentProviderSdkContract.Result)
    }

    /**
     * Only `"ZALVOVIK_SDK_LAUNCHER_KEY"` resolves to the SDK launcher, and every other key yields
     * null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? =
        when (key) {
            "ZALVOVIK_SDK_LAUNCHER_KEY" -> sdkLauncher
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing flag defaults to false, so removal runs only when the dialog explicitly sends
        // true.
        setFragmentResultListener("REMOVE_AUTO_REFILL_REQUEST_KEY") { _, bundle ->
            val result = bundle.getBoolean("REMOVE_AUTO_REFILL_RESULT_KEY", false)
            if (result) viewModel.onRemoveAutoRefillClick()
        }
        // The limits result must contain the parcelable, and an empty result throws instead of
        // being ignored.
        setFragmentResultListener("AUTOREFILL_LIMITS_REQUEST_KEY") { _, bundle ->
            val itemArgs: AutoRefillLimitsArgs = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("AUTOREFILL_LIMITS_RESULT_KEY", AutoRefillLimitsArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<AutoRefillLimitsArgs>("AUTOREFILL_LIMITS_RESULT_KEY")
                }
                ) ?: throw NullPointerException("Parcelable is null")
            viewModel.setLimits(AutoRefillLimitsMapper.toDomain(itemArgs))
        }
    }

    /**
     * These clear the two listeners registered in `onCreate`, using the same request keys.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("REMOVE_AUTO_REFILL_REQUEST_KEY")
        clearFragmentResultListener("AUTOREFILL_LIMITS_REQUEST_KEY")
    }

    @Composable
    override fun Content(state: NewAutoRefillState) {
        // Callbacks map one-to-one onto presenter calls; for example, `onDismiss` starts payment
        // and `onHelp` retries loading.
        AutoRefillContent(
            newAutoRefillState = state,
            onBack = { viewModel.onBackPressed() },
            onInfo = { viewModel.openInfoBottomSheet() },
            onDismiss = { viewModel.startPayment() },
            onModelChanged = { viewModel.onAutoRefillInfoAction(it) },
            onSubmit = { viewModel.openRemoveDialog() },
            onSettings = { viewModel.openLimits() },
            onHelp = { viewModel.retryLoad() }
        )
    }

    private fun handleSdkResult(result: PaymentProviderSdkContract.Result) {
        viewModel.onPaymentResult(result)
    }

    companion object {
        /**
         * Stores the args under `"AUTO_REFILL_ARGS_KEY"`, the same key the `args` delegate reads
         * back.
         */
        fun newInstance(args: AutoRefillArgs): NewAutoRefillFragment =
            NewAutoRefillFragment().withArguments("AUTO_REFILL_ARGS_KEY" to args)
    }
}
