/*
 * Draws the transaction-history filter screen from a FilterHistoryState and sends every user
 * action out through callbacks, so the screen keeps no filter data of its own.
 * FilterHistoryContent builds a Scaffold. Its top bar holds a close button and a clear action that
 * shows only while a filter is applied. Its body is a lazy list: a fixed header with the period
 * row and the operation-type card, then a section picked by the checked filter type, then a
 * spacer. An apply button floats over the bottom of the list. The string constants at the end are
 * test tags, and several composables extend them with suffixes so each row can be found on its
 * own.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.ChevronRight
import ru.zalvovik.common.uicomponents.icons.FilterRemoveClear
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterBookmaker
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.filterTypes
import ru.zalvovik.features.main.history.impl.filter.main.presentation.view.AnimatedSelectedIcon
import ru.zalvovik.features.main.history.impl.filter.main.presentation.view.bookmakerItems
import ru.zalvovik.features.main.history.impl.filter.main.presentation.view.cardFilterItem
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarMenuIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowValue

/**
 * Every callback defaults to a no-op, so a caller can pass only the state and get a screen that
 * draws but ignores input. The selection state, the applied flag and the button visibility all
 * come from state, so any change shows up only after the caller provides a new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun FilterHistoryContent(
    state: FilterHistoryState,
    onCloseClick: () -> Unit = {},
    onPeriodClick: () -> Unit = {},
    onOperationTypeClick: (FilterType) -> Unit = {},
    onBookmakerSelect: (FilterBookmaker) -> Unit = {},
    onFilterSelect: (FilterOperationType) -> Unit = {},
    onCardFilterClick: () -> Unit = {},
    onApplyClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
) {
    // The same behavior object goes to the top bar and, through nestedScrollConnection, to the
    // LazyColumn. The bar learns about list scrolling only through that connection, so removing
    // either end disconnects them.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.testTag(tag = FILTER_HISTORY_CONTENT_TEST_TAG),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag(tag = FILTER_HISTORY_TOP_APP_BAR_TEST_TAG),
                title = stringResource(HistoryStringResources.filter),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.Close,
                        modifier = Modifier.testTag(tag = FILTER_HISTORY_CLOSE_BUTTON_TEST_TAG),
                        onClick = onCloseClick,
                    )
                },
                actions = {
                    AnimatedVisibility(
                        visible = state.isFilterApplied,
                        modifier = Modifier.testTag(tag = FILTER_HISTORY_CLEAR_BUTTON_TEST_TAG),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The clear action sits inside AnimatedVisibility driven by
                        // state.isFilterApplied, so it fades in and out with that flag. Its tap
                        // goes straight to onClearClick, which then decides what a cleared state
                        // looks like.
                        CpTopAppBarMenuIconWrapper(
                            icon = IconSet.FilterRemoveClear,
                            modifier = Modifier.testTag(tag = FILTER_HISTORY_CLEAR_BUTTON_ICON_TEST_TAG),
                            onClick = onClearClick,
                        )
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        val topPadding = paddingValues.calculateTopPadding()
        // The bottom inset is not used as list content padding. It is added only to the trailing
        // spacer, so the last list items can still scroll behind the area the apply button covers.
        val bottomPadding = paddingValues.calculateBottomPadding()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag(tag = FILTER_HISTORY_CONTENT_CONTAINER_TEST_TAG),
        ) {
            // Only a top content padding is set: the Scaffold's top inset plus CpSpaceXs. For
            // example, a 64dp bar with CpSpaceXs of 4dp would start the first item 68dp from the
            // top, just below the bar.
            LazyColumn(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                contentPadding = PaddingValues(top = topPadding + CpSpaceXs),
            ) {
                // The period row, the subheader and the type card share one lazy item, so they
                // scroll as a single block ahead of the type-specific items.
                item {
                    Column(
                        modifier = Modifier.testTag(tag = FILTER_HISTORY_MAIN_CONTENT_TEST_TAG),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PeriodDataRow(
                            state = state,
                            onClick = onPeriodClick,
                            modifier = Modifier
                                .padding(horizontal = CpSpaceLg)
                                .testTag(tag = PERIOD_DATA_ROW_CONTAINER_TEST_TAG),
                        )
                        CpSubHeaderComponent(
                            text = stringResource(HistoryStringResources.filter_type_operations),
                            modifier = Modifier.testTag(tag = OPERATIONS_TYPES_SUB_HEADER_TEST_TAG),
                        )
                        OperationTypes(
                            onClick = onOperationTypeClick,
                            checkedFilterType = state.checkedFilterType,
                            modifier = Modifier
                                .padding(horizontal = CpSpaceLg)
                                .testTag(tag = OPERATIONS_TYPES_CONTAINER_TEST_TAG),
                        )
                    }
                }
                // The checked filter type decides which extra items follow the header. Bookmakers
                // adds the bookmaker list, and CardPayment adds the card filter block. Any other
                // type adds nothing, which leaves only the header and the spacer.
                when (state.checkedFilterType) {
                    FilterType.Bookmakers -> bookmakerItems(
                        bookmakerList = state.bookmakers,
                        modifier = Modifier,
                        onClick = onBookmakerSelect,
                    )
                    // The arguments here are passed by position, so their order must match
                    // cardFilterItem's parameter list. Reordering that list without updating this
                    // call could pair the wrong values or callbacks.
                    FilterType.CardPayment -> cardFilterItem(
                        state.isSelectedCashback,
                        onFilterSelect,
                        onCardFilterClick,
                        state.selectedCardTypes,
                    )
                    else -> Unit
                }
                // Leaves room for the apply button shown over the list.
                item {
                    // The height grows with the Scaffold's bottom inset. For example, a 24dp inset
                    // gives a 124dp spacer, so the last real item can scroll fully clear of the
                    // button.
                    CpVerticalSpacer(height = 100.dp + bottomPadding)
                }
            }
            // The Box stacks this after the list, so the button draws on top of it, pinned to
            // BottomCenter. The offset lambdas return the button's own full height, so it slides
            // up from one height below its resting place and leaves the same way, while fading.
            AnimatedVisibility(
                visible = state.isVisibleSetButton,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTag(tag = FILTER_SET_BUTTON_CONTAINER_TEST_TAG),
                enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
            ) {
                // The button is always ENABLED here. Whether it appears is controlled only by
                // isVisibleSetButton, and a tap only calls onApplyClick.
                CpFixedButtonComponent(
                    modifier = Modifier.testTag(tag = FILTER_SET_BUTTON_TEST_TAG),
                    title = stringResource(id = HistoryStringResources.filter_button_apply),
                    state = CpButtonState.ENABLED,
                    onClick = onApplyClick,
                )
            }
        }
    }
}

/**
 * Each row reports its own FilterType through onClick, so the caller gets the type, not an index.
 * Tags get the type's name as a suffix. For a type named Bookmakers, the row tag becomes
 * "filterOperationTypeItem_Bookmakers".
 */
@Composable
internal fun FilterOperationTypeItem(
    type: FilterType,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (FilterType) -> Unit = {},
) {
    CpDataRowComponent(
        title = {
            Text(
                modifier = Modifier.testTag(tag = PERIOD_DATA_ROW_TITLE_TEST_TAG + "_${type.name}"),
                text = stringResource(id = type.resId),
                style = CpDataRowTitle,
                color = LocalCpColors.current.textPrimary,
            )
        },
        modifier = modifier.testTag(tag = FILTER_OPERATION_TYPE_ITEM_TEST_TAG + "_${type.name}"),
        trailingContent = {
            AnimatedSelectedIcon(
                modifier = Modifier.testTag(tag = FILTER_OPERATION_TYPE_ITEM_TRAILING_ICON_TEST_TAG + "_${type.name}"),
                selected = selected,
            )
        },
        onClick = { onClick(type) },
    )
}

/**
 * Builds one card that lists every entry of filterTypes in order. The row equal to
 * checkedFilterType is drawn as selected.
 */
@Composable
internal fun OperationTypes(
    onClick: (FilterType) -> Unit,
    checkedFilterType: FilterType,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
    ) {
        // Only the first row gets top padding, and only the last gets bottom padding, so the inner
        // spacing sits at the card's edges and not between rows. With a single entry, that row
        // gets both paddings.
        filterTypes.forEachIndexed { index, filterType ->
            FilterOperationTypeItem(
                type = filterType,
                modifier = Modifier.padding(
                    top = if (index == 0) CpSpaceXxs else 0.dp,
                    bottom = if (index == filterTypes.lastIndex) CpSpaceXxs else 0.dp,
                ),
                selected = filterType == checkedFilterType,
                onClick = onClick,
            )

            // Separators go only between rows. With three types, they are tagged "_0" and "_1",
            // and none follows index 2. The CpSpaceMd start padding indents each line from the
            // card's leading edge.
            if (index != filterTypes.lastIndex) {
                CpHorizontalSeparatorComponent(
                    modifier = Modifier
                        .padding(start = CpSpaceMd)
                        .testTag(tag = FILTER_OPERATION_TYPE_SEPARATOR_TEST_TAG + "_$index"),
                )
            }
        }
    }
}

@Composable
internal fun PeriodDataRow(
    state: FilterHistoryState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the Card only, so its padding and tag apply at that level.
    Card(
        modifier = modifier,
    ) {
        // The row gets its own vertical CpSpaceXxs padding inside the card. The whole row,
        // including the value and chevron, calls onClick.
        CpDataRowComponent(
            title = {
                Text(
                    text = stringResource(id = HistoryStringResources.filter_period),
                    style = CpDataRowTitle,
                    color = LocalCpColors.current.textPrimary,
                )
            },
            modifier = Modifier
                .padding(vertical = CpSpaceXxs)
                .testTag(tag = PERIOD_DATA_ROW_TEST_TAG),
            trailingContent = {
                val periodType = state.periodTypeUiModel
                val periodTypeTitle = when (periodType) {
                    // AllTime shows its secondary title, not its main one. Custom shows
                    // state.period exactly as given, so that text must already be formatted by
                    // whoever builds the state. Every other period type shows its main title
                    // resource.
                    PeriodTypeUiModel.AllTime -> stringResource(id = periodType.secondaryTitleId)
                    PeriodTypeUiModel.Custom -> state.period
                    else -> stringResource(id = periodType.titleId)
                }
                Text(
                    modifier = Modifier.testTag(tag = PERIOD_DATA_ROW_TRAILING_TITLE_TEST_TAG),
                    text = periodTypeTitle,
                    color = LocalCpColors.current.textSecondary,
                    style = CpDataRowValue,
                )
                CpHorizontalSpacer(width = 15.dp)
                Icon(
                    imageVector = IconSet.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.testTag(tag = PERIOD_DATA_ROW_TRAILING_CHEVRON_RIGHT_TEST_TAG),
                    tint = LocalCpColors.current.iconNeutralSubtle,
                )
            },
            onClick = onClick,
        )
    }
}

/**
 * These tags are public, so UI tests can match nodes by the same values. Several are only
 * prefixes: rows and separators add "_" plus a type name or an index, so tests must build the full
 * tag the same way.
 */
public const val FILTER_HISTORY_CONTENT_TEST_TAG = "filterHistoryContent"
public const val FILTER_HISTORY_TOP_APP_BAR_TEST_TAG = "filterHistoryTopAppBar"
public const val FILTER_HISTORY_CLOSE_BUTTON_TEST_TAG = "closeButton"
public const val FILTER_HISTORY_CLEAR_BUTTON_TEST_TAG = "clearButton"
public const val FILTER_HISTORY_CLEAR_BUTTON_ICON_TEST_TAG = "clearButtonIcon"
public const val FILTER_HISTORY_CONTENT_CONTAINER_TEST_TAG = "filterHistoryContentContainer"
public const val FILTER_SET_BUTTON_CONTAINER_TEST_TAG = "filterSetButtonContainer"
public const val FILTER_HISTORY_MAIN_CONTENT_TEST_TAG = "filterHistoryMainContent"
public const val PERIOD_DATA_ROW_CONTAINER_TEST_TAG = "periodDataRowContainer"
public const val PERIOD_DATA_ROW_TITLE_TEST_TAG = "periodDataRowTitle"
public const val PERIOD_DATA_ROW_TEST_TAG = "periodDataRow"
public const val PERIOD_DATA_ROW_TRAILING_TITLE_TEST_TAG = "periodDataRowTrailingTitle"
public const val PERIOD_DATA_ROW_TRAILING_CHEVRON_RIGHT_TEST_TAG = "periodDataRowTrailingChevronRight"
public const val FILTER_SET_BUTTON_TEST_TAG = "filterSetButton"
public const val FILTER_OPERATION_TYPE_ITEM_TEST_TAG = "filterOperationTypeItem"
public const val FILTER_OPERATION_TYPE_ITEM_TRAILING_ICON_TEST_TAG = "filterOperationTypeItemTrailingIcon"
public const val FILTER_OPERATION_TYPE_SEPARATOR_TEST_TAG = "filterOperationTypeSeparator"
public const val OPERATIONS_TYPES_SUB_HEADER_TEST_TAG = "operationsTypesSubHeader"
public const val OPERATIONS_TYPES_CONTAINER_TEST_TAG = "operationsTypesContainer"
