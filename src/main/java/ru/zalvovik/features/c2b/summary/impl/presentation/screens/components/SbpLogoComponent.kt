/*
 * Draws the design-system drawable cp_ic_sbp at a fixed size inside a Box that carries the
 * caller's modifier. The image has no content description, so accessibility services treat it as
 * decorative.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
/**
 * The default size is 44 × 24 dp. The top padding of CpSpaceXs is added inside the caller's
 * modifier.
 */
@Composable
internal fun SbpLogoComponent(
    modifier: Modifier,
    width: Dp = 44.dp,
    height: Dp = 24.dp,
) {
    // The caller's modifier comes first and this top padding after it, so padding the caller
    // passes, such as ErrorScreen's bottom inset, lies outside this one.
    Box(
        modifier = modifier.padding(top = CpSpaceXs)
    ) {
        // The size is set on the Image, not the Box, so with the defaults the Box is 44 dp wide
        // and 24 dp plus CpSpaceXs tall.
        Image(
            painter = painterResource(id = R.drawable.cp_ic_sbp),
            contentDescription = null,
            modifier = Modifier
                .width(width)
                .height(height)
                .testTag("sbpLogo"),
        )
    }
}
