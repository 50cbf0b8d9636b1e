/*
 * Serializable pair of a bank id and a bank display name.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import kotlinx.serialization.Serializable

@Serializable
data class DefaultBank(
    val bankId: String,
    val bankName: String,
)
