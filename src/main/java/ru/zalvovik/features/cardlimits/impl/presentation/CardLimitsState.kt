/*
 * Immutable state for the card limits screen, whose transitions each return a copy that sets all
 * three flags together, so at most one of loading, refreshing or error is true.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.cardlimits.impl.presentation.model.LimitsListItem

internal data class CardLimitsState(
    val listItems: List<LimitsListItem> = emptyList(),
    val isGlobalLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
) : UiEffect {

    fun showError(): CardLimitsState = copy(isGlobalLoading = false, isRefreshing = false, isError = true)

    /**
     * Passing true keeps the current list and raises only the refresh flag. Passing false raises
     * the global loader instead. Both clear the error.
     */
    fun withRefreshing(isRefreshing: Boolean): CardLimitsState = copy(isGlobalLoading = !isRefreshing, isRefreshing = isRefreshing, isError = false)

    fun withListItems(listItems: List<LimitsListItem>): CardLimitsState = copy(listItems = listItems, isGlobalLoading = false, isRefreshing = false, isError = false)
}
