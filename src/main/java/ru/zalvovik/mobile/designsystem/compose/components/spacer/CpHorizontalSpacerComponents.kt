package ru.zalvovik.mobile.designsystem.compose.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceXxs

/**
 * Marked non-restartable because the body only forwards to Spacer, so a recomposition is handled
 * by the caller. Only width is set; height follows the parent's minimum constraint, which is
 * usually zero.
 */
@Composable
@NonRestartableComposable
fun CpHorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * Each size variant passes a single cpSpace token, so changing a token resizes every spacer that
 * uses it.
 */
@Composable
@NonRestartableComposable
fun CpXxsHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceXxs)
}

@Composable
@NonRestartableComposable
fun CpXsHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceXs)
}

@Composable
@NonRestartableComposable
fun CpSmHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceSm)
}

@Composable
@NonRestartableComposable
fun CpMdHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceMd)
}

@Composable
@NonRestartableComposable
fun CpLgHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceLg)
}

@Composable
@NonRestartableComposable
fun CpXlHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceXl)
}

@Composable
@NonRestartableComposable
fun CpXllHorizontalSpacer() {
    CpHorizontalSpacer(width = cpSpaceXxl)
}
