/*
 * Holds the Compose content for the bank list screen's top app bar title and search field
 * placeholder as lambdas. Both read their text from string resources and carry test tags for UI
 * tests.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import ru.zalvovik.features.sbpbankslist.impl.R
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Because these are properties of an object, each lambda is created once and the same instance is
 * passed on every recomposition. searchPlaceholder is an AnimatedVisibilityScope extension, so it
 * can only be invoked inside such a scope.
 */
object SbpBanksListContentSingletons {

    // Title of the top app bar, limited to two lines
    val topAppBarTitle: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The Box's IntrinsicSize.Min height makes it exactly as tall as this text, one or two
            // lines, with the text centred vertically at the start.
            Text(
                text = stringResource(R.string.sbp_banks_list_title),
                modifier = Modifier
                    .padding(horizontal = CpSpaceXxs)
                    .testTag("topAppBarTitle"),
                maxLines = 2,
            )
        }
    }

    // Hint shown inside the empty search field
    val searchPlaceholder: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sbp_banks_list_search_placeholder),
            modifier = Modifier.testTag("searchPlaceholder"),
            style = TextStyle(
                color = LocalAppColors.current.textTertiary,
                fontSize = 16.sp,
                letterSpacing = 0.sp,
            ),
        )
    }
}
