/*
 * Renders an amount-entry screen from a SummaryState.NeedAmountState and reports user actions only
 * through callbacks, keeping no state of its own beyond the scroll position. NeedAmountScreen lays
 * out a top bar, a scrollable column of content and a bottom button, and hands the input field and
 * its error hint to the private AmountInput. Each edit leaves through onValueChange, and the field
 * displays state.amount, so the caller holds the text. The caller also supplies the
 * FocusRequester, which the screen attaches to the input and asks for focus on first composition.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.c2b.summary.impl.StringResources
import ru.zalvovik.features.c2b.summary.impl.presentation.SummaryState
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bButtonComponent
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bInfoAdditionalBlock
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.ZalvovikBoxContainer
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.SbpLogoComponent
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.balance.CpBalanceComponent
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpNeutralNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
/**
 * Every shown value is read from state. The back icon calls onBack, and the bottom button calls
 * onInfo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NeedAmountScreen(
    state: SummaryState.NeedAmountState,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onInfo: () -> Unit,
) {
    // Only the top inset from the Scaffold padding is used; the bottom inset is not applied to the
    // content.
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(id = StringResources.c2b_toolbar_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("backButton"),
                    ) { onBack() }
                },
            )
        },
    ) { paddingValues ->
        val topPadding = paddingValues.calculateTopPadding()
        // Put the focus on the amount input once the screen is shown
        LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }
        // The Box stacks its children, and a later child is drawn over an earlier one. The bottom
        // button therefore sits over the lower part of the scrolling column.
        Box(modifier = Modifier.fillMaxSize()) {
            // imePadding comes before verticalScroll, so the scroll viewport shrinks when the
            // keyboard opens and the amount input can still be scrolled into view. The top padding
            // adds CpSpaceXs to the top bar height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding + CpSpaceXs)
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The test tags set on this screen give each part a fixed node name for UI tests
                // to find.
                CpXsVerticalSpacer()
                // The edit is forwarded unchanged to the caller. The input is disabled when
                // state.isAmountInputEnabled is false.
                AmountInput(
                    state.amount,
                    focusRequester,
                    state.isAmountInputEnabled,
                    state.amountError,
                ) { onValueChange(it) }
                CpMdVerticalSpacer()
                ZalvovikBoxContainer {
                    Column {
                        // The trailing slot shows state.balance with the "₽" symbol passed as a
                        // fixed string. The title and subtitle come from string resources.
                        CpDataRowComponent(
                            modifier = Modifier.testTag("account"),
                            title = { Text(text = stringResource(id = StringResources.c2b_account_title)) },
                            subtitle = { Text(text = stringResource(id = StringResources.c2b_account_text)) },
                            trailingContent = {
                                CpBalanceComponent(
                                    state.balance,
                                    Modifier.testTag("accountBalance"),
                                    "₽",
                                )
                            },
                        )
                        // The title and text come straight from the state.
                        C2bInfoAdditionalBlock(state.infoTitle, state.infoText)
                    }
                }
                // Inside a Column this is the ColumnScope overload, which expands and shrinks
                // vertically by default. The logo below slides instead of jumping when the
                // auto-refill message toggles.
                AnimatedVisibility(visible = state.isAutoRefillMessageVisible) {
                    CpNeutralNotificationInlineComponent(
                        state.amountDescription,
                        Modifier
                            .padding(horizontal = CpSpaceXl)
                            .padding(top = CpSpaceLg)
                            .testTag("amountDescription"),
                        showCloseButton = false,
                        showButton = false,
                    )
                }
                CpMdVerticalSpacer()
                // Modifier.align is available here only because of the ColumnScope receiver, and
                // it centres the logo across the column width.
                SbpLogoComponent(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // This is drawn last, so it stays anchored to the bottom of the Box whatever the
            // scroll position. Its look comes from state.buttonState.
            C2bButtonComponent(
                modifier = Modifier.align(Alignment.BottomCenter),
                state = state.buttonState,
                onClick = onInfo,
            )
        }
    }
}

/**
 * The ColumnScope receiver lets the error hint use Modifier.align and the column-aware
 * AnimatedVisibility.
 */
@Composable
private fun ColumnScope.AmountInput(
    amount: TextFieldValue,
    focusRequester: FocusRequester,
    enabled: Boolean,
    error: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    ZalvovikBoxContainer {
        // isError and the hint visibility below both come from the same emptiness test on error,
        // so they can never disagree.
        CpInputComponent(
            InputMethod.Amount(),
            amount,
            { onValueChange(it) },
            Modifier.focusRequester(focusRequester).testTag("amountInput"),
            stringResource(id = R.string.cp_amount_title),
            hint = stringResource(id = StringResources.c2b_сurrency_zero_symbol_rub),
            isError = error.isNotEmpty(),
            enabled = enabled,
        )
    }
    // An empty string means no error. With error = "" the hint is hidden and the field is not
    // marked; any non-empty text shows the hint and puts the field in its error style.
    AnimatedVisibility(
        visible = error.isNotEmpty(),
        modifier = Modifier.padding(horizontal = CpSpaceXxl).align(Alignment.Start),
    ) {
        // The colour is read from the theme locals imported under the alias LocalCpColors, so it
        // follows the current theme at composition time.
        CpTextHintComponent(
            error,
            LocalCpColors.current.textSecondary,
            Modifier.padding(top = CpSpaceXs).testTag("textHintAmount"),
        )
    }
}
