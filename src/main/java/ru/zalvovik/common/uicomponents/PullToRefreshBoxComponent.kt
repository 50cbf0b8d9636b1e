package ru.zalvovik.common.uicomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Pull-to-refresh container: pulling the content past the threshold calls onRefresh, and the
 * indicator spins while isRefreshing. With enabled false the pull does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBoxComponent(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: PullToRefreshState = rememberPullToRefreshState(),
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier.pullToRefresh(isRefreshing = isRefreshing, state = state, enabled = enabled, onRefresh = onRefresh)
    ) {
        content()
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            color = ThemeLocals.current.iconAccent,
        )
    }
}

/** The error block of a screen whose content failed to load: AlienErrorComponent with a retry. */
@Composable
fun ErrorPlaceholder(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    AlienErrorComponent(onRetry = onRetry, modifier = modifier)
}
