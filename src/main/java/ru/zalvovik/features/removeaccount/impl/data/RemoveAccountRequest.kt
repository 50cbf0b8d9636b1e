/*
 * JSON body for removal; the SMS code is sent under key secret.
 */
package ru.zalvovik.features.removeaccount.impl.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RemoveAccountRequest(
    @SerialName("secret") val smsCode: String,
)
