/*
 * Draws the payment summary for the case where the account balance does not cover the amount.
 * NotEnoughMoneyScreen builds a Scaffold with a top bar, whose back icon calls onBack, and a
 * scrolling body that takes every value it shows from NotEnoughMoneyState. The body shows the
 * amount, the current balance marked as insufficient, a danger notice whose refill action calls
 * onRefill, and the recipient details. A pay button sits over the bottom of the body and is always
 * disabled, with a click handler that does nothing. Each row and control has a test tag so UI
 * tests can find it.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.features.c2b.summary.impl.StringResources
import ru.zalvovik.features.c2b.summary.impl.presentation.SummaryState
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bButtonComponent
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bFooterComponent
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bInfoAdditionalBlock
import ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.ZalvovikBoxContainer
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.balance.CpBalanceComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base.CpNotificationInlineType
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
@Suppress("FunctionNaming", "StringLiteralDuplication")
@Composable
internal fun NotEnoughMoneyScreen(state: SummaryState.NotEnoughMoneyState, onBack: () -> Unit, onRefill: () -> Unit) {
    // The Scaffold measures the top bar and passes its height to content as paddingValues, which
    // the body uses so its rows start below the bar.
    Scaffold(
        topBar = {
            TopAppBar(onBack)
        },
        content = { paddingValues ->
            NotEnoughMoneyContent(state, onRefill, paddingValues)
        },
    )
}

@Suppress("FunctionNaming", "LongMethod")
@Composable
private fun NotEnoughMoneyContent(state: SummaryState.NotEnoughMoneyState, onRefill: () -> Unit, paddingValues: PaddingValues) {
    // The Column and the button share one Box, so the button, as the later child, is drawn over
    // the bottom of the scrolled content.
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the top inset is used, plus CpSpaceXs; the bottom inset is not applied here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding() + CpSpaceXs)
                .imePadding()
                .verticalScroll(rememberScrollState()),
        ) {
            CpXsVerticalSpacer()
            ZalvovikBoxContainer {
                AccountRows(state, onRefill)
            }
            CpMdVerticalSpacer()
            // Alignment.CenterHorizontally here is the Column's own alignment, so only the footer
            // is centered and the rows keep their full width.
            C2bFooterComponent(Modifier.align(Alignment.CenterHorizontally))
        }

        // The pay button stays disabled while the balance is too low
        C2bButtonComponent(
            modifier = Modifier.align(Alignment.BottomCenter),
            state = CpButtonState.DISABLED,
            onClick = {},
        )
    }
}

@Suppress("FunctionNaming", "LongMethod")
@Composable
private fun AccountRows(state: SummaryState.NotEnoughMoneyState, onRefill: () -> Unit) {
    Column {
        // state.amount is shown exactly as the state supplies it, with no formatting here.
        CpDataRowComponent(
            title = { Text(text = stringResource(R.string.cp_amount_title)) },
            trailingContent = { Text(text = state.amount) },
            modifier = Modifier.testTag("amount"),
        )
        CpHorizontalSeparatorComponent(modifier = Modifier.padding(horizontal = CpSpaceMd))
        // The balance takes the trailing slot, so the account title, subtitle and balance all
        // appear in one row.
        CpDataRowComponent(
            title = { Text(text = stringResource(StringResources.c2b_account_title)) },
            subtitle = { Text(text = stringResource(StringResources.c2b_account_text)) },
            modifier = Modifier.testTag("account"),
            trailingContent = {
                BalanceRow(state)
            },
        )
        // showClose is false, so the user cannot dismiss the notice. The only way to act on it is
        // the refill action, which calls onRefill directly.
        CpNotificationInlineComponent(
            type = CpNotificationInlineType.DANGER,
            modifier = Modifier
                .padding(
                    start = CpSpaceMd,
                    end = CpSpaceMd,
                    bottom = CpSpaceMd,
                )
                .testTag("noEnoughMoneyMessage"),
            text = state.notEnoughMoneyMessage,
            showClose = false,
            showAction = true,
            actionText = stringResource(StringResources.c2b_refill),
            onAction = onRefill,
        )
        // Passes the recipient name and the description from the state, in that order.
        C2bInfoAdditionalBlock(state.qrRecipientName, state.qrDescription)
    }
}

@Composable
private fun BalanceRow(state: SummaryState.NotEnoughMoneyState) {
    // The ruble sign is fixed, and isSufficientBalance is always false because this state only
    // exists when the balance falls short.
    CpBalanceComponent(
        value = state.currentBalance,
        modifier = Modifier.testTag("accountBalance"),
        currencySign = "₽",
        isSufficientBalance = false,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionNaming", "StringLiteralDuplication")
@Composable
private fun TopAppBar(onBack: () -> Unit) {
    // The title comes from a string resource rather than from the state, so it is the same for
    // every payment.
    CpSmallTopAppBarComponent(
        title = stringResource(StringResources.c2b_toolbar_title),
        modifier = Modifier.testTag("topAppBar"),
        navigationIcon = {
            BackNavigationIcon(onBack)
        },
    )
}

@Suppress("FunctionNaming", "LongMethod")
@Composable
private fun BackNavigationIcon(onBack: () -> Unit) {
    // onBack is passed through unchanged as the click handler, so the caller handles back
    // navigation.
    CpTopAppBarNavigationIconWrapper(
        icon = IconSet.Navigation.ArrowLeftBack,
        modifier = Modifier.testTag("backButton"),
        onClick = onBack,
    )
}
