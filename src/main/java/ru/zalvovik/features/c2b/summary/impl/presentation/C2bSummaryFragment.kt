/*
 * Hosts a C2B payment summary screen in a Hilt-injected fragment. The screen parameter is stored
 * in the arguments by newInstance and read back when the view model is first built through its
 * assisted factory. Content draws one screen per SummaryState and wires each screen's callbacks to
 * view model methods. A payment SDK launcher is exposed through getActivityResultLauncher, and
 * whatever it returns makes the view model retry.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.ErrorScreen
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.LoadingScreen
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.NeedAmountScreen
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.NotEnoughMoneyScreen
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.model.api.ErrorCode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@AndroidEntryPoint
@Suppress("MagicNumber")
internal class C2bSummaryFragment : Hilt_SummaryBaseFragment<C2bSummaryViewModel, SummaryState>(){

    // Reads the required screen parameters from the fragment arguments.
    private val initParams: C2bSummaryParam by object : ReadOnlyProperty<Fragment, C2bSummaryParam> {
        // The delegate keeps no cached value, so every read of initParams reads the Bundle again;
        // requireArguments throws if the fragment has no arguments at all.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): C2bSummaryParam {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the class-typed getParcelable overload; older releases fall
            // back to the deprecated untyped one.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(INIT_PARAMS_KEY, C2bSummaryParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<C2bSummaryParam>(INIT_PARAMS_KEY)
            }
            val error = UnsupportedOperationException(
                "Require argument " + C2bSummaryParam::class.java.toString() + " is null"
            )
            // A missing or null parameter under INIT_PARAMS_KEY is a hard failure, not a default.
            return value ?: throw error
        }
    }

    /**
     * The creation callback hands the Hilt factory to createViewModel, so the first access to
     * viewModel also reads initParams and needs the arguments already set.
     */
    override val viewModel: C2bSummaryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<C2bSummaryViewModel.Factory> { factory ->
                createViewModel(factory)
            }
        }
    )

    /**
     * The launcher is created as a field, during fragment construction. Its callback ignores the
     * SDK result and calls retry every time.
     */
    private val sdkLauncher = ZalvovikPaymentSdk.createSdkLauncher(
        this
    ) { _ ->
        viewModel.retry()
    }

    companion object {
        private const val INIT_PARAMS_KEY = "C2B_INFO_PARAMS_KEY"

        /**
         * Stores the parameter under the same key that initParams reads back.
         */
        fun newInstance(param: C2bSummaryParam): C2bSummaryFragment = C2bSummaryFragment().withArguments(
            INIT_PARAMS_KEY to param
        )
    }

    @Composable
    fun C2bSummaryScreen(
        state: SummaryState,
        onBack: () -> Unit = {},
        onError: (ErrorCode) -> Unit = {},
        onAmountChange: (TextFieldValue) -> Unit = { _: TextFieldValue -> },
        onRefill: () -> Unit = { },
        onPayment: () -> Unit = { },
    ) {
        // remember keeps one FocusRequester across recompositions and state changes; only
        // NeedAmountScreen uses it.
        val focusRequester = remember { FocusRequester() }
        when (state) {
            SummaryState.LoadingState -> LoadingScreen()
            is SummaryState.ErrorState -> ErrorScreen(
                state = state,
                onBackClick = onBack,
                onReportError = onError
            )
            is SummaryState.NotEnoughMoneyState -> NotEnoughMoneyScreen(
                state = state,
                onBack = onBack,
                onRefill = onRefill
            )
            is SummaryState.NeedAmountState -> NeedAmountScreen(
                state = state,
                focusRequester = focusRequester,
                onBack = onBack,
                onValueChange = onAmountChange,
                onInfo = onPayment
            )
        }
    }

    @Composable
    override fun Content(state: SummaryState) {
        // The amount screen's onInfo action is wired to refresh, and the back action on every
        // screen goes to onBackPressed.
        C2bSummaryScreen(
            state = state,
            onBack = viewModel::onBackPressed,
            onError = { viewModel.handleError(it) },
            onAmountChange = viewModel::onAmountChanged,
            onRefill = viewModel::openWalletRefill,
            onPayment = viewModel::refresh
        )
    }

    /**
     * Runs lazily on the first viewModel access, not when the fragment is constructed.
     */
    private fun createViewModel(factory: C2bSummaryViewModel.Factory): C2bSummaryViewModel =
        factory.create(initParams)

    /**
     * Only the "ZALVOVIK_SDK_LAUNCHER_KEY" key yields the SDK launcher; any other key gets null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? =
        if (key == "ZALVOVIK_SDK_LAUNCHER_KEY") sdkLauncher else null
}
