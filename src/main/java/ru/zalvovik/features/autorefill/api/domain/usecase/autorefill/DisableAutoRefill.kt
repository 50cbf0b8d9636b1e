package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits

interface DisableAutoRefill {
    /**
     * Takes no input; returns the limit settings.
     */
    suspend fun execute(): Result<AutoRefillLimits>
}
