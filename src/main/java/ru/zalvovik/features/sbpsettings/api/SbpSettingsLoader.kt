/*
 * Declares a one-shot suspending load of the bank list, with any failure carried in the Result.
 */
package ru.zalvovik.features.sbpsettings.api

import ru.zalvovik.features.sbpsettings.api.model.BankInfo

interface SbpSettingsLoader {
    suspend fun load(): Result<List<BankInfo>>
}
