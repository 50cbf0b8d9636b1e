/*
 * Shows the bookmaker list screen from params stored in the fragment arguments. newInstance puts
 * the params under a private key, and the delegate reads them back. The view model factory
 * receives the params through Hilt creation extras when the view model is first built. Content
 * connects each screen callback to the matching view model handler.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams

internal class BookmakersListFragment : BookmakerListBaseFragment<BookmakerListViewModel, BookmakersListState>() {

    // Reads the params from the fragment arguments, failing when they are missing
    private val initParams: BookmakerListParams by object : ReadOnlyProperty<Fragment, BookmakerListParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): BookmakerListParams {
            // requireArguments throws when no bundle is set, so the fragment has to be created
            // through newInstance.
            val arguments = thisRef.requireArguments()
            // The typed getParcelable overload exists only from API 33, so older devices use the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(KEY, BookmakerListParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<BookmakerListParams>(KEY)
            }
            // The delegate has no backing cache, so each access reads the bundle again.
            return params
                ?: throw UnsupportedOperationException("Require argument ${BookmakerListParams::class.java} is null")
        }
    }

    val keepAliveEnabled = true

    /**
     * The extras producer runs only when the view model is first created. A retained view model is
     * reused without calling the factory again.
     */
    override val viewModel: BookmakerListViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BookmakerListViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        },
    )

    @Composable
    override fun Content(
        state: BookmakersListState,
    ) {
        BookmakersScreenContent(
            state = state,
            onItemClick = viewModel::onBookmakerClick,
            onBackClick = viewModel::onBackPressed,
            onRetryClick = viewModel::onRetryClick,
            onRefreshClick = viewModel::onPullToRefresh,
        )
    }

    companion object {

        /**
         * Stores params under KEY so that initParams can find them later.
         */
        fun newInstance(
            params: BookmakerListParams,
        ) = BookmakersListFragment().withArguments(
            KEY to params,
        )

        private const val KEY = "BOOKMAKERS_LIST_PARAMS_KEY"
    }
}
