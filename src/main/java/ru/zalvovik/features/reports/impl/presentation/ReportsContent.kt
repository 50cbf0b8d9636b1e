/*
 * Draws the reports screen: a top app bar with a back icon above a column of tappable report rows.
 * ReportsContent asks state.containsType about each ReportsTab and shows only the rows whose tab
 * is present. Each row gets its own click callback from the caller. Available balance and open
 * accounts share one card, and each one's padding flag depends on whether the other is shown. The
 * operations statement sits in a separate card below, and ReportRow draws every row, building test
 * tags from a per-row suffix.
 */
package ru.zalvovik.features.reports.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.FileDoc
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.features.reports.impl.ReportsResources
import ru.zalvovik.features.reports.impl.presentation.model.ReportsTab
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Holds no state of its own: all data comes from state, and every tap is passed on to a callback,
 * so the caller decides what navigation happens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReportsContent(
    state: ReportsState,
    onNavigationClick: () -> Unit,
    onAvailableBalanceClick: () -> Unit,
    onOpenAccountsClick: () -> Unit,
    onOperationsStatementClick: () -> Unit,
) {
    // Only the scaffold's top inset is applied, so the column starts below the app bar. Side
    // spacing comes from CpSpaceLg rather than from the scaffold padding.
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(ReportsResources.reports_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        modifier = Modifier.testTag("navigationIcon"),
                        icon = IconSet.Navigation.ArrowLeftBack,
                        onClick = onNavigationClick,
                    )
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding.calculateTopPadding())
                .padding(horizontal = CpSpaceLg),
        ) {
            CpXsVerticalSpacer()
            // The card is drawn whatever the state holds. Only the two rows inside it are
            // conditional.
            Card {
                // Worked insets with CpSpaceXxs as one unit. With both rows, the card's content
                // gets 2 units on top (balance row) and 1 at the bottom (open-accounts row). With
                // only balance, it gets 2 on top and 1 below. With only open accounts, it gets 1
                // and 1.
                Column {
                    if (state.containsType(ReportsTab.AVAILABLE_BALANCE)) {
                        // showLeadingSpace is true exactly when the open-accounts row will follow.
                        // That choice drops this row's bottom padding.
                        AvailableBalance(showLeadingSpace = state.containsType(ReportsTab.OPEN_ACCOUNTS), onClick = onAvailableBalanceClick)
                    }
                    if (state.containsType(ReportsTab.OPEN_ACCOUNTS)) {
                        // The separator belongs to the open-accounts row and is drawn only when
                        // the balance row sits above it.
                        if (state.containsType(ReportsTab.AVAILABLE_BALANCE)) {
                            CpHorizontalSeparatorComponent(modifier = Modifier.padding(start = 64.dp))
                        }
                        OpenAccounts(showTrailingSpace = state.containsType(ReportsTab.AVAILABLE_BALANCE), onClick = onOpenAccountsClick)
                    }
                }
            }
            // The statement row gets its own card, set apart from the first card by a medium
            // spacer. The spacer and the card are added or left out together, so an absent tab
            // leaves no stray gap.
            if (state.containsType(ReportsTab.STATEMENT_OF_OPERATIONS)) {
                CpMdVerticalSpacer()
                OperationsStatement(onOperationsStatementClick)
            }
        }
    }
}

// region [Sections]
@Composable
private fun AvailableBalance(
    showLeadingSpace: Boolean,
    onClick: () -> Unit,
) {
    // Compose padding modifiers add up. With both rows shown, this row gets 2 × CpSpaceXxs on top
    // and none below, so the separator sits tight against it. Shown alone, it gets 2 × CpSpaceXxs
    // on top and CpSpaceXxs below.
    ReportRow(
        modifier = Modifier
            .then(if (showLeadingSpace) Modifier.padding(top = CpSpaceXxs) else Modifier.padding(vertical = CpSpaceXxs))
            .padding(top = CpSpaceXxs)
            .testTag("availableBalanceRow"),
        title = stringResource(ReportsTab.AVAILABLE_BALANCE.titleResId),
        tagName = "AvailableBalance",
        onClick = onClick,
    )
}

/**
 * The caller sets showTrailingSpace from the same condition that draws the separator above this
 * row, so the row loses its top padding only when the separator is there.
 */
@Composable
private fun OpenAccounts(
    showTrailingSpace: Boolean,
    onClick: () -> Unit,
) {
    // Mirrors AvailableBalance. When both rows share the card, this row pads only its bottom edge.
    // Shown alone, it pads both edges by CpSpaceXxs.
    ReportRow(
        modifier = Modifier
            .then(if (showTrailingSpace) Modifier.padding(bottom = CpSpaceXxs) else Modifier.padding(vertical = CpSpaceXxs))
            .testTag("openAccountsRow"),
        title = stringResource(ReportsTab.OPEN_ACCOUNTS.titleResId),
        tagName = "OpenAccounts",
        onClick = onClick,
    )
}

/**
 * This row is alone in its card, so it takes no flag and always pads both edges by CpSpaceXxs.
 */
@Composable
private fun OperationsStatement(onClick: () -> Unit) {
    Card {
        ReportRow(
            modifier = Modifier
                .padding(vertical = CpSpaceXxs)
                .testTag("operationsStatementRow"),
            title = stringResource(ReportsTab.STATEMENT_OF_OPERATIONS.titleResId),
            tagName = "Operations",
            onClick = onClick,
        )
    }
}

/**
 * Test tags are the fixed prefixes title, leadingIcon and chevronIcon plus tagName. For example,
 * "Operations" yields titleOperations, leadingIconOperations and chevronIconOperations. The title
 * is limited to one line and faded when clipped. Both icons have a null contentDescription, so
 * accessibility services skip them and announce only the title.
 */
@Composable
private fun ReportRow(
    modifier: Modifier,
    title: String,
    tagName: String,
    onClick: () -> Unit,
) {
    CpDataRowComponent(
        modifier = modifier,
        title = {
            Text(
                modifier = Modifier
                    .fadeClip()
                    .testTag("title$tagName"),
                text = title,
                style = CpDataRowTitle,
                color = ThemeLocals.current.titleColor,
                maxLines = 1,
            )
        },
        leadingContent = {
            Icon(
                modifier = Modifier.testTag("leadingIcon$tagName"),
                imageVector = IconSet.FileDoc,
                contentDescription = null,
                tint = ThemeLocals.current.iconNeutral,
            )
        },
        trailingContent = {
            Icon(
                modifier = Modifier.testTag("chevronIcon$tagName"),
                imageVector = IconSet.ChevronRight,
                contentDescription = null,
                tint = ThemeLocals.current.iconNeutralSubtle,
            )
        },
        onClick = onClick,
    )
}
// endregion
