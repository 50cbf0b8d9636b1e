/*
 * Builds the shimmer preview: a fixed 120 by 56 dp box with rounded corners and the theme's low
 * container background, with the shimmer over it, all placed on a Surface.
 */
package ru.zalvovik.mobile.designsystem.compose.components.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Clip comes before background, so the fill is rounded too. matchParentSize gives the shimmer the
 * box's bounds without changing how the box is measured.
 */
internal object ComposableSingletonsCpShimmerEffectComponentKt {
  // Rounded box with the shimmer stretched over it.
  internal val shimmerBoxContent: @Composable () -> Unit = {
    Box(modifier = Modifier.size(
          width = 120.dp,
          height = 56.dp,
        ).clip(shape = RoundedCornerShape(CpSpaceXs))
          .background(color = ThemeLocals.current.backgroundContainerLow),
      content = {
        CpShimmerEffectComponent(modifier = Modifier.matchParentSize())
      }, contentAlignment = Alignment.TopStart, propagateMinConstraints = false)
  }

  internal val previewContent: @Composable () -> Unit = {
    Surface(content = shimmerBoxContent)
  }
}
