/*
 * Confirmation methods, serialized under the names given by SerialName.
 */
package ru.fendatia.cbr.core.data.source.applicant.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConfirmationType {

    @SerialName("otp")
    OTP,

    /**
     * Decoding matches "oAuth" case-sensitively, not the constant name.
     */
    @SerialName("oAuth")
    OAUTH;

}
