/*
 * Draws a horizontally scrollable row of two fixed-size promo cards: a green refill card, then a
 * red-to-orange balance card, with a fixed gap between them. All visible text is looked up by key
 * through remoteString, so the wording and amounts come from the string provider, not from this
 * code. Both cards share the same size, vertical gradient and rounded corners, and they reuse the
 * private label and amount text helpers for their lower text. Each container and text carries a
 * test tag so that UI tests can find it.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalvovik.core.ui.compose.provider.strings.remoteString
import ru.zalvovik.features.autorefill.impl.AutoRefillDrawables
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingLg

/**
 * Renders the large white amount line with its line height tightened to 20sp. The caller's
 * modifier comes before fillMaxWidth, so any padding the caller passes sits outside the full-width
 * measurement.
 */
@Composable
private fun AmountText(
	text: String,
	modifier: Modifier = Modifier,
) = Text(
	modifier = modifier
		.fillMaxWidth(),
	text = text,
	style = CpHeadingLg.copy(lineHeight = 20.sp),
	color = Color.White,
)

/**
 * The scroll state is remembered by default. A caller can pass its own state to observe or drive
 * scrolling from outside.
 */
@Composable
fun InfoCard(
	modifier: Modifier = Modifier,
	state: LazyListState = rememberLazyListState(),
) {
	LazyRow(
		modifier = modifier,
		state = state,
	) {
		item { InfoCardRefill() }
		// The gap is a separate lazy item rather than an arrangement, so it takes an index. The
		// refill card is item 0 and the balance card is item 2 when scrolling by index.
		item { Spacer(modifier = Modifier.width(CpSpaceMd)) }
		item { InfoCardBalance() }
	}
}

@Composable
private fun InfoCardBalance(modifier: Modifier = Modifier) {
	// Start and end share the same x, so the gradient runs straight down. An infinite end
	// coordinate is resolved by Compose to the edge of the drawing area, which means the colours
	// span the card's full height.
	Box(
		modifier = modifier
			.size(132.dp, 168.dp)
			.background(
				brush = Brush.linearGradient(
					colors = listOf(
						Color(0xFFD35252),
						Color(0xFFD49854)
					),
					start = Offset(66f, 0f),
					end = Offset(66f, Float.POSITIVE_INFINITY)
				),
				shape = RoundedCornerShape(CpSpaceMd)
			)
			.testTag("infoCardBalanceContainer")
	) {
		Column {
			// The 62dp head band darkens the gradient with 7% black. Only its top corners are
			// rounded, so it follows the card's outline without a gap at the bottom edge.
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.height(62.dp)
					.background(
						color = Color.Black.copy(alpha = 0.07f),
						shape = RoundedCornerShape(
							topStart = CpSpaceMd,
							topEnd = CpSpaceMd
						)
					)
					.testTag("infoCardBalanceHeadContainer"),
			) {
				// Aligning the column to CenterStart centres the label and value vertically inside
				// the band.
				Column(modifier = Modifier.align(Alignment.CenterStart)) {
					Text(
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = CpSpaceMd)
							.testTag("infoCardBalanceLabel"),
						text = remoteString(key = "autorefill.promo.card.balance.label"),
						style = CpBodyXxs.copy(fontSize = 10.sp, lineHeight = 12.sp),
						color = Color.White.copy(alpha = 0.8f)
					)
					Text(
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = CpSpaceMd)
							.testTag("infoCardBalanceAmount"),
						text = remoteString(key = "autorefill.promo.card.balance.label.value"),
						style = CpHeadingLg.copy(fontSize = 18.sp, lineHeight = 18.sp),
						color = Color.White,
					)
				}
			}
			CpMdVerticalSpacer()
			// fillMaxSize makes this box take whatever height is left below the head band and
			// spacer. Its content is then pinned to the bottom edge.
			Box(
				modifier = Modifier
					.fillMaxSize()
					.padding(horizontal = CpSpaceMd)
					.padding(bottom = CpSpaceMd)
					.testTag("infoCardBalanceBottomContainer"),
			) {
				// Bottom alignment keeps the bank label and amount flush with the bottom padding,
				// whatever height their text takes.
				Column(modifier = Modifier.align(Alignment.BottomCenter)) {
					InfoCardTextLabel(
						modifier = Modifier.testTag("infoCardBalanceBankLabel"),
						text = remoteString(key = "autorefill.promo.card.balance.description")
					)
					AmountText(
						modifier = Modifier.testTag("infoCardBalanceBankAmount"),
						text = remoteString(key = "autorefill.promo.card.balance.description.value")
					)
				}
			}
		}
	}
}

@Composable
private fun InfoCardRefill(modifier: Modifier = Modifier) {
	Box(
		modifier = modifier
			.size(132.dp, 168.dp)
			.background(
				brush = Brush.linearGradient(
					colors = listOf(
						Color(0xFF0B8E44),
						Color(0xFF36BF36)
					),
					start = Offset(66f, 0f),
					end = Offset(66f, Float.POSITIVE_INFINITY),
				),
				shape = RoundedCornerShape(CpSpaceMd)
			)
			.testTag("infoCardRefillContainer")
	) {
		Column {
			// Padding is applied after the 80dp size, so it shrinks the drawn image inside that
			// box instead of enlarging the box. A null contentDescription keeps the image out of
			// accessibility announcements.
			Image(
				painter = painterResource(id = AutoRefillDrawables.auto_refill_image),
				contentDescription = null,
				modifier = Modifier
					.size(80.dp, 80.dp)
					.padding(start = CpSpaceXxs, top = CpSpaceSm)
					.testTag("infoCardRefillImage"),
			)
			CpXsVerticalSpacer()
			InfoCardTextLabel(
				text = remoteString(key = "autorefill.promo.card.refill.label"),
				modifier = Modifier
					.padding(horizontal = CpSpaceMd)
					.testTag("infoCardRefillLabel"),
			)
			CpXxsVerticalSpacer()
			AmountText(
				text = remoteString(key = "autorefill.promo.card.refill.description"),
				modifier = Modifier
					.padding(horizontal = CpSpaceMd)
					.testTag("infoCardRefillAmount"),
			)
		}
	}
}

/**
 * Uses the same 80% white as the balance label, but keeps CpBodyXxs's own font size and sets only
 * a 14sp line height.
 */
@Composable
private fun InfoCardTextLabel(text: String, modifier: Modifier = Modifier) = Text(
	modifier = modifier
		.fillMaxWidth(),
	text = text,
	style = CpBodyXxs.copy(lineHeight = 14.sp),
	color = Color.White.copy(alpha = 0.8f)
)
