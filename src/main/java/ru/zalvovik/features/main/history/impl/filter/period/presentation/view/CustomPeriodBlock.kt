/*
 * Shows the start and end dates of a custom period in a card and, while FilterPeriodState names an
 * active boundary, a Material 3 date picker dialog for that boundary. The rows and the dialog
 * follow the state alone: row taps, dismissal and confirmation are only reported through the
 * callbacks, so the caller has to update startDate, endDate and activePicker itself. Dates go into
 * the picker as UTC-midnight epoch millis for both the initial selection and the limits, so the
 * comparisons in SelectableDates line up with the picker's own day values.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.view

import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.filter.period.presentation.DatePickerBoundary
import ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodState
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowValue
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

// The Kotlin form of CustomPeriodBlockKt.java + CustomPeriodBlockSingletons.java (Java composables
// Kotlin can't call): same rows, picker limits and test tags.

private fun LocalDate.utcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/**
 * The start and end rows of a custom period; while a boundary is active a date picker edits it.
 * Dates not after today and not past the opposite boundary can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CustomPeriodBlock(
    state: FilterPeriodState,
    modifier: Modifier = Modifier,
    onStartClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDateSelected: (Long?) -> Unit = {},
) {
    // Remembered once per composition; it fixes which calendar day counts as today for the initial
    // selection and the upper limit.
    val zoneId = remember { ZoneId.systemDefault() }
    // Two-digit day and month and a four-digit year joined by dots; remembered so the pattern is
    // parsed once rather than on each recomposition.
    val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru", "RU")) }
    // Shown in both value rows whenever the matching date is null.
    val emptyText = stringResource(HistoryStringResources.filter_history_period_selected_empty)
    Card(modifier = modifier.testTag("periodCard")) {
        PeriodRow(HistoryStringResources.filter_history_period_start, "periodStart", state.startDate?.format(formatter) ?: emptyText, onStartClick)
        CpHorizontalSeparatorComponent()
        PeriodRow(HistoryStringResources.filter_history_period_end, "periodEnd", state.endDate?.format(formatter) ?: emptyText, onEndClick)
    }
    // With no active boundary the function ends after the card, so the picker and its remembered
    // state are not composed at all, and the picker starts from fresh state the next time a
    // boundary becomes active.
    val activePicker = state.activePicker ?: return
    // Each date becomes its midnight in UTC, so a date n days after the epoch gives n ×
    // 86,400,000, the same value the picker uses for that day, and the two compare exactly.
    val startMillis = state.startDate?.utcMillis()
    val endMillis = state.endDate?.utcMillis()
    // Editing START opens on the current start date and END on the current end date; a null date
    // falls back to today in the call below.
    val initialDate = when (activePicker) {
        DatePickerBoundary.START -> state.startDate
        DatePickerBoundary.END -> state.endDate
    }
    // Upper limit is today's date in the remembered zone at UTC midnight, so today itself stays
    // selectable.
    val todayMillis = LocalDate.now(zoneId).utcMillis()
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = (initialDate ?: LocalDate.now(zoneId)).utcMillis(),
        selectableDates = object : SelectableDates {
            // Disables years in the year list: any year after the current one, and also years
            // after the end date's year when editing START or before the start date's year when
            // editing END; a missing opposite date leaves only the current-year limit.
            override fun isSelectableYear(year: Int): Boolean {
                if (year > Year.now(zoneId).value) return false
                return when (activePicker) {
                    DatePickerBoundary.START -> state.endDate?.year?.let { year <= it } ?: true
                    DatePickerBoundary.END -> state.startDate?.year?.let { year >= it } ?: true
                }
            }

            // The same rules per day, inclusive at both ends: with the start date on epoch day 10,
            // editing END disables every day below 864,000,000 ms and allows exactly 864,000,000,
            // so start and end may fall on the same day.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                if (utcTimeMillis > todayMillis) return false
                return when (activePicker) {
                    DatePickerBoundary.START -> endMillis?.let { utcTimeMillis <= it } ?: true
                    DatePickerBoundary.END -> startMillis?.let { utcTimeMillis >= it } ?: true
                }
            }
        },
    )
    // Confirming passes the picker's current selection, which may be null; turning the millis back
    // into a date is left to onDateSelected.
    ZalvovikDatePicker(pickerState, onDismiss, onDateSelected)
}

/**
 * A clickable title and value row; tag seeds both test tags, so "periodStart" yields
 * "periodStartRow" and "periodStartValue".
 */
@Composable
private fun PeriodRow(titleRes: Int, tag: String, value: String, onClick: () -> Unit) {
    CpDataRowComponent(
        title = {
            Text(stringResource(titleRes), color = ThemeLocals.current.titleColor, style = CpDataRowTitle)
        },
        modifier = Modifier.testTag(tag + "Row"),
        trailingContent = {
            Text(value, Modifier.testTag(tag + "Value"), color = ThemeLocals.current.textPrimary, style = CpDataRowValue)
        },
        onClick = onClick,
    )
}

/**
 * A dialog with a single confirm button around a calendar-only picker; closing it in any other way
 * calls onDismiss, not onConfirm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZalvovikDatePicker(
    datePickerState: DatePickerState,
    onDismiss: () -> Unit = {},
    onConfirm: (Long?) -> Unit = {},
) {
    // One colors object is passed to both the dialog and the picker so their container and divider
    // colors match.
    val colors = DatePickerDefaults.colors(
        containerColor = ThemeLocals.current.backgroundSurface,
        selectedDayContainerColor = ThemeLocals.current.primary,
        dividerColor = ThemeLocals.current.borderNeutralSubtle,
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(datePickerState.selectedDateMillis) },
                modifier = Modifier.testTag("periodPickerConfirm"),
            ) {
                // The platform's own OK string, so the label follows the device language rather
                // than the feature's resources.
                Text(stringResource(android.R.string.ok), Modifier.testTag("periodPickerConfirmText"))
            }
        },
        modifier = Modifier.testTag("periodPickerDialog"),
        colors = colors,
    ) {
        // showModeToggle = false keeps the picker in calendar mode, with no text-entry mode to
        // switch to.
        DatePicker(datePickerState, Modifier.testTag("periodDatePicker"), colors = colors, showModeToggle = false)
    }
}
