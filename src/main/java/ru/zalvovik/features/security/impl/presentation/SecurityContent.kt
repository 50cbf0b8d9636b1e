/*
 * Renders the security settings screen: a Scaffold with a pinned top app bar above a column of two
 * cards, one for sign-in settings (an optional fingerprint row and a PIN row) and one for closing
 * sessions. SecurityContent takes a SecurityState and click callbacks and passes them down
 * unchanged through SecurityContentColumn to the row composables. Nothing here holds state, so
 * every visible change must arrive as a new SecurityState from the caller. Each container and row
 * has a test tag so UI tests can find it.
 */
package ru.zalvovik.features.security.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.features.security.impl.SecurityResourceIds
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs

// --- security screen content ---

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SecurityContent(
    state: SecurityState,
    onNavigationClick: () -> Unit = {},
    onPinClick: () -> Unit = {},
    onFingerprintClick: () -> Unit = {},
    onCloseCurrentSessionClick: () -> Unit = {},
    onCloseAllSessionsClick: () -> Unit = {}
) {

    // The scroll behavior is created here and passed only to the top bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The content lambda gets padding values that reserve room for the top bar.
    Scaffold(
        modifier = Modifier.testTag("securityContent"),
        topBar = { SecurityTopAppBar(scrollBehavior, onNavigationClick) }
    ) { paddingValues ->
        SecurityContentColumn(
            paddingValues,
            state,
            onFingerprintClick,
            onPinClick,
            onCloseCurrentSessionClick,
            onCloseAllSessionsClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SecurityTopAppBar(scrollBehavior: TopAppBarScrollBehavior, onNavigationClick: () -> Unit) {
    // The bar title comes from a string resource, and the back icon is placed in its navigation
    // slot.
    CpSmallTopAppBarComponent(
        modifier = Modifier.testTag("topAppBar"),
        title = stringResource(SecurityResourceIds.settings_security_appbar_title),
        scrollBehavior = scrollBehavior,
        navigationIcon = {
            SecurityNavigationIcon(onNavigationClick)
        }
    )
}

@Composable
private fun SecurityNavigationIcon(onNavigationClick: () -> Unit) {
    // Shows the back arrow and forwards its click unchanged to onNavigationClick.
    CpTopAppBarNavigationIconWrapper(
        IconSet.Navigation.ArrowLeftBack,
        onClick = onNavigationClick
    )
}

/**
 * The fingerprint callback comes before the PIN callback here, the reverse of SecurityContent's
 * order. The call site passes them by position, so reordering either list would silently wire
 * clicks to the wrong rows.
 */
@Composable
private fun SecurityContentColumn(
    paddingValues: PaddingValues,
    state: SecurityState,
    onFingerprintClick: () -> Unit,
    onPinClick: () -> Unit,
    onCloseCurrentSessionClick: () -> Unit,
    onCloseAllSessionsClick: () -> Unit
) {
    // Only the top inset from the Scaffold is applied, which keeps the first card below the app
    // bar.
    Column(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .fillMaxWidth()
            .testTag("contentContainer")
    ) {
        CpXsVerticalSpacer()
        // The first card holds the sign-in rows, inset horizontally by CpSpaceLg with corners
        // rounded by CpSpaceXs.
        Card(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("actionsContainer"),
            shape = RoundedCornerShape(CpSpaceXs),
            content = { SecurityAuthRows(state, onFingerprintClick, onPinClick) }
        )
        CpMdVerticalSpacer()
        // A medium spacer sets the second card apart. Its padding and shape match the first card.
        Card(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("sessionActionsContainer"),
            shape = RoundedCornerShape(CpSpaceXs),
            content = {
                SessionCloseRows(onCloseCurrentSessionClick, onCloseAllSessionsClick)
            }
        )
    }
}

@Composable
private fun SecurityAuthRows(state: SecurityState, onFingerprintClick: () -> Unit, onPinClick: () -> Unit) {
    // The fingerprint row is shown only when biometrics can be used
    if (state.isBiometricAvailable) {
        // Tapping anywhere on the fingerprint row calls onFingerprintClick. The trailing switch
        // only shows the current value.
        CpDataRowComponent(
            title = SecurityContentComposables.fingerprintTitleContent,
            modifier = Modifier
                .padding(top = CpSpaceXxs)
                .testTag("fingerprintRow"),
            leadingContent = SecurityContentComposables.fingerprintIconContent,
            trailingContent = {
                FingerprintSwitchRow(state)
            },
            onClick = onFingerprintClick
        )
        // This separator is drawn only together with the fingerprint row. When biometrics are
        // unavailable, the PIN row stands alone with no divider. The 64 dp start inset leaves room
        // for the row's leading icon.
        CpHorizontalSeparatorComponent(
            Modifier.padding(start = 64.dp)
        )
    }
    // The PIN row is always shown. Its bottom padding balances the top padding of the fingerprint
    // row, so the card keeps even edges whichever rows appear.
    CpDataRowComponent(
        title = SecurityContentComposables.pinTitleContent,
        modifier = Modifier
            .padding(bottom = CpSpaceXxs)
            .testTag("pinRow"),
        leadingContent = SecurityContentComposables.pinIconContent,
        trailingContent = SecurityContentComposables.pinChevronContent,
        onClick = onPinClick
    )
}

@Composable
private fun FingerprintSwitchRow(state: SecurityState) {
    // The checked value comes from state.isFingerprintActive, so the switch changes only when a
    // new state is supplied.
    CpDataRowSwitchComponent(
        Modifier.testTag("fingerprintSwitch"),
        state.isFingerprintActive,
        null
    )
}

/**
 * The ColumnScope receiver matches the Card's content lambda, so these rows stack vertically
 * inside the card.
 */
@Composable
private fun ColumnScope.SessionCloseRows(onCloseCurrentSessionClick: () -> Unit, onCloseAllSessionsClick: () -> Unit) {
    CpDataRowComponent(
        title = SecurityContentComposables.closeCurrentSessionTitleContent,
        modifier = Modifier
            .padding(top = CpSpaceXxs)
            .testTag("closeCurrentSessionRow"),
        onClick = onCloseCurrentSessionClick
    )
    // The separator uses the smaller CpSpaceMd inset because these rows have no leading icon.
    CpHorizontalSeparatorComponent(
        Modifier.padding(start = CpSpaceMd)
    )
    // The close-all row takes the bottom padding, mirroring the top padding on the close-current
    // row.
    CpDataRowComponent(
        title = SecurityContentComposables.closeAllSessionsTitleContent,
        modifier = Modifier
            .padding(bottom = CpSpaceXxs)
            .testTag("closeAllSessionsRow"),
        onClick = onCloseAllSessionsClick
    )
}
