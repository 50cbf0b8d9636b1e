/*
 * Draws a pill-shaped bar, 40 dp wide and CpSpaceXxs tall, filled with the theme's iconNeutral
 * color at 20% opacity, with a preview that renders it inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.bottomsheetstick

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@Composable
public fun CpBottomSheetStickComponent(modifier: Modifier = Modifier) {
  // The caller's modifier comes first, so anything it adds, such as padding, wraps the fixed size.
  // CircleShape rounds each corner by half the shorter side, which gives the bar fully rounded
  // ends.
  Spacer(
    modifier = modifier
      .size(40.dp, CpSpaceXxs)
      .background(LocalAppTheme.current.iconNeutral.copy(alpha = 0.2f), CircleShape)
  )
}

@Composable
private fun CpBottomSheetStickComponent_Preview() {
  // The component reads its color from the app theme, so the preview supplies that theme.
  ZalvovikTheme {
    CpBottomSheetStickComponent()
  }
}
