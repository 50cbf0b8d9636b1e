/*
 * Renders the main wallet screen's top bar from a ToolbarViewModel's state and routes its taps
 * back to that ViewModel. The public composable collects the ViewModel's state flow, casts the
 * current value to ToolbarState, and passes it with three ViewModel method references to a private
 * overload that holds the layout. That overload sets a shared ripple style, then lays out the user
 * container on the left and the optional QR button and the bell button on the right. Helper
 * composables build each part, and the user icon is picked by verification status.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ru.zalvovik.core.ui.R
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.mobile.designsystem.compose.components.blinkindicator.CpBlinkIndicatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitleEmphasized
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors

/**
 * Компонент тулбара главного экрана, который представляет из себя
 * горизонтальный [Row] с иконками: QR-сканнера, иконка уведомлений
 * и контейнер, который содержит в себе номер телефона и иконку пользователя.
 *
 * QR-сканнер отрисовывается в зависимости от флага, который приходит из ViewModel
 *
 * Иконка уведомлений может получать badge, что означает, что есть новые уведомления для пользователя.
 *
 * Номер телефона форматируется при помощи [PhoneNumberVisualTransformation].
 * Иконка пользователя меняется в зависимости от типа профиля.
 */
@Composable
internal fun BoxScope.ToolbarComponent(
    modifier: Modifier,
    padding: WindowInsets,
    toolbarViewModel: ToolbarViewModel = hiltViewModel(),
) {
    // collectAsState makes this composable recompose on every new value the ViewModel emits, and
    // each pass casts the latest value again.
    val state = unwrapToolbarState(toolbarViewModel.stateFlow.collectAsState())
    val onAccountClick = toolbarViewModel::onProfileClick
    val onQrClick = toolbarViewModel::onQrScannerClick
    val onNotificationsClick = toolbarViewModel::onNotificationClick
    // The private overload depends only on a ToolbarState and plain callbacks, so its layout never
    // touches the ViewModel directly.
    ToolbarComponent(
        modifier = modifier,
        state = state,
        padding = padding,
        onAccountClick = onAccountClick,
        onQrClick = onQrClick,
        onNotificationsClick = onNotificationsClick,
    )
}

@Composable
private fun BoxScope.ToolbarComponent(
    modifier: Modifier,
    state: ToolbarState,
    padding: WindowInsets,
    onAccountClick: () -> Unit,
    onQrClick: () -> Unit,
    onNotificationsClick: () -> Unit,
) {
    // Every ripple inside the toolbar uses this configuration, including the icon buttons and the
    // clickable user container, with the same 0.15 alpha for all four interaction states.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = LocalCpColors.current.rippleColor.compositeOver(Color.Transparent),
            rippleAlpha = RippleAlpha(0.15f, 0.15f, 0.15f, 0.15f),
        )
    ) {
        // The insets padding sits outside the fixed height, so the bar is the inset height plus
        // 64dp, with CpSpaceXs inside those 64dp. statusBarsPadding comes after
        // windowInsetsPadding, so it adds only the part of the status bar inset that the given
        // insets have not already consumed.
        Row(
            modifier = modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(padding)
                .statusBarsPadding()
                .fillMaxWidth()
                .height(64.dp)
                .padding(CpSpaceXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserInfoContainer(
                phone = state.phone,
                status = state.profileStatus,
                onClick = onAccountClick
            )
            // The weighted spacer takes all leftover width, which keeps the user container at the
            // start and pushes the QR and bell buttons to the end.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            CpXxsHorizontalSpacer()
            // When the flag is false nothing is composed, so the bell button moves into the space
            // the QR button would take.
            when (state.qrScannerVisible) {
                true -> QrCodeIconButton(onQrClick)
                false -> Unit
            }
            NotificationIconButton(
                badgeVisible = state.notificationBadgeVisible,
                onClick = onNotificationsClick,
            )
        }
    }
}

/**
 * This sample state uses the anonymous icon, a visible badge and a visible QR button, so the
 * BLOCKED lock icon is not shown.
 */
private val previewState: ToolbarState = ToolbarState(
    phone = "+7 (999) 999-99-99",
    profileStatus = VerificationStatus.ANONYMOUS,
    notificationBadgeVisible = true,
    qrScannerVisible = true,
)

@Composable
private fun UserInfoContainer(
    phone: String,
    status: VerificationStatus,
    onClick: () -> Unit,
) {
    // The formatted number is cached per phone value, so a new transformation runs only when the
    // phone string changes. The return value of transform is ignored, and the text shown is read
    // from transformedText after the call.
    val transformedPhoneNumber = remember(phone) {
        val transformation = PhoneNumberVisualTransformation()
        transformation.transform(TextFieldValue(phone))
        transformation.transformedText
    }
    // clip comes before clickable, so the press ripple and the touch area are both bounded by the
    // circular shape. The row and the inner IconButton call the same onClick, so a tap on the
    // icon, the number or the gaps has the same effect.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .testTag("toolbarUserContainer"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            modifier = Modifier.testTag("toolbarUserIcon"),
            onClick = onClick,
        ) {
            Icon(
                painter = userIconByProfileState(state = status),
                contentDescription = null,
                tint = LocalCpColors.current.iconInverse,
            )
        }
        CpXxsHorizontalSpacer()
        Text(
            modifier = Modifier.testTag("toolbarPhoneNumberText"),
            text = transformedPhoneNumber,
            color = LocalCpColors.current.textInverse,
            style = CpDataRowTitleEmphasized.copy(fontSize = 14.sp),
        )
        // A blocked profile gets a lock icon after the number, in addition to its own blocked user
        // icon.
        if (status == VerificationStatus.BLOCKED) {
            CpXxsHorizontalSpacer()
            Icon(
                modifier = Modifier.testTag("toolbarLockIcon"),
                painter = painterResource(id = R.drawable.lock),
                contentDescription = null,
                tint = LocalCpColors.current.iconInverse,
            )
        }
        // The trailing gap lies inside the clipped, clickable row, so it is also part of the
        // tappable area.
        CpSmHorizontalSpacer()
    }
}

@Composable
private fun NotificationIconButton(
    badgeVisible: Boolean,
    onClick: () -> Unit,
) {
    Box {
        IconButton(
            modifier = Modifier.testTag("toolbarNotificationsButton"),
            onClick = onClick,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.notifications),
                contentDescription = null,
                tint = LocalCpColors.current.iconInverse,
            )
        }
        // The indicator is always composed and badgeVisible only controls its visibility. The 14dp
        // padding places it over the upper right corner of the bell icon inside the Box.
        CpBlinkIndicatorComponent(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(14.dp)
                .testTag("toolbarNotificationBadge"),
            visible = badgeVisible,
            size = 8.dp,
            color = LocalCpColors.current.backgroundWarningSubtle,
            repeatCount = 3,
        )
    }
}

@Composable
private fun QrCodeIconButton(onClick: () -> Unit) {
    IconButton(
        modifier = Modifier.testTag("toolbarQrButton"),
        onClick = onClick
    ) {
        // Unlike the other toolbar icons, this icon is tinted with the text inverse color rather
        // than the icon inverse color.
        Icon(
            painter = painterResource(id = R.drawable.qr_scanner_icon),
            contentDescription = null,
            tint = LocalCpColors.current.textInverse,
        )
    }
}


@Composable
private fun userIconByProfileState(
    state: VerificationStatus
): Painter {
    // The when is used as an expression over the enum, so it must cover every VerificationStatus
    // value. Adding a status without a drawable stops compilation instead of falling back to a
    // default icon.
    return painterResource(
        id = when (state) {
            VerificationStatus.ANONYMOUS -> R.drawable.user_anonymous
            VerificationStatus.SIMPLE_VERIFIED -> R.drawable.user_verified
            VerificationStatus.FULL_VERIFIED -> R.drawable.user_full_verified
            VerificationStatus.BLOCKED -> R.drawable.user_blocked
            VerificationStatus.UNKNOWN -> R.drawable.user_default
        }
    )
}

/**
 * The state flow is read as Any?, and the cast is the only step that turns it into a ToolbarState.
 * If the value is anything else, including null, the cast throws during composition.
 */
private fun unwrapToolbarState(viewstateStateFlow: State<Any?>): ToolbarState {
    return viewstateStateFlow.value as ToolbarState
}
