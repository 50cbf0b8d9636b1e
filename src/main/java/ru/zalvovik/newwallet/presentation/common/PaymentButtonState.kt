package ru.zalvovik.newwallet.presentation.common

/**
 * State of the pay button of the payment screens; parcelled by name.
 */
enum class PaymentButtonState {
    PAY,
    DISABLED
}
