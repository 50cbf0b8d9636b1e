package ru.zalvovik.features.main.history.api.domain.model

/**
 * The period of the history filter: the whole history, the last day, week or month, or a custom
 * range (its dates are kept next to the type).
 */
enum class PeriodType {
    AllTime,
    Day,
    Week,
    Month,
    Custom,
}
