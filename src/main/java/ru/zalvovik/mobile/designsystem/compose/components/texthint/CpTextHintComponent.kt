/*
 * Draws a small hint text in the CpBodyXs style that can optionally be tapped. The String overload
 * wraps its text in an AnnotatedString and passes it to the AnnotatedString overload, which builds
 * the modifier and draws it. One color is used for the text and, when the hint is clickable, for
 * its ripple.
 */
package ru.zalvovik.mobile.designsystem.compose.components.texthint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
public fun CpTextHintComponent(
    text: AnnotatedString,
    color: Color = ThemeLocals.current.textSecondary,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val localModifier = modifier
        .then(
            if (onClick != null) {
                // The clip comes before clickable, so the ripple stays within the rounded shape.
                // The interaction source lives only while this branch is composed, so a new one is
                // created if onClick becomes null and later non-null again.
                Modifier
                    .clip(RoundedCornerShape(CpSpaceXxs))
                    .clickable(
                        indication = ripple(color = color),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onClick
                    )
            } else {
                // With no handler, an empty Modifier is chained, so the text is neither clipped
                // nor clickable.
                Modifier
            },
        )
    Text(text = text, style = CpBodyXs, color = color, modifier = localModifier)
}


@Composable
public fun CpTextHintComponent(
    text: String,
    color: Color = ThemeLocals.current.textSecondary,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    CpTextHintComponent(text = AnnotatedString(text), color = color, modifier = modifier, onClick = onClick)
}


@Preview
@Composable
private fun CpTextHintComponent_Preview() {
    // The trailing lambda is passed as onClick, so the preview shows the clickable variant.
    ZalvovikTheme { CpTextHintComponent(text = "Text") { } }
}
