/*
 * Takes an Amount in one suspend call and succeeds with AutoRefillLimits, or carries the failure
 * in a Result.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.model.common.Amount

interface UpdateAutoRefillLimit {
    suspend fun execute(amount: Amount): Result<AutoRefillLimits>
}
