/*
 * Builds the card-operation part of the history filter inside a lazy list. The caller owns all of
 * its state: it passes the set of selected operation types and the cashback flag down, and the
 * rows only report taps back, each operation row through onItemClick with its own
 * FilterOperationType and the cashback row through onSwitchClick. A row's check mark is an
 * AnimatedSelectedIcon, so adding a type to or removing it from selectedFilters animates that
 * row's mark.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

// The Kotlin form of CardFilterKt.java + CardFilterComposableSingletons.java (Java composables that
// Kotlin callers cannot call); same rows, order and test tags.

/**
 * Adds two lazy items: the sub-header, then one card holding the withdraw row, the refill row and
 * the cashback switch row. modifier reaches only the card item, never the sub-header.
 */
fun LazyListScope.cardFilterItem(
    isSelectedSwitch: Boolean,
    onItemClick: (FilterOperationType) -> Unit,
    onSwitchClick: () -> Unit,
    selectedFilters: Set<FilterOperationType>,
    modifier: Modifier = Modifier,
) {
    // Separate items let the sub-header and the card each animate their own placement through
    // animateItem.
    item {
        CpSubHeaderComponent(
            stringResource(HistoryStringResources.filter_type_card_operations),
            Modifier.animateItem().testTag("cardFilterSubHeader"),
        )
    }
    item {
        // The caller's modifier comes first, then the item animation, the horizontal padding and
        // the container test tag, in that order.
        Card(modifier = modifier.animateItem().padding(horizontal = CpSpaceLg).testTag("cardFilterContainer")) {
            // Selection is a membership test, so an empty selectedFilters shows both rows
            // unchecked; the call order here fixes the on-screen order of the rows.
            CardFilterDataRow(FilterOperationType.CardWithdraw, onItemClick, FilterOperationType.CardWithdraw in selectedFilters)
            CardFilterDataRow(FilterOperationType.CardRefill, onItemClick, FilterOperationType.CardRefill in selectedFilters)
            CardWithCashbackDataRow(isSelectedSwitch, onSwitchClick)
        }
    }
}

/**
 * Each tag appends type.name, so CardWithdraw gives cardFilterItem_CardWithdraw. The title comes
 * from the type's resId, and a tap hands the row's own type to onItemClick.
 */
@Composable
fun CardFilterDataRow(
    type: FilterOperationType,
    onItemClick: (FilterOperationType) -> Unit,
    selected: Boolean = false,
) {
    CpDataRowComponent(
        title = {
            Text(
                text = stringResource(type.resId),
                modifier = Modifier.testTag("cardFilterTitle_" + type.name),
                color = ThemeLocals.current.titleColor,
                style = CpDataRowTitle,
            )
        },
        modifier = Modifier.testTag("cardFilterItem_" + type.name),
        trailingContent = {
            AnimatedSelectedIcon(Modifier.testTag("cardFilterTrailingIcon_" + type.name), selected)
        },
        onClick = { onItemClick(type) },
    )
}

/** Row with the cashback-only switch; a click anywhere on the row toggles it. */
@Composable
fun CardWithCashbackDataRow(isSelectedSwitch: Boolean = false, onSwitchClick: () -> Unit) {
    // onSwitchClick takes no argument, so the caller decides the new cashback value from its own
    // state.
    CpDataRowComponent(
        title = {
            Text(
                text = stringResource(HistoryStringResources.filter_card_cashback_only),
                modifier = Modifier.testTag("cardFilterSwitchTitle"),
                color = ThemeLocals.current.titleColor,
                style = CpDataRowTitle,
            )
        },
        modifier = Modifier.testTag("cardFilterSwitchContainer"),
        trailingContent = {
            CpDataRowSwitchComponent(Modifier.testTag("cardFilterSwitch"), isSelectedSwitch, null)
        },
        onClick = onSwitchClick,
    )
}
