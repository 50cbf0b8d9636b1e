/*
 * One input-free suspend call whose Result carries only success or failure.
 */
package ru.zalvovik.features.autorefill.api.usecase

interface CheckAutoRefillUseCase {
    suspend fun execute(): Result<Unit>
}
