/*
 * Draws a fixed-height clickable card that sums up a list of bookmakers: up to four overlapping
 * round logos, a title, a blinking dot when any bookmaker has a warning badge, and a trailing
 * chevron. AllBookmakersComponent builds the layout and calls AllBookmakersLogo once for each logo
 * shown. AllBookmakersLogo loads the image from its URL with Coil, showing a shimmer while it
 * loads and a circle in the item's own background color if loading fails. Test tags on the label,
 * dot, chevron and logos let UI tests find each part.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.core.ui.DrawableRes
import ru.zalvovik.mobile.designsystem.compose.components.blinkindicator.CpBlinkIndicatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
public fun AllBookmakersComponent(
    title: String,
    bookmakers: List<BookmakerItem>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition; the clickable below writes press
    // events into it and the inner ripple layer reads them, so both must share this one instance.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // The clickable passes indication = null, so the card itself draws no ripple; the ripple comes
    // from the inner layer, which sits inside the card's rounded content area.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            ),
        shape = RoundedCornerShape(CpSpaceSm),
        colors = CardDefaults.cardColors(
            containerColor = ThemeLocals.current.backgroundSurface,
        ),
    ) {
        Box {
            // The ripple of the card click is drawn by this full-size layer
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .indication(interactionSource, indication),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = CpSpaceMd,
                        vertical = CpSpaceSm,
                    )
                    .height(56.dp)
                    .width(72.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the first four items get a logo; an empty list leaves this row empty.
                Row {
                    // Converted to pixels and truncated to an Int once for all logos, e.g. at
                    // density 2.0 it is 19 px, so the logo at index 3 moves 57 px left.
                    val offsetPx = with(LocalDensity.current) { 9.5.dp.toPx() }.toInt()

                    // Every next logo is shifted left so that the logos overlap
                    bookmakers.take(4).forEachIndexed { index, bookmaker ->
                        Box(
                            modifier = Modifier
                                .size(27.dp)
                                .offset {
                                    // The offset lambda runs at placement, so it moves only where
                                    // each logo is drawn, not how wide the Row measures. Four 27dp
                                    // boxes still take 108dp, while their drawn span is 3 × 17.5 +
                                    // 27 = 79.5dp.
                                    IntOffset(
                                        x = -offsetPx * index,
                                        y = 0,
                                    )
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The 26dp logo is centered in the 27dp box, so the ring drawn after
                            // it surrounds its edge.
                            AllBookmakersLogo(
                                logoUrl = bookmaker.logoUrl,
                                backgroundColor = bookmaker.backgroundColor,
                                index = index,
                            )
                            // Drawn after the logo in surface color, this 1.5dp ring covers the
                            // edge of the earlier, overlapped logo, because later siblings in the
                            // Row draw on top.
                            Box(
                                modifier = Modifier
                                    .size(27.dp)
                                    .border(
                                        width = 1.5f.dp,
                                        color = ThemeLocals.current.backgroundSurface,
                                        shape = CircleShape,
                                    ),
                            )
                        }
                    }
                }
                // Shifted 15dp left at placement to pull the title toward the logos; like the logo
                // offsets, this does not change the space the layout reserves.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .offset { IntOffset(-(15.dp.toPx().toInt()), 0) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.testTag("allPartnersLabel"),
                        text = title,
                        style = CpBodyXs.copy(
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                        color = ThemeLocals.current.textPrimary,
                    )
                    CpXsHorizontalSpacer()
                    // Shown only when at least one item has WARNING status, checked over the whole
                    // list, not just the four logos shown; an empty list hides it.
                    CpBlinkIndicatorComponent(
                        size = 6.dp,
                        color = ThemeLocals.current.iconDanger,
                        modifier = Modifier.testTag("allPartnersWarningIndicator"),
                        visible = bookmakers.any { it.status == BookmakerBadge.WARNING },
                    )
                }
                // Takes all remaining width, pushing the chevron to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Moved 6dp right at placement, into the row's end padding.
                Icon(
                    modifier = Modifier
                        .offset { IntOffset(6.dp.toPx().toInt(), 0) }
                        .testTag("allPartnersChevron"),
                    painter = painterResource(DrawableRes.chevron_right),
                    tint = ThemeLocals.current.textPrimary,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shows one round logo. The index is only used to build a unique test tag for each position.
 */
@Composable
public fun AllBookmakersLogo(
    logoUrl: String,
    backgroundColor: Color,
    index: Int,
) {
    // Shared by the image, the shimmer and the fallback, so all three appear as the same 26dp
    // circle.
    val logoModifier = Modifier
        .size(26.dp)
        .clip(CircleShape)

    // Subcomposition lets the loading and error slots be full composables; crossfade fades the
    // image in once it loads, and a failed URL falls back to a circle filled with backgroundColor.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(logoUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = logoModifier.testTag("allPartnersLogo_$index"),
        loading = {
            CpShimmerEffectComponent(
                modifier = logoModifier,
            )
        },
        error = {
            Box(
                modifier = logoModifier.background(backgroundColor, CircleShape),
            )
        },
    )
}
