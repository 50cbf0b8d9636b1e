package ru.zalvovik.newwallet.presentation.paymentprocessing

/**
 * Status of the payment being processed; parcelled by name.
 */
enum class PaymentStatus {
    REQUEST_IN_PROGRESS
}
