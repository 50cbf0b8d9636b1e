/*
 * Renders the auto-refill screen: a pinned top app bar with back and info actions sits above a
 * body that crossfades between error, loading and content layouts, chosen by the state's
 * screenMode. All data comes from one NewAutoRefillState, which is passed down unchanged, and
 * every user action is forwarded to a lambda the caller supplies. The only state held here is the
 * scroll behaviour and the animated tint of the back icon. The isLoading and isLoadingRemove flags
 * together gate the back button and its tint, isLoading alone sets the enable button's loading
 * look, and an ActiveAutoRefill model in autoRefillInfo decides whether that button is shown.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.Info
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarMenuIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Entry composable. Every handler defaults to an empty lambda, so a caller may pass only the
 * handlers it needs and the missing actions do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AutoRefillContent(
    newAutoRefillState: NewAutoRefillState,
    onBack: () -> Unit = {},
    onInfo: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onModelChanged: (model: AutoRefillModel) -> Unit = {},
    onSubmit: () -> Unit = {},
    onSettings: () -> Unit = {},
    onHelp: () -> Unit = {},
) {
    // pinnedScrollBehavior keeps the bar in place while the content scrolls. Its
    // nestedScrollConnection is attached to the Scaffold below, and the same object goes to the
    // bar, so both react to the same scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The navigation icon is dimmed while an operation is in progress
    val animatedColor = animateColorAsState(
        if (!newAutoRefillState.isLoading && !newAutoRefillState.isLoadingRemove)
            LocalAppTheme.current.iconNeutral else LocalAppTheme.current.iconNeutral.copy(alpha = 0.6F),
        label = "NavigationIconTintAnimation",
    )
    // Both slots only delegate. The space the Scaffold reserves for the top bar reaches
    // scaffoldContent as paddingValues.
    Scaffold(
        modifier = Modifier
            .testTag("autoRefillContent")
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            topAppBarContent(
                scrollBehavior = scrollBehavior,
                newAutoRefillState = newAutoRefillState,
                onBack = onBack,
                animatedColor = animatedColor,
                onInfo = onInfo,
            )
        },
        content = { paddingValues ->
            scaffoldContent(
                newAutoRefillState = newAutoRefillState,
                onHelp = onHelp,
                onDismiss = onDismiss,
                onModelChanged = onModelChanged,
                onSubmit = onSubmit,
                onSettings = onSettings,
                paddingValues = paddingValues,
            )
        },
    )
}

/**
 * Joins the title, the back icon and the info action into the design-system bar and gives it the
 * scrollBehavior that is connected to the Scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topAppBarContent(
    scrollBehavior: TopAppBarScrollBehavior,
    newAutoRefillState: NewAutoRefillState,
    onBack: () -> Unit,
    animatedColor: State<Color>,
    onInfo: () -> Unit,
) {
    CpSmallTopAppBarComponent(
        title = stringResource(R.string.autorefill_appbar_title),
        modifier = Modifier.testTag("topAppBar"),
        navigationIcon = {
            backButtonContent(
                newAutoRefillState = newAutoRefillState,
                onBack = onBack,
                animatedColor = animatedColor,
            )
        },
        actions = { infoButtonContent(onInfo = onInfo) },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The State object is passed in rather than its Color, so the animated value is read here. Each
 * animation frame then recomposes this icon instead of AutoRefillContent.
 */
@Composable
private fun backButtonContent(
    newAutoRefillState: NewAutoRefillState,
    onBack: () -> Unit,
    animatedColor: State<Color>,
) {
    // Taps reach onBack only while nothing is loading; the dimmed colour follows the same flags.
    CpTopAppBarNavigationIconWrapper(
        IconSet.Navigation.ArrowLeftBack,
        Modifier.testTag("backButton"),
        animatedColor.value,
        { if (!newAutoRefillState.isLoading && !newAutoRefillState.isLoadingRemove) onBack() },
    )
}

/**
 * Unlike the back button, this one has no loading check: onInfo is passed straight through as the
 * click handler.
 */
@Composable
private fun infoButtonContent(onInfo: () -> Unit) {
    CpTopAppBarMenuIconWrapper(
        IconSet.Info,
        Modifier.testTag("infoButton"),
        onClick = onInfo,
    )
}

/**
 * Adapts the Scaffold padding and switches the body between screen modes.
 */
@Composable
private fun scaffoldContent(
    newAutoRefillState: NewAutoRefillState,
    onHelp: () -> Unit,
    onDismiss: () -> Unit,
    onModelChanged: (model: AutoRefillModel) -> Unit,
    onSubmit: () -> Unit,
    onSettings: () -> Unit,
    paddingValues: PaddingValues,
) {
    // Only the top inset is used, so the body starts below the app bar. The bottom and side values
    // in paddingValues are not applied.
    val top = paddingValues.calculateTopPadding()
    // Crossfade is keyed on screenMode only. Changes to other fields recompose in place, while a
    // mode switch fades the outgoing and incoming layouts. The branch is picked by the lambda's
    // screenMode, not by newAutoRefillState.screenMode, so the outgoing layout keeps its old mode
    // during the fade. Both layouts still read the latest state, though.
    Crossfade(targetState = newAutoRefillState.screenMode) { screenMode ->
        stateContent(
            onHelp = onHelp,
            top = top,
            newAutoRefillState = newAutoRefillState,
            onDismiss = onDismiss,
            onModelChanged = onModelChanged,
            onSubmit = onSubmit,
            onSettings = onSettings,
            screenMode = screenMode,
        )
    }
}

/**
 * The when covers ERROR, CONTENT and LOADING exhaustively, so adding a ContentState value requires
 * a new branch here before the code compiles.
 */
@Composable
private fun stateContent(
    onHelp: () -> Unit,
    top: Dp,
    newAutoRefillState: NewAutoRefillState,
    onDismiss: () -> Unit,
    onModelChanged: (model: AutoRefillModel) -> Unit,
    onSubmit: () -> Unit,
    onSettings: () -> Unit,
    screenMode: ContentState,
) {
    when (screenMode) {
        ContentState.ERROR -> {
            // The placeholder's retry action is routed to onHelp.
            AlienErrorComponent(
                onRetry = onHelp,
                modifier = Modifier.testTag("errorPlaceholder"),
            )
        }

        ContentState.CONTENT -> {
            // The root Box fills the area below the app bar. This lets the enable button align to
            // its bottom centre and overlap the block rather than follow it.
            val rootModifier = Modifier
                .fillMaxSize()
                .padding(top = top)
                .testTag("rootContainer")
            // Adds a small gap under the bar and large side margins, applied to the block only,
            // not to the button.
            val autoRefillBlockModifier = Modifier
                .padding(top = CpSpaceXs)
                .padding(horizontal = CpSpaceLg)
                .testTag("autoRefillBlock")
            Box(modifier = rootModifier) {
                // Callback mapping: bank selection goes to onDismiss, model selection to
                // onModelChanged, unbind to onSubmit and limits to onSettings. The enable button
                // below also uses onDismiss.
                AutoRefillBlock(
                    state = newAutoRefillState,
                    modifier = autoRefillBlockModifier,
                    onBankSelected = onDismiss,
                    onSelected = onModelChanged,
                    onUnbindClick = onSubmit,
                    onLimitsClick = onSettings,
                )
                // The enable button slides in from the bottom edge of the screen
                AnimatedVisibility(
                    visible = newAutoRefillState.autoRefillInfo is AutoRefillModel.ActiveAutoRefill,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                    exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
                ) {
                    enableButtonSection(
                        newAutoRefillState = newAutoRefillState,
                        onDismiss = onDismiss,
                    )
                }
            }
        }

        ContentState.LOADING -> {
            CpGlobalLoadingComponent(
                true,
                Modifier.testTag("globalLoading"),
            ) {}
        }
    }
}

@Composable
private fun enableButtonSection(
    newAutoRefillState: NewAutoRefillState,
    onDismiss: () -> Unit,
) {
    // The button shows LOADING only while isLoading is true; isLoadingRemove does not affect it.
    // onDismiss is passed as the click handler whatever the button state.
    CpFixedButtonComponent(
        modifier = Modifier.testTag("enableAutoRefillContainer"),
        buttonModifier = Modifier.testTag("enableAutoRefillButton"),
        title = stringResource(R.string.autorefill_enable_button_label),
        state = if (newAutoRefillState.isLoading) CpButtonState.LOADING else CpButtonState.ENABLED,
        onClick = onDismiss,
    )
}
