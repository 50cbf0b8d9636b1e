package ru.zalvovik.newwallet.feature.paidnotifications.model

/**
 * State of the paid SMS notification service, as the server sends it in "status".
 */
enum class PaidNotificationStatus {
    ALREADY_ACTIVE,
    NOT_ENOUGH_MONEY,
    TURN_OFF,
    TURN_OFF_WITH_END_DATE,
    INITIATE_PAYMENT,
}
