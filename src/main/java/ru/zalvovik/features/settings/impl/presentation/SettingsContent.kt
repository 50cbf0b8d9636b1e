/*
 * Renders the settings screen from a SettingsState and turns each user action into a SettingsEvent
 * sent to onEvent, so data flows down from the state and events flow back up. SettingsContent
 * builds a Scaffold whose pinned top app bar reacts to the column's scrolling, then a
 * pull-to-refresh box holding one vertically scrolling column of sections. Each private composable
 * receives only plain values and lambdas, never the state or onEvent itself, apart from the top
 * bar. The only local state is a remembered formatted phone string and an animation duration in
 * EmailConfirmation.
 */
package ru.zalvovik.features.settings.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpDangerNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpWarningNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle

import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.settings.impl.SettingsResources

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsContent(
    state: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // The TopAppBarState comes from SettingsState rather than being remembered here, so the bar's
    // scrolled appearance lasts as long as the state object does; a pinned behavior keeps the bar
    // on screen while scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state.topAppBarState)

    // nestedScroll on the Scaffold passes the column's scroll deltas to scrollBehavior; without it
    // the top bar would not react to the content being scrolled.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("settingsContent"),
        topBar = {
            SettingsTopAppBar(
                onEvent = onEvent,
                scrollBehavior = scrollBehavior,
            )
        }
    ) { innerPadding ->
        PullToRefreshBoxComponent(
            isRefreshing = state.isRefreshing,
            onRefresh = { onEvent(SettingsEvent.ClickUpdateUser) },
            modifier = Modifier.Companion
                .padding(top = innerPadding.calculateTopPadding())
                .fillMaxSize(),
        ) {
            // Only the top inset is applied as padding above; the bottom inset is added as a
            // trailing spacer instead, so content can scroll behind the bottom inset rather than
            // being cut off at it.
            Column(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .verticalScroll(state.scrollState)
            ) {
                CpXsVerticalSpacer()
                // Inside a Column this is the ColumnScope overload, so showing and hiding the
                // notification uses its default fade and vertical expand or shrink.
                AnimatedVisibility(
                    visible = state.inlineNotificationVisible,
                ) {
                    // LocalContext must be read in composable scope, not inside the click lambda,
                    // so it is captured here and carried by the ClickNotificationAction event to
                    // whoever handles it.
                    val context = LocalContext.current
                    InlineNotification(
                        type = state.inlineNotificationType,
                        onActionClick = { onEvent(SettingsEvent.ClickNotificationAction(context)) },
                        onInfoClick = { onEvent(SettingsEvent.ClickDeny) },
                    )
                }
                CpSubHeaderComponent(
                    text = stringResource(id = SettingsResources.block_title_personal_data),
                    modifier = Modifier.Companion.testTag("subHeaderPersonalData"),
                )
                // personalDataBlockEnabled is passed as recentlyAuthorized and sets the enabled
                // flag of both the phone and the email rows.
                PersonalDataSection(
                    phone = state.phone,
                    email = state.email,
                    recentlyAuthorized = state.personalDataBlockEnabled,
                    onChangePhoneClick = { onEvent(SettingsEvent.ClickChangeEmail) },
                )
                // visible controls the whole status block, while showCheck controls only the
                // resend link inside it; the link can only appear while the block is visible.
                EmailConfirmation(
                    visible = state.emailConfirmationStatusVisible,
                    statusTextResId = state.emailConfirmationStatusResId,
                    sendState = state.sendEmailConfirmationLinkState,
                    showCheck = state.sendEmailConfirmationLinkVisible,
                    onResendClick = { onEvent(SettingsEvent.ClickSendConfirmationEmail) },
                )
                CpSubHeaderComponent(
                    text = stringResource(id = SettingsResources.block_title_application),
                    modifier = Modifier.Companion.testTag("subHeaderApplication"),
                )
                AppSection(
                    onRateClick = { onEvent(SettingsEvent.ClickRateApp) },
                    onFeedbackClick = { onEvent(SettingsEvent.ClickSbpSettings) },
                    onAboutClick = { onEvent(SettingsEvent.ClickAboutScreen) },
                )
                CpMdVerticalSpacer()
                DeleteAccountButton(
                    enable = state.deleteAccountButtonEnabled,
                    onClick = { onEvent(SettingsEvent.ClickDeleteAccount) },
                )
                // The spacer height is the extra-large space plus the Scaffold's bottom inset; for
                // example, a 48dp bottom inset gives CpSpaceXl + 48dp, so the last card can scroll
                // clear of the inset.
                CpVerticalSpacer(
                    CpSpaceXl + innerPadding.calculateBottomPadding(),
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsTopAppBar(
    onEvent: (SettingsEvent) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The back icon emits ClickBack, and scrollBehavior is passed through so the bar's appearance
    // follows the same scroll connection set on the Scaffold.
    CpSmallTopAppBarComponent(
        modifier = Modifier.testTag("topAppBar"),
        title = stringResource(id = SettingsResources.app_bar_title),
        navigationIcon = {
            CpTopAppBarNavigationIconWrapper(
                modifier = Modifier.testTag("navigationIcon"),
                icon = IconSet.Navigation.ArrowLeftBack,
                onClick = { onEvent(SettingsEvent.ClickBack) },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Because the body is a when expression with no else branch, it must cover every
 * InlineNotificationType value, so adding a new type will not compile until a branch is added
 * here.
 */
@Composable
private fun InlineNotification(
    type: InlineNotificationType,
    onActionClick: () -> Unit,
    onInfoClick: () -> Unit,
) = when (type) {
    InlineNotificationType.NEED_ENABLE_NOTIFICATIONS -> {
        // The warning variant shows an action button labelled from actionButtonResId and can be
        // dismissed; dismissing calls onInfoClick, which the caller maps to ClickDeny.
        CpWarningNotificationInlineComponent(
            text = stringResource(id = type.messageResId),
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("inlineNotificationTransferNotifications"),
            buttonText = stringResource(id = type.actionButtonResId),
            onButtonClick = onActionClick,
            isButtonVisible = true,
            isDismissible = true,
            onDismiss = onInfoClick,
        )
    }

    InlineNotificationType.BLOCKED -> {
        // The blocked variant cannot be closed and uses no actionButtonResId; its action goes to
        // the same onActionClick as the warning variant.
        CpDangerNotificationInlineComponent(
            text = stringResource(id = type.messageResId),
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("inlineNotificationBlocked"),
            onAction = onActionClick,
            isClosable = false,
        )
    }
}

@Composable
private fun PersonalDataSection(
    phone: String,
    email: String,
    recentlyAuthorized: Boolean,
    onChangePhoneClick: () -> Unit,
) {
    // Keyed on phone, so the transformation object is rebuilt and re-run only when the phone
    // string changes; the run block's last expression, transformedText, is what the phone row
    // shows.
    val phoneValueText = remember(phone) {
        PhoneNumberVisualTransformation().run {
            transform(TextFieldValue(text = phone))
            transformedText
        }
    }
    Card(
        modifier = Modifier.padding(horizontal = CpSpaceLg),
        shape = RoundedCornerShape(CpSpaceXs),
    ) {
        // The phone row has no onClick and no trailing content, so it is display-only; enabled
        // still changes how it is drawn.
        CpDataRowComponent(
            title = {
                Text(
                    text = phoneValueText,
                    modifier = Modifier
                        .testTag("phoneValue")
                        .fadeClip(),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.padding(top = CpSpaceXxs),
            subtitle = SettingsComposables.phoneLabel,
            enabled = recentlyAuthorized,
        )
        CpHorizontalSeparatorComponent(
            modifier = Modifier.padding(start = CpSpaceMd),
        )
        // Unlike the phone row, the email row is clickable, shows a chevron and is limited to one
        // line, with fadeClip applied to overflow.
        CpDataRowComponent(
            title = {
                Text(
                    text = email,
                    modifier = Modifier
                        .testTag("emailValue")
                        .fadeClip(),
                    color = LocalAppTheme.current.textPrimary,
                    maxLines = 1,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.padding(bottom = CpSpaceXxs),
            subtitle = SettingsComposables.emailLabel,
            trailingContent = SettingsComposables.chevronRightEmail,
            onClick = onChangePhoneClick,
            enabled = recentlyAuthorized,
        )
    }
}

@Composable
private fun EmailConfirmation(
    visible: Boolean,
    showCheck: Boolean,
    statusTextResId: Int,
    sendState: EmailConfirmationSendState,
    onResendClick: () -> Unit,
) {
    // Starts at zero so the first composition is not animated; real duration is set shortly after
    var animationDuration by remember { mutableIntStateOf(0) }
    // LaunchedEffect(Unit) runs once while this composable stays in composition; for the first 300
    // ms the duration is 0, so a visible value that arrives with the first load appears instantly,
    // and only later changes animate.
    LaunchedEffect(Unit) {
        delay(300)
        animationDuration = 300
    }

    // All four tweens read animationDuration on each recomposition, so after it becomes 300 every
    // later show or hide takes 300 ms for both the fade and the size change.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = animationDuration)) +
            expandVertically(tween(durationMillis = animationDuration)),
        exit = fadeOut(tween(durationMillis = animationDuration)) +
            shrinkVertically(tween(durationMillis = animationDuration)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = CpSpaceXxl),
        ) {
            CpTextHintComponent(
                text = stringResource(id = statusTextResId),
                color = LocalAppTheme.current.textSecondary,
                modifier = Modifier
                    .padding(top = CpSpaceXs)
                    .testTag("emailConfirmationStatus")
            )

            // The nested link uses the default AnimatedVisibility transitions, not
            // animationDuration, so it animates even during the first 300 ms.
            AnimatedVisibility(
                visible = showCheck,
                content = {
                    CpTextHintComponent(
                        modifier = Modifier
                            .padding(top = CpSpaceXxs)
                            .testTag("sendEmailConfirmationLink"),
                        text = stringResource(id = sendState.textResId),
                        color = when (sendState) {
                            // CAN_SEND draws the hint in link colour and wires onResendClick;
                            // IN_PROGRESS draws it in secondary colour and passes null, so
                            // onResendClick cannot be reached while a send is running.
                            EmailConfirmationSendState.CAN_SEND -> LocalAppTheme.current.textLink
                            EmailConfirmationSendState.IN_PROGRESS -> LocalAppTheme.current.textSecondary
                        },
                        onClick = when (sendState) {
                            EmailConfirmationSendState.CAN_SEND -> onResendClick
                            EmailConfirmationSendState.IN_PROGRESS -> null
                        },
                    )
                }
            )
        }
    }
}

@Composable
private fun AppSection(
    onRateClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onAboutClick: () -> Unit,
) {
    // Three rows share one card; the first row gets top padding and the last gets bottom padding,
    // matching the personal data card.
    Card(
        modifier = Modifier.padding(horizontal = CpSpaceLg),
        shape = RoundedCornerShape(CpSpaceXs),
    ) {
        // Tapping this first row calls onFeedbackClick, which the caller maps to ClickSbpSettings.
        CpDataRowComponent(
            title = SettingsComposables.titleSbp,
            modifier = Modifier
                .padding(top = CpSpaceXxs)
                .testTag("sbpDataRow"),
            leadingContent = SettingsComposables.sbpIcon,
            trailingContent = SettingsComposables.chevronRightSbp,
            onClick = onFeedbackClick,
        )
        // Both separators are inset by a fixed 64dp from the start, unlike the CpSpaceMd inset
        // used in the personal data card.
        CpHorizontalSeparatorComponent(
            modifier = Modifier.padding(start = 64.dp),
        )
        CpDataRowComponent(
            title = SettingsComposables.titleRateApp,
            modifier = Modifier.testTag("rateAppDataRow"),
            leadingContent = SettingsComposables.rateAppIcon,
            trailingContent = SettingsComposables.chevronRightRateApp,
            onClick = onRateClick,
        )
        CpHorizontalSeparatorComponent(
            modifier = Modifier.padding(start = 64.dp),
        )
        CpDataRowComponent(
            title = SettingsComposables.titleAbout,
            modifier = Modifier
                .padding(bottom = CpSpaceXxs)
                .testTag("aboutDataRow"),
            leadingContent = SettingsComposables.aboutIcon,
            trailingContent = SettingsComposables.chevronRightAbout,
            onClick = onAboutClick,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeleteAccountButton(
    enable: Boolean,
    onClick: () -> Unit,
) {
    // The ripple colour is provided from the app theme around the content, so any ripple drawn by
    // the card's row below uses the theme's rippleColor rather than the default.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = LocalAppTheme.current.rippleColor)
    ) {
        DeleteAccountButtonContent(
            enable = enable,
            onClick = onClick,
        )
    }
}

@Composable
private fun DeleteAccountButtonContent(
    enable: Boolean,
    onClick: () -> Unit,
) {
    // A single disabled-capable row inside its own card; enable becomes the row's enabled flag,
    // and onClick is wired to it.
    Card(
        modifier = Modifier
            .padding(horizontal = CpSpaceLg)
            .testTag("deleteAccountButton"),
    ) {
        CpDataRowComponent(
            title = SettingsComposables.deleteAccountButtonTitle,
            onClick = onClick,
            enabled = enable,
        )
    }
}
