/*
 * Draws the auto-refill limits screen in Compose without holding any state of its own: every value
 * comes from an AutoRefillLimitsState, and every user action is sent out as an
 * AutoRefillLimitsEvent through onEvent. AutoRefillLimitsContent lays out a Scaffold with a pinned
 * top bar, then LimitsCard (the limit switch plus an amount field that can appear and disappear),
 * a hint line and SaveButton at the bottom. Data flows one way: taps and typing only emit events,
 * and the screen changes only when the caller passes in a new state. The caller-owned
 * FocusRequester is attached to the amount field, which is composed only while the card shows that
 * field.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Entry composable for the screen; onEvent defaults to a no-op, so a call without a handler
 * renders normally but drops every back, toggle, amount and save event.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AutoRefillLimitsContent(
    state: AutoRefillLimitsState,
    focusRequester: FocusRequester,
    onEvent: (AutoRefillLimitsEvent) -> Unit = {},
) {
    // The pinned behaviour keeps the bar in place, and its nestedScrollConnection is passed to the
    // Scaffold modifier so the bar still receives nested scroll from the body, for example to
    // change its colour.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .testTag("autoRefillLimitsContent")
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(AutoRefillStrings.autorefill_limits_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        modifier = Modifier.testTag("backButton"),
                        icon = IconSet.Navigation.ArrowLeftBack,
                        onClick = { onEvent(AutoRefillLimitsEvent.BackClicked) }
                    )
                },
                scrollBehavior = scrollBehavior
            )
        },
    ) { paddingValues ->
        val amountState = rememberUpdatedState(state.amount)
        // Only the top inset from the Scaffold is used, so the column starts below the bar; the
        // bottom is handled by navigationBarsPadding on the save button instead.
        val hintTopPadding: Dp = paddingValues.calculateTopPadding()

        // Animates the hint between danger and primary text colour each time isHintError flips, so
        // an error shows as a colour fade rather than a jump.
        val hintColor by animateColorAsState(
            if (state.isHintError) {
                ThemeLocals.current.textDanger
            } else {
                ThemeLocals.current.textPrimary
            }
        )

        // The column takes the Scaffold body's height limit, and the weighted spacer further down
        // uses it to push the button to the bottom.
        Column(
            modifier = Modifier
                .padding(top = hintTopPadding)
                .fillMaxWidth()
        ) {
            // Small fixed gap between the top bar and the card.
            CpXsVerticalSpacer()

            // Flattens state into flags; state.enabled controls whether the switch and the field
            // are enabled but not whether they are shown, while amountInputVisible alone decides
            // if the field is composed.
            LimitsCard(
                isActive = state.enabled,
                isAmountInputVisible = state.amountInputVisible,
                isAmountInputError = state.amountInputError,
                isLimitsSwitchChecked = state.limitsSwitchChecked,
                focusRequester = focusRequester,
                amountState = amountState,
                onEvent = onEvent
            )

            Text(
                text = state.hint,
                modifier = Modifier
                    .padding(horizontal = CpSpaceXxl, vertical = CpSpaceXs)
                    .testTag("hint"),
                color = hintColor,
                style = CpBodyXs,
            )

            // Weight 1f gives this spacer all leftover height, so the save button sits at the
            // bottom however tall the card and hint are.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Visibility and button state are passed straight through; the screen has no save
            // logic of its own.
            SaveButton(
                isButtonVisible = state.buttonVisible,
                state = state.buttonState,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Card with a toggle row and an animated amount field; the checked value and field text come only
 * from parameters.
 */
@Composable
internal fun LimitsCard(
    isActive: Boolean,
    isAmountInputVisible: Boolean,
    isAmountInputError: Boolean,
    isLimitsSwitchChecked: Boolean,
    focusRequester: FocusRequester,
    amountState: State<TextFieldValue>,
    onEvent: (AutoRefillLimitsEvent) -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(horizontal = CpSpaceLg)
            .testTag("limitToggleCard")
    ) {
        // Tapping the row and tapping the switch both emit LimitToggleChanged: the switch sends
        // its requested value, and the row sends the negation of isLimitsSwitchChecked. If
        // isLimitsSwitchChecked is false, a row tap sends true, and the switch stays off until the
        // caller updates state.
        CpDataRowComponent(
            title = {
                Text(
                    text = stringResource(AutoRefillStrings.autorefill_limits_toggle_title),
                    modifier = Modifier.testTag("limitToggleTitle"),
                    color = ThemeLocals.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.defaultMinSize(minHeight = 64.dp),
            trailingContent = {
                CpDataRowSwitchComponent(
                    modifier = Modifier.testTag("limitToggleSwitch"),
                    checked = isLimitsSwitchChecked,
                    onCheckedChange = {
                        onEvent(AutoRefillLimitsEvent.LimitToggleChanged(it))
                    },
                    enabled = isActive,
                )
            },
            onClick = {
                onEvent(
                    AutoRefillLimitsEvent.LimitToggleChanged(!isLimitsSwitchChecked)
                )
            },
            enabled = isActive,
        )
        // Fades and expands the field in and fades and shrinks it out; once the exit finishes,
        // AmountInput leaves composition and focusRequester is no longer attached to anything.
        AnimatedVisibility(
            visible = isAmountInputVisible,
            enter = fadeIn().plus(
                expandVertically()
            ),
            exit = fadeOut().plus(
                shrinkVertically()
            )
        ) {
            // Wraps the separator and input in one column so they animate in and out together as a
            // single block.
            Column {
                AmountInput(
                    amountState = amountState,
                    isEnabled = isActive,
                    isAmountInputError = isAmountInputError,
                    focusRequester = focusRequester,
                    onEvent = onEvent
                )
            }
        }
    }
}

/**
 * Emits a separator and a controlled amount field; isEnabled both disables the field and dims its
 * suffix.
 */
@Composable
internal fun AmountInput(
    amountState: State<TextFieldValue>,
    isEnabled: Boolean,
    isAmountInputError: Boolean,
    focusRequester: FocusRequester,
    onEvent: (AutoRefillLimitsEvent) -> Unit,
) {
    // Separator above the field, inset by CpSpaceMd so it doesn't touch the card edges.
    CpHorizontalSeparatorComponent(modifier = Modifier.padding(horizontal = CpSpaceMd).testTag("limitAmountSeparator"))

    // Suffix colour fades to tertiary while the field is disabled and back to primary when it is
    // enabled again.
    val amountColor by animateColorAsState(
        if (isEnabled) {
            ThemeLocals.current.textPrimary
        } else {
            ThemeLocals.current.textTertiary
        }
    )

    // Controlled field: the text shown is always amountState.value, and edits only emit
    // AmountChanged, so typing has no visible effect until the caller passes a new amount back in.
    CpInputComponent(
        modifier = Modifier
            .focusRequester(focusRequester)
            .testTag("limitAmountInput"),
        method = InputMethod.Amount(
            suffixSpanStyle = SpanStyle(color = amountColor),
        ),
        value = amountState.value,
        onValueChange = {
            onEvent(
                AutoRefillLimitsEvent.AmountChanged(it)
            )
        },
        enabled = isEnabled,
        label = stringResource(AutoRefillStrings.autorefill_limits_amount_label),
        hint = stringResource(AutoRefillStrings.autorefill_limits_amount_hint),
        isError = isAmountInputError,
    )
}

/**
 * Bottom save action whose visibility and button state come entirely from the caller.
 */
@Composable
internal fun SaveButton(
    isButtonVisible: Boolean,
    state: CpButtonState,
    onEvent: (AutoRefillLimitsEvent) -> Unit
) {
    // Uses a fade only; once the exit ends, the button gives up its height and the weighted spacer
    // above takes that space.
    AnimatedVisibility(
        visible = isButtonVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // navigationBarsPadding keeps the button clear of the system navigation bar, because the
        // column above applies only the Scaffold's top padding.
        CpFixedButtonComponent(
            title = stringResource(AutoRefillStrings.autorefill_limits_save_button),
            state = state,
            onClick = {
                onEvent(AutoRefillLimitsEvent.SaveClicked)
            },
            modifier = Modifier
                .navigationBarsPadding()
                .testTag("saveButton"),
        )
    }
}
