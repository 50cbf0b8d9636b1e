/*
 * Renders the autorefill settings section from a NewAutoRefillState and sends user actions back
 * out through callbacks; apart from the scroll position it keeps no state of its own.
 * AutoRefillBlock reads state.autoRefillInfo, which is one of three AutoRefillModel cases
 * (Disabled, Enabled, ActiveAutoRefill), to choose titles, icons, clickability, the switch value
 * and the hint. It then uses state.rowType to choose what goes at the bottom, either
 * LimitsContainer or UnbindButton. Those two helpers receive only plain flags, text and a click
 * lambda, so every decision about which mode applies is made in AutoRefillBlock.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.autorefill.AutoRefillIcon
import ru.zalvovik.common.uicomponents.autorefill.AutoRefillState
import ru.zalvovik.common.uicomponents.bank.BankIcon
import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinnerwait.CpSpinnerWaitComponent
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowSubtitle

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Autorefill settings block: debit account row, optional withdraw toggle, a hint chosen by model
 * type, and a bottom item chosen by state.rowType. Every callback defaults to a no-op.
 */
@Composable
internal fun AutoRefillBlock(
    state: NewAutoRefillState,
    modifier: Modifier = Modifier,
    onBankSelected: () -> Unit = { },
    onSelected: (AutoRefillModel) -> Unit = { },
    onUnbindClick: () -> Unit = { },
    onLimitsClick: () -> Unit = { }
) {
    // The theme is read here, in composable scope, because the drawBehind lambda further down runs
    // in draw scope, where a composition local cannot be read.
    val appTheme = LocalAppTheme.current
    // The scroll state is remembered, so the scroll offset survives recomposition, and the whole
    // block scrolls as one column.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Card {
            // In ActiveAutoRefill the row shows a generic debit-account title, gets the
            // onBankSelected click and fades in a chevron. In Disabled and Enabled it shows the
            // bank name, has no click and has no chevron, so the chevron always matches whether
            // the row responds.
            CpDataRowComponent(
                title = {
                    Text(
                        when (val model = state.autoRefillInfo) {
                            is AutoRefillModel.Disabled -> model.bankName
                            is AutoRefillModel.Enabled -> model.bankName
                            is AutoRefillModel.ActiveAutoRefill -> stringResource(AutoRefillStrings.autorefill_debit_account)
                        }, modifier = Modifier.testTag("debitAccountLabel")
                    )
                },
                modifier = Modifier
                    .padding(vertical = CpSpaceXxs)
                    .testTag("debitAccountRow"),
                onClick = if (state.autoRefillInfo is AutoRefillModel.ActiveAutoRefill) onBankSelected else null,
                leadingContent = {
                    BankIcon(
                        url = when (val model = state.autoRefillInfo) {
                            is AutoRefillModel.Disabled -> model.bankIconUrl
                            is AutoRefillModel.Enabled -> model.bankIconUrl
                            is AutoRefillModel.ActiveAutoRefill -> ""
                        },
                        modifier = Modifier.testTag("bankIcon")
                    ) {
                        // Auto-refill badge in the corner of the bank icon, on a circular backdrop
                        if (state.autoRefillInfo !is AutoRefillModel.ActiveAutoRefill) {
                            // The badge maps Disabled to Off and Enabled to On. The else branch
                            // cannot be reached here, because the enclosing if already excludes
                            // ActiveAutoRefill.
                            AutoRefillIcon(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .drawBehind {
                                        // The 10.dp radius is converted to pixels inside the draw
                                        // scope, so it follows the screen density. The circle is
                                        // drawn before the badge content and centred on the
                                        // badge's own bounds.
                                        drawCircle(
                                            color = appTheme.backgroundPrimary,
                                            radius = 10.dp.toPx()
                                        )
                                    },
                                state = when (state.autoRefillInfo) {
                                    is AutoRefillModel.Disabled -> AutoRefillState.Off
                                    is AutoRefillModel.Enabled -> AutoRefillState.On
                                    else -> AutoRefillState.Off
                                }
                            )
                        }
                    }
                },
                trailingContent = {
                    AnimatedVisibility(
                        visible = state.autoRefillInfo is AutoRefillModel.ActiveAutoRefill,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The content description is null, so accessibility services treat the
                        // chevron as decoration.
                        Icon(
                            IconSet.ChevronRight,
                            null,
                            modifier = Modifier.testTag("chevronRightIcon"),
                            tint = appTheme.iconNeutralSubtle
                        )
                    }
                }
            )
            // The separator and the withdraw row appear only for Disabled and Enabled. In
            // ActiveAutoRefill the card holds just the debit account row.
            if (state.autoRefillInfo !is AutoRefillModel.ActiveAutoRefill) {
                CpHorizontalSeparatorComponent(
                    modifier = Modifier.testTag("separator")
                )
                // The row is the only input path for the toggle, because the switch below has
                // onCheckedChange = null. A tap calls onSelected with the current model, but only
                // while isRefillEnabled() is true; otherwise the row gets a null click.
                CpDataRowComponent(
                    title = {
                        Text("Перемещать со счёта*")
                    },
                    modifier = Modifier
                        .padding(vertical = CpSpaceXxs)
                        .testTag("debitAccountRow"),
                    onClick = if (state.isRefillEnabled()) ({ onSelected(state.autoRefillInfo) }) else null,
                    trailingContent = {
                        Box(modifier = Modifier.width(40.dp)) {
                            // The fixed 40.dp box gives the spinner and the switch the same
                            // trailing slot, so swapping between them during the crossfade does
                            // not shift the title.
                            Crossfade(
                                targetState = state.isLoading,
                                modifier = Modifier.align(Alignment.Center)
                            ) { isLoading ->
                                if (isLoading) {
                                    // The spinner gets a 40 by 24 dp box with end alignment, so it
                                    // sits at the end of the slot.
                                    Box(
                                        modifier = Modifier.size(width = 40.dp, height = 24.dp),
                                        contentAlignment = Alignment.CenterEnd
                                    ) {
                                        CpSpinnerWaitComponent(modifier = Modifier.testTag("withdrawFromDebitSpinner"))
                                    }
                                } else {
                                    // The checked value comes only from the model type: Enabled
                                    // gives true, and everything else gives false. The switch
                                    // flips only after the parent hands in a new model.
                                    CpDataRowSwitchComponent(
                                        modifier = Modifier.testTag("withdrawFromDebitSwitch"),
                                        checked = when (state.autoRefillInfo) {
                                            is AutoRefillModel.Disabled -> false
                                            is AutoRefillModel.Enabled -> true
                                            else -> false
                                        },
                                        onCheckedChange = null
                                    )
                                }
                            }
                        }
                    },
                )
            }
        }
        // Hint text
        Crossfade(
            targetState = state.autoRefillInfo,
            animationSpec = tween(durationMillis = 200),
            label = "TextFade"
        ) { model ->
            CpTextHintComponent(
                text = when (model) {
                    is AutoRefillModel.Enabled -> stringResource(AutoRefillStrings.autorefill_hint_enabled)
                    is AutoRefillModel.Disabled -> stringResource(AutoRefillStrings.autorefill_hint_disabled)
                    is AutoRefillModel.ActiveAutoRefill -> stringResource(AutoRefillStrings.autorefill_hint_default)
                },
                color = appTheme.textSecondary,
                modifier = Modifier
                    .padding(top = CpSpaceXs)
                    .padding(horizontal = CpSpaceMd)
                    .testTag("hint")
            )
        }

        // The bottom item crossfades with the default animation whenever rowType changes. For
        // example, going from LIMITS_ROW to EMPTY fades the limits card out and leaves nothing
        // behind.
        Crossfade(state.rowType) { item ->
            when (item) {
                // isEnabled receives state.isLoading, and UnbindButton turns it into
                // isReadOnly = !isEnabled.
                AutoRefillListItem.REMOVE_AUTOREFILL_BUTTON -> {
                    // While isLoadingRemove is true, the spinner shows and UnbindButton drops its
                    // click handler, so repeated taps during removal do not call onUnbindClick
                    // again.
                    UnbindButton(
                        isLoading = state.isLoadingRemove,
                        isEnabled = state.isLoading,
                        onClick = onUnbindClick
                    )
                }

                AutoRefillListItem.LIMITS_ROW -> {
                    // The chevron follows isRefillEnabled(), while clickability depends only on
                    // the model type. An Enabled or Disabled model passes onLimitsClick through;
                    // in ActiveAutoRefill the row gets no click, whatever isRefillEnabled()
                    // returns.
                    LimitsContainer(
                        isEnabled = state.isRefillEnabled(),
                        limitText = state.limitText,
                        isClickable = state.autoRefillInfo !is AutoRefillModel.ActiveAutoRefill,
                        onClick = onLimitsClick
                    )
                }

                // EMPTY emits no UI, so the Crossfade simply fades out whatever item was shown
                // before.
                AutoRefillListItem.EMPTY -> Unit
            }
        }
    }
}

/**
 * Card with the limit value plus a fixed hint underneath. A null limitText shows the "not set"
 * string. The chevron appears only when isEnabled, and onClick is passed to the row only when isClickable.
 */
@Composable
internal fun LimitsContainer(
    isEnabled: Boolean,
    limitText: String?,
    isClickable: Boolean,
    onClick: () -> Unit,
) {
    // The column stacks a medium spacer, the limit card and a static hint, in that order.
    Column {
        CpMdVerticalSpacer()
        Card {
            // Passing null as trailingContent removes the trailing slot entirely, rather than
            // leaving an empty chevron area.
            CpDataRowComponent(
                title = {
                    Text(stringResource(AutoRefillStrings.autorefill_limit_title))
                },
                subtitle = {
                    Text(
                        text = if (limitText == null) stringResource(AutoRefillStrings.autorefill_limit_not_set) else limitText,
                        modifier = Modifier.testTag("limitSubtitle"),
                        color = LocalAppTheme.current.textSecondary,
                        style = CpDataRowSubtitle
                    )
                },
                trailingContent = if (isEnabled) ({ Icon(IconSet.ChevronRight, null) }) else null,
                onClick = if (isClickable) onClick else null,
                modifier = Modifier
                    .padding(vertical = CpSpaceXxs)
                    .testTag("limitRow"),
            )
        }

        // The padding matches the main hint in AutoRefillBlock, so both hint texts line up
        // horizontally and sit the same distance below their cards.
        val hintModifier = Modifier
            .padding(top = CpSpaceXs)
            .padding(horizontal = CpSpaceMd)
            .testTag("limitHint")

        // The hint text is fixed and shows whatever the values of isEnabled, limitText and
        // isClickable.
        CpTextHintComponent(
            text = stringResource(AutoRefillStrings.autorefill_limit_hint),
            color = LocalAppTheme.current.textSecondary,
            modifier = hintModifier
        )
    }
}

/**
 * Shows a single card row for unbinding the account, placed after an extra-large spacer. While
 * isLoading is true, a spinner scales into the trailing slot and the row's click is set to null,
 * so the action cannot fire twice. When isLoading becomes false, the spinner scales out and taps
 * go to onClick again.
 */
@Composable
internal fun UnbindButton(
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    Column {
        CpXlVerticalSpacer()
        Card {
            CpDataRowComponent(
                title = {
                    Text(stringResource(AutoRefillStrings.autorefill_unbind_account_label))
                },
                trailingContent = {
                    AnimatedVisibility(
                        visible = isLoading,
                        label = "RemoveAccountLoadingVisible",
                        enter = scaleIn(),
                        exit = scaleOut(),
                    ) {
                        // The spinner exists only inside AnimatedVisibility, so it is composed
                        // only while isLoading is true or while it is still animating out.
                        CpSpinnerWaitComponent()
                    }
                },
                onClick = if (!isLoading) onClick else null,
                modifier = Modifier.testTag("unbindAccountRow"),
            )
        }
    }
}
