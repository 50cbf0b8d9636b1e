/*
 * Shows the wallet balance card: a title, the balance text and two equal-width buttons. The first
 * overload gets a BalanceViewModel from Hilt, collects its stateFlow into Compose state and
 * forwards button taps to onRefillClicked and onWithdrawClicked. The second overload only draws
 * from the state and callbacks it is given, so each new state value recomposes the card without
 * the view model being involved in drawing.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpSecondaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyMd
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * The balance card of the main tab: the wallet balance with the refill and withdraw buttons.
 */
@Composable
internal fun BalanceComponent(
    modifier: Modifier = Modifier,
    viewModel: BalanceViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value reads the StateFlow's current value, so the first frame
    // already shows real state rather than a placeholder.
    val state by viewModel.stateFlow.collectAsState()
    BalanceComponent(
        modifier = modifier,
        state = state,
        onTopUpButtonClick = viewModel::onRefillClicked,
        onWithdrawButtonClick = viewModel::onWithdrawClicked,
    )
}

/**
 * Stateless overload: it reads nothing but its parameters and the theme, so tests and previews can
 * drive it with a fixed BalanceState and plain lambdas.
 */
@Composable
internal fun BalanceComponent(
    modifier: Modifier,
    state: BalanceState,
    onTopUpButtonClick: () -> Unit,
    onWithdrawButtonClick: () -> Unit,
) {
    // The horizontal CpSpaceLg padding applies to the title, the balance and the button row alike.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = CpSpaceLg)) {
        Text(
            text = stringResource(WalletStringIds.balance_title),
            style = CpBodyMd,
            color = LocalAppTheme.current.textInverse,
        )
        // state.balance is shown exactly as given, with no formatting here. The "balance" tag lets
        // UI tests find it.
        Text(
            text = state.balance,
            modifier = Modifier.testTag("balance"),
            style = CpHeadingXl,
            color = LocalAppTheme.current.textInverse,
        )
        CpMdVerticalSpacer()
        // Both buttons get weight 1, so they split the row width left after the CpSpaceSm gap
        // equally, whatever their text length.
        Row(horizontalArrangement = Arrangement.spacedBy(CpSpaceSm)) {
            // The look of each button comes only from its own state field, refillButtonState here
            // and withdrawButtonState below. The test tags let UI tests press each one.
            CpPrimaryButtonComponent(
                modifier = Modifier.weight(1f).testTag("balanceRefillButton"),
                text = stringResource(WalletStringIds.balance_button_refill_title),
                state = state.refillButtonState,
                onClick = onTopUpButtonClick,
            )
            CpSecondaryButtonComponent(
                modifier = Modifier.weight(1f).testTag("balanceWithdrawButton"),
                text = stringResource(WalletStringIds.balance_button_withdraw_title),
                state = state.withdrawButtonState,
                onClick = onWithdrawButtonClick,
            )
        }
    }
}
