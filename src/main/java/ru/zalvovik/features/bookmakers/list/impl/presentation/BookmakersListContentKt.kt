/*
 * Draws the bookmakers list screen from a BookmakersListState as a Scaffold with a collapsible
 * medium top app bar over a body that crossfades between a loading skeleton, the pull-to-refresh
 * list and an error placeholder. The load state is first reduced to one of three placeholder
 * states, and that value drives both the crossfade and an effect that collapses the bar on error.
 * One scroll behavior is shared by the bar and by whichever LazyColumn is on screen through
 * nestedScroll, so scrolling the body moves the bar. User actions are only passed up through the
 * callbacks; nothing here changes the state.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerDataRowComponent
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.bookmakers.list.impl.BookmakerListResourceIds
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpMediumTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultMediumAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

internal val TopInset = 72.dp
internal val ItemSpacing = 18.dp
internal val BottomInset = 90.dp

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun BookmakersScreenContent(
    state: BookmakersListState,
    onItemClick: (BookmakerItem) -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    // Kept as its own value so the LaunchedEffect below can write heightOffset directly on the
    // same state the scroll behavior reads.
    val topAppBarState = rememberTopAppBarState()
    // With exitUntilCollapsed, the bar shrinks as content scrolls up and grows back only once the
    // list returns to its top. The canScroll lambda is read while scrolling, so the bar stays
    // still during a pull-to-refresh and when the list cannot scroll further forward, for example
    // when all rows fit on screen.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = topAppBarState,
        canScroll = {
            state.loadingState != BookmakerListLoadState.REFRESHING_FROM_PULL_TO_REFRESH &&
                state.lazyListState.canScrollForward
        },
    )

    Scaffold(
        topBar = {
            CpMediumTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(BookmakerListResourceIds.bookmakers_list_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("navigationIcon"),
                        onClick = onBackClick,
                    )
                },
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    scrolledContainerColor = if (state.loadingState == BookmakerListLoadState.ERROR) {
                        // The bar is forced fully collapsed on error, so in that state this
                        // scrolled color is the one shown.
                        LocalAppTheme.current.backgroundDangerSubtle
                    } else {
                        // Outside the error state the design system's default scrolled color is
                        // used.
                        zalvovikDefaultMediumAppBarColors().scrolledContainerColor
                    },
                ),
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues: PaddingValues ->
        val contentState = when (state.loadingState) {
            // Only the first load shows the skeleton.
            BookmakerListLoadState.LOADING -> BookmakerListPlaceholderState.SKELETON
            // A pull-to-refresh keeps the loaded rows on screen, so it maps to the same content
            // state as LOADED and the crossfade does not run.
            BookmakerListLoadState.LOADED,
            BookmakerListLoadState.REFRESHING_FROM_PULL_TO_REFRESH -> BookmakerListPlaceholderState.CONTENT
            BookmakerListLoadState.ERROR -> BookmakerListPlaceholderState.ERROR_PLACEHOLDER
        }
        // The LaunchedEffect below is keyed on this value, so it restarts each time the
        // placeholder state changes.
        val latestContentState by rememberUpdatedState(contentState)
        // Collapse the top app bar when the error placeholder is shown
        LaunchedEffect(latestContentState) {
            if (latestContentState == BookmakerListPlaceholderState.ERROR_PLACEHOLDER) {
                // heightOffsetLimit is the largest collapse the bar allows, so this snaps the bar
                // fully collapsed. Leaving the error state does not reset the offset; the bar
                // expands again only through scrolling.
                topAppBarState.heightOffset = topAppBarState.heightOffsetLimit
            }
        }
        // Keyed on the placeholder state rather than the load state, so a switch between LOADED
        // and REFRESHING_FROM_PULL_TO_REFRESH produces no fade. Each real change fades over 500
        // ms.
        Crossfade(
            targetState = latestContentState,
            animationSpec = tween(durationMillis = 500),
        ) { targetContentState ->
            when (targetContentState) {
                BookmakerListPlaceholderState.SKELETON -> {
                    BookmakersListLoadingAnimation(
                        paddingValues = paddingValues,
                        scrollBehavior = scrollBehavior,
                    )
                }

                BookmakerListPlaceholderState.CONTENT -> {
                    BookmakersList(
                        items = state.items,
                        lazyListState = state.lazyListState,
                        scrollBehavior = scrollBehavior,
                        paddingValues = paddingValues,
                        refreshing = state.loadingState == BookmakerListLoadState.REFRESHING_FROM_PULL_TO_REFRESH,
                        onRefresh = onRefreshClick,
                        onItemClick = onItemClick,
                    )
                }

                BookmakerListPlaceholderState.ERROR_PLACEHOLDER -> {
                    // Only the top inset is applied so the error content starts below the app bar.
                    AlienErrorComponent(
                        onRetry = onRetryClick,
                        modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                    )
                }
            }
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private
/**
 * Fills the body with one skeleton item followed by 10 shimmer blocks, spaced by CpSpaceSm.
 * Because it is hooked to the same nestedScroll connection, scrolling the skeleton also moves the
 * bar. The bottom padding adds CpSpaceXl to the Scaffold's bottom inset.
 */
fun BookmakersListLoadingAnimation(
    paddingValues: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("skeletonAnimation"),
        contentPadding = PaddingValues(
            start = CpSpaceLg,
            top = paddingValues.calculateTopPadding(),
            end = CpSpaceLg,
            bottom = CpSpaceXl + paddingValues.calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(CpSpaceSm),
    ) {
        item(content = BookmakerListComposables.skeletonLambda)
        items(count = 10, itemContent = BookmakerListComposables.shimmerBlockLambda)
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private
/**
 * The top inset goes on the pull-to-refresh box, not on the list, so the refresh indicator appears
 * just below the app bar. The inner LazyColumn pads only its bottom, by CpSpaceXl plus the
 * Scaffold's bottom inset.
 */
fun BookmakersList(
    items: List<BookmakerListRow>,
    lazyListState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    paddingValues: PaddingValues,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onItemClick: (BookmakerItem) -> Unit,
) {
    PullToRefreshBoxComponent(
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .testTag("pullToRefreshBox"),
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .testTag("bookmakersList"),
                state = lazyListState,
                contentPadding = PaddingValues(
                    bottom = CpSpaceXl + paddingValues.calculateBottomPadding(),
                ),
            ) {
                // Keys are the bookmaker channel for item rows and the title for header rows, and
                // they must be unique across all rows. No two bookmakers may share a channel, no
                // two headers may share a title, and no channel may equal a header title. Stable
                // keys let animateItem move rows when the list changes. contentType lets Compose
                // reuse a composed row only for another row of the same kind.
                itemsIndexed(
                    items = items,
                    key = { _, row ->
                        when (row) {
                            is BookmakerListRow.BookmakerListItemRow -> row.bookmaker.channel
                            is BookmakerListRow.BookmakerListHeaderRow -> row.title
                        }
                    },
                    contentType = { _, row ->
                        when (row) {
                            is BookmakerListRow.BookmakerListItemRow -> "bookmaker"
                            is BookmakerListRow.BookmakerListHeaderRow -> "header"
                        }
                    },
                ) { index, item ->
                    when (item) {
                        is BookmakerListRow.BookmakerListItemRow -> {
                            // The row receives the whole BookmakerItem, and onItemClick is passed
                            // straight through, so the click reports that item to the caller.
                            BookmakerDataRowComponent(
                                modifier = Modifier
                                    .animateItem()
                                    .padding(horizontal = CpSpaceMd)
                                    .testTag("bookmakerItem_$index"),
                                item = item.bookmaker,
                                onItemClick = onItemClick,
                            )
                            // The spacer is emitted inside the same lazy item and only between two
                            // consecutive bookmaker rows. For rows [header, A, B, header, C], only
                            // A gets a spacer: B is followed by a header and C is last. The
                            // lastIndex check comes first so that items[index + 1] is never read
                            // past the end.
                            if (index != items.lastIndex && items[index + 1] is BookmakerListRow.BookmakerListItemRow) {
                                CpSmVerticalSpacer()
                            }
                        }

                        is BookmakerListRow.BookmakerListHeaderRow -> {
                            // Headers get no horizontal padding here, unlike bookmaker rows, and
                            // never get a trailing spacer.
                            CpSubHeaderComponent(
                                modifier = Modifier
                                    .animateItem()
                                    .testTag("headerItem_$index"),
                                text = item.title,
                            )
                        }
                    }
                }
            }
        },
    )
}
