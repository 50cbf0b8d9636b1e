/*
 * Renders the notifications screen: a scaffold with a pinned top app bar whose body crossfades
 * between a shimmer placeholder, an error view with retry, an empty message and the notification
 * list, chosen from the NotificationsListState passed in. The list is a pull-to-refresh lazy
 * column of date headers and notification cards. Each card loads its icon asynchronously, marks
 * new entries with colors and a badge, and collapses long messages to four lines behind a toggle
 * button. URLs in message text are found with the platform web-URL pattern and become clickable
 * spans that hand the resolved URL to onLinkClick. User actions go out only through the callbacks,
 * and the only state kept here is each card's saveable expansion flags.
 */
package ru.zalvovik.features.notifications.impl.presentation

import android.content.Context
import android.util.Patterns

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.ShimmerColors
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.NotificationRounded
import ru.zalvovik.common.uicomponents.icons.InfoOutlined
import ru.zalvovik.common.uicomponents.icons.InfoOutlinedIcon
import ru.zalvovik.common.uicomponents.icons.NotificationRoundedIcon
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.notifications.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpOutlinedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyLg
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationMessageText
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationMessageTitle

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Built once when the file is loaded and shared by every linkifyText call, so no recomposition has
 * to rebuild the pattern.
 */
private val UrlRegex = Patterns.WEB_URL.toRegex()

/**
 * Экран списка уведомлений.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NotificationsListContent(
    state: NotificationsListState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The pinned behavior keeps the bar in place. Attaching its nestedScrollConnection to the
    // Scaffold lets the list's scroll events reach the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("notificationsContent"),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("notificationsToolbar"),
                title = stringResource(R.string.notifications_toolbar_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("navigationIcon"),
                        onClick = onBackClick,
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
        content = { contentPadding ->
            val contentState = when (state) {
                is NotificationsListState.Content -> NotificationsState.Content
                is NotificationsListState.Empty -> NotificationsState.Empty
                is NotificationsListState.Error -> NotificationsState.Error
                is NotificationsListState.Initial -> NotificationsState.Initial
            }

            Crossfade(
                targetState = contentState,
                modifier = Modifier.padding(top = contentPadding.calculateTopPadding()),
                label = "notificationsContentCrossfade",
            ) { targetState ->
                when (targetState) {
                    // Crossfade targets the reduced NotificationsState value, not the full state,
                    // so it animates only when the kind of screen changes. A new Content state
                    // with a changed list or refreshing flag maps to the same
                    // NotificationsState.Content and recomposes without a fade.
                    NotificationsState.Initial -> ShimmerLoading()
                    NotificationsState.Error -> AlienErrorComponent(
                        onRetry = onRetryClick,
                        modifier = Modifier.testTag("notificationsError"),
                    )

                    NotificationsState.Empty -> EmptyContent()
                    // During a fade this lambda can still run for an outgoing Content target while
                    // the latest state is already Error or Empty. The smart-cast check then draws
                    // nothing for the fading-out side, because the list needs the Content fields.
                    NotificationsState.Content -> {
                        if (state is NotificationsListState.Content) {
                            NotificationsList(
                                state = state,
                                onRefresh = onRefresh,
                                onLinkClick = onLinkClick,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Состояние загрузки с shimmer-плейсхолдерами.
 */
@Composable
private fun ShimmerLoading(modifier: Modifier = Modifier) {
    // Mimics the loaded layout with two groups. Each group is a 120x18 dp bar standing in for a
    // date header, followed by three 92 dp bars standing in for cards, all with the same corner
    // radius as real cards.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = CpSpaceLg)
            .testTag("notificationsShimmer"),
    ) {
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .size(width = 120.dp, height = 18.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = ShimmerColors(),
        )

        CpSmVerticalSpacer()

        // Each placeholder card is followed by a small spacer, including the last one, so groups
        // are separated by that spacer plus the medium one below.
        repeat(3) {
            CpShimmerEffectComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(92.dp)
                    .clip(RoundedCornerShape(CpSpaceXs)),
                colors = ShimmerColors(),
            )

            CpSmVerticalSpacer()
        }

        CpMdVerticalSpacer()

        CpShimmerEffectComponent(
            modifier = Modifier
                .size(width = 120.dp, height = 18.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = ShimmerColors(),
        )

        CpSmVerticalSpacer()

        repeat(3) {
            CpShimmerEffectComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(92.dp)
                    .clip(RoundedCornerShape(CpSpaceXs)),
                colors = ShimmerColors(),
            )

            CpSmVerticalSpacer()
        }
    }
}

/**
 * Состояние пустого списка.
 */
@Composable
private fun EmptyContent(modifier: Modifier = Modifier) {
    // Fills the available space and centers its three children both ways, with 36 dp side padding
    // so long localized text wraps before the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 36.dp)
            .testTag("notificationsEmptyContent"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // two texts below.
        Icon(
            modifier = Modifier
                .size(48.dp)
                .testTag("emptyIcon"),
            imageVector = IconSet.NotificationRounded,
            contentDescription = null,
            tint = LocalAppColors.current.iconNeutralSubtle,
        )

        CpMdVerticalSpacer()

        Text(
            modifier = Modifier.testTag("emptyTitle"),
            text = stringResource(R.string.notifications_empty_title),
            style = CpBodyLg,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
        )

        CpSmVerticalSpacer()

        Text(
            modifier = Modifier.testTag("emptyDescription"),
            text = stringResource(R.string.notifications_empty_description),
            style = CpBodySm,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Список уведомлений.
 */
@Composable
private fun NotificationsList(
    state: NotificationsListState.Content,
    onRefresh: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here and passed to toLabel, which turns each date header into display text.
    val context = LocalContext.current

    PullToRefreshBoxComponent(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("notificationsList"),
            contentPadding = PaddingValues(top = CpSpaceLg),
        ) {
            // Keys must be unique across the whole list, because LazyColumn rejects duplicates.
            // Stable keys let animateItem animate insertions and moves, and keep each card's
            // saveable state with its message when items shift. contentType restricts composition
            // reuse to items of the same kind.
            itemsIndexed(
                items = state.list,
                // Заголовки дат без распознаваемой даты получают ключ -1
                key = { _, item ->
                    when (item) {
                        is NotificationListItem.Date -> item.date.toEpochDay()
                        is NotificationListItem.Notification -> item.messageId
                    }
                },
                contentType = { _, item ->
                    when (item) {
                        is NotificationListItem.Date -> "date"
                        is NotificationListItem.Notification -> "notification"
                    }
                },
            ) { index, item ->
                when (item) {
                    is NotificationListItem.Date -> {
                        // The large gap goes only where a header follows a card, so a header at
                        // index 0 or right after another header gets none. For [Date, Note, Note,
                        // Date, Note], only index 3 gets the spacer. The spacer sits inside the
                        // header's item, so it animates with it.
                        if (index != 0 &&
                            state.list[index - 1] is NotificationListItem.Notification
                        ) {
                            CpLgVerticalSpacer()
                        }

                        // Test tags embed the list index, so the same header gets a different tag
                        // whenever items are inserted above it.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = CpSpaceLg)
                                .padding(bottom = CpSpaceSm)
                                .animateItem()
                                .testTag("dateHeader_$index"),
                            text = item.toLabel(context),
                            style = CpHeadingSm,
                            color = LocalAppColors.current.textSecondary,
                        )
                    }

                    is NotificationListItem.Notification -> {
                        NotificationCard(
                            entry = item,
                            onLinkClick = onLinkClick,
                            modifier = Modifier
                                .animateItem()
                                .testTag("notificationItem_$index"),
                        )

                        // A small gap is added only between two consecutive cards. The last card
                        // of a day and the final item get none, because the next header adds its
                        // own large gap. For [Date, Note, Note, Date, Note], only index 1 gets a
                        // spacer.
                        if (index != state.list.lastIndex &&
                            state.list[index + 1] is NotificationListItem.Notification
                        ) {
                            CpSmVerticalSpacer()
                        }
                    }
                }
            }

            // contentPadding sets only the top inset, so these two trailing items supply the space
            // below the last card.
            item {
                CpLgVerticalSpacer()
            }

            item {
                CpLgVerticalSpacer()
            }
        }
    }
}

/**
 * Карточка уведомления.
 */
@Composable
private fun NotificationCard(
    entry: NotificationListItem.Notification,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
) {
    // New entries use the accent background with primary text. Read entries use the low container
    // background with secondary text. The same contentColor is used for both title and message.
    val containerColor = if (entry.isNew) {
        LocalAppColors.current.backgroundAccent
    } else {
        LocalAppColors.current.backgroundContainerLow
    }
    val contentColor = if (entry.isNew) {
        LocalAppColors.current.textPrimary
    } else {
        LocalAppColors.current.textSecondary
    }
    // Both flags are keyed by messageId, so a slot reused for another message starts with fresh
    // values. They also survive configuration changes. hasOverflow starts equal to
    // initiallyExpanded: an expanded layout is never checked for overflow, so a card that starts
    // expanded must assume overflow to show its collapse button.
    var isExpanded by rememberSaveable(entry.messageId) { mutableStateOf(initiallyExpanded) }
    var hasOverflow by rememberSaveable(entry.messageId) { mutableStateOf(initiallyExpanded) }
    val linkColor = LocalAppColors.current.textLink
    // Keyed on the message, link color and callback, so the regex scan and span building rerun
    // only when one of these changes.
    val linkifiedText = remember(onLinkClick, entry.message, linkColor) {
        linkifyText(entry.message, linkColor, onLinkClick)
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg),
        shape = RoundedCornerShape(CpSpaceXs),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        Row(
            modifier = Modifier.padding(CpSpaceMd),
        ) {
            NotificationIcon(
                iconUrl = entry.iconUrl,
                isNew = entry.isNew,
            )

            Column(
                modifier = Modifier
                    .padding(start = CpSpaceSm)
                    .weight(1f),
            ) {
                // isNullOrEmpty smart-casts title to non-null inside the block, and an empty title
                // takes no space at all.
                if (!entry.title.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.testTag("notificationTitle"),
                        text = entry.title,
                        color = contentColor,
                        style = CpNotificationMessageTitle,
                    )
                }

                // animateContentSize animates the height change when maxLines switches between 4
                // and unlimited, together with the button below.
                Column(
                    modifier = Modifier.animateContentSize(),
                ) {
                    // Example: a six-line message first lays out at four lines and reports visual
                    // overflow, so hasOverflow becomes true and the more button appears. A tap
                    // sets isExpanded, the text lays out unlimited without overflow, that result
                    // is ignored, and the button now offers to hide. Without the collapsed-only
                    // check, the button would vanish after expanding.
                    Text(
                        modifier = Modifier.testTag("notificationMessage"),
                        text = linkifiedText,
                        color = contentColor,
                        style = CpNotificationMessageText,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 4,
                        overflow = TextOverflow.Ellipsis,
                        // Обрезку текста отслеживаем только в свёрнутом виде
                        onTextLayout = { textLayoutResult ->
                            if (isExpanded.not() && hasOverflow != textLayoutResult.hasVisualOverflow) {
                                // Writes only when the value differs, so repeated layouts do not
                                // trigger extra state writes and recompositions.
                                hasOverflow = textLayoutResult.hasVisualOverflow
                            }
                        },
                    )

                    if (hasOverflow) {
                        CpSmVerticalSpacer()

                        CpOutlinedButtonComponent(
                            modifier = Modifier.testTag("notificationMoreButton"),
                            contentPadding = PaddingValues(vertical = CpSpaceXs, horizontal = CpSpaceMd),
                            text = stringResource(
                                if (isExpanded) {
                                    // The label follows isExpanded, so the same button both
                                    // expands and collapses the text.
                                    R.string.notifications_hide_details_button
                                } else {
                                    R.string.notifications_more_button
                                },
                            ),
                            onClick = {
                                isExpanded = isExpanded.not()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Иконка уведомления с бейджем поверх для новых уведомлений.
 */
@Composable
private fun NotificationIcon(
    iconUrl: String,
    isNew: Boolean,
    modifier: Modifier = Modifier,
) {
    // One 10 dp shape is shared by the fallback box, the shimmer and the loaded image, so all
    // three states have the same outline.
    val shape = RoundedCornerShape(10.dp)
    // An empty URL is passed as null data instead of an empty string. The painter then stays in
    // Empty or ends in Error, and both show the fallback icon.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(iconUrl.takeIf { it.isNotEmpty() })
            .build(),
    )
    // Coil exposes the painter state as a flow. Collecting it recomposes this icon on every load
    // transition.
    val painterState by painter.state.collectAsState()

    Box(
        modifier = modifier.size(48.dp),
    ) {
        // Fades between the fallback, the loading shimmer and the loaded image as the painter
        // state changes. Every branch is a 40 dp square centered in the 48 dp box, leaving a 4 dp
        // margin on each side.
        Crossfade(
            targetState = painterState,
            modifier = Modifier.align(Alignment.Center),
        ) { state ->
            when (state) {
                is AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Error,
                -> Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                        .clip(shape)
                        .background(LocalAppColors.current.backgroundContainer)
                        .align(Alignment.Center),
                ) {
                    // Fallback used for both an absent URL and a failed load. It is decorative,
                    // with no content description.
                    Icon(
                        modifier = Modifier.padding(CpSpaceXxs),
                        imageVector = IconSet.InfoOutlined,
                        contentDescription = null,
                        tint = LocalAppColors.current.iconNeutral,
                    )
                }

                is AsyncImagePainter.State.Loading -> CpShimmerEffectComponent(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                        .clip(shape),
                    colors = ShimmerColors(),
                )

                is AsyncImagePainter.State.Success -> Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                        .clip(shape)
                        .testTag("notificationIcon"),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        when {
            // Placed after the Crossfade, so the badge draws on top. With the Box's default
            // top-start alignment, the 12 dp badge overlaps the centered 40 dp icon's corner by 8
            // dp.
            isNew -> NotificationBadge()
        }
    }
}

/**
 * Draws two concentric circles centered in a 12 dp canvas. The outer one has a 6 dp radius in the
 * accent background color, and the inner one has a 4 dp radius in the danger color, leaving a 2 dp
 * rim around the dot.
 */
@Composable
private fun NotificationBadge(modifier: Modifier = Modifier) {
    // Read during composition because CompositionLocal values cannot be read inside the onDraw
    // lambda, which runs in the draw phase.
    val colors = LocalAppColors.current

    Canvas(
        modifier = modifier.size(12.dp),
        onDraw = {
            drawCircle(
                color = colors.backgroundAccent,
                radius = 6.dp.toPx(),
            )

            drawCircle(
                color = colors.iconDanger,
                radius = 4.dp.toPx(),
            )
        },
    )
}

/**
 * Делает найденные в тексте ссылки кликабельными; ссылки без схемы открываются по https.
 */
private fun linkifyText(
    text: String,
    linkColor: Color,
    onLinkClick: (String) -> Unit,
): AnnotatedString {
    // The whole text is appended first and links are added over it. Regex ranges found in the same
    // string therefore index directly into the annotated text.
    return buildAnnotatedString {
        append(text)

        // Used for the focused, hovered and pressed states: link color plus a background tint at
        // 10 percent alpha for visible feedback.
        val baseSpanStyle = SpanStyle(
            color = linkColor,
            background = linkColor.copy(alpha = 0.1f),
        )

        // findAll returns non-overlapping matches from left to right, so the added link ranges
        // never overlap. Text with no match comes back with no links.
        UrlRegex.findAll(text).forEach { match ->
            val start = match.range.first
            // range.last is inclusive while addLink takes an exclusive end. A match covering
            // indices 6 through 18 gives start 6 and end 19.
            val end = match.range.last + 1
            val value = match.value
            val url = if (value.startsWith("http").not()) "https://$value" else value

            val linkStyle = SpanStyle(color = linkColor)

            // A Clickable annotation, unlike a URL annotation, does not open anything by itself.
            // Each tap calls onLinkClick with the resolved url, and the caller decides how to open
            // it.
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = "url",
                    styles = TextLinkStyles(
                        style = linkStyle,
                        focusedStyle = baseSpanStyle,
                        hoveredStyle = baseSpanStyle,
                        pressedStyle = baseSpanStyle,
                    ),
                    linkInteractionListener = { onLinkClick(url) },
                ),
                start = start,
                end = end,
            )
        }
    }
}
