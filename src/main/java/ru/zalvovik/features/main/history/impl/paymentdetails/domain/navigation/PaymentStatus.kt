package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation

/**
 * Status carried by PaymentDataArgs; same names as PaymentDetailsStatus, so the mappers convert by
 * name (NavigationArgsMapper).
 */
internal enum class PaymentStatus {
    COMPLETED,
    IN_PROGRESS,
    REJECTED,
    UNKNOWN,
}
