/*
 * Declares a bank-list store that callers observe as a Flow, fetch into, and update with a given
 * list.
 */
package ru.zalvovik.features.sbpsettings.api

import kotlinx.coroutines.flow.Flow
import ru.zalvovik.features.sbpsettings.api.model.BankInfo

interface SbpSettingsBankRepository {
    fun observeBanks(): Flow<List<BankInfo>>

    suspend fun fetchBanks()

    suspend fun updateBanks(banks: List<BankInfo>)
}
