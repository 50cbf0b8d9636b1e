/*
 * Horizontal spacer composables that put fixed-width empty space into a row. Each size variant
 * passes one CpSpace token to CpHorizontalSpacer, so every variant draws the same Spacer and
 * differs only in width. All of them are marked NonRestartableComposable, so each recomposes with
 * its caller and is never restarted on its own.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs

@Composable
@NonRestartableComposable
fun CpHorizontalSpacer(width: Dp) {
    // Only the width is set, so the height falls to the parent's minimum constraint, which is zero
    // in a plain Row.
    Spacer(modifier = Modifier.width(width))
}

@Composable
@NonRestartableComposable
fun CpXxsHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceXxs)
}

@Composable
@NonRestartableComposable
fun CpXsHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceXs)
}

@Composable
@NonRestartableComposable
fun CpSmHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceSm)
}

@Composable
@NonRestartableComposable
fun CpMdHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceMd)
}

@Composable
@NonRestartableComposable
fun CpLgHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceLg)
}

@Composable
@NonRestartableComposable
fun CpXlHorizontalSpacer() {
    CpHorizontalSpacer(width = CpSpaceXl)
}

@Composable
@NonRestartableComposable
fun CpXllHorizontalSpacer() {
    // Despite the Xll name, this variant reads the CpSpaceXxl token.
    CpHorizontalSpacer(width = CpSpaceXxl)
}
