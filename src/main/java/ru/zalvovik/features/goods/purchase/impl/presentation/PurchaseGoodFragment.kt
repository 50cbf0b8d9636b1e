/*
 * Hosts the purchase screen for one good. newInstance stores the params in the fragment arguments,
 * and the delegate reads them back on every access. The view model factory then receives them
 * through Hilt creation extras. Compose content forwards user events to view model methods, and
 * the payment SDK launcher passes its result to the view model.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

@Suppress("MagicNumber")
internal class PurchaseGoodFragment : PurchaseFragmentBase<PurchaseGoodViewModel, PurchaseGoodState>() {

    // Screen params are read from the fragment arguments; a missing value is an error.
    private val initParams: PurchaseGoodScreenParams by object : ReadOnlyProperty<Fragment, PurchaseGoodScreenParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PurchaseGoodScreenParams {
            val arguments = thisRef.requireArguments()
            // API 33 and up use the typed getParcelable overload, and older versions fall back to
            // the deprecated generic one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PURCHASE_GOOD_PARAMS", PurchaseGoodScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PurchaseGoodScreenParams>("PURCHASE_GOOD_PARAMS")
            }
            // A null result throws, so nothing downstream gets built without params.
            return params
                ?: throw UnsupportedOperationException("Require argument ${PurchaseGoodScreenParams::class.java} is null")
        }
    }

    /**
     * The creation callback passes initParams to the assisted Factory. It reads the arguments, so
     * they must be set before first access.
     */
    override val viewModel: PurchaseGoodViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PurchaseGoodViewModel.Factory> { vmFactory ->
                vmFactory.create(initParams)
            }
        },
    )

    /**
     * As a property initializer, the launcher is built at construction. Its result is cast to the
     * SDK contract's Result before it reaches the view model.
     */
    private val sdkLauncher = ZalvovikPaymentSdk.createSdkLauncher(this) { result ->
        viewModel.handlePaymentResult(result as PaymentProviderSdkContract.Result)
    }

    /**
     * Only this key resolves to the payment launcher, and any other key yields null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? = when (key) {
        "ZALVOVIK_SDK_LAUNCHER_KEY" -> sdkLauncher
        else -> null
    }

    @Composable
    override fun Content(data: PurchaseGoodState) {
        PurchaseGoodContent(
            state = data,
            onBackClick = viewModel::onBackPressed,
            onAccountChanged = viewModel::onFieldTextChanged,
            onAmountChanged = viewModel::updateAmountState,
            onSuggestionSelected = viewModel::onAmountChanged,
            onPayClick = viewModel::startPurchase,
            onAccountInfoClick = viewModel::exitOnConfirm,
            suggestions = data.amountSuggestions,
            listState = rememberLazyListState(),
            onRefresh = viewModel::retryAmountLoad,
            onRetryClick = viewModel::retryGoodLoad,
        )
    }

    companion object {
        /**
         * The key here must match the one the initParams delegate reads.
         */
        fun newInstance(params: PurchaseGoodScreenParams): PurchaseGoodFragment =
            PurchaseGoodFragment().withArguments("PURCHASE_GOOD_PARAMS" to params)
    }
}
