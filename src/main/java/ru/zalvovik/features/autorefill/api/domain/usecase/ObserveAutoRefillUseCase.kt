/*
 * One suspend call returning the auto-refill state, or its failure, as a Result.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel

interface ObserveAutoRefillUseCase {
    suspend fun execute(): Result<AutoRefillModel>
}
