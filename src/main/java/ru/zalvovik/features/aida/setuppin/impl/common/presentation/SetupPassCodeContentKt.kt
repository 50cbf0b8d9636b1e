/*
 * Renders the passcode setup screen: a top bar whose navigation icon depends on the step, a
 * centered PIN indicator with an animated title and error hint, a number pad below it, and an
 * overlay shown once the PIN is complete. The composable keeps no state of its own. The caller
 * owns the PIN string, the step and status flags and the error text, and recomposes with new
 * values. Navigation and digit presses go back to the caller only through the callbacks. The title
 * crossfades whenever isConfirmationStep changes.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.common.uicomponents.icons.navigation.CloseIcon
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPad
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.aida.passcode.common.ui.pincode.PinCodeContainer
import ru.zalvovik.features.aida.setuppin.impl.SetupPinStrings
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalThemeLocals

/**
 * The screen body only reflects its parameters, so nothing on screen changes until the caller
 * passes new values for pinCode, the flags or errorText.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SetupPassCodeContent(
    pinCode: String,
    isConfirmationStep: Boolean,
    onNavigationClick: () -> Unit,
    onDigitClick: (NumPadButtonType) -> Unit,
    actionContent: () -> Unit,
    errorText: String? = null,
    isLoading: Boolean = false,
    hasError: Boolean = false,
    isPinComplete: Boolean = false,
) {
    // The theme is read once and reused for the navigation icon tint and the overlay background.
    val theme = LocalThemeLocals.current

    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                navigationIcon = {
                    val icon = if (isConfirmationStep) {
                        // The confirmation step shows a back arrow and the create step shows a
                        // close icon. Both call the same onNavigationClick, so the caller decides
                        // what each press means.
                        IconSet.Navigation.ArrowLeftBack
                    } else {
                        IconSet.Navigation.Close
                    }

                    CpTopAppBarNavigationIconWrapper(
                        icon = icon,
                        modifier = Modifier.testTag("backButton"),
                        tint = theme.iconNeutral,
                        onClick = onNavigationClick
                    )
                }
            )
        }
    ) { paddingValues ->
        val topPadding = paddingValues.calculateTopPadding()
        // The Column fills the whole size and ignores paddingValues. The insets are applied by
        // hand instead: the top inset pads the PIN area and the bottom inset is added to the
        // number pad's bottom padding.
        val bottomPadding = paddingValues.calculateBottomPadding()

        // The outer Box stacks the overlay declared after the Column on top of the whole screen
        // content.
        Box {
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("contentContainer")
            ) {
                // weight(1f) gives the PIN area all the height left over once the NumPad is
                // measured, which pushes the pad to the bottom of the Column.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = topPadding)
                ) {
                    PinCodeContainer(
                        headerContent = {
                            AnimatedText(isConfirmationStep)
                            CpMdVerticalSpacer()
                        },
                        footerContent = {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The hint needs both conditions. With hasError true and errorText
                                // null or empty nothing is shown; with errorText set but hasError
                                // false it stays hidden too. The orEmpty call below only satisfies
                                // the non-null parameter type.
                                AnimatedVisibility(visible = hasError && errorText.isNullOrEmpty().not()) {
                                    CpTextHintComponent(
                                        text = errorText.orEmpty(),
                                        color = LocalThemeLocals.current.primary,
                                        modifier = Modifier
                                            .padding(top = CpSpaceMd)
                                            .testTag("errorText")
                                    )
                                }
                                // The extra spacer appears only on the create step. Leaving the
                                // confirmation step or entering it animates this height change.
                                AnimatedVisibility(visible = isConfirmationStep.not()) {
                                    CpMdVerticalSpacer()
                                }
                            }
                        },
                        pinCode = pinCode,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = CpSpaceXxl,
                                end = CpSpaceXxl
                            ),
                        isEnabled = isLoading,
                        hideSensitiveContent = hasError,
                    )
                }
                // The pad stops accepting input while isLoading is true. Backspace is enabled only
                // when there is a digit to remove, no error is shown and nothing is loading:
                // pinCode "12" with both flags false enables it, while an empty pinCode disables
                // it. Long-press clearing is switched off.
                NumPad(
                    onDigitClick = onDigitClick,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = bottomPadding + CpSpaceXl)
                        .testTag("numPad"),
                    enabled = !isLoading,
                    isBackspaceClearLongClickEnabled = false,
                    isBackspaceEnabled = pinCode.isNotEmpty() && !hasError && !isLoading,
                )
            }
            // The overlay fades and scales in when isPinComplete becomes true and reverses when it
            // turns false.
            AnimatedVisibility(
                visible = isPinComplete,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut(),
            ) {
                // The retry action is routed to the actionContent callback.
                AlienErrorComponent(
                    onRetry = actionContent,
                    modifier = Modifier
                        .background(theme.buttonDisabled)
                        .clickable(enabled = false) {},
                )
            }
        }
    }
}

/**
 * Draws the step title shown above the PIN indicator.
 */
@Composable
private fun AnimatedText(isConfirmationStep: Boolean) {
    // The string is resolved before AnimatedContent, so the animation is keyed on the text itself
    // and runs only when the resolved title actually differs.
    val textStringKey = if (isConfirmationStep) {
        stringResource(SetupPinStrings.setup_pin_code_confirmation_title)
    } else {
        stringResource(SetupPinStrings.setup_pin_code_create_title)
    }

    // The old and new titles fade over 100 ms at the same time rather than one after the other.
    AnimatedContent(
        targetState = textStringKey,
        transitionSpec = {
            fadeIn(tween(100)) togetherWith fadeOut(tween(100))
        },
    ) { targetText ->
        Text(
            text = targetText,
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        )
    }
}
