package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation

/**
 * A report or analytics period: a calendar month or year, or dates the user picked (CUSTOM).
 */
enum class PeriodType {
    CURRENT_MONTH,
    PREVIOUS_MONTH,
    CURRENT_YEAR,
    PREVIOUS_YEAR,
    CUSTOM,
}
