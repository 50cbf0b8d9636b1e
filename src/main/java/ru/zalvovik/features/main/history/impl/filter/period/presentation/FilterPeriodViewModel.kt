/*
 * Drives the period-filter screen. The init coroutine turns the incoming params into
 * selectedPeriod and initialPeriodState. Later edits to type or dates are compared against
 * initialPeriodState to decide whether the set button shows. activePicker records which boundary
 * the next onDateSelected call writes. Clearing writes AllTime through SetFilterPeriodUseCase at
 * once, while other edits are written only from onSetClicked.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.history.api.domain.model.PeriodType
import ru.zalvovik.features.main.history.impl.filter.period.domain.SetFilterPeriodUseCase
import ru.zalvovik.features.main.history.impl.filter.period.domain.model.FilterPeriodData
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.toFilterPeriod
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.toPeriodTypeUiModel

internal class FilterPeriodViewModel @AssistedInject constructor(
    @Assisted private val initParams: FilterPeriodParams,
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val postFilterPeriod: SetFilterPeriodUseCase,
) : BaseViewModel3<FilterPeriodState>(
    initialState = FilterPeriodState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * Holds the period given by the params. It is assigned once in init and read by
     * onPeriodTypeSelected.
     */
    private lateinit var selectedPeriod: FilterPeriodData

    // State built from the incoming params; the set button is shown only while the state differs from it.
    private lateinit var initialPeriodState: FilterPeriodState

    /**
     * Both lateinit fields are assigned only inside this coroutine. A handler that reads them
     * before it has run makes Kotlin throw UninitializedPropertyAccessException.
     */
    init {
        viewModelScope.launch {
            // Epoch millis become the UTC calendar day of that instant, and a null param date
            // stays null.
            selectedPeriod = FilterPeriodData(
                periodType = initParams.filterPeriodTypeUiModel.toFilterPeriod(),
                startDateTime = initParams.startDate?.let { millis ->
                    Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                },
                endDateTime = initParams.endDate?.let { millis ->
                    Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                }
            )
            // The clear button shows for every type except AllTime.
            initialPeriodState = state.copy(
                selectedPeriodTypeUiModel = selectedPeriod.periodType.toPeriodTypeUiModel(),
                isClearPeriodButtonVisible = selectedPeriod.periodType != PeriodType.AllTime,
                startDate = selectedPeriod.startDateTime,
                endDate = selectedPeriod.endDateTime
            )
            updateState { initialPeriodState }
        }
    }

    fun openStartPicker() = reduceState {
        copy(activePicker = DatePickerBoundary.START)
    }

    fun openEndPicker() = reduceState {
        copy(activePicker = DatePickerBoundary.END)
    }

    fun dismissPicker() = reduceState {
        copy(activePicker = null)
    }

    fun onDateSelected(selectedDateMillis: Long?) {
        val zone = ZoneOffset.UTC
        // A null selection clears the boundary being edited. Millis here are read as UTC dates,
        // like the param dates.
        val selectedDate = selectedDateMillis?.let { millis ->
            Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
        }

        // With no picker open the dates stay as they are, and only the button flag is recomputed.
        val updatedActiveState = when (state.activePicker) {
            DatePickerBoundary.START -> state.copy(startDate = selectedDate, activePicker = null)
            DatePickerBoundary.END -> state.copy(endDate = selectedDate, activePicker = null)
            null -> state
        }
        // The copy gives the flag its initial value, so only the other fields decide it. Picking a
        // new start date and then picking the original one again hides the button.
        reduceState {
            updatedActiveState.copy(
                isVisibleSetButton = initialPeriodState !=
                    updatedActiveState.copy(isVisibleSetButton = initialPeriodState.isVisibleSetButton)
            )
        }
    }

    fun onPeriodTypeSelected(type: PeriodTypeUiModel) {
        val newState = state.copy(
            selectedPeriodTypeUiModel = type,
            isClearPeriodButtonVisible = type != PeriodTypeUiModel.AllTime,
            isVisibleSetButton = type != selectedPeriod.periodType.toPeriodTypeUiModel()
        )
        // The first flag is true only when the type differs from the param type, and that alone
        // makes the states unequal. So the final flag is true when any field differs from
        // initialPeriodState, activePicker included.
        reduceState { newState.copy(isVisibleSetButton = initialPeriodState != newState) }
    }

    /**
     * Resets the type and both dates but leaves activePicker as it is.
     */
    fun onClearPeriod() {
        val updatedState = state.copy(
            selectedPeriodTypeUiModel = PeriodTypeUiModel.AllTime,
            isClearPeriodButtonVisible = false,
            startDate = null,
            endDate = null,
        )
        reduceState { updatedState.copy(isVisibleSetButton = initialPeriodState != updatedState) }
        // Writes AllTime right away instead of waiting for onSetClicked.
        viewModelScope.launch {
            postFilterPeriod.setPeriod(
                PeriodType.AllTime,
                null,
                null,
            )
        }
    }

    fun onSetClicked() {
        viewModelScope.launch {
            postFilterPeriod.setPeriod(
                state.selectedPeriodTypeUiModel.toFilterPeriod(),
                state.startDate,
                state.endDate
            )
            // Runs only after setPeriod has returned, so the period is written before leaving the
            // screen.
            onBackPressed()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(params: FilterPeriodParams): FilterPeriodViewModel
    }
}
