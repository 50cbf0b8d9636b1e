package ru.zalvovik.mobile.designsystem.compose.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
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
 * Unlike the horizontal variants, these stay restartable. Only height is fixed; width follows the
 * parent's minimum constraint, usually zero.
 */
@Composable
fun CpVerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * The size variants map one-to-one onto cpSpace tokens; the Xll variant reads cpSpaceXxl.
 */
@Composable
fun CpXxsVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceXxs)
}

@Composable
fun CpXsVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceXs)
}

@Composable
fun CpSmVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceSm)
}

@Composable
fun CpMdVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceMd)
}

@Composable
fun CpLgVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceLg)
}

@Composable
fun CpXlVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceXl)
}

@Composable
fun CpXllVerticalSpacer() {
    CpVerticalSpacer(height = cpSpaceXxl)
}
