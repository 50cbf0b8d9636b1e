/*
 * Draws a fixed-size card miniature from two stacked layers: a background image chosen by the
 * disabled flag, and a bottom row with the given text on the left and a white logo at the right
 * edge. The Box holds both layers, with the row laid over the image and anchored to its bottom
 * center. Test tags on the card, the text and the logo let UI tests find each part.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.zalvovik.common.uicomponents.FontRes
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.features.main.digitalcard.impl.DrawableResources
import ru.zalvovik.features.main.digitalcard.impl.presentation.icons.MirPayLogo
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
/**
 * Built once at file level, so each recomposition reuses the same font family instead of making a
 * new one.
 */
private val robotoSemiBoldFont = FontFamily(
    Font(FontRes.roboto_semi_bold_w600),
)

private val translucentWhite = Color.White.copy(alpha = 0.6f)

@Composable
internal fun DigitalCardMiniatureComponent(
    text: String,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
) {
    // The fixed 112x70 dp size comes after the caller's modifier, and clip follows size, so the
    // rounded corners cut both the image and the row at the card's outline.
    Box(
        modifier = modifier
            .size(width = 112.dp, height = 70.dp)
            .clip(RoundedCornerShape(CpSpaceXs))
            .testTag("digitalCardMiniature")
    ) {
        // The image fills the card width and scales to it, so its height follows the drawable's
        // aspect ratio; the null content description marks it as decorative.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth(),
            model = if (!isDisabled) DrawableResources.card_background_enabled else DrawableResources.card_background_disabled,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        // The 10 dp horizontal padding leaves 92 dp of the 112 dp width for the text, the spacer
        // and the 25 dp logo.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 12.dp)
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.testTag("maskedCardNumber"),
                text = text,
                color = Color.White,
                fontSize = 11.sp,
                lineHeight = 12.sp,
                fontFamily = robotoSemiBoldFont,
            )
            // The weighted spacer takes whatever width the text leaves over, which pushes the logo
            // to the trailing edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // A white tint draws the logo in one color over either background.
            Icon(
                modifier = Modifier
                    .size(width = 25.dp, height = 12.dp)
                    .testTag("mirPayLogo"),
                imageVector = IconSet.MirPayLogo,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}
