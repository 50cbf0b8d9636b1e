/*
 * Builds a goods list screen in Compose: a collapsing medium top app bar over content that
 * crossfades between a loading spinner, a pull-to-refresh list and an error placeholder.
 * GoodsListContent maps the screen state's GoodListLoadState to one of three content states. It
 * also animates the app bar's height offset, collapsing it on error and expanding it otherwise.
 * The same TopAppBarScrollBehavior drives the bar and, through nested scroll, the list, so
 * scrolling the list collapses the bar. GoodsList renders headers and good rows and scrolls once
 * to a requested index before reporting back through a callback. Each good row loads its logo with
 * Coil and falls back to a category icon when the image fails or is empty.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import ru.zalvovik.common.uicomponents.icons.TvOutlined
import ru.zalvovik.common.uicomponents.icons.Mobile
import ru.zalvovik.common.uicomponents.icons.Default
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.IconSet
import android.animation.ValueAnimator

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

import ru.zalvovik.common.uicomponents.ErrorPlaceholder
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent as PullToRefreshContainer
import ru.zalvovik.common.uicomponents.colors.CategoryColors
import ru.zalvovik.common.uicomponents.icons.Game
import ru.zalvovik.common.uicomponents.icons.Internet
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.list.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpMediumTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultMediumAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * The screen's root composable. The LazyListState comes in through state, so scroll position is
 * owned by the caller and not by this composable. The callbacks are passed straight through to the
 * list, the navigation icon and the error placeholder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GoodsListContent(
    state: GoodsListState,
    onGoodClick: (GoodsListItem.GoodItem) -> Unit,
    onBackClick: () -> Unit,
    onScrolledToPosition: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    val topAppBarState = rememberTopAppBarState()
    // canScroll is re-read on each scroll event. The bar therefore ignores list scrolling while a
    // refresh is running and when the list cannot scroll further forward, such as when the list is
    // shorter than the screen.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = topAppBarState,
        canScroll = {
            state.loadingState != GoodListLoadState.REFRESHING && state.lazyListState.canScrollForward
        },
    )
    Scaffold(
        topBar = {
            CpMediumTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(R.string.goods_list_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        IconSet.Navigation.ArrowLeftBack,
                        Modifier.testTag("navigationIcon"),
                        onClick = onBackClick,
                    )
                },
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    scrolledContainerColor = if (state.loadingState == GoodListLoadState.ERROR) {
                        // Only in ERROR does the scrolled container colour switch to
                        // backgroundContainer. The effect below forces the bar collapsed in that
                        // state.
                        LocalAppColors.current.backgroundContainer
                    } else {
                        // In every other load state the design system's default scrolled colour is
                        // kept.
                        zalvovikDefaultMediumAppBarColors().scrolledContainerColor
                    },
                ),
                scrollBehavior = scrollBehavior,
            )
        },
    ) { contentPaddings ->
        val contentState by rememberUpdatedState(
            when (state.loadingState) {
                // Only the first load shows the full-screen spinner.
                GoodListLoadState.INITIAL_LOADING -> GoodListContentState.INITIAL_LOADING
                // REFRESHING maps to CONTENT just as LOADED does. The list stays on screen with
                // its pull-to-refresh indicator, and no crossfade runs when a refresh starts or
                // ends.
                GoodListLoadState.LOADED,
                GoodListLoadState.REFRESHING,
                -> GoodListContentState.CONTENT
                GoodListLoadState.ERROR -> GoodListContentState.ERROR_PLACEHOLDER
            },
        )
        // The app bar is collapsed while the error placeholder is shown and expanded otherwise.
        LaunchedEffect(contentState) {
            // heightOffsetLimit is the negative offset at which the bar is fully collapsed; for
            // example, with a limit of -112f the bar animates from its current offset down to
            // -112f. A target of 0f fully expands it.
            val targetHeightOffset = if (contentState == GoodListContentState.ERROR_PLACEHOLDER) {
                topAppBarState.heightOffsetLimit
            } else {
                0.0f
            }
            // The platform ValueAnimator uses its default duration because none is set. Every
            // frame writes the animated value into topAppBarState.heightOffset, which the app bar
            // reads to size itself.
            val heightAnimator = ValueAnimator.ofFloat(topAppBarState.heightOffset, targetHeightOffset).apply {
                addUpdateListener { animator ->
                    topAppBarState.heightOffset = animator.animatedValue as Float
                }
                start()
            }
            // Suspends until contentState changes or the screen leaves composition. The finally
            // block then stops the animator, so an old animation cannot keep writing heightOffset
            // while a new one runs.
            try { awaitCancellation() } finally { heightAnimator.cancel() }
        }
        // Crossfade is keyed on the mapped content state and not on the raw load state. A LOADED
        // to REFRESHING change therefore does not fade the list out.
        Crossfade(
            targetState = contentState,
            animationSpec = tween(500),
        ) { targetContentState ->
            when (targetContentState) {
                // Only the top padding from the scaffold is applied, which keeps the spinner below
                // the app bar.
                GoodListContentState.INITIAL_LOADING -> LoadingContainer(
                    Modifier.padding(top = contentPaddings.calculateTopPadding()),
                )
                // scrollBehavior is passed down so the list's nested scroll connection can
                // collapse and expand the same bar this scaffold shows.
                GoodListContentState.CONTENT -> GoodsList(
                    list = state.items,
                    listState = state.lazyListState,
                    scrollBehavior = scrollBehavior,
                    contentPaddings = contentPaddings,
                    isRefreshing = state.loadingState == GoodListLoadState.REFRESHING,
                    goodPositionIndex = state.indexToScroll,
                    onScrolledToPosition = onScrolledToPosition,
                    onRefresh = onRefresh,
                    onItemClick = onGoodClick,
                )
                // ErrorPlaceholder receives the retry callback unchanged and is offset below the
                // app bar like the spinner.
                GoodListContentState.ERROR_PLACEHOLDER -> ErrorPlaceholder(
                    onRetryClick,
                    Modifier.padding(top = contentPaddings.calculateTopPadding()),
                )
            }
        }
    }
}

/**
 * A full-size box that centres a large spinner.
 */
@Composable
private fun LoadingContainer(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("loadingContainer"),
        contentAlignment = Alignment.Center,
    ) {
        CpSpinnerComponent(sizeType = CpSpinnerSizeType.LARGE)
    }
}

/**
 * Draws headers and good rows inside a pull-to-refresh container. It also scrolls once to
 * goodPositionIndex whenever that value changes to something other than -1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GoodsList(
    list: List<GoodsListItem>,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    contentPaddings: PaddingValues,
    isRefreshing: Boolean,
    goodPositionIndex: Int,
    onScrolledToPosition: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (GoodsListItem.GoodItem) -> Unit,
) {
    // Top padding is applied to the container, not inside the list, so the refresh indicator and
    // the list both start below the app bar.
    PullToRefreshContainer(
        isRefreshing,
        onRefresh,
        Modifier
            .padding(top = contentPaddings.calculateTopPadding())
            .testTag("pullToRefreshBox"),
    ) {
        // Bottom content padding adds CpSpaceXl to the scaffold's bottom inset, so the last row is
        // not drawn flush against the bottom edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .testTag("goodsList"),
            state = listState,
            contentPadding = PaddingValues(bottom = CpSpaceXl + contentPaddings.calculateBottomPadding()),
        ) {
            // Keys are the good's channel and the header's title. LazyColumn requires every key in
            // the list to be unique, so a channel equal to another channel or to a header title
            // would fail at composition. contentType lets rows of the same kind reuse
            // compositions.
            itemsIndexed(
                items = list,
                key = { _, item ->
                    when (item) {
                        is GoodsListItem.GoodItem -> item.good.channel
                        is GoodsListItem.Header -> item.title
                    }
                },
                contentType = { _, item ->
                    when (item) {
                        is GoodsListItem.GoodItem -> "good"
                        is GoodsListItem.Header -> "header"
                    }
                },
            ) { index, item ->
                when (item) {
                    is GoodsListItem.GoodItem -> {
                        // animateItem relies on the stable keys above to animate rows that move,
                        // appear or disappear.
                        GoodDataRow(
                            modifier = Modifier
                                .animateItem()
                                .padding(horizontal = CpSpaceMd)
                                .testTag("goodItem_$index"),
                            good = item,
                            onClick = onItemClick,
                        )
                        // A spacer goes only between two consecutive goods. For [Header, Good,
                        // Good, Header], index 1 gets a spacer and index 2 does not. The lastIndex
                        // check keeps list[index + 1] in bounds.
                        if (index != list.lastIndex && list[index + 1] is GoodsListItem.GoodItem) {
                            CpSmVerticalSpacer()
                        }
                    }
                    is GoodsListItem.Header -> CpSubHeaderComponent(
                        item.title,
                        Modifier
                            .animateItem()
                            .testTag("headerItem_$index"),
                    )
                }
            }
        }
        // The effect restarts only when the index value changes. If the same index is set twice in
        // a row, no second scroll happens.
        LaunchedEffect(goodPositionIndex) {
            // -1 means there is no position to scroll to
            if (goodPositionIndex == -1) return@LaunchedEffect
            // Waits 500 ms, the same length as the content crossfade, before scrolling.
            delay(500)
            listState.animateScrollToItem(goodPositionIndex)
            // Runs only after the scroll animation completes. If the effect is cancelled
            // mid-scroll, the callback is not invoked.
            onScrolledToPosition()
        }
    }
}

/**
 * A fixed 72 dp card row with the good's name, a logo and a chevron. A click passes the whole list
 * item, not just the good, to onClick.
 */
@Composable
private fun GoodDataRow(
    modifier: Modifier = Modifier,
    good: GoodsListItem.GoodItem,
    onClick: (GoodsListItem.GoodItem) -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier, so the caller's padding narrows the card
    // instead of being overridden.
    Card(modifier = modifier.fillMaxWidth()) {
        CpDataRowComponent(
            {
                Text(
                    text = good.good.name,
                    modifier = Modifier.testTag("goodTitle"),
                    color = LocalAppColors.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.height(72.dp),
            leadingContent = {
                GoodLogo(
                    url = good.good.iconUrl ?: "",
                    category = good.categoryInfo.type,
                )
            },
            trailingContent = {
                Icon(
                    imageVector = IconSet.ChevronRight,
                    contentDescription = null,
                )
            },
            onClick = { onClick(good) },
        )
    }
}

/**
 * Loads the logo from url and shows a shimmer, the image or a category stub depending on the
 * painter's current state.
 */
@Composable
private fun GoodLogo(
    url: String,
    category: GoodCategoryType = GoodCategoryType.UNKNOWN,
) {
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
    )
    // The painter exposes its loading state as a flow. Collecting it here recomposes the crossfade
    // each time the request moves between states.
    val painterState by painter.state.collectAsState()
    // One modifier gives the container, shimmer, image and stub the same 40 dp size and 15 dp
    // rounded corners, so switching states does not change the layout.
    val logoSize = Modifier
        .size(40.dp)
        .clip(RoundedCornerShape(15.dp))
    Box(
        modifier = logoSize
            .background(LocalAppColors.current.backgroundContainer)
            .testTag("goodLogoContainer"),
        contentAlignment = Alignment.Center,
    ) {
        // Error and Empty both fall back to the category stub. Loading shows a shimmer, and
        // Success shows the image cropped to fill the rounded square.
        Crossfade(
            targetState = painterState,
            label = "goodLogoCrossfade",
        ) { it ->
            when (it) {
                is AsyncImagePainter.State.Error -> GoodLogoStub(category, logoSize)
                is AsyncImagePainter.State.Loading -> CpShimmerEffectComponent(logoSize)
                is AsyncImagePainter.State.Success -> Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = logoSize.testTag("goodLogo"),
                    contentScale = ContentScale.Crop,
                )
                AsyncImagePainter.State.Empty -> GoodLogoStub(category, logoSize)
            }
        }
    }
}

/**
 * Draws a category icon on the container background as a placeholder logo.
 */
@Composable
private fun GoodLogoStub(
    category: GoodCategoryType,
    logoSize: Modifier = Modifier,
) {
    Box(
        modifier = logoSize
            .background(LocalAppColors.current.backgroundContainer)
            .testTag("goodLogoStub"),
    ) {
        // The when is exhaustive over GoodCategoryType, so adding a category will not compile
        // until it gets an icon here and a tint below. QR and UNKNOWN share the default icon.
        val iconResId = when (category) {
            GoodCategoryType.QR,
            GoodCategoryType.UNKNOWN,
            -> IconSet.Default
            GoodCategoryType.PURCHASE_MOBILE -> IconSet.Mobile
            GoodCategoryType.PURCHASE_INTERNET -> IconSet.Internet
            GoodCategoryType.PURCHASE_TV -> IconSet.TvOutlined
            GoodCategoryType.GAME -> IconSet.Game
        }
        // Purchase and game categories take their colour from CategoryColors. QR and UNKNOWN use
        // the theme's neutral subtle icon colour.
        val iconTint = when (category) {
            GoodCategoryType.QR,
            GoodCategoryType.UNKNOWN,
            -> LocalAppColors.current.iconNeutralSubtle
            GoodCategoryType.PURCHASE_MOBILE -> CategoryColors.mobile
            GoodCategoryType.PURCHASE_INTERNET -> CategoryColors.internet
            GoodCategoryType.PURCHASE_TV -> CategoryColors.tv
            GoodCategoryType.GAME -> CategoryColors.game
        }
        // A 32 dp icon centred in the 40 dp box leaves a 4 dp margin on each side.
        Icon(
            imageVector = iconResId,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center)
                .testTag("icon"),
            tint = iconTint,
        )
    }
}
