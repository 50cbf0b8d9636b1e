/*
 * Serializable payload passed to PaymentRepository.initializeWeb to start web payment
 * initialization.
 */
package ru.zalvovik.mobile.core.payment.domain

import kotlinx.serialization.Serializable

@Serializable
data class InitWebRequest(
    val paymentId: String,
    val fingerprint: String,
    val initializationKey: String,
    val sdkAppOs: String,
    val frontendVersion: String,
)
