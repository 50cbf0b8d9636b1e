/*
 * Renders a captcha entry screen in Compose from a single CaptchaState. The screen shows a top bar
 * with a close action, an icon, a title, a card holding the captcha image and input, an animated
 * error hint, and an apply button pinned to the bottom. It keeps no state of its own: every user
 * action goes upward through the callback lambdas, and the caller is expected to supply a new
 * CaptchaState in return. The loading flag and error message in that state each drive several
 * places at once: the input's enabled and error look, the hint's visibility and the button's mode.
 */
package ru.zalvovik.features.captcha.impl.presentation.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.features.captcha.impl.presentation.CaptchaState
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.captcha.CpCaptchaComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Entry point for the screen, with no-op defaults for every callback. A caller that wants to move
 * focus into the captcha field should pass its own FocusRequester, because the default one is
 * created here and is not reachable from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CaptchaComposeScreen(
    state: CaptchaState,
    focusRequester: FocusRequester = FocusRequester(),
    onClose: () -> Unit = {},
    onInputChange: (TextFieldValue) -> Unit = {},
    onRefresh: () -> Unit = {},
    onApply: () -> Unit = {},
) {
    // Both a null and an empty message count as no error, so either one hides the hint.
    // rememberUpdatedState exposes the latest value as State for the animated visibility below.
    val isErrorVisible by rememberUpdatedState(!state.errorMessage.isNullOrEmpty())
    // A Box is used so the fixed button can be aligned to the bottom edge on top of the column,
    // independently of how tall the column's content is.
    Box(
        modifier = Modifier.fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CpSmallTopAppBarComponent(
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            modifier =
                                Modifier
                                    .testTag("closeIcon"),
                            icon = IconSet.Navigation.Close,
                            tint = ThemeLocals.current.iconNeutral,
                            onClick = onClose
                        )
                    }
                )
                Icon(
                    painterResource(id = ru.zalvovik.newwallet.DrawableIds.ic_id_check),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = CpSpaceLg)
                        .testTag("icon"),
                    tint = ThemeLocals.current.iconNeutral,
                )
                CpMdVerticalSpacer()
                Text(
                    text = stringResource(id = ru.zalvovik.newwallet.StringResourceIds.captcha_screen_title),
                    modifier = Modifier.testTag("title"),
                    color = ThemeLocals.current.textPrimary,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
                CpMdVerticalSpacer()
                Card(
                    shape = RoundedCornerShape(CpSpaceXs),
                    modifier = Modifier.padding(horizontal = CpSpaceLg)
                ) {
                    CaptchaContent(
                        state = state,
                        onInputChange = onInputChange,
                        focusRequester = focusRequester,
                        onRefresh = onRefresh
                    )
                }
                // Animates the hint in and out instead of letting the content below it jump when
                // an error appears or clears.
                AnimatedVisibility(
                    visible = isErrorVisible,
                    modifier = Modifier
                        .padding(horizontal = CpSpaceXxl)
                        .align(Alignment.CenterHorizontally),
                ) {
                    // The hint reads the message straight from state rather than from
                    // isErrorVisible, so the text shown is always the current message.
                    ErrorHintContent(
                        state = state
                    )
                }
            }
            CpFixedButtonComponent(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .imePadding(),
                Modifier.testTag("applyCaptchaButton"),
                stringResource(id = ru.zalvovik.newwallet.StringResourceIds.captcha_screen_apply_captcha),
                run {
                    // Loading takes precedence over input. For example, loading with text "ab"
                    // gives LOADING; not loading with empty text gives DISABLED; not loading with
                    // "ab" gives ENABLED. Only emptiness is checked, so a lone space already
                    // enables the button.
                    if (state.isLoading) {
                        CpButtonState.LOADING
                    } else {
                        if (state.captchaInput.text.isNotEmpty()) {
                            CpButtonState.ENABLED
                        } else {
                            CpButtonState.DISABLED
                        }
                    }
                },
                onClick = onApply,
            )
        }
    )
}

/**
 * Maps CaptchaState onto the design-system captcha component and forwards input and refresh events
 * unchanged.
 */
@Composable
private fun CaptchaContent(
    state: CaptchaState,
    onInputChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    onRefresh: () -> Unit,
) {
    // The field is disabled while a request is loading. Its error flag uses the same null-or-empty
    // test as the hint, so the field's error look and the hint text appear together. The image is
    // null whenever no bitmap has been loaded yet.
    CpCaptchaComponent(
        value = state.captchaInput,
        onValueChange = onInputChange,
        modifier = Modifier.testTag("captchaComponent"),
        enabled = !state.isLoading,
        isError = !state.errorMessage.isNullOrEmpty(),
        image = state.captchaBitmap?.asImageBitmap(),
        focusRequester = focusRequester,
        false,
        onRefreshClick = onRefresh
    )
}

/**
 * orEmpty lets the hint still compose while it animates out after the message has been cleared to
 * null.
 */
@Composable
private fun ErrorHintContent(
    state: CaptchaState,
) {
    // Uses the theme's danger text color, with a small top gap that separates the hint from the
    // card above it.
    CpTextHintComponent(
        text = state.errorMessage.orEmpty(),
        color = ThemeLocals.current.textDanger,
        modifier =
            Modifier
                .padding(
                    top = CpSpaceXs
                )
                .testTag("errorHint")
    )
}
