/*
 * Draws one choosable period as a data row whose tap hands the row's own model back through
 * onClick, while the trailing icon only reflects the selected flag the caller passes in, so the
 * caller alone decides which row is selected.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.features.main.history.impl.filter.main.presentation.view.AnimatedSelectedIcon
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * One row of the period list: its title and a check while selected. The Kotlin form of
 * PeriodItemComposables.java (Java composables Kotlin can't call); same test tags.
 */
@Composable
fun PeriodItem(model: PeriodTypeUiModel, onClick: (PeriodTypeUiModel) -> Unit, selected: Boolean = false) {
    // All three test tags end in model.name, so rows of the list are told apart by their model's
    // name; selected defaults to false, which shows the icon in its unselected state.
    CpDataRowComponent(
        title = {
            Text(
                text = stringResource(model.titleId),
                modifier = Modifier.testTag("periodItemTitle_" + model.name),
                color = ThemeLocals.current.titleColor,
                style = CpDataRowTitle,
            )
        },
        modifier = Modifier.testTag("periodItem_" + model.name),
        trailingContent = {
            AnimatedSelectedIcon(Modifier.testTag("periodItemTrailingIcon_" + model.name), selected)
        },
        onClick = { onClick(model) },
    )
}
