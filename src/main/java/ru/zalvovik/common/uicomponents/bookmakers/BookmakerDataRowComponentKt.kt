/*
 * Renders one bookmaker as a clickable row card with a title, an optional status icon, a fading
 * subtitle and a logo loaded from a URL, and can add a slanted text badge over the top-left
 * corner. BookmakerDataRowComponent places a 72dp row inside a 76dp box. When badgeText is
 * non-null, it calls Badge inside that box, after the card, so the badge is painted on top of it.
 * Badge draws a drawable and writes its text along a diagonal path, shrinking the font until the
 * text fits. A click passes the whole item back to onItemClick.
 */
package ru.zalvovik.common.uicomponents.bookmakers

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalvovik.common.uicomponents.DrawableRes
import ru.zalvovik.core.ui.DrawableRes as CoreDrawableRes
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowSubtitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
internal fun BoxScope.Badge(text: String) {
    val theme = ThemeLocals.current
    val painter = painterResource(DrawableRes.partner_data_row_badge)
    // The text may take at most 50dp along the diagonal. All three sizes are converted to pixels
    // with the current density.
    val maxTextWidth = with(LocalDensity.current) { 50.dp.toPx() }
    val textSize = with(LocalDensity.current) { 7.sp.toPx() }
    val minTextSize = with(LocalDensity.current) { 4.sp.toPx() }
    // The remember call has no keys, so the paint and its colour come from the first composition.
    // The shrinking loop below resets textSize on every draw.
    val textPaint: Paint = remember {
        androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            this.isAntiAlias = true
            this.color = theme.textWhite.toArgb()
            this.textSize = textSize
        }
    }
    Canvas(
        modifier = Modifier
            .size(62.dp, 58.dp)
            .align(Alignment.TopStart)
            .testTag("bookmaker_badge")
    ) {
        // Moves the drawing origin 6dp left and 1dp up. The finally block moves it back, even when
        // drawing throws, so the shift does not carry over to later draw calls.
        val xShiftDp = -6.dp.toPx()
        val yShiftDp = -1.dp.toPx()
        drawContext.transform.translate(xShiftDp, yShiftDp)
        try {
            with(painter) { draw(size = Size(width = 62.dp.toPx(), height = 58.dp.toPx())) }
            // Diagonal line along which the badge text is drawn
            val path = Path().apply {
                // The line runs from (8, 40) to (48, 1.5) dp, about 55.5dp long, since sqrt(40² +
                // 38.5²) ≈ 55.5.
                moveTo(8.dp.toPx(), 40.dp.toPx())
                lineTo(48.dp.toPx(), 1.5f.dp.toPx())
            }
            val pathMeasure = PathMeasure()
            pathMeasure.setPath(path, false)
            // Shrink the text until it fits into the allowed width or reaches the minimum size
            var measuredTextSize = textSize
            // Tries sizes from 7sp downwards in 0.5px steps. At density 2.625 that is 18.375px
            // down to 10.875px, 16 tries. If nothing fits, the paint keeps the last size tried,
            // and the text may be wider than 50dp.
            while (measuredTextSize >= minTextSize) {
                textPaint.textSize = measuredTextSize
                val textWidth = textPaint.measureText(text)
                if (textWidth <= maxTextWidth) break
                measuredTextSize -= 0.5f
            }
            // Measures again at the final size to centre the text on the path. For example, 40dp
            // of text on the 55.5dp line starts 7.75dp along it.
            val textWidth = textPaint.measureText(text)
            val offsetX = (pathMeasure.length - textWidth) / 2
            val canvas = drawContext.canvas.nativeCanvas
            // drawTextOnPath needs an android.graphics.Path. On Android, Compose's Path() gives an
            // AndroidPath that wraps one as internalPath.
            if (path !is AndroidPath) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            } else {
                // The 3dp vOffset moves the text off the line, at right angles to it.
                canvas.drawTextOnPath(text, path.internalPath, offsetX, 3.dp.toPx(), textPaint)
            }
        } finally {
            drawContext.transform.translate(-xShiftDp, -yShiftDp)
        }
    }
}

@Composable
fun BookmakerDataRowComponent(
    modifier: Modifier = Modifier,
    item: BookmakerItem,
    onItemClick: (BookmakerItem) -> Unit
) {
    // The 72dp card is centred in a 76dp box, which leaves 2dp above and below it.
    Box(
        modifier.fillMaxWidth().height(76.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(horizontal = 2.dp)
        ) {
            CpDataRowComponent(
                title = {
                    Text(
                        text = item.title,
                        modifier = Modifier.testTag("bookmaker_title"),
                        color = ThemeLocals.current.titleColor,
                        style = CpDataRowTitle
                    )
                },
                modifier = Modifier.height(72.dp),
                subtitle = {
                    when (item.status) {
                        BookmakerBadge.IDLE -> Unit
                        BookmakerBadge.WARNING -> {
                            Image(
                                painter = painterResource(id = CoreDrawableRes.warning),
                                contentDescription = null,
                                modifier = Modifier.testTag("bookmaker_warning")
                            )
                            CpXxsHorizontalSpacer()
                        }

                        BookmakerBadge.BONUS -> {
                            Icon(
                                painter = painterResource(id = CoreDrawableRes.bonus),
                                contentDescription = null,
                                tint = ThemeLocals.current.iconNeutral,
                                modifier = Modifier.testTag("bookmaker_bonus")
                            )
                            CpXxsHorizontalSpacer()
                        }
                    }
                    Text(
                        text = item.subtitle,
                        modifier = Modifier
                            .fadeClip()
                            .testTag("bookmaker_subtitle"),
                        color = ThemeLocals.current.textSecondary,
                        style = CpDataRowSubtitle
                    )
                },
                leadingContent = {
                    BookmakerLogo(item.logoUrl, item.backgroundColor)
                },
                trailingContent = {},
                onClick = { onItemClick(item) }
            )
        }
        // Copying the property into a local value lets the null check smart-cast it to String.
        val badgeText = item.badgeText
        if (badgeText != null) {
            Badge(badgeText)
        }
    }
}

// The bookmaker's logo on its brand colour, clipped to a rounded square.
@Composable
fun BookmakerLogo(logoUrl: String, backgroundColor: Color) {
    // The brand colour is set as the background, so it shows while the URL loads and behind any
    // transparent parts of the logo.
    AsyncImage(
        model = logoUrl,
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .testTag("bookmaker_logo"),
    )
}
