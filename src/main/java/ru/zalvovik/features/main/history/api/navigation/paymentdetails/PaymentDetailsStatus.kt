package ru.zalvovik.features.main.history.api.navigation.paymentdetails

/**
 * Status of a payment as the details screen shows it; UNKNOWN for anything the server sends that
 * the app does not know.
 */
enum class PaymentDetailsStatus {
    COMPLETED,
    IN_PROGRESS,
    REJECTED,
    UNKNOWN,
}
