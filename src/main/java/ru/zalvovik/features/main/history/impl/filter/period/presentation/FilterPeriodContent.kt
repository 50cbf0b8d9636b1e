/*
 * Renders the history filter's period-selection screen as a stateless composable driven entirely
 * by FilterPeriodState and the passed callbacks. A top bar carries a back action and a clear icon
 * that animates in and out. Below it, a card lists every period type and marks the one equal to
 * the selected type, and a custom-period block appears only when the selected type is Custom. An
 * apply button sits at the bottom of the screen and shows only when the state allows it. Nothing
 * is stored here, so a selection or date change appears only once the caller passes back updated
 * state.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.common.uicomponents.icons.FilterRemoveClear
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.allPeriodTypes
import ru.zalvovik.features.main.history.impl.filter.period.presentation.view.CustomPeriodBlock
import ru.zalvovik.features.main.history.impl.filter.period.presentation.view.PeriodItem
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarMenuIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
/**
 * Every callback defaults to a no-op, so a caller can pass only the state and still get a working
 * layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterPeriodContent(
    state: FilterPeriodState,
    onPeriodTypeSelected: (PeriodTypeUiModel) -> Unit = {},
    onBackClick: () -> Unit = {},
    onCustomPeriodReset: () -> Unit = {},
    onCustomPeriodCancel: () -> Unit = {},
    onCustomPeriodConfirm: () -> Unit = {},
    onDateChanged: (Long?) -> Unit = {},
    onApplyClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
) {
    // The test tags on the scaffold and its children are how UI tests find each element, so
    // renaming a tag means updating those tests too.
    Scaffold(
        modifier = Modifier.testTag("filterPeriodContent"),
        topBar = {
            CpSmallTopAppBarComponent(
                title = stringResource(HistoryStringResources.filter_period),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("backButton"),
                        onClick = onBackClick,
                    )
                },
                actions = {
                    AnimatedVisibility(
                        visible = state.isClearPeriodButtonVisible,
                        modifier = Modifier.testTag("clearButton"),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The clear icon is composed only while state.isClearPeriodButtonVisible
                        // is true, and it fades in and out around onClearClick.
                        CpTopAppBarMenuIconWrapper(
                            icon = IconSet.FilterRemoveClear,
                            modifier = Modifier.testTag("clearButtonIcon"),
                            onClick = onClearClick,
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding() + CpSpaceXs)
                .testTag("filterPeriodContentContainer"),
        ) {
            // The Column stacks the list card and the custom block, while the surrounding Box lets
            // the apply button overlay the bottom edge rather than take space in this column.
            Column {
                // The card pads itself horizontally, and the Box above adds a top offset of the
                // scaffold's top padding plus CpSpaceXs.
                Card(
                    modifier = Modifier
                        .padding(horizontal = CpSpaceLg)
                        .testTag("operationsTypesContainer"),
                ) {
                    // Each item is marked selected by equality with
                    // state.selectedPeriodTypeUiModel, so exactly the matching type is
                    // highlighted, or none if nothing matches.
                    allPeriodTypes.forEachIndexed { index, periodType: PeriodTypeUiModel ->
                        PeriodItem(
                            periodType,
                            onPeriodTypeSelected,
                            periodType == state.selectedPeriodTypeUiModel,
                        )
                        // Separators go only between items. With three period types, indexes 0 and
                        // 1 get separators tagged _0 and _1, and none follows index 2.
                        if (index != allPeriodTypes.lastIndex) {
                            CpHorizontalSeparatorComponent(
                                Modifier
                                    .padding(start = CpSpaceMd)
                                    .testTag("filterOperationTypeSeparator_$index"),
                            )
                        }
                    }
                }
                // The custom block uses AnimatedVisibility's default enter and exit transitions
                // and is driven only by whether the selection equals Custom.
                AnimatedVisibility(
                    visible = state.selectedPeriodTypeUiModel == PeriodTypeUiModel.Custom,
                    modifier = Modifier.testTag("customPeriodContainer"),
                ) {
                    Column {
                        // The spacer sits inside the animated column, so the gap above the block
                        // appears and disappears together with the block.
                        CpVerticalSpacer(CpSpaceMd)
                        // The arguments are positional, so their order must match
                        // CustomPeriodBlock's parameters. Swapping two of the callbacks would
                        // silently wire the wrong action to each button.
                        CustomPeriodBlock(
                            state,
                            Modifier
                                .padding(horizontal = CpSpaceLg)
                                .testTag("customPeriodBlock"),
                            onCustomPeriodReset,
                            onCustomPeriodCancel,
                            onCustomPeriodConfirm,
                            onDateChanged,
                        )
                    }
                }
            }
            // The apply button slides in from below its own full height
            AnimatedVisibility(
                visible = state.isVisibleSetButton,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
            ) {
                // The button is always ENABLED, so state.isVisibleSetButton alone decides whether
                // applying is possible.
                CpFixedButtonComponent(
                    modifier = Modifier.testTag("periodSetButton"),
                    title = stringResource(HistoryStringResources.filter_button_apply),
                    state = CpButtonState.ENABLED,
                    onClick = onApplyClick,
                )
            }
        }
    }
}
