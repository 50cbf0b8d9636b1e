package ru.zalvovik.features.rateapp.impl.presentation.model

/**
 * The customer's contacts and the device put into the feedback e-mail.
 */
internal data class FeedbackModel(
    val phone: String,
    val email: String,
    /** Any other line of the technical block (empty unless the caller has one). */
    val otherInfo: String = "",
    val androidVersion: String = android.os.Build.VERSION.RELEASE ?: "",
    val deviceModel: String = android.os.Build.MODEL ?: "",
)
