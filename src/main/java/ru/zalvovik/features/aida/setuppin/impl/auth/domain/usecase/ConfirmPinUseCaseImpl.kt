/*
 * Passes PIN data straight to SetupPinRepository.setPin and returns its Result<Tokens> unchanged,
 * with no checks of its own.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase

class ConfirmPinUseCaseImpl(private val repository: SetupPinRepository) : PinValidationUseCase {
    override suspend fun validatePin(model: PinCodeData): Result<Tokens> {
       return repository.setPin(model)
    }

    /**
     * Unlike validatePin, this forwards the caller's answer to the repository, and the answer is
     * not checked for blankness here.
     */
    override suspend fun confirmPin(model: PinCodeData, answer: String): Result<Tokens> {
        return repository.setPin(model, answer)
    }
}
