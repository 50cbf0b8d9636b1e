/*
 * Renders the account screen from one AccountState and hands every user action to callbacks from
 * the caller, remembering only the formatted phone and an interaction source itself.
 * AccountContent wraps everything in pull-to-refresh and a scaffold whose medium top bar collapses
 * as the content scrolls. It then crossfades between a full-screen spinner and the scrollable
 * Content column. Content stacks the email notice, user card, status hint, education banner, two
 * item cards and the exit row in a fixed order. The helpers at the end map VerificationStatus to
 * strings, colors and a badge icon, and each when lists every enum value, so a new status fails
 * compilation until it is mapped.
 */
package ru.zalvovik.features.main.account.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.UserOutlined
import ru.zalvovik.common.uicomponents.icons.status.FullVerified
import ru.zalvovik.common.uicomponents.icons.status.Help
import ru.zalvovik.common.uicomponents.icons.status.Locked
import ru.zalvovik.common.uicomponents.icons.status.SimpleVerified
import ru.zalvovik.features.main.account.impl.AccountStrings
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpMediumTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpWarningNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowSubtitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitleEmphasized
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowValue
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Keeps no state of its own: the top bar state, the scroll position and the loading and refreshing
 * flags are all read from state, so they live in the caller's state object rather than in this
 * composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountContent(
    state: AccountState,
    onConfirmEmailClick: () -> Unit,
    onConfirmEmailDismissClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onBlockedClick: () -> Unit,
    onEducationBannerClick: () -> Unit,
    onItemClick: (AccountItem) -> Unit,
    onExitClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    // isRefreshing drives only the pull indicator, while the first load is shown through
    // isGlobalLoading further down, so the two flags act independently.
    PullToRefreshBoxComponent(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .testTag("accountContent")
    ) {
        // Built from state.topAppBarState, so how far the bar has collapsed is held in state;
        // exitUntilCollapsed shrinks the medium bar while the content scrolls down and expands it
        // again only when the content returns to its start.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = state.topAppBarState)

        // nestedScroll passes the content column's scroll deltas to the top bar; without it the
        // bar would never collapse.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CpMediumTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    title = stringResource(AccountStrings.toolbar_title),
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { innerPadding ->
            Crossfade(
                targetState = state.isGlobalLoading,
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding()),
            ) { isLoading ->
                if (isLoading) {
                    // The Crossfade around this branch is keyed on isGlobalLoading, so flipping
                    // the flag fades between the spinner and the content. Only the scaffold's top
                    // padding is applied, so the scaffold adds no bottom inset to either branch.
                    LoadingContainer()
                } else {
                    Content(
                        state = state,
                        onConfirmEmailClick = onConfirmEmailClick,
                        onConfirmEmailDismissClick = onConfirmEmailDismissClick,
                        onPhoneClick = onPhoneClick,
                        onBlockedClick = onBlockedClick,
                        onEducationBannerClick = onEducationBannerClick,
                        onItemClick = onItemClick,
                        onExitClick = onExitClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun LoadingContainer() {
    // Fills the area left under the top bar and centers a large spinner in it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CpSpinnerComponent(
            modifier = Modifier.testTag("globalLoadingIndicator"),
            sizeType = CpSpinnerSizeType.LARGE
        )
    }
}

@Composable
private fun Content(
    state: AccountState,
    onConfirmEmailClick: () -> Unit,
    onConfirmEmailDismissClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onBlockedClick: () -> Unit,
    onEducationBannerClick: () -> Unit,
    onItemClick: (AccountItem) -> Unit,
    onExitClick: () -> Unit,
) {
    // Providing null for LocalOverscrollFactory removes the overscroll effect from the scrolling
    // column below, so dragging past either end shows no stretch or glow.
    CompositionLocalProvider(
        LocalOverscrollFactory provides null,
    ) {
        // The scroll position comes from state.scrollState, not a locally remembered one, and the
        // horizontal padding here applies to every section below.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = CpSpaceLg)
                .verticalScroll(
                    state = state.scrollState
                ),
        ) {
            CpXsVerticalSpacer()

            AnimatedVisibility(
                visible = state.confirmEmailNotificationVisible,
            ) {
                // The spacer sits inside the animated Column, so the gap under the notice expands
                // and collapses with it and no stray gap is left above the user card once the
                // notice is hidden.
                Column {
                    ConfirmEmailNotification(
                        onConfirmEmailClick = onConfirmEmailClick,
                        onConfirmEmailDismissClick = onConfirmEmailDismissClick,
                    )
                    CpMdVerticalSpacer()
                }
            }

            // The same profileStatus drives the subtitle, the tile colors and the badge here, and
            // the hint text below.
            UserInfo(
                phone = state.userPhone,
                status = state.profileStatus,
                onPhoneClick = onPhoneClick
            )

            // Placed right under the user card; its link and click handler are active only when
            // the status is BLOCKED.
            AccountStatusDescription(
                status = state.profileStatus,
                onBlockedClick = onBlockedClick,
            )

            CpMdVerticalSpacer()

            EducationBanner(
                onClick = onEducationBannerClick
            )

            CpMdVerticalSpacer()

            // Both cards share onItemClick, and only their test tags tell them apart; each card
            // gets its own rounded background from the list passed to it.
            AccountItemsBlock(
                modifier = Modifier.testTag("accountItemsBlock1"),
                items = state.itemsFirstBlock,
                onItemClick = onItemClick
            )

            CpMdVerticalSpacer()

            AccountItemsBlock(
                modifier = Modifier.testTag("accountItemsBlock2"),
                items = state.itemsSecondBlock,
                onItemClick = onItemClick
            )

            CpMdVerticalSpacer()

            // The extra-large spacer after the exit row leaves room at the bottom of the scroll.
            ExitButton(
                onClick = onExitClick
            )

            CpXlVerticalSpacer()
        }
    }
}

@Composable
private fun ConfirmEmailNotification(
    onConfirmEmailClick: () -> Unit,
    onConfirmEmailDismissClick: () -> Unit,
) {
    // The button and the dismiss control are always shown. The surrounding AnimatedVisibility
    // follows only confirmEmailNotificationVisible, not the dismiss callback.
    CpWarningNotificationInlineComponent(
        title = stringResource(AccountStrings.email_confirmation_inline_notification_title),
        text = stringResource(AccountStrings.email_confirmation_inline_notification_description),
        buttonText = stringResource(AccountStrings.email_confirmation_inline_notification_action_button_title),
        onButtonClick = onConfirmEmailClick,
        isButtonVisible = true,
        isDismissible = true,
        onDismiss = onConfirmEmailDismissClick,
        modifier = Modifier.testTag("confirmEmailNotification")
    )
}

@Composable
private fun UserInfo(
    phone: String,
    status: VerificationStatus,
    onPhoneClick: () -> Unit,
) {
    // Keyed on phone, so the number is reformatted only when it changes, not on every
    // recomposition.
    val formattedPhone = remember(phone) {
        // transform's return value is discarded, and the formatted text is read from the same
        // instance's transformedText property afterwards, so the call must run before that read
        // and on that instance.
        val mask = PhoneNumberVisualTransformation().apply {
            transform(TextFieldValue(phone))
        }
        mask.transformedText
    }

    // The whole row, not only the chevron, calls onPhoneClick.
    Card {
        CpDataRowComponent(
            modifier = Modifier
                .testTag("userInfo"),
            title = {
                Text(
                    modifier = Modifier.testTag("phone"),
                    text = formattedPhone,
                    style = CpDataRowTitleEmphasized,
                    color = LocalAppColors.current.textPrimary,
                )
            },
            subtitle = {
                Text(
                    modifier = Modifier
                        .testTag("identificationStatus"),
                    text = getAccountStatusTitle(status),
                    style = CpDataRowSubtitle,
                    color = LocalAppColors.current.textSecondary,
                )
            },
            leadingContent = {
                AccountStatusIcon(
                    status = status
                )
            },
            trailingContent = {
                Icon(
                    imageVector = IconSet.ChevronRight,
                    contentDescription = null,
                    tint = LocalAppColors.current.textTertiary
                )
            },
            onClick = onPhoneClick
        )
    }
}

@Composable
private fun AccountStatusIcon(
    status: VerificationStatus,
) {
    // The tile background and the main icon tint both follow the status. For example,
    // FULL_VERIFIED gives backgroundSuccess behind a textSuccess icon, and SIMPLE_VERIFIED gives
    // backgroundDangerSubtle with textDanger.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(
                color = getAccountStatusIconBackgroundColor(status),
                shape = RoundedCornerShape(CpSpaceSm)
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            modifier = Modifier
                .testTag("accountIcon"),
            imageVector = IconSet.UserOutlined,
            contentDescription = null,
            tint = getAccountStatusIconTintColor(status)
        )
        // Read here in composition, because LocalAppColors.current cannot be read inside the
        // drawBehind lambda, which is not composable.
        val circleColor = LocalAppColors.current.backgroundPrimary
        // The status badge is 16dp, pinned to the bottom-end corner and lifted 4dp.
        // Color.Unspecified keeps the vector's own colors instead of tinting it.
        Icon(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .size(16.dp)
                .align(Alignment.BottomEnd)
                .drawBehind {
                    // drawCircle centers on the 16dp icon area by default, so an 11dp radius gives
                    // a 22dp disc reaching 3dp past each edge. That ring in the background color
                    // separates the badge from the colored tile.
                    drawCircle(
                        color = circleColor,
                        radius = 11.dp.toPx()
                    )
                }
                .testTag("identificationStatusIcon"),
            imageVector = getAccountStatusIconImageVictor(status),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun AccountItemsBlock(
    modifier: Modifier,
    items: List<AccountItem>,
    onItemClick: (AccountItem) -> Unit,
) {
    // animateContentSize animates the card's height when the item list grows or shrinks; an empty
    // list draws no rows and leaves an empty card.
    Card(
        modifier = modifier.animateContentSize(),
        content = {
            Column {
                // Rows and separators are emitted in list order, so the order of items decides the
                // on-screen order.
                items.forEachIndexed { index, item ->
                    val itemPadding = when {
                        // The single-item case is checked first, so a lone item gets no extra
                        // padding even though it is both first and last. For three items, index 0
                        // gets top padding, index 1 none and index 2 bottom padding.
                        items.size == 1 -> {
                            Modifier
                        }

                        index == 0 -> {
                            Modifier.padding(top = CpSpaceXxs)
                        }

                        index == items.lastIndex -> {
                            Modifier.padding(bottom = CpSpaceXxs)
                        }

                        else -> {
                            Modifier
                        }
                    }
                    AccountItemDataRow(
                        modifier = itemPadding,
                        item = item,
                        onItemClick = onItemClick,
                    )
                    // A separator follows every row except the last, inset 64dp from the start so
                    // it leaves the leading icon area clear.
                    if (index != items.lastIndex) {
                        CpHorizontalSeparatorComponent(
                            modifier = Modifier.padding(start = 64.dp)
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun AccountItemDataRow(
    modifier: Modifier = Modifier,
    item: AccountItem,
    onItemClick: (AccountItem) -> Unit,
) {
    // Every tag appends item.label, so each row and its title, icon, status and chevron get
    // distinct tags, provided labels differ between items.
    CpDataRowComponent(
        modifier = modifier
            .testTag("accountItem${item.label}"),
        title = {
            Text(
                modifier = Modifier
                    .testTag("accountItemTitle${item.label}"),
                text = stringResource(item.titleRes),
                style = CpDataRowTitle,
                color = LocalAppColors.current.textPrimary,
            )
        },
        leadingContent = {
            Icon(
                modifier = Modifier
                    .testTag("accountItemIcon${item.label}"),
                imageVector = item.icon,
                contentDescription = null,
                tint = LocalAppColors.current.textSecondary
            )
        },
        trailingContent = {
            if (item is AccountItem.EnabledItem && item.enabled != null) {
                // Only reached for an EnabledItem whose enabled is non-null: true shows the "on"
                // string and false the "off" one. When enabled is null the status text and spacer
                // are skipped, leaving only the chevron.
                val resId = if (item.enabled == true) {
                    AccountStrings.item_status_on
                } else {
                    AccountStrings.item_status_off
                }
                Text(
                    text = stringResource(resId),
                    style = CpDataRowValue,
                    color = LocalAppColors.current.textSecondary,
                    modifier = Modifier
                        .testTag("accountItemStatus${item.label}"),
                )
                // Separates the status text from the chevron that follows.
                CpHorizontalSpacer(15.dp)
            }
            Icon(
                modifier = Modifier
                    .testTag("accountItemChevronRight${item.label}"),
                imageVector = IconSet.ChevronRight,
                contentDescription = null,
                tint = LocalAppColors.current.textTertiary
            )
        },
        onClick = { onItemClick(item) }
    )
}

@Composable
private fun AccountStatusDescription(
    status: VerificationStatus,
    onBlockedClick: () -> Unit,
) {
    // Keys are the phrases to turn into links, and the empty-string values are never read. The map
    // is filled only for BLOCKED, so every other status, UNKNOWN included, gets no link, even
    // though UNKNOWN shows the blocked description text.
    val blockedClickable = if (status == VerificationStatus.BLOCKED) {
        mapOf(
            stringResource(AccountStrings.account_status_description_blocked_clickable_part) to ""
        )
    } else {
        emptyMap()
    }

    // The full description is appended first, and the links are then laid over character ranges of
    // that same text.
    val message = getAccountStatusDescription(status)
    val color = LocalAppColors.current.textLink
    val annotatedString = buildAnnotatedString {
        append(message)

        // Focus, hover and press add a 10%-alpha background in the link color. Otherwise the link
        // is only colored.
        val highlightColor = color.copy(alpha = 0.1f)
        val primaryStyle = SpanStyle(
            color = color,
            background = highlightColor
        )

        // length is the builder's length after the append, so it equals message.length.
        val regionRange = 0..length

        // Each clickable part found in the message becomes a link calling onBlockedClick
        blockedClickable.forEach { (substring, _) ->
            if (message.contains(substring)) {
                // indexOf returns the first occurrence, so a phrase repeated in the message is
                // linked only once. For example, a 40-character message whose 10-character phrase
                // starts at 30 gives start 30 and an exclusive end of 40, both inside 0..40.
                val start = message.indexOf(substring)
                val end = start + substring.length
                // end may equal length because the link's end is exclusive.
                if (start in regionRange && end in regionRange) {
                    val linkStyle = SpanStyle(color = color)
                    // The link's tag is the phrase itself, and tapping it calls onBlockedClick.
                    addLink(
                        clickable = LinkAnnotation.Clickable(
                            tag = substring,
                            styles = TextLinkStyles(
                                style = linkStyle,
                                focusedStyle = primaryStyle,
                                hoveredStyle = primaryStyle,
                                pressedStyle = primaryStyle,
                            ),
                            linkInteractionListener = {
                                onBlockedClick()
                            },
                        ),
                        start = start,
                        end = end,
                    )
                }
            }
        }
    }

    // For BLOCKED the whole hint is also clickable through onClick and calls onBlockedClick. For
    // other statuses null is passed, so only plain text is shown.
    CpTextHintComponent(
        text = annotatedString,
        color = LocalAppColors.current.textSecondary,
        modifier = Modifier
            .padding(top = CpSpaceXs)
            .padding(horizontal = CpSpaceMd)
            .testTag("identificationStatusDescription"),
        onClick = if (status == VerificationStatus.BLOCKED) onBlockedClick else null,
    )
}

@Composable
private fun EducationBanner(
    onClick: () -> Unit,
) {
    // The card is clickable with its own remembered interaction source and a white ripple. Its
    // container is a fixed color rather than a theme color, so its text uses textInverse.
    Card(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Color.White),
                onClick = onClick,
            )
            .testTag("educationBanner"),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF6E5DC6)),
        content = {
            CpDataRowComponent(
                title = {
                    Text(
                        text = stringResource(AccountStrings.education_banner_title),
                        maxLines = 3,
                        style = CpDataRowTitle,
                        color = LocalAppColors.current.textInverse,
                    )
                },
                subtitle = {
                    Text(
                        text = stringResource(AccountStrings.education_banner_description),
                        style = CpDataRowSubtitle,
                        color = LocalAppColors.current.textInverse,
                    )
                },
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExitButton(
    onClick: () -> Unit,
) {
    // Ripples in this subtree that read LocalRippleConfiguration take the danger color, matching
    // the title. RippleConfiguration is why the opt-in annotation is needed.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = LocalAppColors.current.textDanger,
        )
    ) {
        Card(
            content = {
                CpDataRowComponent(
                    modifier = Modifier
                        .testTag("exitButton"),
                    title = {
                        Text(
                            text = stringResource(AccountStrings.exit_button_title),
                            style = CpDataRowTitle,
                            color = LocalAppColors.current.textDanger,
                        )
                    },
                    onClick = onClick
                )
            },
        )
    }
}

@Composable
private fun getAccountStatusTitle(
    status: VerificationStatus,
): String {
    // UNKNOWN shares the blocked title.
    return stringResource(
        when (status) {
            VerificationStatus.ANONYMOUS -> AccountStrings.account_status_title_anonymous

            VerificationStatus.SIMPLE_VERIFIED -> AccountStrings.account_status_title_simple_verified

            VerificationStatus.FULL_VERIFIED -> AccountStrings.account_status_title_full_verified

            VerificationStatus.UNKNOWN,
            VerificationStatus.BLOCKED,
            -> AccountStrings.account_status_title_blocked
        }
    )
}

@Composable
private fun getAccountStatusDescription(
    status: VerificationStatus,
) = stringResource(
    when (status) {
        // UNKNOWN shares the blocked description, but AccountStatusDescription attaches the link
        // and click handler only for BLOCKED.
        VerificationStatus.ANONYMOUS -> AccountStrings.account_status_description_anonymous

        VerificationStatus.SIMPLE_VERIFIED -> AccountStrings.account_status_description_simple_verified

        VerificationStatus.FULL_VERIFIED -> AccountStrings.account_status_description_full_verified

        VerificationStatus.UNKNOWN,
        VerificationStatus.BLOCKED,
        -> AccountStrings.account_status_description_blocked
    }
)

@Composable
private fun getAccountStatusIconBackgroundColor(
    status: VerificationStatus,
) = when (status) {
    // ANONYMOUS, UNKNOWN and BLOCKED all get the same warning background.
    VerificationStatus.ANONYMOUS -> LocalAppColors.current.backgroundWarning
    VerificationStatus.SIMPLE_VERIFIED -> LocalAppColors.current.backgroundDangerSubtle
    VerificationStatus.FULL_VERIFIED -> LocalAppColors.current.backgroundSuccess
    VerificationStatus.UNKNOWN,
    VerificationStatus.BLOCKED,
    -> LocalAppColors.current.backgroundWarning
}

@Composable
private fun getAccountStatusIconTintColor(
    status: VerificationStatus,
) = when (status) {
    // Follows the same grouping as the background: ANONYMOUS, UNKNOWN and BLOCKED get warning,
    // SIMPLE_VERIFIED danger and FULL_VERIFIED success.
    VerificationStatus.ANONYMOUS -> LocalAppColors.current.textWarning
    VerificationStatus.SIMPLE_VERIFIED -> LocalAppColors.current.textDanger
    VerificationStatus.FULL_VERIFIED -> LocalAppColors.current.textSuccess
    VerificationStatus.UNKNOWN,
    VerificationStatus.BLOCKED,
    -> LocalAppColors.current.textWarning
}

@Composable
private fun getAccountStatusIconImageVictor(
    status: VerificationStatus,
) = when (status) {
    // This grouping differs from the text helpers: UNKNOWN shares the help icon with ANONYMOUS,
    // while its title and description are the blocked ones. Only BLOCKED gets the lock.
    VerificationStatus.ANONYMOUS,
    VerificationStatus.UNKNOWN,
    -> IconSet.Status.Help
    VerificationStatus.SIMPLE_VERIFIED -> IconSet.Status.SimpleVerified
    VerificationStatus.FULL_VERIFIED -> IconSet.Status.FullVerified
    VerificationStatus.BLOCKED -> IconSet.Status.Locked
}
