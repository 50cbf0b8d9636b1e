/*
 * Renders the card limits screen in Compose. A pinned top app bar sits above either an error
 * placeholder or a pull-to-refresh list, chosen from CardLimitsState. The list turns each
 * LimitsListItem into an inline notification, a subheader or a card of limits. Each limit in a
 * card shows optional text, a classic Android LimitsProgressView hosted through AndroidView, and a
 * description line. The bar's fill and the description both come from the same Limit values: a
 * zero maximum hides the bar and replaces the description with a fixed string, and a zero current
 * value switches the description to the limit's colour when one is set.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import ru.zalvovik.common.uicomponents.ErrorPlaceholder
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.common.utils.formatDecimal
import ru.zalvovik.common.utils.isZero
import ru.zalvovik.core.ui.utils.toAnnotatedHtml
import ru.zalvovik.features.cardlimits.api.domain.model.Limit
import ru.zalvovik.features.cardlimits.api.domain.model.LimitBlock
import ru.zalvovik.features.cardlimits.impl.R
import ru.zalvovik.features.cardlimits.impl.presentation.model.LimitsListItem
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpInfoNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme
import java.math.RoundingMode

/**
 * Error wins over content: if isError is set, the placeholder shows even when items exist. With no
 * error and an empty list, nothing is drawn inside the loading wrapper. The loading flag goes to
 * the wrapper separately from both branches.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
internal fun CardLimitsContent(
    viewState: CardLimitsState,
    onRefresh: () -> Unit,
    onNavigationBack: () -> Unit,
    onRetry: () -> Unit,
    onIdentificationClick: () -> Unit
) {
    // The same scroll behavior goes to the app bar and, through its nestedScrollConnection, to the
    // list, so scrolling the list is what drives the bar's scrolled state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        CpSmallTopAppBarComponent(
            modifier = Modifier
                .testTag("toolbar"),
            title = stringResource(R.string.digital_card_limits_toolbar_title),
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = IconSet.Navigation.ArrowLeftBack,
                    modifier = Modifier
                        .testTag("navigation_icon"),
                    onClick = onNavigationBack
                )
            },
            scrollBehavior = scrollBehavior
        )
        CpGlobalLoadingComponent(isShowLoading = viewState.isGlobalLoading) {
            when {
                viewState.isError -> {
                    ErrorPlaceholder(
                        onRetry = onRetry,
                        modifier = Modifier
                            .testTag("error")
                    )
                }
                viewState.listItems.isNotEmpty() -> {
                    ContentList(
                        nestedScrollConnection = scrollBehavior.nestedScrollConnection,
                        isRefreshing = viewState.isRefreshing,
                        onRefresh = onRefresh,
                        onIdentificationClick = onIdentificationClick,
                        limits = viewState.listItems
                    )
                }
            }
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun ContentList(
    nestedScrollConnection: NestedScrollConnection,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onIdentificationClick: () -> Unit,
    limits: List<LimitsListItem>
) {
    PullToRefreshBoxComponent(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh
    ) {
        // Section numbers in the test tags count only Section items, so the first card is
        // section_0 even if headers or a notification come before it.
        val sections = limits.filterIsInstance<LimitsListItem.Section>()
        LazyColumn(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .testTag("list")
        ) {
            // Compose requires keys in a lazy list to be unique, so each item.key must differ
            // across the whole list.
            itemsIndexed(
                items = limits,
                key = { _, item -> item.key }
            ) { index, item ->
                when (item) {
                    is LimitsListItem.InlineNotification -> InlineNotification(
                        modifier = Modifier.testTag("inline_notification"),
                        identificationLevelResId = item.identificationLevelResId,
                        maxBalance = item.maxBalance,
                        showIdentificationButton = item.showIdentificationButton,
                        onClick = onIdentificationClick
                    )
                    is LimitsListItem.Header -> CpSubHeaderComponent(
                        text = item.title,
                        modifier = Modifier.testTag("header")
                    )
                    is LimitsListItem.Section -> SectionItem(
                        modifier = Modifier
                            .then(
                                if (index == limits.lastIndex) {
                                    // Spacing depends on the item after a card. For [Header,
                                    // Section, Section, Header, Section], the card at index 1 gets
                                    // a 12dp gap, the one at index 2 gets none because a Header
                                    // follows, and the last gets 24dp plus system bar insets. The
                                    // index + 1 read is reached only when the card is not last.
                                    Modifier
                                        .padding(bottom = 24.dp)
                                        .systemBarsPadding()
                                } else if (limits[index + 1] !is LimitsListItem.Header) {
                                    Modifier.padding(bottom = 12.dp)
                                } else {
                                    Modifier
                                }
                            )
                            .testTag("section_${sections.indexOf(item)}"),
                        block = item.block
                    )
                }
            }
        }
    }
}

/**
 * The message is a string template filled with the text of identificationLevelResId and with
 * maxBalance, then parsed as HTML. The button text is always supplied, but a click reaches onClick
 * only when showIdentificationButton is true.
 */
@Composable
private fun InlineNotification(
    modifier: Modifier = Modifier,
    identificationLevelResId: Int,
    maxBalance: String,
    showIdentificationButton: Boolean,
    onClick: () -> Unit
) {
    CpInfoNotificationInlineComponent(
        text = toAnnotatedHtml(stringResource(
            R.string.digital_card_limits_identification_message_template,
            stringResource(identificationLevelResId),
            maxBalance
        )),
        modifier = modifier
            .padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp
            ),
        isDismissible = false,
        buttonText = stringResource(R.string.digital_card_limits_increase_limits_button),
        onButtonClick = { if (showIdentificationButton) onClick() },
    )
}

/**
 * Each limit stacks optional text, the progress bar and a description, with 8dp spacers between
 * them. The spacer after a limit is skipped for the last one, so the card's 16dp inner padding
 * alone closes it.
 */
@Composable
private fun SectionItem(
    modifier: Modifier,
    block: LimitBlock
) {
    Card(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = toAnnotatedHtml(block.title),
                modifier = Modifier
                    .testTag("section_title"),
                fontSize = 15.sp,
                letterSpacing = 0.sp,
                lineHeight = 19.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The limit text is drawn only when it is non-empty, but the 8dp spacer after it is
            // always drawn, so the bar keeps the same offset either way.
            block.limits.forEachIndexed { index, limit ->
                if (!limit.text.isNullOrEmpty()) {
                    Text(
                        text = toAnnotatedHtml(limit.text),
                        modifier = Modifier
                            .testTag("limit_text"),
                        color = LocalAppTheme.current.textSecondary,
                        fontSize = 14.sp,
                        letterSpacing = 0.sp,
                        lineHeight = 18.sp
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                LimitsProgressIndicator(
                    limit = limit
                )
                Spacer(modifier = Modifier.height(8.dp))
                val limitColor = limit.color
                // limit.color is a colour string, for example "#RRGGBB", parsed by toColorInt; a
                // string the Android colour parser rejects throws. A null colour becomes
                // Color.Unspecified, which LimitDescription treats as having no colour of its own.
                val descriptionColor = if (limitColor != null) {
                    Color(limitColor.toColorInt())
                } else {
                    Color.Unspecified
                }
                LimitDescription(
                    modifier = Modifier
                        .testTag("limit_description"),
                    limit = limit,
                    color = descriptionColor
                )
                if (index != block.limits.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@Composable
private fun LimitsProgressIndicator(
    limit: Limit
) {
    // The factory creates the bar, and update configures it again whenever the limit changes.
    AndroidView(
        modifier = Modifier
            .testTag(tag = "limit_view"),
        factory = { context ->
            LimitsProgressView(context)
        },
        update = { view ->
            updateProgressView(view, limit)
        }
    )
}

/**
 * Runs on every update of the hosted view, so it sets visibility in both directions: the same view
 * can be hidden for one limit and shown again for the next.
 */
private fun updateProgressView(
    limitViews: LimitsProgressView,
    limit: Limit
) {
    val maxValue = limit.maxValue
    val currentValue = limit.currentValue
    // A missing or zero maximum would make the division below impossible, and a missing colour
    // leaves nothing to draw, so in all these cases the bar is hidden.
    if (maxValue == null || isZero(maxValue) || currentValue == null || limit.color == null) {
        limitViews.visibility = android.view.View.GONE
        return
    }
    val color = limit.color?.toColorInt() ?: android.graphics.Color.WHITE
    // The divide uses a fixed scale of 8 with HALF_UP because a BigDecimal quotient without a
    // scale throws on non-terminating results. For example, 1 of 3 gives 0.33333333 and 2500 of
    // 10000 gives 0.25. Nothing here caps the ratio, so a current value above the maximum gives
    // more than 1.
    limitViews.progress = currentValue.divide(maxValue, 8, RoundingMode.HALF_UP).toFloat()
    limitViews.progressColor = color
    limitViews.visibility = android.view.View.VISIBLE
}

@Composable
private fun LimitDescription(
    modifier: Modifier,
    limit: Limit,
    color: Color
) {
    val currentValue = limit.currentValue
    // The limit's own colour is used only when the current value is zero
    val textColor = if (currentValue != null && isZero(currentValue) && color != Color.Unspecified) {
        color
    } else {
        // For example, a current value of 0 with colour #FF0000 gives red text, while a current
        // value of 500, or no colour, falls back to the theme's backgroundDark.
        LocalAppTheme.current.backgroundDark
    }
    Text(
        text = toAnnotatedHtml(formatLimitDescription(limit, LocalContext.current)),
        modifier = modifier,
        color = textColor,
        fontSize = 16.sp,
        letterSpacing = 0.sp
    )
}

/**
 * A zero maximum gives the digital_card_limits_no_limit string, for example max 0 with current 0.
 * Any other maximum, including null, fills the template with formatDecimal of the current value
 * and then of the maximum, for example current 2500 and max 10000. The caller parses the returned
 * string as HTML.
 */
private fun formatLimitDescription(
    limit: Limit,
    context: Context
): String {
    val maxValue = limit.maxValue
    return if (maxValue != null && isZero(maxValue)) {
        context.getString(R.string.digital_card_limits_no_limit)
    } else {
        context.getString(
            R.string.digital_card_limits_template,
            formatDecimal(limit.currentValue),
            formatDecimal(limit.maxValue)
        )
    }
}
