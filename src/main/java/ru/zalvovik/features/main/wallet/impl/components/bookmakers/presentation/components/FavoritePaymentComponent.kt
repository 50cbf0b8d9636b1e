/*
 * Renders one frequent payment as a fixed-size, tappable card. The card shows a bookmaker logo, a
 * one-line title, and an amount chip that ends in a chevron. A single remembered interaction
 * source is shared by two parts: the card's clickable modifier, which has its own indication
 * turned off, and an inner full-size layer that draws the ripple. A tap hands the same item back
 * through onItemClick. All colours come from the current app theme, except the logo background,
 * which is taken from the item.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource

import ru.zalvovik.common.uicomponents.bookmakers.BookmakerLogo
import ru.zalvovik.core.ui.DrawableRes
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.model.FrequentPaymentItem
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@Composable
internal fun FavoriteBookmakerComponent(
    modifier: Modifier = Modifier,
    cardSize: CardSize,
    item: FrequentPaymentItem,
    onItemClick: (FrequentPaymentItem) -> Unit,
) {
    // Remembered so the same instance survives recomposition; the clickable emits presses into it
    // and the inner ripple layer reads them, so both must be given this one object.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple()

    val color =
        CardDefaults.cardColors(
            containerColor = LocalAppTheme.current.backgroundSurface,
        )

    // The size is fixed by cardSize, so the card does not grow to fit its content. The clickable
    // passes indication = null, so the card itself draws no press feedback and the only ripple is
    // the one from the inner layer.
    Card(
        modifier =
            modifier
                .size(size = cardSize.size)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onItemClick(item) },
                ),
        shape = RoundedCornerShape(CpSpaceSm),
        colors = color,
    ) {
        Box {
            // The ripple is drawn by a full-size layer under the content
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .indication(interactionSource, rippleIndication),
            )

            // Declared after the ripple layer, so it draws above it. End padding is CpSpaceSm,
            // narrower than the other sides.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            start = CpSpaceMd,
                            top = CpSpaceMd,
                            end = CpSpaceSm,
                            bottom = CpSpaceMd,
                        ),
            ) {
                // The logo background colour is taken from the item rather than from the theme.
                BookmakerLogo(logoUrl = item.logoUrl, backgroundColor = item.backgroundColor)

                CpXsVerticalSpacer()

                // The title is limited to a single line, and the fadeClip modifier is applied to
                // it.
                Text(
                    modifier = Modifier.fadeClip(),
                    text = item.title,
                    color = LocalAppTheme.current.textPrimary,
                    maxLines = 1,
                    style = CpBodyMd,
                )

                CpXxsVerticalSpacer()

                // The amount chip fills with the same backgroundSurface colour as the card
                // container. Its end and vertical padding are CpSpaceXxs, tighter than its
                // CpSpaceXs start padding.
                Row(
                    modifier =
                        Modifier
                            .background(LocalAppTheme.current.backgroundSurface, RoundedCornerShape(CpSpaceXs))
                            .padding(
                                start = CpSpaceXs,
                                end = CpSpaceXxs,
                                top = CpSpaceXxs,
                                bottom = CpSpaceXxs,
                            ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.amountTitle,
                        color = LocalAppTheme.current.textPrimary,
                        style = CpBodyXxs,
                    )

                    // contentDescription is null, so accessibility services treat the chevron as
                    // decorative and only the amount text is read out.
                    Icon(
                        painter = painterResource(DrawableRes.chevron_right),
                        contentDescription = null,
                        tint = LocalAppTheme.current.textTertiary,
                    )
                }
            }
        }
    }
}
