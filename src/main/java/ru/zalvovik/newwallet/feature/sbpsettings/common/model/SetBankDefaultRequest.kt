/*
 * Serializable request body that carries only the one-time password string.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import kotlinx.serialization.Serializable

@Serializable
data class SetBankDefaultRequest(
    val otp: String,
)
