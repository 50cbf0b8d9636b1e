/*
 * Hosts the goods list screen as a Hilt fragment that renders GoodsListState through a composable.
 * newInstance stores GoodsScreenParams in the arguments, the delegate reads them back, and the
 * view model factory receives them through Hilt creation extras. Each UI callback goes straight to
 * a view model method.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams

internal class GoodsListFragment : BaseHiltFragment<GoodsListViewModel, GoodsListState>() {
    // Reads the screen params from the fragment arguments; there is no fallback value.
    private val initParams: GoodsScreenParams by object : ReadOnlyProperty<Fragment, GoodsScreenParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): GoodsScreenParams {
            // requireArguments throws if no arguments bundle was set.
            val arguments = thisRef.requireArguments()
            // The typed getParcelable overload exists from API 33; older versions use the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("GOODS_LIST_PARAMS_KEY", GoodsScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<GoodsScreenParams>("GOODS_LIST_PARAMS_KEY")
            }
            val error = UnsupportedOperationException("Require argument ${GoodsScreenParams::class.java} is null")
            return params ?: throw error
        }
    }

    val contentEnabled: Boolean
        get() = true

    /**
     * The extras producer runs when the view model is first created, so initParams is read at that
     * point and passed to the factory.
     */
    override val viewModel: GoodsListViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<GoodsListViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        },
    )

    @Composable
    override fun Content(
        state: GoodsListState,
    ) {
        GoodsListContent(
            state = state,
            onGoodClick = viewModel::openPurchaseScreen,
            onBackClick = viewModel::onBackPressed,
            onScrolledToPosition = viewModel::clearSelection,
            onRetryClick = viewModel::onRetryClick,
            onRefresh = viewModel::onRefresh,
        )
    }

    companion object {
        /**
         * This key must match the one read in the initParams delegate.
         */
        fun newInstance(params: GoodsScreenParams): GoodsListFragment = GoodsListFragment().withArguments(
            "GOODS_LIST_PARAMS_KEY" to params,
        )
    }
}
