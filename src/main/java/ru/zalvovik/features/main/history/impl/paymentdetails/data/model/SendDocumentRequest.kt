/*
 * Serializable request body holding a request id and an optional discriminator.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendDocumentRequest(
    val requestId: String = "",
    val discriminator: String? = null
)
