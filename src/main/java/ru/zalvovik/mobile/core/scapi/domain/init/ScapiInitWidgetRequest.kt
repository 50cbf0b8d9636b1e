/*
 * Holds the serializable body of a widget initialization request; only subscriptionId and
 * fingerprint are non-null.
 */
package ru.zalvovik.mobile.core.scapi.domain.init

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * osName is read and written under the key "OSName"; each other property uses its own name as the
 * key.
 */
@Serializable
internal data class ScapiInitWidgetRequest(
    val subscriptionId: String,
    val token: String?,
    val initializationKey: String?,
    @SerialName("OSName") val osName: String?,
    val fingerprint: String,
    val fingerprintParams: Map<String, String>?,
    val frontendVersion: String?
)
