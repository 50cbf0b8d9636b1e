/*
 * Vertical spacer composables that mirror the horizontal set: each size variant passes one CpSpace
 * token to CpVerticalSpacer, which draws a Spacer of that height. Unlike the horizontal set, none
 * of them is NonRestartableComposable, so each one can be restarted on its own during
 * recomposition.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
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
fun CpVerticalSpacer(height: Dp) {
    // Only the height is set, so the width falls to the parent's minimum constraint, which is zero
    // in a plain Column.
    Spacer(modifier = Modifier.height(height))
}

/**
 * The size variants map one-to-one onto cpSpace tokens; the Xll variant reads CpSpaceXxl.
 */
@Composable
fun CpXxsVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceXxs)
}

@Composable
fun CpXsVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceXs)
}

@Composable
fun CpSmVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceSm)
}

@Composable
fun CpMdVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceMd)
}

@Composable
fun CpLgVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceLg)
}

@Composable
fun CpXlVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceXl)
}

@Composable
fun CpXllVerticalSpacer() {
    CpVerticalSpacer(height = CpSpaceXxl)
}
