/*
 * Serializable request payload: subscription identifier, device fingerprint data, optional key,
 * parameters and frontend version.
 */
package ru.zalvovik.mobile.core.scapi.domain.init

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OS name is written under the JSON key OSName, not osName.
 */
@Serializable
internal data class ScapiInitSdkRequest(
  val subscriptionId: String,
  val initializationKey: String?,
  @SerialName("OSName") val osName: String,
  val fingerprint: String,
  val fingerprintParams: Map<String, String>?,
  val frontendVersion: String?,
)
