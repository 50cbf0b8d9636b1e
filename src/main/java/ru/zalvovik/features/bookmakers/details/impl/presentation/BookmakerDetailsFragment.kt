/*
 * Hosts the bookmaker details screen. newInstance stores the screen parameters in the arguments,
 * and the delegate reads them back. When the view model is first used, its Hilt factory is created
 * with those parameters. The fragment then renders the view model's state through
 * BookmakerDetailsContent and forwards the user's clicks to the view model. Once the view exists,
 * it picks a theme from the state's background colour. The arguments must be set before anything
 * touches initParams or viewModel.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.core.ui.utils.isDark
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams

internal class BookmakerDetailsFragment : HiltInjectableFragment<BookmakerDetailsViewModel, BookmakerDetailsState>() {

    /**
     * The key must match the one written in newInstance. With a null default, missing arguments
     * end in an exception rather than a fallback.
     */
    val initParams: BookmakerDetailsScreenParams by ParcelableArgumentDelegate("PARAMS_KEY", null)

    /**
     * The view model is created lazily on first access, and only then is initParams read, so the
     * arguments must already be attached.
     */
    override val viewModel: BookmakerDetailsViewModel by viewModels(
        extrasProducer = { createViewModelExtras() },
    )

    /**
     * Reads the screen parameters from the fragment arguments, falling back to [defaultValue].
     */
    private class ParcelableArgumentDelegate(
        private val key: String,
        private val defaultValue: BookmakerDetailsScreenParams?,
    ) : ReadOnlyProperty<Fragment, BookmakerDetailsScreenParams> {

        private fun readParcelableArgument(fragment: Fragment, property: KProperty<*>): BookmakerDetailsScreenParams {
            val arguments = fragment.requireArguments()
            // API 33 and later use the typed lookup. Older versions read an untyped Parcelable,
            // which is cast to the params type below.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, BookmakerDetailsScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(key)
            }
            // This exception is built on every read but thrown only when both the argument and the
            // default are null.
            val exception = UnsupportedOperationException(
                "Require argument " + BookmakerDetailsScreenParams::class.java + " is null"
            )
            if (parcelable != null) {
                return parcelable as BookmakerDetailsScreenParams
            }
            return defaultValue ?: throw exception
        }

        // There is no caching, so every access to initParams reads and unparcels the arguments
        // again.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): BookmakerDetailsScreenParams {
            return readParcelableArgument(thisRef, property)
        }
    }

    @Composable
    override fun Content(state: BookmakerDetailsState) {
        BookmakerDetailsContent(
            state,
            viewModel::onBackPressed,
            { websiteUrl, context -> viewModel.openTextLink(context, websiteUrl) },
            viewModel::onDescriptionClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading viewModel here creates it if nothing has yet. A background that isDark reports
        // as dark selects LIGHT, and any other background selects DARK.
        theme = if (isDark(viewModel.state.backgroundColor)) ThemeMode.LIGHT else ThemeMode.DARK
    }

    private fun createViewModelExtras(): CreationExtras {
        // The parameters reach the view model through a creation callback on the Hilt factory
        // rather than through a SavedStateHandle lookup.
        return defaultViewModelCreationExtras.withCreationCallback<BookmakerDetailsViewModel.Factory> { factory ->
            factory.create(initParams)
        }
    }

    companion object {
        fun newInstance(params: BookmakerDetailsScreenParams): BookmakerDetailsFragment {
            // This stores the params under the same key the delegate reads, which is what lets
            // initParams resolve later.
            return BookmakerDetailsFragment().withArguments("PARAMS_KEY" to params)
        }
    }
}
