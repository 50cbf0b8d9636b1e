/*
 * Converts period types both ways, one to one, between the domain PeriodType and the UI
 * PeriodTypeUiModel, and lists every UI type in a fixed order. The two top-level functions hold
 * the actual mapping. The object and the receiver extensions only forward to them, so a pair is
 * changed in one when block only.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.model

import ru.zalvovik.features.main.history.api.domain.model.PeriodType

/**
 * Fixed order AllTime, Day, Week, Month, Custom; code iterating this list sees the types in that
 * order.
 */
val allPeriodTypes = listOf(
    PeriodTypeUiModel.AllTime,
    PeriodTypeUiModel.Day,
    PeriodTypeUiModel.Week,
    PeriodTypeUiModel.Month,
    PeriodTypeUiModel.Custom,
)

/**
 * No else branch: since PeriodTypeUiModel is sealed, a new subclass stops compilation here until
 * it gets a branch.
 */
fun toFilterPeriod(model: PeriodTypeUiModel): PeriodType {
    return when (model) {
        PeriodTypeUiModel.AllTime   -> PeriodType.AllTime
        PeriodTypeUiModel.Custom    -> PeriodType.Custom
        PeriodTypeUiModel.Day       -> PeriodType.Day
        PeriodTypeUiModel.Month     -> PeriodType.Month
        PeriodTypeUiModel.Week      -> PeriodType.Week
    }
}

/**
 * Also has no else, so a new PeriodType value must be given a branch here before this compiles.
 */
fun toPeriodTypeUiModel(periodType: PeriodType): PeriodTypeUiModel {
    return when (periodType) {
        PeriodType.AllTime -> PeriodTypeUiModel.AllTime
        PeriodType.Custom -> PeriodTypeUiModel.Custom
        PeriodType.Day -> PeriodTypeUiModel.Day
        PeriodType.Month -> PeriodTypeUiModel.Month
        PeriodType.Week -> PeriodTypeUiModel.Week
    }
}

/** The mapping functions above under the object name the view models call them by. */
object PeriodTypeMapper {
    /**
     * Fully qualified on purpose: an unqualified call inside the object would resolve to this
     * member and recurse forever.
     */
    fun toFilterPeriod(model: PeriodTypeUiModel): PeriodType = ru.zalvovik.features.main.history.impl.filter.period.presentation.model.toFilterPeriod(model)
    fun toPeriodTypeUiModel(periodType: PeriodType): PeriodTypeUiModel = ru.zalvovik.features.main.history.impl.filter.period.presentation.model.toPeriodTypeUiModel(periodType)
}

/** Receiver forms of the two mappings, as FilterPeriodViewModel calls them. */
@JvmName("periodToFilterPeriod")
fun PeriodTypeUiModel.toFilterPeriod(): PeriodType = toFilterPeriod(this)
/**
 * Both extensions would compile to the same JVM static signature as the top-level functions taking
 * one argument, so JvmName gives them distinct names.
 */
@JvmName("periodToUiModel")
fun PeriodType.toPeriodTypeUiModel(): PeriodTypeUiModel = toPeriodTypeUiModel(this)
