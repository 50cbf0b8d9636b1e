/*
 * Wraps the Material 3 top app bars with the design system's default colours and title styles.
 * Each text-title variant builds a single-line AppBarTitle. The small and medium ones then
 * delegate to their slot-based overloads, which call TopAppBar or MediumTopAppBar. The
 * centre-aligned variant calls CenterAlignedTopAppBar directly. Only the small slot overload
 * exposes windowInsets; the other bars use the Material default insets. The icon wrappers put a
 * tinted Icon inside an IconButton, and each ImageVector overload turns the vector into a painter
 * and delegates to its Painter overload, so the two overloads render alike.
 */
package ru.zalvovik.mobile.designsystem.compose.components.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultCenterAlignedAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultMediumAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultSmallAppBarColors
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpTopAppBarTitleMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpTopAppBarTitleSm
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Small top app bar with a one-line text title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpSmallTopAppBarComponent(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = zalvovikDefaultSmallAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = CpSmallTopAppBarComponent(
    modifier = modifier,
    title = { AppBarTitle(text = title, style = CpTopAppBarTitleSm) },
    navigationIcon = navigationIcon,
    actions = actions,
    colors = colors,
    scrollBehavior = scrollBehavior,
)

/**
 * Small top app bar with custom title content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpSmallTopAppBarComponent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = zalvovikDefaultSmallAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
) = TopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    windowInsets = windowInsets,
    colors = colors,
    scrollBehavior = scrollBehavior,
)

/**
 * Small top app bar with a centered one-line text title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpCenterAlignedTopAppBarComponent(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = zalvovikDefaultCenterAlignedAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = CenterAlignedTopAppBar(
    title = { AppBarTitle(text = title, style = CpTopAppBarTitleSm) },
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    colors = colors,
    scrollBehavior = scrollBehavior,
)

/**
 * Medium top app bar with a text title; the title collapses into the bar row on scroll.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpMediumTopAppBarComponent(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = zalvovikDefaultMediumAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = CpMediumTopAppBarComponent(
    modifier = modifier,
    title = { AppBarTitle(text = title, style = CpTopAppBarTitleMd) },
    navigationIcon = navigationIcon,
    actions = actions,
    colors = colors,
    scrollBehavior = scrollBehavior,
)

/**
 * Medium top app bar with custom title content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpMediumTopAppBarComponent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = zalvovikDefaultMediumAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = MediumTopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    colors = colors,
    scrollBehavior = scrollBehavior,
)

/**
 * Navigation button of a top app bar (back, close).
 */
@Composable
fun CpTopAppBarNavigationIconWrapper(
    icon: Painter,
    modifier: Modifier = Modifier,
    tint: Color = ThemeLocals.current.iconNeutral,
    onClick: () -> Unit = {},
) = IconButton(onClick = onClick, modifier = modifier) {
    // When the caller passes no tint, the default reads ThemeLocals.current, which throws if no
    // AppTheme has been provided above this composable. The icon has no content description, and
    // onClick defaults to doing nothing, so the button still shows a ripple but has no effect
    // unless a handler is given.
    Icon(painter = icon, contentDescription = null, tint = tint)
}

/**
 * rememberVectorPainter keeps one painter across recompositions for the same vector, and the
 * Painter overload then draws it. Modifier, tint and click handler are passed through unchanged.
 */
@Composable
fun CpTopAppBarNavigationIconWrapper(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = ThemeLocals.current.iconNeutral,
    onClick: () -> Unit = {},
) = CpTopAppBarNavigationIconWrapper(rememberVectorPainter(icon), modifier, tint, onClick)

/**
 * Action button of a top app bar, placed in its actions row.
 */
@Composable
fun CpTopAppBarMenuIconWrapper(
    icon: Painter,
    modifier: Modifier = Modifier,
    tint: Color = ThemeLocals.current.iconNeutral,
    onClick: () -> Unit = {},
) = IconButton(onClick = onClick, modifier = modifier) {
    // The same as the navigation wrapper, and it is meant for the actions row. The default tint
    // needs an AppTheme in ThemeLocals, and the default onClick does nothing.
    Icon(painter = icon, contentDescription = null, tint = tint)
}

/**
 * Remembers a painter for the vector and delegates, so vector and painter icons look the same in
 * the actions row.
 */
@Composable
fun CpTopAppBarMenuIconWrapper(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = ThemeLocals.current.iconNeutral,
    onClick: () -> Unit = {},
) = CpTopAppBarMenuIconWrapper(rememberVectorPainter(icon), modifier, tint, onClick)

/**
 * One line with an ellipsis, so a long title is cut instead of wrapping and making the bar taller.
 * The caller picks the style: small bars pass CpTopAppBarTitleSm and medium bars
 * CpTopAppBarTitleMd.
 */
@Composable
private fun AppBarTitle(text: String, style: androidx.compose.ui.text.TextStyle) =
    Text(text = text, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
