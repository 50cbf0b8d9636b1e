/*
 * Declares a suspending refresh that yields the default bank info, or a failure, as a Result.
 */
package ru.zalvovik.features.sbpsettings.api

import ru.zalvovik.features.sbpsettings.api.model.DefaultBankInfo

interface SbpSettingsRefresher {
    suspend fun refresh(): Result<DefaultBankInfo>
}
