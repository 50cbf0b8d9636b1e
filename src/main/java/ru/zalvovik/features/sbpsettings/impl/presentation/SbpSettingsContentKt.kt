/*
 * Draws the SBP settings screen in Jetpack Compose from an SbpSettingsState and reports every user
 * action as an SbpSettingsEvent through one onEvent callback. SbpSettingsContent builds the
 * scaffold and top bar, then crossfades between the content, error and initial-loading views
 * according to state.screenMode. The content view stacks the phone section, the transfer-settings
 * card, the optional default-bank and delete-default-bank sections and a logo inside one scrolling
 * column. The composables keep almost no state of their own. Switch positions, visibility, enabled
 * flags and the scroll position all come from the state, and changes only happen after the owner
 * of the state reacts to an event. Test tags on the main elements give UI tests stable handles.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.AlienErrorComponent
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.SbpWithText
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.common.uicomponents.icons.SbpWithTextIcon
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.sbpsettings.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SbpSettingsContent(
    state: SbpSettingsState,
    onEvent: (SbpSettingsEvent) -> Unit,
) {
    // The same behaviour object goes both to the Scaffold's nestedScroll modifier and to the top
    // bar. Without both links the bar would not receive the scroll of the content column.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Only the top inset from paddingValues is applied to the crossfade, so the views start below
    // the app bar.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("sbpSettingsContent"),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(R.string.sbp_settings_app_bar_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        onClick = { onEvent(SbpSettingsEvent.OnBackPressed) },
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        Crossfade(
            targetState = state.screenMode,
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            label = "sbpSettingsContent",
        ) { screenState ->
            when (screenState) {
                // The branch uses the lambda's screenState rather than state.screenMode, so an
                // outgoing view keeps its own mode while it fades out.
                SbpSettingsViewState.CONTENT -> Content(state = state, onEvent = onEvent)
                // Retry only emits OnRefreshClick. The screen leaves the ERROR view only when the
                // state holder sets a different screenMode.
                SbpSettingsViewState.ERROR -> ErrorPlaceholder(
                    onRetry = { onEvent(SbpSettingsEvent.OnRefreshClick) },
                )
                SbpSettingsViewState.INITIAL_LOADING -> InitialLoading()
            }
        }
    }
}

/**
 * The column is wrapped in CpGlobalLoadingComponent, which is driven by state.globalLoading. This
 * is separate from INITIAL_LOADING, which replaces the whole view with a spinner.
 */
@Composable
private fun Content(
    state: SbpSettingsState,
    onEvent: (SbpSettingsEvent) -> Unit,
) = CpGlobalLoadingComponent(state.globalLoading) {
    // The scroll state is read from the state object instead of being remembered here, so its
    // lifetime follows that object.
    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceLg)
            .verticalScroll(state = state.scrollState),
    ) {
        PhoneSection(phone = state.phone)
        // banksCount is the size of the full bank list. TransferSettingsSection compares it with
        // allowedBanksCount to pick the row title.
        TransferSettingsSection(
            allowedBanksCount = state.allowedBanksCount,
            banksCount = state.banksList.size,
            onBanksClick = { onEvent(SbpSettingsEvent.OnAllowedBanksClick) },
        )

        // The click event carries the current checked value and the bank name. The name is taken
        // from deleteDefaultBankSectionState, and it is read even when that section is hidden.
        if (state.defaultBankSectionState.visible) {
            DefaultBankSection(
                state = state.defaultBankSectionState,
                onClick = {
                    onEvent(
                        SbpSettingsEvent.OnDefaultBankClick(
                            state.defaultBankSectionState.checked,
                            state.deleteDefaultBankSectionState.bankName,
                        ),
                    )
                },
            )
        }

        // The delete section passes its own bankName back, which becomes the payload of
        // OnDeleteDefaultBankClick.
        if (state.deleteDefaultBankSectionState.visible) {
            DeleteDefaultBankSection(
                state = state.deleteDefaultBankSectionState,
                onClick = { onEvent(SbpSettingsEvent.OnDeleteDefaultBankClick(it)) },
            )
        }

        // Color.Unspecified disables the icon's default content-colour tint, so the logo keeps its
        // own colours. The null contentDescription means screen readers skip it.
        CpVerticalSpacer(40.dp)
        Icon(
            imageVector = IconSet.SbpWithText,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("sbpIcon"),
            tint = Color.Unspecified,
        )
    }
}

/**
 * The row and the switch both call the same onClick. The switch ignores the new value it is given,
 * so its position changes only when state.checked changes. Both controls are enabled or disabled
 * together by state.enabled.
 */
@Composable
private fun DefaultBankSection(
    state: DefaultBankSectionState,
    onClick: () -> Unit,
) {
    CpMdVerticalSpacer()
    Card {
        CpDataRowComponent(
            title = {
                Text(
                    text = stringResource(R.string.sbp_settings_bank_default_title),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.testTag("defaultBankRow"),
            trailingContent = {
                CpDataRowSwitchComponent(
                    modifier = Modifier.testTag("defaultBankSwitch"),
                    checked = state.checked,
                    onCheckedChange = { onClick() },
                    enabled = state.enabled,
                )
            },
            onClick = onClick,
            enabled = state.enabled,
        )
    }
    CpXsVerticalSpacer()
    // The main hint switches between two texts depending on checked. For example, a checked state
    // shows the checked description.
    CpTextHintComponent(
        text = stringResource(
            if (state.checked) {
                R.string.sbp_settings_bank_default_description_checked
            } else {
                R.string.sbp_settings_bank_default_description
            },
        ),
        color = LocalAppTheme.current.textSecondary,
        modifier = Modifier
            .padding(horizontal = CpSpaceMd)
            .testTag("defaultBankHint"),
    )
    // The checked state also adds a second hint below the first, separated by the smallest spacer.
    if (state.checked) {
        CpXxsVerticalSpacer()
        CpTextHintComponent(
            text = stringResource(R.string.sbp_settings_bank_default_description_how_change),
            color = LocalAppTheme.current.textSecondary,
            modifier = Modifier
                .padding(horizontal = CpSpaceMd)
                .testTag("changeDefaultBankHint"),
        )
    }
}

/**
 * This row has no trailing control. Clicking it passes state.bankName whether or not hasBankName()
 * is true.
 */
@Composable
private fun DeleteDefaultBankSection(
    state: DeleteDefaultBankSectionState,
    onClick: (String) -> Unit,
) {
    CpMdVerticalSpacer()
    Card {
        CpDataRowComponent(
            title = {
                Text(
                    text = stringResource(R.string.sbp_settings_bank_default_delete_title),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.testTag("deleteDefaultBankRow"),
            onClick = { onClick(state.bankName) },
            enabled = state.enabled,
        )
    }
    CpXsVerticalSpacer()
    // When hasBankName() is true, the bank name is formatted into the description string.
    // Otherwise a fixed no-bank text is shown.
    CpTextHintComponent(
        text = if (state.hasBankName()) {
            stringResource(R.string.sbp_settings_bank_default_delete_description, state.bankName)
        } else {
            stringResource(R.string.sbp_settings_bank_default_delete_no_bank)
        },
        color = LocalAppTheme.current.textSecondary,
        modifier = Modifier
            .padding(horizontal = CpSpaceMd)
            .testTag("removeDefaultBankHint"),
    )
}

@Composable
private fun ErrorPlaceholder(onRetry: () -> Unit) {
    AlienErrorComponent(
        onRetry = onRetry,
        modifier = Modifier.testTag("errorPlaceholder"),
    )
}

@Composable
private fun InitialLoading() {
    // The Box fills the area below the top bar and centres the large spinner in it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CpSpinnerComponent(
            modifier = Modifier.testTag("initialLoadingIndicator"),
            sizeType = CpSpinnerSizeType.LARGE,
        )
    }
}

@Composable
private fun PhoneSection(phone: String) {
    // Номер форматируется по маске телефона для отображения
    val visualTransformedPhone = remember(phone) {
        // A new transformation is built each time phone changes, because remember is keyed on
        // phone. transformedText is read only after transform() has been called on the number, so
        // these two calls must stay in this order.
        val transformation = PhoneNumberVisualTransformation()
        transformation.transform(TextFieldValue(phone))
        transformation.transformedText
    }
    // This section starts with the smaller Xs spacer, while the later sections start with the Md
    // spacer.
    CpXsVerticalSpacer()
    Card {
        CpDataRowComponent(
            title = {
                Text(
                    text = visualTransformedPhone,
                    modifier = Modifier.testTag("phoneTitle"),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.testTag("phoneRow"),
            subtitle = {
                Text(
                    text = stringResource(R.string.sbp_settings_phone_subtitle),
                    color = LocalAppTheme.current.textSecondary,
                )
            },
        )
    }
    CpXsVerticalSpacer()
    // The general SBP description hint sits under the phone card and is padded to line up with the
    // row content.
    CpTextHintComponent(
        text = stringResource(R.string.sbp_settings_description),
        color = LocalAppTheme.current.textSecondary,
        modifier = Modifier
            .padding(horizontal = CpSpaceMd)
            .testTag("descriptionRow"),
    )
}

@Composable
private fun TransferSettingsSection(
    allowedBanksCount: Int,
    banksCount: Int,
    onBanksClick: () -> Unit,
) {
    // The medium spacer separates this card from the phone section's hint above it.
    CpMdVerticalSpacer()
    Card {
        CpDataRowComponent(
            title = {
                val bankText = when {
                    // The branches are checked in order. With 5 banks, 5 allowed shows the
                    // allowed-to-all text, 0 allowed shows the rejected-to-all text, and 3 allowed
                    // uses the plural string with 3 as both the count and the format argument.
                    // With 0 banks and 0 allowed, the first branch matches.
                    allowedBanksCount == banksCount -> stringResource(R.string.sbp_settings_allowed_to_all)
                    allowedBanksCount == 0 -> stringResource(R.string.sbp_settings_rejected_to_all)
                    else -> pluralStringResource(
                        id = R.plurals.sbp_settings_allowed_banks_count_text,
                        count = allowedBanksCount,
                        allowedBanksCount,
                    )
                }
                Text(
                    text = bankText,
                    modifier = Modifier.testTag("banksTitle"),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier
                .padding(top = CpSpaceXs)
                .testTag("banksRow"),
            subtitle = {
                Text(
                    text = stringResource(R.string.sbp_settings_banks_subtitle),
                    color = LocalAppTheme.current.textSecondary,
                )
            },
            trailingContent = {
                Icon(
                    imageVector = IconSet.ChevronRight,
                    contentDescription = null,
                )
            },
            onClick = onBanksClick,
        )
        // The separator is indented by CpSpaceMd from the start and divides the two rows inside
        // the same card.
        CpHorizontalSeparatorComponent(Modifier.padding(start = CpSpaceMd))
        // The write-off row has no onClick or trailing content, so it only displays its title and
        // subtitle.
        CpDataRowComponent(
            title = {
                Text(
                    text = stringResource(R.string.sbp_settings_write_off_title),
                    color = LocalAppTheme.current.textPrimary,
                    style = CpDataRowTitle,
                )
            },
            modifier = Modifier.testTag("writeOffRow"),
            subtitle = {
                Text(
                    text = stringResource(R.string.sbp_settings_write_off_subtitle),
                    color = LocalAppTheme.current.textSecondary,
                )
            },
        )
    }
}
