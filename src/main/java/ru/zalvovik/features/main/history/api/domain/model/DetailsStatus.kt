package ru.zalvovik.features.main.history.api.domain.model

/** Status of a payment on the details screen (mapped one-to-one from PaymentDetailsStatus). */
enum class DetailsStatus {
    COMPLETED,
    IN_PROGRESS,
    REJECTED,
    UNKNOWN,
}
