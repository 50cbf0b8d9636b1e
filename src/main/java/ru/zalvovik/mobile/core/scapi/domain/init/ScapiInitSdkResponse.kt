/*
 * Serializable response holding one device identity string, which must be present when decoding.
 */
package ru.zalvovik.mobile.core.scapi.domain.init

import kotlinx.serialization.Serializable

@Serializable
internal data class ScapiInitSdkResponse(
  val deviceIdentity: String,
)
