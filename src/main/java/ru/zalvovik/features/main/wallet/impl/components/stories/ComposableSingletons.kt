/*
 * Keeps composable lambdas in fields of one object, so each lambda instance is built once and
 * passed by reference rather than recreated. Two of them supply shimmer placeholders, and the
 * surface lambda composes the private loading stub.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.flow
import ru.zalvovik.common.uicomponents.mainShimmerColors
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Composable lambdas shared by the stories component.
 */
internal object `ComposableSingletons$StoriesComponentKt` {
  /**
   * Meant for an AnimatedVisibility content slot; it ignores its scope receiver and only delegates
   * to LoadingShimmer.
   */
  internal val loadingShimmerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingShimmer()
  }

  /**
   * The Int item index is ignored, so every placeholder tile is the same 100 dp square clipped to
   * CpSpaceLg corners.
   */
  internal val shimmerItem: @Composable LazyItemScope.(Int) -> Unit = {
    CpShimmerEffectComponent(
      Modifier.size(100.dp).clip(RoundedCornerShape(CpSpaceLg)),
      mainShimmerColors,
    )
  }

  // Stories content with a loading state, no-op callbacks and an empty flow
  private val storiesContentStub: @Composable () -> Unit = {
    StoriesContent(StoriesState(isLoading = true), {}, flow {}, {}, { null })
  }

  /**
   * The background colour is read from ThemeLocals each time this composes, so it follows the
   * current theme.
   */
  internal val storiesContentSurface: @Composable () -> Unit = {
    Surface(color = ThemeLocals.current.backgroundSurface, content = storiesContentStub)
  }
}
