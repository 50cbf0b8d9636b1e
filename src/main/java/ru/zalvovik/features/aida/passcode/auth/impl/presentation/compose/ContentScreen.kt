/*
 * Draws the passcode entry screen in Compose from two inputs: the PassCodeMode in params and the
 * current PassCodeAidaState. ContentScreen passes the callbacks and scaffold padding to
 * ContentScaffold, which crossfades between an error placeholder with retry and the PIN layout.
 * TitleSection picks the title and, in some modes, shows LockIcon, which animates tint and shape
 * from PinState and vibrates on unlock. The mode decides which parts appear: the back-arrow top
 * bar shows only for CLOSE_ALL_SESSIONS and BIOMETRY_ENCRYPTION, and the lock icon and submit only
 * for AUTH, INACTIVITY and TOKEN_REFRESH. No state is kept here apart from what the animation APIs
 * remember.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.impl.R
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeAidaState
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PinState
import ru.zalvovik.features.aida.passcode.common.R as CommonR
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPad
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.aida.passcode.common.ui.pincode.PinCodeContainer
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Entry point for the screen. It derives everything it draws from state and params on each
 * recomposition. Back and retry default to no-ops, while digit handling must be supplied because
 * the number pad cannot work without it.
 */
@Composable
internal fun ContentScreen(
    onDigitClick: (NumPadButtonType) -> Unit,
    onBackClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    state: PassCodeAidaState,
    params: PassCodeAidaParams,
){
    // The content lambda receives the scaffold's padding and hands it on unapplied, so
    // ContentScaffold can decide which insets each child actually uses.
    Scaffold(
        topBar = {
            TopBar(params, onBackClick)
        },
        content = { paddingValues ->
            ContentScaffold(state, onRetryClick, params, onDigitClick, paddingValues)
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(params: PassCodeAidaParams, onBackClick: () -> Unit) {
    // When shouldShowTopBar is false nothing is composed in the top bar slot, so those modes offer
    // no back button at all.
    when {
        shouldShowTopBar(params.reason) -> {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("toolbar"),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("backButton"),
                        onClick = onBackClick,
                    )
                },
            )
        }
    }
}

@Composable
private fun ContentScaffold(
    state: PassCodeAidaState,
    onRetryClick: () -> Unit,
    params: PassCodeAidaParams,
    onDigitClick: (NumPadButtonType) -> Unit,
    paddingValues: PaddingValues,
) {
    // The two insets are used separately: the bottom one lifts the NumPad and the top one pads the
    // PIN area only when the bar exists.
    val bottomPadding = paddingValues.calculateBottomPadding()
    val topPadding = paddingValues.calculateTopPadding()
    // The fade runs only when isErrorPlaceholderVisible flips. The lambda's it is the target value
    // being drawn, not the live state, so both branches can be on screen during the transition.
    Crossfade(
        targetState = state.isErrorPlaceholderVisible,
    ) {
        when {
            it -> {
                AlienErrorComponent(
                    onRetry = onRetryClick,
                    modifier = Modifier.testTag("errorPlaceholderContainer"),
                )
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // weight(1f) gives this Box all height left after the NumPad is measured, so
                    // the PIN container stays centred in the free space above the pad.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            // The scaffold's top inset is only needed when the top bar is shown
                            .padding(
                                top = if (shouldShowTopBar(params.reason)) topPadding else 0.dp
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // hideSensitiveContent is true only for ERROR_WRONG_PIN; every other
                        // PinState, including ERROR_COMMON, shows the entered code normally. The
                        // footer is left empty on purpose.
                        PinCodeContainer(
                            headerContent = {
                                TitleSection(params = params, state = state)
                            },
                            footerContent = {},
                            pinCode = state.pinValue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = CpSpaceXxl,
                                    end = CpSpaceXxl,
                                ),
                            isEnabled = state.isLoading,
                            hideSensitiveContent = state.pinState == PinState.ERROR_WRONG_PIN,
                        )
                    }
                    // Bottom spacing is the scaffold's bottom inset plus CpSpaceXl, so the pad
                    // clears system bars with a fixed extra gap.
                    NumPad(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = bottomPadding + CpSpaceXl)
                            .testTag("numPad"),
                        onDigitClick = onDigitClick,
                        inputEnabled = state.inputEnabled,
                        isSubmitAllowed = when (params.reason) {
                            // Every PassCodeMode is listed with no else, so a newly added mode
                            // fails to compile here until it is classified. Submit is allowed in
                            // exactly the modes where shouldShowLockIcon is true.
                            PassCodeMode.AUTH,
                            PassCodeMode.INACTIVITY,
                            PassCodeMode.TOKEN_REFRESH -> true
                            PassCodeMode.CLOSE_ALL_SESSIONS,
                            PassCodeMode.BIOMETRY_ENCRYPTION -> false
                        },
                        isBiometryButtonEnabled = state.isBiometryButtonEnabled,
                        fingerPrintState = state.fingerprintState,
                    )
                }
            }
        }
    }
}

@Composable
private fun TitleSection(
    params: PassCodeAidaParams,
    state: PassCodeAidaState,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            // The icon and its spacer are added together, so hiding the icon also removes the gap
            // above the title.
            shouldShowLockIcon(params.reason) -> {
                LockIcon(state = state.pinState)
                CpMdVerticalSpacer()
            }
        }
        // Only ERROR_WRONG_PIN takes its title from the PinState's own resource. ERROR_COMMON,
        // ENABLED and UNLOCKED all fall back to the generic input label.
        val title = when (state.pinState) {
            PinState.ERROR_WRONG_PIN -> {
                stringResource(id = state.pinState.pinTitleResId)
            }
            else -> {
                stringResource(id = R.string.pass_code_input_label)
            }
        }
        Text(
            text = title,
            modifier = Modifier.testTag("title"),
            style = CpHeadingMd,
        )
        CpMdVerticalSpacer()
    }
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun LockIcon(
    state: PinState,
    modifier: Modifier = Modifier,
){
    val context = LocalContext.current
    // Keyed on state, the effect reruns only when the PinState changes. The phone therefore
    // vibrates once per move into UNLOCKED, not on every recomposition. The exhaustive when forces
    // a choice for any new PinState.
    LaunchedEffect(state) {
        when (state) {
            PinState.UNLOCKED -> VibrationHelper.INSTANCE.vibrateDefault(context)
            PinState.ENABLED,
            PinState.ERROR_COMMON,
            PinState.ERROR_WRONG_PIN -> Unit
        }
    }
    // Neutral states map to iconNeutral and both error states to iconDanger. Moving, for example,
    // from ERROR_WRONG_PIN to ENABLED animates the tint from danger back to neutral rather than
    // switching at once.
    val animColor by animateColorAsState(
        targetValue = when (state) {
            PinState.ENABLED,
            PinState.UNLOCKED -> LocalAppTheme.current.iconNeutral
            PinState.ERROR_COMMON,
            PinState.ERROR_WRONG_PIN -> LocalAppTheme.current.iconDanger
        },
    )
    // atEnd is true only for UNLOCKED, so entering that state plays the lock animation forward to
    // its final frame and leaving it plays it back. The tint filter recolours the whole drawable
    // with the animated colour.
    Image(
        painter = rememberAnimatedVectorPainter(
            animatedImageVector = AnimatedImageVector.animatedVectorResource(CommonR.drawable.animated_lock),
            atEnd = state == PinState.UNLOCKED,
        ),
        contentDescription = "",
        modifier = modifier.testTag("lockIcon"),
        colorFilter = ColorFilter.tint(animColor),
    )
}

/**
 * The else branch returns false for CLOSE_ALL_SESSIONS, BIOMETRY_ENCRYPTION and any mode added
 * later, so new modes get no lock icon by default.
 */
private fun shouldShowLockIcon(mode: PassCodeMode): Boolean {
    return when (mode) {
        PassCodeMode.AUTH,
        PassCodeMode.INACTIVITY,
        PassCodeMode.TOKEN_REFRESH -> true
        else -> false
    }
}

/**
 * For the five named modes this is the exact complement of shouldShowLockIcon. A mode added later
 * falls to else and gets neither the top bar nor the lock icon.
 */
private fun shouldShowTopBar(mode: PassCodeMode): Boolean {
    return when (mode) {
        PassCodeMode.CLOSE_ALL_SESSIONS,
        PassCodeMode.BIOMETRY_ENCRYPTION -> true
        else -> false
    }
}
