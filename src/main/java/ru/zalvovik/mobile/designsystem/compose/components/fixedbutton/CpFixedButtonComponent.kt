/*
 * Renders a full-width primary button inside a padded box, optionally over a faded background, for
 * use at the bottom of a screen. The background modifier is chained before the navigation bar
 * inset and spacing, so the fade covers the whole box including those insets, while the button
 * sits inside them. The button fills the remaining width with a 56 dp minimum height, and two
 * previews show the plain and faded variants on a dark backdrop.
 */
package ru.zalvovik.mobile.designsystem.compose.components.fixedbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.modifiers.fadedBackground
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

@Composable
public fun CpFixedButtonComponent(
   modifier: Modifier = Modifier,
   buttonModifier: Modifier = Modifier,
   title: String = "",
   state: CpButtonState = CpButtonState.ENABLED,
   isFaded: Boolean = true,
   fadeColor: Color? = null,
   onClick: () -> Unit
) {
   // The faded background is only applied when requested
   val backgroundModifier = if (isFaded) {
      // fadeColor is passed on as is, including null; what colour a null produces is decided by
      // fadedBackground.
      Modifier.fadedBackground(fadeColor)
   } else {
      Modifier
   }

   Box(
      modifier = modifier
         .then(backgroundModifier)
         .navigationBarsPadding()
         .padding(horizontal = CpSpaceLg, vertical = CpSpaceMd),
      contentAlignment = Alignment.Center
   ) {
      // The caller's buttonModifier comes before fillMaxWidth and the minimum height, so any size
      // constraints it carries are applied first.
      CpPrimaryButtonComponent(
         modifier = buttonModifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp),
         text = title,
         state = state,
         onClick = onClick
      )
   }
}

@Preview
@Composable
private fun CpFixedButtonComponent_Preview() {
   ZalvovikTheme {
      Surface {
         Box(modifier = Modifier.background(Color.DarkGray)) {
            // isFaded is false here, so only the padding and the button are drawn over the dark
            // backdrop.
            CpFixedButtonComponent(
               title = "Button Title",
               isFaded = false,
               onClick = {}
            )
         }
      }
   }
}

@Preview
@Composable
private fun CpFixedButtonComponent_FadedBackground_Preview() {
   ZalvovikTheme {
      Surface {
         Box(modifier = Modifier.background(Color.DarkGray)) {
            // With the default isFaded of true, the fade is drawn over the dark backdrop behind
            // the button.
            CpFixedButtonComponent(
               title = "Button Title",
               onClick = {}
            )
         }
      }
   }
}
