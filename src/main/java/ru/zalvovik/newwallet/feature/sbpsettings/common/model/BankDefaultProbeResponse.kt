/*
 * Serializable response holding the seconds remaining, as a non-null Long.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import kotlinx.serialization.Serializable

@Serializable
data class BankDefaultProbeResponse(
    val remainingSeconds: Long,
)
