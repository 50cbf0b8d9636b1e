/*
 * Draws a bookmaker details screen where a scrollable sheet slides up over a parallax background
 * image and a header with logo, name and bonus. One float state, offset, holds the sheet's
 * distance below the status bar. AppBarNestedScrollConnection changes it through consumeScroll,
 * and derived states turn it into the sheet's translation, the header and image parallax, and the
 * cross-fade between the header and the app-bar title. The sheet shows shimmer placeholders or the
 * loyalty text depending on state.isVisibleLoading, with a fixed site button at the bottom.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import ru.zalvovik.common.uicomponents.ShimmerColors
import ru.zalvovik.common.uicomponents.content.ContentContainer
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.mobile.designsystem.compose.utils.StableSystemBarsInsetsHolder
import ru.zalvovik.features.bookmakers.details.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultSmallAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingLg
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpTopAppBarTitleSm
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Only TopBarMinOffset reads this height; the background image itself is laid out at 400dp.
 */
private val HeroImageHeight = 360.dp
private val TopBarHeight = 64.dp
/**
 * Upper bound of offset in consumeScroll's clamp and its starting value, the sheet position with
 * the header fully expanded; topBarHeightPx is the lower bound, reached when fully collapsed.
 */
private val TopBarMinOffset = HeroImageHeight - CpSpaceXxl

/**
 * Offset-derived values are read inside graphicsLayer blocks, so scrolling updates draw-time
 * translation and alpha rather than triggering a new layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
internal fun BookmakerDetailsContent(
    state: BookmakerDetailsState,
    onBackClick: () -> Unit = {},
    onLinkClick: (String, Context) -> Unit = { _, _ -> },
    onBookmakerClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val appTheme = ThemeLocals.current
    val density = LocalDensity.current
    val insetsHolder = remember { StableSystemBarsInsetsHolder() }
    val insets = insetsHolder.stableStatusBarsAsState
    // Status-bar top inset in pixels, recomputed whenever the insets state changes.
    val topInsetPx = remember { derivedStateOf { insets.value.getTop(density) } }
    // This and minOffsetPx are remembered without keys, so they are computed once with the density
    // of the first composition.
    val topBarHeightPx = remember { with(density) { TopBarHeight.toPx() } }
    val minOffsetPx = remember { with(density) { TopBarMinOffset.toPx() } }
    // Starts at minOffsetPx, the expanded position.
    val offset = remember { mutableFloatStateOf(with(density) { TopBarMinOffset.toPx() }) }
    // Height covered by the status bar plus the 64dp bar; HeadContent adds it to its translation
    // so the header sits below the bar.
    val absoluteTopBarHeightPx = remember {
        derivedStateOf { topInsetPx.value + with(density) { 64.dp.toPx() } }
    }
    // Sheet translation: the offset measured from below the status bar.
    val titleOffsetPx = remember { derivedStateOf { offset.floatValue + topInsetPx.value } }
    // Maps offset linearly to 0 when collapsed and 1 when expanded; an offset halfway between
    // topBarHeightPx and minOffsetPx gives 0.5, so the header and the title are each at half
    // opacity.
    val translation = remember {
        derivedStateOf { (offset.floatValue - topBarHeightPx) / (minOffsetPx - topBarHeightPx) }
    }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Moves the header by the scroll delta within its bounds and reports the consumed part.
    val consumeScroll = remember {
        { delta: Float ->
            val next = offset.floatValue + delta
            val previous = offset.floatValue
            // The clamp keeps the sheet between collapsed and expanded: with bounds 170 and 700,
            // offset 200 and delta -50 end at 170, so only -30 is reported and the other -20 is
            // left for the sheet to scroll.
            offset.floatValue = next.coerceIn(topBarHeightPx, minOffsetPx)
            Offset(0f, offset.floatValue - previous)
        }
    }
    // Remembered once; every value it captures is itself remembered, so the connection stays bound
    // to the same states across recompositions.
    val connection = remember {
        AppBarNestedScrollConnection(
            scrollState = scrollState,
            topBarHeightPx = topBarHeightPx,
            scope = coroutineScope,
            consumeScroll = consumeScroll,
            offset = offset,
        )
    }

    // The content lambda ignores the Scaffold padding, so the image, header and sheet draw behind
    // the transparent top bar and position themselves through the inset-based translations
    // instead.
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                title = {
                    Text(
                        text = state.titleBk,
                        modifier = Modifier
                            .graphicsLayer {
                                // The reverse of the header: fully opaque when collapsed
                                // (translation 0) and invisible when expanded (translation 1);
                                // coerceIn keeps the value within the valid alpha range.
                                alpha = (1.0f - translation.value).coerceIn(0f, 1f)
                            }
                            .testTag("appBarTitle"),
                        style = CpTopAppBarTitleSm,
                    )
                },
                navigationIcon = {
                    CompositionLocalProvider(
                        ThemeLocals provides appTheme.copy(iconInverse = appTheme.iconNeutral),
                    ) {
                        // Inside the wrapper, ThemeLocals reports iconNeutral for iconInverse as
                        // well, so anything reading iconInverse there gets the same color as the
                        // tint.
                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = Modifier.testTag("backButton"),
                            tint = appTheme.iconNeutral,
                            onClick = onBackClick,
                        )
                    }
                },
                colors = zalvovikDefaultSmallAppBarColors().copy(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = appTheme.iconNeutral,
                    titleContentColor = appTheme.textPrimary,
                    actionIconContentColor = appTheme.iconNeutral,
                ),
            )
        },
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection),
        ) {
            // Children draw in declaration order: the image lies under the header, the sheet
            // slides over both, and the button stays on top. The nestedScroll above receives the
            // sheet's scroll events because the sheet is a descendant.
            BackgroundImage(
                url = state.backgroundUrl.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp)
                    .graphicsLayer {
                        // Parallax: no shift when expanded, then up by a quarter of the collapse
                        // distance; an offset 100px below minOffsetPx moves the image up 25px.
                        translationY = (offset.floatValue - minOffsetPx) * 0.25f
                    }
                    .background(state.backgroundColor)
                    .testTag("backgroundImage"),
            )

            HeadContent(
                title = state.titleBk,
                logoUrl = state.logoUrl.orEmpty(),
                logoLetter = state.logoLetter,
                bonusDescription = state.bonus,
                hasBonus = state.isBonusVisible,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Moves at half the scroll speed. When expanded it sits 24dp (half of
                        // 48dp) below the status bar and top bar, and alpha fades it out as the
                        // sheet collapses.
                        translationY = (offset.floatValue - minOffsetPx + 48.dp.toPx()) * 0.5f +
                            absoluteTopBarHeightPx.value
                        alpha = translation.value
                    },
            )

            // Modifiers after verticalScroll apply inside the scrolled content, so the 56dp bottom
            // padding extends the scroll range rather than shrinking the viewport.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // The sheet is translated, not resized, so it keeps its full laid-out
                        // height while drawn offset pixels below the status-bar inset.
                        translationY = titleOffsetPx.value
                    }
                    .clip(RoundedCornerShape(topStart = CpSpaceMd, topEnd = CpSpaceMd))
                    .background(ThemeLocals.current.backgroundPrimary)
                    .verticalScroll(scrollState)
                    .padding(bottom = 56.dp),
            ) {
                // Fades between shimmer placeholders and the loaded text whenever isVisibleLoading
                // changes.
                Crossfade(
                    targetState = state.isVisibleLoading,
                ) { isLoading ->
                    if (isLoading) {
                        LoyaltyContentLoading()
                    } else {
                        // Adds the composition's Context to each link callback, since
                        // LoyaltyContent passes only the link string.
                        LoyaltyContent(
                            state = state,
                            onLinkClick = { link -> onLinkClick(link, context) },
                        )
                    }
                }
            }

            // Aligned to the box's bottom and drawn last, so it stays over the scrolling sheet;
            // disabled unless isSiteBookmakerEnabled is true.
            CpFixedButtonComponent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTag("goToSiteButton"),
                title = stringResource(R.string.go_to_site),
                state = if (state.isSiteBookmakerEnabled) CpButtonState.ENABLED else CpButtonState.DISABLED,
                onClick = onBookmakerClick,
            )
        }
    }
}

/**
 * Loads the image, fades it in and crops it to the caller's bounds; any background set on modifier
 * is drawn under it and shows wherever the image has not drawn.
 */
@Composable
private fun BackgroundImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Stacks and centres the logo, an optional name and the bonus pill; the logo falls back to
 * LogoStub with logoLetter both while loading and on error.
 */
@Composable
private fun HeadContent(
    title: String,
    logoUrl: String,
    logoLetter: String,
    bonusDescription: String,
    hasBonus: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height(88.dp)
                .width(88.dp)
                .clip(RoundedCornerShape(CpSpaceXl))
                .testTag("bkLogo"),
            loading = {
                LogoStub(
                    logo = logoLetter,
                )
            },
            error = {
                LogoStub(
                    logo = logoLetter,
                )
            },
            contentScale = ContentScale.Crop,
        )

        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = CpSpaceXl)
                    .testTag("title"),
                style = CpHeadingLg.copy(color = ThemeLocals.current.textPrimary),
            )
        }

        // When the name is missing, the pill keeps the larger CpSpaceXl gap the name would have
        // had under the logo; the pill is shown even when bonusDescription is empty.
        BonusDescription(
            text = bonusDescription,
            modifier = Modifier
                .padding(top = if (title.isNotEmpty()) CpSpaceSm else CpSpaceXl)
                .testTag("bonusDescription"),
            hasBonus = hasBonus,
        )
    }
}

/**
 * Same 88dp square as the logo, with a faint backgroundPrimary tint behind a large white centred
 * letter; its corner radius is CpSpaceSm, inside the logo's CpSpaceXl clip.
 */
@Composable
private fun LogoStub(
    logo: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(88.dp)
            .height(88.dp)
            .clip(RoundedCornerShape(CpSpaceSm))
            .background(ThemeLocals.current.backgroundPrimary.copy(alpha = 0.1f))
            .testTag("logoLetterContainer"),
    ) {
        Text(
            text = logo,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .testTag("logoLetter"),
            style = CpHeadingMd.copy(
                color = Color.White,
                fontSize = 48.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Translucent black pill, with the bonus icon shown only when hasBonus is true.
 */
@Composable
private fun BonusDescription(
    text: String,
    modifier: Modifier = Modifier,
    hasBonus: Boolean = false,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(CpSpaceXl))
            .background(Color.Black.copy(alpha = 0.3f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasBonus) {
            Icon(
                painter = painterResource(ru.zalvovik.core.ui.R.drawable.bonus),
                contentDescription = null,
                modifier = Modifier.padding(start = CpSpaceSm, end = CpSpaceXxs),
                tint = ThemeLocals.current.iconNeutral,
            )
        }
        // Without the icon, the text gets CpSpaceSm on the start side to match the end; with it,
        // the icon's CpSpaceXxs end padding already separates the two.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = if (hasBonus) 0.dp else CpSpaceSm,
                top = CpSpaceXxs,
                end = CpSpaceSm,
                bottom = CpSpaceXxs,
            ),
            style = CpBodySm.copy(color = ThemeLocals.current.textPrimary),
        )
    }
}

/**
 * Shows selectable description text, followed by the content container and a 180dp spacer only
 * when state.content is non-null; the column is at least 400dp tall even when the text is short.
 */
@Composable
private fun LoyaltyContent(
    state: BookmakerDetailsState,
    onLinkClick: (String) -> Unit = {},
) {
    val appTheme = ThemeLocals.current

    SelectionContainer {
        Column(
            modifier = Modifier
                .sizeIn(minHeight = 400.dp)
                .testTag("loyaltyContent"),
        ) {
            Text(
                text = state.defaultDescription,
                modifier = Modifier.padding(
                    start = CpSpaceLg,
                    top = 32.dp,
                    end = CpSpaceLg,
                ),
                style = CpBodySm.copy(color = appTheme.textSecondary),
            )

            state.content?.let { content ->
                CpVerticalSpacer(CpSpaceLg)

                ContentContainer(
                    content,
                    onLinkClick,
                    Modifier.padding(start = CpSpaceLg, end = CpSpaceLg),
                )

                CpVerticalSpacer(180.dp)
            }
        }
    }
}

/**
 * A placeholder with the same top padding and rounded top as the sheet: two full-width 110dp
 * shimmer blocks around a 200 by 26dp block, separated by medium spacers.
 */
@Composable
private fun LoyaltyContentLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = CpSpaceMd, topEnd = CpSpaceMd))
            .background(ThemeLocals.current.backgroundPrimary)
            .padding(
                start = CpSpaceLg,
                top = 32.dp,
                end = CpSpaceLg,
            )
            .testTag("loyaltyContentLoading"),
    ) {
        CpShimmerEffectComponent(
            Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            ShimmerColors(),
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            Modifier
                .width(200.dp)
                .height(26.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            ShimmerColors(),
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            ShimmerColors(),
        )
    }
}
