/*
 * Hosts the history filter screen: it gets HistoryFilterViewModel, renders FilterHistoryContent
 * with the given state and routes each UI callback to a view model method. When the view model's
 * close signal emits true, it sends an empty fragment result under "HISTORY_FILTER_REQUEST_CODE"
 * so a listener registered for that key can react. False values are ignored.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

internal class FilterHistoryFragment : BaseHiltFilterFragment<HistoryFilterViewModel, FilterHistoryState>() {

    override val viewModel: HistoryFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.closeSignalFlow.observeWithLifecycle {
            if (it) {
                // The bundle is empty, so the result only signals closing and carries no filter
                // data.
                setFragmentResult("HISTORY_FILTER_REQUEST_CODE", bundleOf())
            }
        }
    }

    @Composable
    override fun Content(state: FilterHistoryState) {
        FilterHistoryContent(
            state = state,
            onCloseClick = viewModel::onBackPressed,
            onPeriodClick = viewModel::openPeriodScreen,
            onOperationTypeClick = viewModel::selectOperationType,
            onBookmakerSelect = viewModel::toggleBookmaker,
            onFilterSelect = viewModel::toggleOperationType,
            onCardFilterClick = viewModel::toggleExpanded,
            onApplyClick = viewModel::applyFilter,
            onClearClick = viewModel::resetFilter,
        )
    }

    companion object {
        /**
         * Takes no arguments, so the screen's state comes only from the view model.
         */
        fun newInstance(): FilterHistoryFragment {
            return FilterHistoryFragment()
        }
    }
}
