/*
 * Draws the face of a payment card as a clipped box with a background image underneath and a
 * column of two rows on top. The top row holds the card logo and, if enabled, a tappable
 * contactless icon. The bottom row holds the masked number, a lock mark and the Mir Pay logo.
 * Every visual choice comes from the Boolean parameters. The only outgoing event is
 * onContactlessClick, so the caller owns any state change and must pass new flags back in to see
 * it. Test tags mark each element that UI tests look up.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons.CardLogo
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons.ContactlessIcon
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons.LockedIcon
import ru.zalvovik.features.main.digitalcard.impl.presentation.icons.MirPayLogo as MirLogoIcon

/**
 * Built once at top level instead of inside the composable, so recomposition does not create it
 * again; only the masked number text uses it.
 */
private val robotoSemiBold = FontFamily(Font(ru.zalvovik.common.uicomponents.R.font.roboto_semi_bold_w600))

/**
 * White at 60% opacity, used only to tint the lock icon so it reads as secondary next to the white
 * number.
 */
private val dimmedTint = Color.White.copy(alpha = 0.6f)

/**
 * Card face: background, card logo, optional contactless button, masked number and Mir Pay logo.
 */
@Composable
fun DigitalCardComponent(
    isBlocked: Boolean,
    isContactlessVisible: Boolean,
    isNumberVisible: Boolean,
    maskedCardNumber: String,
    isContactlessActive: Boolean,
    onContactlessClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With aspectRatio 1.6 the height is width divided by 1.6, so a 320dp-wide card is 200dp tall.
    // The clip rounds the corners of every child, including the background image.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clip(RoundedCornerShape(CpSpaceSm))
            .testTag("digitalCard"),
    ) {
        // Drawn first so it sits beneath the column. The model is a local drawable picked by the
        // blocked flag, not a URL. Crop fills the whole box and trims any overflow instead of
        // letting the image stretch.
        AsyncImage(
            model = if (!isBlocked) R.drawable.card_background_enabled else R.drawable.card_background_disabled,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The column fills the box so the weighted spacer between the rows can push the second row
        // down to the bottom edge.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = CpSpaceXl, top = 40.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = IconSet.CardLogo,
                    contentDescription = null,
                    modifier = Modifier.testTag("cardLogo"),
                    tint = Color.White,
                )
                // Takes all free width in the row, which pins the contactless icon to the right
                // end.
                Spacer(modifier = Modifier.weight(1f))
                if (isContactlessVisible) {
                    // Modifier order matters here. The outer end padding lies outside the touch
                    // area. The 40dp size plus the circle clip make the ripple round. The inner
                    // padding shrinks the glyph inside the 40dp target. When the card is blocked
                    // the icon stays visible but clicks are disabled. Inactive contactless only
                    // lowers the alpha to 0.2 and does not disable the click.
                    Icon(
                        imageVector = IconSet.ContactlessIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = CpSpaceMd)
                            .size(40.dp)
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = Color.White),
                                enabled = !isBlocked,
                                onClick = onContactlessClick,
                            )
                            .padding(CpSpaceXs)
                            .testTag("contactlessIcon"),
                        tint = Color.White.copy(alpha = if (!isContactlessActive) 0.2f else 1.0f),
                    )
                }
            }
            // Absorbs the leftover height between the two rows, so the rows stay at the top and
            // bottom whatever the card's size.
            Spacer(modifier = Modifier.weight(1f))
            // The end inset is a fixed 21dp rather than the spacing token used at the start and
            // bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = CpSpaceXl, end = 21.dp, bottom = CpSpaceXl),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the number is hidden, the lock icon is hidden too because of the condition
                // below. The Mir Pay logo still shows at the right.
                if (isNumberVisible) {
                    Text(
                        text = maskedCardNumber,
                        modifier = Modifier.testTag("maskedCardNumber"),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = robotoSemiBold,
                        lineHeight = 20.sp,
                    )
                }
                // The lock shows only when the card is blocked and the number is visible. The
                // small spacer keeps it from touching the number text.
                if (isBlocked && isNumberVisible) {
                    CpXxsHorizontalSpacer()
                    Icon(
                        imageVector = IconSet.LockedIcon,
                        contentDescription = null,
                        tint = dimmedTint,
                    )
                }
                // Pushes the Mir Pay logo to the right end even when no number or lock is shown.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = IconSet.MirLogoIcon,
                    contentDescription = null,
                    modifier = Modifier.testTag("mirPayLogo"),
                    tint = Color.White,
                )
            }
        }
    }
}
