/*
 * One argument-free suspend call that yields an AutoRefillInfo, or a failure, in a Result.
 */
package ru.zalvovik.features.autorefill.api.usecase

import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo

interface ToggleAutoRefillUseCase {
    suspend fun execute(): Result<AutoRefillInfo>
}
