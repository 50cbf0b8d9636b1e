package ru.zalvovik.features.rateapp.impl.presentation.model

/**
 * The customer's contacts put into the feedback e-mail.
 */
internal data class FeedbackModel(
    val phone: String,
    val email: String,
)
