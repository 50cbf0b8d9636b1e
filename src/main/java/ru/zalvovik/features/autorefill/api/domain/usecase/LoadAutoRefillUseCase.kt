package ru.zalvovik.features.autorefill.api.domain.usecase

interface LoadAutoRefillUseCase {
    /**
     * True when auto-refill may be offered to the customer.
     */
    suspend fun execute(): Boolean
}
