/*
 * Hosts the rate-app screen as a Hilt-injected fragment that renders RateAppState through
 * RateAppContent. The launch arguments are paired with PARAMS_KEY by create and read back lazily
 * through initParams. The view model is built by a Hilt assisted factory, reached through a
 * creation callback placed in the CreationExtras, and that callback maps the arguments to the API
 * model. Because initParams is read only when the view model is first created, the arguments must
 * already be attached by then, or a read fails.
 */
package ru.zalvovik.features.rateapp.impl.presentation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.rateapp.impl.router.RateAppArgs
import ru.zalvovik.features.rateapp.impl.router.RateAppModelMapper

@AndroidEntryPoint
internal class RateAppFragment : HiltInjectedFragment<RateAppViewModel, RateAppState>() {

    companion object {
        fun create(args: RateAppArgs): RateAppFragment = RateAppFragment().withArguments(PARAMS_KEY to args)

        private const val PARAMS_KEY = "PARAMS_KEY"
    }

    // Reads the launch arguments stored by [create]; there is no fallback value.
    private val initParams: RateAppArgs by object : ReadOnlyProperty<Fragment, RateAppArgs> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RateAppArgs {
            val arguments = thisRef.requireArguments()
            // From API 33 (TIRAMISU) the class-typed getParcelable overload is used; older
            // releases need the deprecated untyped call.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(PARAMS_KEY, RateAppArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<RateAppArgs>(PARAMS_KEY)
            }
            // Missing arguments already fail inside requireArguments; a missing or null entry
            // under PARAMS_KEY throws here.
            return value ?: throw UnsupportedOperationException("Require argument ${RateAppArgs::class.java} is null")
        }
    }

    @Composable
    override fun Content(state: RateAppState) {
        // Grade selection, the rating submit and both dismiss actions are forwarded to the view
        // model; onClose goes to onBackPressed and onNotNow goes to onCloseClicked.
        RateAppContent(
            state = state,
            onEstimate = viewModel::submitRating,
            onGradeSelected = viewModel::onGradeSelected,
            onClose = viewModel::onBackPressed,
            onNotNow = viewModel::onCloseClicked,
        )
    }

    /**
     * The lazy uses the fragment's own store and default factory, and supplies custom extras so
     * that Hilt calls createViewModel instead of a plain constructor.
     */
    private val viewModelLazy: Lazy<RateAppViewModel> = createViewModelLazy(
        viewModelClass = RateAppViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { createExtras() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override val viewModel: RateAppViewModel get() = viewModelLazy.value

    private fun createExtras(): CreationExtras {
        return defaultViewModelCreationExtras.withCreationCallback<RateAppViewModel.Factory> { factory ->
            createViewModel(factory)
        }
    }

    /**
     * Runs only when the store has no RateAppViewModel yet, so initParams is read once per
     * view-model lifetime.
     */
    private fun createViewModel(factory: RateAppViewModel.Factory): RateAppViewModel {
        return factory.create(
            RateAppModelMapper.toApiModel(initParams)
        )
    }

}
