/*
 * Serializable holder for a list of BankInfoDto banks, which decodes as an empty list when the
 * banks key is missing.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SbpBanksListDataModel(
    val banks: List<BankInfoDto> = emptyList(),
)
