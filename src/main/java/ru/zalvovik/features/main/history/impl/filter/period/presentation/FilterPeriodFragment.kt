/*
 * Creates a period-filter screen from FilterPeriodParams: newInstance stores them in the fragment
 * arguments, initParams reads them back, and a Hilt assisted factory passes them to
 * FilterPeriodViewModel. Content draws FilterPeriodContent from the current state and routes each
 * UI callback to a view model method. The arguments must be set before viewModel is first used,
 * since that first use reads initParams.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams
import ru.zalvovik.core.ui.utils.withArguments

internal class FilterPeriodFragment : BaseFilterPeriodFragment<FilterPeriodViewModel, FilterPeriodState>() {

    // Reads the params passed in newInstance; fails when they are missing.
    val initParams: FilterPeriodParams by object : ReadOnlyProperty<Fragment, FilterPeriodParams> {
        // The delegate keeps no cache, so each read of initParams looks up the bundle again.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FilterPeriodParams {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the deprecated untyped one.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("PARAMS_KEY", FilterPeriodParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<FilterPeriodParams>("PARAMS_KEY")
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${FilterPeriodParams::class.java} is null")
        }
    }

    /**
     * extrasProducer runs only when the view model is first created, so initParams is read once
     * for it, through requireArguments.
     */
    override val viewModel: FilterPeriodViewModel by viewModels<FilterPeriodViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FilterPeriodViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        },
    )

    @Composable
    override fun Content(
        state: FilterPeriodState
    ) = FilterPeriodContent(
        state = state,
        // CustomPeriodBlock takes these three in order as onStartClick, onEndClick, onDismiss.
        onPeriodTypeSelected = viewModel::onPeriodTypeSelected,
        onBackClick = viewModel::onBackPressed,
        onCustomPeriodReset = viewModel::openStartPicker,
        onCustomPeriodCancel = viewModel::openEndPicker,
        onCustomPeriodConfirm = viewModel::dismissPicker,
        onDateChanged = viewModel::onDateSelected,
        onApplyClick = viewModel::onSetClicked,
        onClearClick = viewModel::onClearPeriod,
    )

    companion object {
        fun newInstance(params: FilterPeriodParams): FilterPeriodFragment {
            // "PARAMS_KEY" must match the key that initParams reads, or the fragment throws when
            // its view model is built.
            return FilterPeriodFragment().withArguments(
                "PARAMS_KEY" to params,
            )
        }
    }
}
