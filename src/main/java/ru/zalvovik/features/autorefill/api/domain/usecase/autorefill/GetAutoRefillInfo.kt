/*
 * One input-free suspend call that returns AutoRefillLimits, or a failure, in a Result.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits

interface GetAutoRefillInfo {
    suspend fun execute(): Result<AutoRefillLimits>
}
