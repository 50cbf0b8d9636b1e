/*
 * Immutable UI state for the bank list screen. Each transition returns a new instance through copy
 * and changes only the fields it names.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.zalvovik.core.ui.presentation.UiEffect

data class SbpBanksListState(
    val screenMode: BankListLoadState = BankListLoadState.INITIAL_LOADING,
    val globalLoading: Boolean = false,
    val refreshing: Boolean = false,
    val banks: ImmutableList<BankItem> = persistentListOf(),
    val searchQuery: TextFieldValue = TextFieldValue(),
    val searchBarVisible: Boolean = false,
) : UiEffect {

    fun toInitialLoading() = copy(
        screenMode = BankListLoadState.INITIAL_LOADING,
    )

    /**
     * Hides the search bar but keeps the banks and the query.
     */
    fun toError() = copy(
        screenMode = BankListLoadState.ERROR,
        searchBarVisible = false,
    )

    /**
     * Built from scratch rather than copied, so the query and every loading flag are reset.
     */
    fun withContent(banks: ImmutableList<BankItem>) = SbpBanksListState(
        screenMode = BankListLoadState.CONTENT,
        globalLoading = false,
        refreshing = false,
        banks = banks,
        searchQuery = TextFieldValue(),
        searchBarVisible = false,
    )

    /**
     * Ends a global load without touching the query.
     */
    fun withBanks(banks: ImmutableList<BankItem>) = copy(
        globalLoading = false,
        banks = banks,
    )

    fun withBanksSearchCleared(banks: ImmutableList<BankItem>) = copy(
        banks = banks,
        searchQuery = TextFieldValue(),
    )

    /**
     * Unlike withBanksSearchCleared, this also hides the search bar.
     */
    fun withBanksSearchReset(banks: ImmutableList<BankItem>) = copy(
        searchQuery = TextFieldValue(),
        searchBarVisible = false,
        banks = banks,
    )

    /**
     * Leaves searchBarVisible and searchQuery as they are and clears only refreshing.
     */
    fun withBanksSearchHidden(banks: ImmutableList<BankItem>) = copy(
        refreshing = false,
        banks = banks,
    )
}
