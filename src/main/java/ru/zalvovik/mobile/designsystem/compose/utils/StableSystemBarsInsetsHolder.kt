package ru.zalvovik.mobile.designsystem.compose.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Holds status bar and navigation bar [WindowInsets] that only grow: the stored insets are
 * replaced only when the current ones exceed them (top for status bars, bottom for navigation bars).
 */
class StableSystemBarsInsetsHolder {


    /**
     * All sides start at zero, so any non-zero current inset counts as growth on the first read.
     */
    private var stableStatusBarsInsets: WindowInsets = WindowInsets(left = 0.dp)

    private var stableNavigationBarsInsets: WindowInsets = WindowInsets(left = 0.dp)

    val stableStatusBars: WindowInsets
        @Composable
        get() = stableStatusBarsAsState.value

    /**
     * The remember call has no keys, so the density and layout direction from the first
     * composition stay in use. Each call site gets its own derived state, but all of them share
     * the stored field.
     */
    val stableStatusBarsAsState: State<WindowInsets>
        @Composable
        get() {
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val insets = WindowInsets.statusBars
            return remember {
                derivedStateOf {
                    // update only when the current top inset exceeds the stored one
                    if (insets.exclude(stableStatusBarsInsets).getTop(density) > 0) {
                        // Copy to fixed pixels so the stored value stops tracking the live insets.
                        // Example: stored top 24px, bars hidden (0px) keeps 24; current 32px
                        // replaces it. All four sides are replaced.
                        stableStatusBarsInsets = insets.copy(density, layoutDirection)
                    }
                    stableStatusBarsInsets
                }
            }
        }

    val stableNavigationBars: WindowInsets
        @Composable
        get() = stableNavigationBarsAsState.value

    val stableNavigationBarsAsState: State<WindowInsets>
        @Composable
        get() {
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val insets = WindowInsets.navigationBars
            return remember {
                derivedStateOf {
                    // update only when the current bottom inset exceeds the stored one
                    if (insets.exclude(stableNavigationBarsInsets).getBottom(density) > 0) {
                        // Same rule for bottom. Hiding the navigation bar never shrinks the stored
                        // inset.
                        stableNavigationBarsInsets = insets.copy(density, layoutDirection)
                    }
                    stableNavigationBarsInsets
                }
            }
        }

    // Snapshot of the current pixel values as fixed insets
    private fun WindowInsets.copy(density: Density, layoutDirection: LayoutDirection): WindowInsets {
        return WindowInsets(
            left = this.getLeft(density, layoutDirection),
            top = this.getTop(density),
            right = this.getRight(density, layoutDirection),
            bottom = this.getBottom(density)
        )
    }
}
