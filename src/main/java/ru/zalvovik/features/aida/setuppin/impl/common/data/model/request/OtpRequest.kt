/*
 * Serializable body for both OTP request endpoints, sending the phone under the key "phone".
 */
package ru.zalvovik.features.aida.setuppin.impl.common.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OtpRequest(
    @SerialName("phone")
    val phone: String,
)
