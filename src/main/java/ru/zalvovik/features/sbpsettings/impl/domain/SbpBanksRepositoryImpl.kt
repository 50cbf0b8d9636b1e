/*
 * Stores the banks list in a DataStore and converts between domain BankInfo and stored DTOs
 * through BankInfoMapper. Writes go through updateData, so they apply one at a time, and reads
 * come from the data flow, so observers get the list again after each committed write.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository
import ru.zalvovik.features.sbpsettings.api.model.BankInfo
import ru.zalvovik.features.sbpsettings.impl.data.model.BankInfoMapper
import ru.zalvovik.features.sbpsettings.impl.data.model.SbpBanksListDataModel

internal class SbpBanksRepositoryImpl(
    private val dataStore: DataStore<SbpBanksListDataModel>
) : SbpSettingsBankRepository {

    // Resets the stored banks list to an empty model
    override suspend fun fetchBanks() {
        dataStore.updateData {
            SbpBanksListDataModel()
        }
    }

    override suspend fun updateBanks(
        banks: List<BankInfo>
    ) {
        dataStore.updateData {
            // Only the banks field is replaced; copy keeps any other fields of the stored model as
            // they were.
            it.copy(
                banks = banks.map(BankInfoMapper::toDto)
            )
        }
    }

    override fun observeBanks(): Flow<List<BankInfo>> {
        return dataStore.data.map { it.banks }
            .map {
                // Each emitted DTO list is mapped again in full, so observers always get a new
                // list of domain objects.
                it.map(BankInfoMapper::toDomain)
            }
    }

}
