/*
 * Renders the bottom navigation bar of the main tabs screen with Jetpack Compose.
 * BottomNavigationBar walks state.tabs, compares each tab with state.selectedTab, and builds one
 * NavigationBarItem per tab; its icon, label and badge come from the private helpers below. Clicks
 * are only reported through onItemClick, so a change of selection shows up only when a new
 * TabsState arrives. ZalvovikNavigationBar supplies the colored surface and the evenly spaced row
 * that holds the items.
 */
package ru.zalvovik.features.main.tabs.impl.presentation

import android.os.Build

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.zalvovik.common.uicomponents.R
import ru.zalvovik.mobile.designsystem.compose.components.blinkindicator.CpBlinkIndicatorComponent

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * The two label styles share size and line height and differ only in font file, so changing
 * selection changes weight without shifting layout; color is added later by copy in
 * BottomNavBarLabel.
 */
internal val SelectedLabelStyle = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontFamily = FontFamily(
        Font(R.font.roboto_medium_w500),
    ),
)

internal val UnselectedLabelStyle = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontFamily = FontFamily(
        Font(R.font.roboto_regular_w400),
    ),
)

@Composable
internal fun BottomNavigationBar(
    state: TabsState,
    onItemClick: (BottomNavigationTab) -> Unit,
) {
    ZalvovikNavigationBar(
        modifier = Modifier
            .navigationBarsPadding()
            .testTag("bottomNavigationBar"),
        containerColor = LocalAppColors.current.backgroundDark,
        contentColor = LocalAppColors.current.iconInverse,
    ) {
        // Items appear in the order of state.tabs, and selection is plain equality, so if
        // selectedTab is not in the list no item is drawn as selected.
        state.tabs.forEach { tab ->
            val selected = tab == state.selectedTab
            NavigationBarItem(
                selected = selected,
                onClick = {
                    onItemClick(tab)
                },
                icon = {
                    Box(
                        contentAlignment = Alignment.Center,
                    ) {
                        // The two branches are separate composition groups, so a tab that becomes
                        // selected enters BottomNavBarSelectedIcon fresh, its remembered flag
                        // starts at false again, and the icon animation replays on every
                        // selection.
                        if (selected) {
                            BottomNavBarSelectedIcon(tab)
                        } else {
                            BottomNavBarUnselectedIcon(tab)
                        }
                        // The badge is composed for every tab but gets visible = true only for the
                        // account tab while state.showProfileBadge is set.
                        AccountBadge(visible = state.showProfileBadge && tab == BottomNavigationTab.ACCOUNT)
                    }
                },
                modifier = Modifier.testTag("bottomNavigationItem_${tab.name.lowercase()}"),
                label = {
                    BottomNavBarLabel(tab = tab, selected = selected)
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = LocalAppColors.current.backgroundContainer,
                    selectedTextColor = LocalAppColors.current.textInverse,
                    indicatorColor = LocalAppColors.current.iconInverse.copy(alpha = 0.12f),
                ),
            )
        }
    }
}

/**
 * Defaults come from NavigationBarDefaults and MaterialTheme; BottomNavigationBar overrides only
 * modifier, containerColor and contentColor, so tonal elevation and window insets keep their
 * defaults.
 */
@Composable
private fun ZalvovikNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = NavigationBarDefaults.containerColor,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
    ) {
        // Window insets are applied only on Android versions above Q
        val navigationBarModifier = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // On Q and lower the row adds no inset padding, leaving the caller's
            // navigationBarsPadding as the only inset handling there.
            Modifier.windowInsetsPadding(windowInsets)
        } else {
            Modifier
        }
        // The row fills the width, is at least 64 dp tall, and selectableGroup groups the items as
        // one set of selectable options for accessibility.
        Row(
            Modifier
                .fillMaxWidth()
                .then(navigationBarModifier)
                .defaultMinSize(minHeight = 64.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun BottomNavBarSelectedIcon(
    tab: BottomNavigationTab,
) {
    // This flag feeds atEnd: false draws the start frame, and switching it to true makes
    // rememberAnimatedVectorPainter animate toward the end frame.
    var isSelected by remember {
        mutableStateOf(false)
    }
    Image(
        painter = rememberAnimatedVectorPainter(
            animatedImageVector = AnimatedImageVector.animatedVectorResource(
                id = tab.animatedIconResId,
            ),
            atEnd = isSelected,
        ),
        contentDescription = "",
        modifier = Modifier.testTag("bottomNavigationIcon_${tab.name.lowercase()}"),
    )
    // Runs the icon animation once after the first composition
    LaunchedEffect(Unit) {
        isSelected = true
    }
}

@Composable
private fun BottomNavBarUnselectedIcon(tab: BottomNavigationTab) {
    // Unselected tabs show a static vector tinted iconNeutralSubtle; UI tests find it under the
    // "bottomNavIcon_" prefix, while the selected icon uses "bottomNavigationIcon_".
    Icon(
        imageVector = tab.staticIcon,
        contentDescription = "",
        modifier = Modifier.testTag("bottomNavIcon_${tab.name.lowercase()}"),
        tint = LocalAppColors.current.iconNeutralSubtle,
    )
}

@Composable
private fun BottomNavBarLabel(
    tab: BottomNavigationTab,
    selected: Boolean,
) {
    // The title is kept to one ellipsized line, colored textInverse when selected and
    // textSecondary otherwise; the 4 dp top padding separates it from the icon.
    Text(
        text = stringResource(tab.titleResId),
        style = if (selected) {
            SelectedLabelStyle.copy(color = LocalAppColors.current.textInverse)
        } else {
            UnselectedLabelStyle.copy(color = LocalAppColors.current.textSecondary)
        },
        modifier = Modifier
            .padding(top = 4.dp)
            .testTag("bottomNavigationLabel_${tab.name.lowercase()}"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The BoxScope receiver is needed for align(TopEnd), so the badge can only be placed inside a Box,
 * which the icon slot provides; it pins a 7 dp danger-colored dot to the icon's top end corner,
 * with a repeat count of 3 and a scale factor of 2.5 passed to CpBlinkIndicatorComponent.
 */
@Composable
private fun BoxScope.AccountBadge(visible: Boolean) {
    CpBlinkIndicatorComponent(
        size = 7.dp,
        color = LocalAppColors.current.textDanger,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .testTag("accountBadge"),
        visible = visible,
        repeatCount = 3,
        scaleFactor = 2.5f,
    )
}
