/*
 * Draws the screen where a four-digit digital card PIN is created and then repeated, built purely
 * from a SetupDcPinCodeState. Keypad presses go straight to onDigitClick, and the back arrow goes
 * to onBackClick, so the caller owns all state changes. The shown PIN, the title and the error
 * hint all come from the state passed in. AnimatedText cross-fades the title whenever the chosen
 * string changes. While isLoading is true, the PIN container and keypad are disabled and the save
 * title is shown.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPad
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinState as SetupDcPinCodeErrorType
import ru.zalvovik.features.aida.passcode.common.ui.pincode.PinCodeContainer
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.features.main.digitalcard.impl.presentation.view.DigitalCardMiniatureComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Keyed on the text itself, so a new string fades the old one out and the new one in at the same
 * time over 100 ms. Passing the same string again starts no transition.
 */
@Composable
public fun AnimatedText(text: String) = AnimatedContent(
    targetState = text,
    transitionSpec = {
        val enterAnimation = fadeIn(
            animationSpec = tween(
                durationMillis = 100,
            ),
            initialAlpha = 0f,
        )
        val exitAnimation = fadeOut(
            animationSpec = tween(
                durationMillis = 100,
            ),
            targetAlpha = 0f,
        )
        enterAnimation togetherWith exitAnimation
    },
    content = { targetText ->
        Text(text = targetText)
    },
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SetupDcPinCodeContent(
    state: SetupDcPinCodeState,
    onBackClick: () -> Unit,
    onDigitClick: (NumPadButtonType) -> Unit,
) {
    // Read once here for the back icon tint. The error hint reads ThemeLocals.current again inside
    // its own lambda.
    val theme = ThemeLocals.current
    // The Scaffold padding is split between two places. The top inset goes on the PIN area, and
    // the bottom inset goes on the keypad below.
    Scaffold(
        modifier = Modifier.testTag("setupPinCodeContent"),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("backButton"),
                        tint = theme.iconNeutral,
                        onClick = onBackClick,
                    )
                },
            )
        },
        content = { paddingValues ->
            val topPadding = paddingValues.calculateTopPadding()
            val bottomPadding = paddingValues.calculateBottomPadding()
            Box(contentAlignment = Alignment.TopCenter) {
                // Only fills the width. The height split comes from the weighted Box, with the
                // keypad placed after it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("contentContainer"),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // weight(1f) gives this Box all the column height the NumPad does not use.
                    // This keeps the PIN area centred above a keypad that stays at the bottom.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = topPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        // pinLength fixes four slots, which are filled from state.pin. isEnabled
                        // turns false while loading, so the entry cannot be changed during saving.
                        PinCodeContainer(
                            headerContent = {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Shows state.cardNumber above the title so the user can see
                                    // which card the PIN is for.
                                    DigitalCardMiniatureComponent(
                                        text = state.cardNumber,
                                    )
                                    CpMdVerticalSpacer()
                                    // Loading takes priority over the step. For example, isLoading
                                    // true with isConfirmationStep true still picks the save
                                    // title. With isLoading false, the repeat title is used on the
                                    // confirmation step and the create title otherwise.
                                    val title = if (state.isLoading) {
                                        stringResource(StringResources.digital_card_pin_code_save_title)
                                    } else {
                                        if (state.isConfirmationStep) {
                                            stringResource(StringResources.digital_card_pin_code_repeat_title)
                                        } else {
                                            stringResource(StringResources.digital_card_pin_code_create_title)
                                        }
                                    }
                                    // Changing step or starting a save swaps the title with a
                                    // short cross-fade rather than an instant jump.
                                    AnimatedText(title)
                                    CpMdVerticalSpacer()
                                }
                            },
                            // Uses the scope of the content column, not of the header column
                            footerContent = {
                                androidx.compose.animation.AnimatedVisibility(visible = state.errorType != SetupDcPinCodeErrorType.NoneState) {
                                    // The top padding separates the hint from the PIN slots above
                                    // it.
                                    val modifier = Modifier
                                        .padding(top = CpSpaceMd)
                                        .testTag("errorText")
                                    // The NoneState branch can still be reached after errorType
                                    // returns to NoneState. AnimatedVisibility keeps composing
                                    // this content while it fades out, so the hint text is empty
                                    // during that fade.
                                    val text = when (state.errorType) {
                                        SetupDcPinCodeErrorType.NoneState -> ""
                                        SetupDcPinCodeErrorType.RepeatCodeState -> stringResource(StringResources.digital_card_pin_code_error_title)
                                    }
                                    CpTextHintComponent(
                                        text = text,
                                        color = ThemeLocals.current.textSecondary,
                                        modifier = modifier,
                                    )
                                }
                            },
                            pinCode = state.pin,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = CpSpaceXxl),
                            pinLength = 4,
                            // The container shows no loading or error of its own (isLoading /
                            // hasError in the first commit); the title and hint below show both.
                            isEnabled = !state.isLoading,
                        )
                    }
                    // The keypad does not change the PIN itself. Every press goes to onDigitClick,
                    // and the new digits only appear once the caller sends a new state.pin. The
                    // backspace key needs all three of these: at least one digit, no error, and no
                    // loading. For example, pin "12" with NoneState while not loading shows it,
                    // but pin "" or RepeatCodeState hides it. The bottom padding adds CpSpaceXl on
                    // top of the Scaffold's bottom inset.
                    NumPad(
                        onDigitClick = onDigitClick,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = bottomPadding + CpSpaceXl)
                            .testTag("numPad"),
                        enabled = !state.isLoading,
                        showFingerprint = false,
                        showBackspace = state.pin.isNotEmpty() && state.errorType == SetupDcPinCodeErrorType.NoneState && !state.isLoading,
                    )
                }
            }
        },
    )
}
