package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.selectdatedialog

/**
 * Which end of the period the date dialog picks; parcelled by name.
 */
enum class DateSelectionType {
    START,
    END,
}
