/*
 * Shows the wallet's horizontal stories strip. StoriesComponent builds a view model from a story
 * id parsed from the launching intent, then passes the view model's state and callbacks to
 * StoriesContent. StoriesContent shows nothing on error. Otherwise it reserves a 100dp row where a
 * placeholder row fades over the StoriesList until the list lays out with a non-zero height.
 * Stories hosts that list in an AndroidView, saves its layout manager state to the view model on
 * pause and on dispose, and restores it on creation. It also clears the list's cache and reloads
 * it whenever the refresh flow emits.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories

import android.content.Context
import android.os.Parcelable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.ui.list.StoriesList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.zalvovik.core.ui.utils.findActivity
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.stories.inappstory.impl.InAppStoryController

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors

@Composable
internal fun StoriesComponent() {
    val activity = LocalContext.current.findActivity()
    // Null when the launching intent has no data or no storyId; passed to the view model factory.
    val promoUrl = InAppStoryController.parseStoryId(activity.intent?.data)
    val viewModel = hiltViewModel<StoriesComponentViewModel, StoriesComponentViewModel.Factory>(
        creationCallback = { factory -> factory.create(StoriesParams(promoUrl)) }
    )
    // Recomposes on every state emission.
    val stories by viewModel.stateFlow.collectAsState()

    StoriesContent(
        storiesState = stories,
        onStoriesRendered = viewModel::onStoriesRendered,
        pullToRefresh = remember(viewModel) { viewModel.pullToRefreshFlow() },
        saveListState = { viewModel.savedState = it },
        getListState = { viewModel.savedState },
    )
}

@Composable
internal fun StoriesContent(
    storiesState: StoriesState,
    onStoriesRendered: () -> Unit,
    pullToRefresh: Flow<Unit>,
    saveListState: (Parcelable?) -> Unit,
    getListState: () -> Parcelable?,
) {
    // animateContentSize animates height changes, such as collapsing to zero when the error branch
    // drops every child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // This exits before any child is emitted, so the column has no content and its height
        // animates down.
        if (storiesState.isError) return

        CpXsVerticalSpacer()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The StoriesList, and the loadStories call made while creating it, only come into
            // being once the options are retrieved.
            if (storiesState.storiesOptionsRetrieved) {
                Stories(
                    onStoriesRendered = onStoriesRendered,
                    pullToRefresh = pullToRefresh,
                    saveListState = saveListState,
                    getListState = getListState
                )
            }
            // The shimmer is placed after Stories in the same Box, so it draws on top until
            // isStoriesRendered turns true. The fade-out then starts after a 500ms delay.
            this@Column.AnimatedVisibility(
                visible = !storiesState.isStoriesRendered,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(delayMillis = 500)),
                content = { LoadingShimmer() }
            )
        }

        CpMdVerticalSpacer()
    }
}

@Composable
private fun LoadingShimmer() {
    val state = rememberLazyListState()
    // The placeholder is eight fixed 80dp boxes on the container background, with snapping fling.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCpColors.current.backgroundContainer),
        state = state,
        contentPadding = PaddingValues(horizontal = CpSpaceLg),
        horizontalArrangement = Arrangement.spacedBy(CpSpaceXs),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
        content = {
            items(count = 8, itemContent = {
                Box(modifier = Modifier.size(80.dp))
            })
        },
    )
}

@Composable
private fun Stories(
    onStoriesRendered: () -> Unit,
    pullToRefresh: Flow<Unit>,
    saveListState: (Parcelable?) -> Unit,
    getListState: () -> Parcelable?,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Converts to whole pixels, for example 16dp at density 2.75 gives 44px, with the fraction
    // truncated.
    val sidePadding = with(LocalDensity.current) { 16.dp.toPx().toInt() }
    // With no keys, one StoriesList is created each time Stories enters composition, and loading
    // starts immediately.
    val list: StoriesList = remember { createStoriesList(context, StoriesListCacheId) }

    // The constant key runs this once per entry into composition, capturing the first
    // lifecycleOwner and callbacks.
    DisposableEffect(null) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Saves the scroll position, then re-applies it 500ms later on the same list.
                list.persistListState(saveListState)
                // Re-apply the saved scroll position after a short delay
                scope.launch {
                    delay(500)
                    getListState()?.let { list.layoutManager?.onRestoreInstanceState(it) }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Saving on dispose lets the next AndroidView factory restore the position when Stories
        // returns.
        onDispose {
            list.persistListState(saveListState)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(pullToRefresh) {
        // Each emission drops the cached list and loads again.
        pullToRefresh.collect { list.clearCacheAndReload() }
    }

    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        factory = {
            list.apply {
                // Fires on every layout pass, so onStoriesRendered can run repeatedly. Layouts
                // with zero height are ignored.
                addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    if (view.height != 0) onStoriesRendered()
                }
                setPadding(sidePadding, 0, sidePadding, 0)
                // Lets items scroll through the side padding instead of being clipped at it.
                clipToPadding = false
                // Restores the position saved on pause or dispose when the view is created.
                getListState()?.let { layoutManager?.onRestoreInstanceState(it) }
            }
        },
    )
}

private fun createStoriesList(context: Context, cacheId: String): StoriesList =
    StoriesList(context).apply {
        setCacheId(cacheId)
        loadStories()
    }

/**
 * With no layout manager this saves null, which the restore paths skip.
 */
private fun StoriesList.persistListState(saveListState: (Parcelable?) -> Unit) =
    saveListState(layoutManager?.onSaveInstanceState())

private fun StoriesList.clearCacheAndReload() {
    // If there is no InAppStoryManager instance the cache is not cleared, but loadStories still
    // runs.
    InAppStoryManager.getInstance()?.clearCachedListById(StoriesListCacheId)
    loadStories()
}

/**
 * Shared by setCacheId and clearCachedListById, so the reload clears this list's own cache.
 */
private const val StoriesListCacheId = "stories_cache_id"
