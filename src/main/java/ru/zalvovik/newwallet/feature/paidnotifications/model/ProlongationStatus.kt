package ru.zalvovik.newwallet.feature.paidnotifications.model

/**
 * Whether the paid notification service renews itself.
 */
enum class ProlongationStatus {
    ON,
    OFF,
    LOCKED,
}
