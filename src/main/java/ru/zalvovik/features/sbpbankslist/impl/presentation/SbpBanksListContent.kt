/*
 * Renders the SBP banks list screen from one SbpBanksListState snapshot and sends every tap, text
 * change and refresh to a single handleEvent callback as a BanksListEvent. None of these
 * composables keeps state of its own. SbpBanksListContent chooses the top bar by searchBarVisible,
 * showing either the search field or the titled bar. It chooses the body by screenMode: a spinner,
 * a full-screen error with retry, or the pull-to-refresh list. SearchBar and BanksList get the
 * same state and callback. The list shows state.banks exactly as given, and nothing here filters
 * it by the query. globalLoading covers the body whatever the screenMode.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.bank.BankIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.features.sbpbankslist.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * The banks list screen: a top bar (or the search field while searching), then by screen mode a
 * spinner, a full-screen error, or the pull-to-refresh list of banks with a check on the connected
 * ones. Every user action goes to handleEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SbpBanksListContent(
    state: SbpBanksListState,
    handleEvent: (BanksListEvent) -> Unit,
) {
    // Scaffold passes in paddings for the top bar, and the body applies them inside the loading
    // wrapper, so content starts below the bar.
    Scaffold(
        topBar = {
            if (state.searchBarVisible) {
                // While searching, the field takes the place of the whole app bar, so its own
                // leading back icon is what sends BackClick.
                SearchBar(state = state, handleEvent = handleEvent)
            } else {
                // The test tags here and below, such as topAppBar, navigationIcon and searchIcon,
                // are what UI tests use to find nodes, so renaming them breaks those lookups.
                CpSmallTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    title = SbpBanksListContentSingletons.topAppBarTitle,
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = Modifier.testTag("navigationIcon"),
                            onClick = { handleEvent(BanksListEvent.BackClick) },
                        )
                    },
                    actions = {
                        // Search is offered only once the list is there.
                        if (state.screenMode == BankListLoadState.CONTENT) {
                            IconButton(
                                modifier = Modifier.testTag("searchIcon"),
                                onClick = { handleEvent(BanksListEvent.SearchIconClick) },
                            ) {
                                // With contentDescription set to null, accessibility services get
                                // no label for this button.
                                Icon(Icons.Filled.Search, contentDescription = null)
                            }
                        }
                    },
                )
            }
        },
    ) { paddings ->
        CpGlobalLoadingComponent(
            isShowLoading = state.globalLoading,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
        ) {
            // A new BankListLoadState value needs its own branch here, because Kotlin rejects a
            // when on an enum subject that misses a value.
            when (state.screenMode) {
                // On the first load only a centred spinner shows, and neither the list nor the
                // pull indicator exists yet.
                BankListLoadState.INITIAL_LOADING -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CpSpinnerComponent(modifier = Modifier.testTag("loading"))
                }
                // ErrorRetryClick is a different event from RetryClick, so the handler can tell a
                // full-screen retry apart from a pull refresh.
                BankListLoadState.ERROR -> AlienErrorComponent(
                    onRetry = { handleEvent(BanksListEvent.ErrorRetryClick) },
                    modifier = Modifier.testTag("error"),
                )
                // isRefreshing follows state.refreshing, so the indicator stays until the state
                // clears it, not when the gesture ends.
                BankListLoadState.CONTENT -> PullToRefreshBoxComponent(
                    isRefreshing = state.refreshing,
                    onRefresh = { handleEvent(BanksListEvent.RetryClick) },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The list is the refresh box's content, so a pull on the list triggers
                    // onRefresh.
                    BanksList(state = state, handleEvent = handleEvent)
                }
            }
        }
    }
}

/**
 * Search text field shown in place of the app bar; it reads the query only from state and changes
 * it only through events.
 */
@Composable
private fun SearchBar(
    state: SbpBanksListState,
    handleEvent: (BanksListEvent) -> Unit,
) {
    // The value is a TextFieldValue, so the cursor and selection move with the text. Each
    // keystroke becomes QueryChanged, and the field shows whatever the state holds next. If the
    // handler does not store the new value, the typed text does not appear.
    TextField(
        value = state.searchQuery,
        onValueChange = { handleEvent(BanksListEvent.QueryChanged(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("searchField"),
        singleLine = true,
        placeholder = {
            AnimatedVisibility(
                visible = state.searchQuery.text.isEmpty(),
                content = SbpBanksListContentSingletons.searchPlaceholder,
            )
        },
        leadingIcon = {
            CpTopAppBarNavigationIconWrapper(
                icon = IconSet.Navigation.ArrowLeftBack,
                onClick = { handleEvent(BanksListEvent.BackClick) },
            )
        },
        trailingIcon = {
            if (state.searchQuery.text.isNotEmpty()) {
                // The clear button shows only when there is text, and it sends ClearSearchClick
                // instead of editing the query here.
                IconButton(
                    modifier = Modifier.testTag("clearSearch"),
                    onClick = { handleEvent(BanksListEvent.ClearSearchClick) },
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        },
    )
}

/**
 * Lazy list made of a description header, an optional empty notice, then one row per bank.
 */
@Composable
private fun BanksList(
    state: SbpBanksListState,
    handleEvent: (BanksListEvent) -> Unit,
) {
    // Read once here and captured by the row lambdas for the secondary text and the success tint.
    val colors = LocalAppColors.current
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("banksList")) {
        // The header is its own item, so it scrolls away with the rows, and itemsIndexed below
        // still counts the first bank as index 0.
        item {
            Text(
                text = stringResource(R.string.sbp_banks_list_description),
                modifier = Modifier.padding(CpSpaceLg),
                color = colors.textSecondary,
            )
        }
        // With no banks the header stays and a nothing-found line follows it, and itemsIndexed
        // below then adds no rows.
        if (state.banks.isEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.sbp_banks_list_nothing_found),
                    modifier = Modifier
                        .padding(CpSpaceLg)
                        .testTag("nothingFound"),
                )
            }
        }
        // Items are keyed by bank.id, so ids must be unique within state.banks, because a
        // duplicate key makes LazyColumn throw. Example: with three banks the indices are 0 to 2
        // and lastIndex is 2, so only rows 0 and 1 get a separator.
        itemsIndexed(state.banks, key = { _, bank -> bank.id }) { index, bank ->
            CpDataRowComponent(
                title = { Text(text = bank.name) },
                modifier = Modifier.testTag("bank_${bank.id}"),
                leadingContent = { BankIcon(url = bank.logo, modifier = Modifier.size(40.dp)) },
                trailingContent = if (bank.connected) {
                    { Icon(Icons.Filled.Check, contentDescription = null, tint = colors.textSuccess) }
                } else {
                    // Banks that are not connected pass null, so the row has no trailing content;
                    // connected ones show a check tinted textSuccess.
                    null
                },
                onClick = { handleEvent(BanksListEvent.BankSelected(bank.id)) },
            )
            // Rows of one group are divided; the last row has no separator under it.
            if (index < state.banks.lastIndex) {
                // Drawn in the same item as its row, so it scrolls and moves together with that
                // bank.
                CpHorizontalSeparatorComponent(modifier = Modifier.padding(start = 72.dp))
            }
        }
    }
}
