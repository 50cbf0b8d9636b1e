/*
 * Holds the report tabs the screen can show, derived once from the screen params. fromParams drops
 * UNKNOWN entries, maps each remaining ReportType to a tab and removes duplicates, keeping the
 * order of first appearance. containsType lets callers check whether a tab is present.
 */
package ru.zalvovik.features.reports.impl.presentation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams
import ru.zalvovik.features.reports.impl.presentation.model.ReportsTab

/**
 * The constructor is internal, so code outside this module has to build the state through
 * fromParams.
 */
data class ReportsState internal constructor(
    val availableTypes: ImmutableList<ReportsTab>
) : UiEffect {

    companion object {
        fun fromParams(params: ReportsScreenParams): ReportsState {
            return ReportsState(
                availableTypes = params.reportTypes
                    .filterNot { it == ReportType.UNKNOWN }
                    .map {
                        // Both balance types collapse into one tab. For example,
                        // [AVAILABLE_BALANCE_GMAN, UNKNOWN, AVAILABLE_BALANCE, OPEN_ACCOUNTS]
                        // becomes [AVAILABLE_BALANCE, AVAILABLE_BALANCE] and then
                        // [AVAILABLE_BALANCE, OPEN_ACCOUNTS] after distinct. Any other type that
                        // is not listed here throws and stops the state from being built.
                        when (it) {
                            ReportType.AVAILABLE_BALANCE,
                            ReportType.AVAILABLE_BALANCE_GMAN -> ReportsTab.AVAILABLE_BALANCE
                            ReportType.OPEN_ACCOUNTS -> ReportsTab.OPEN_ACCOUNTS
                            ReportType.STATEMENT_OF_OPERATIONS -> ReportsTab.STATEMENT_OF_OPERATIONS
                            else -> throw IllegalArgumentException("Unknown report type: $it")
                        }
                    }
                    .distinct()
                    .toImmutableList()
            )
        }
    }

    fun containsType(tab: ReportsTab): Boolean {
        return availableTypes.contains(tab)
    }
}
