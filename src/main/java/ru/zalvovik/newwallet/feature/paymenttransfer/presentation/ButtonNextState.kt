package ru.zalvovik.newwallet.feature.paymenttransfer.presentation

/** State of the "next" button of the amount step. */
enum class ButtonNextState {
    ENABLED,
    DISABLED,
    IN_PROGRESS,
}
