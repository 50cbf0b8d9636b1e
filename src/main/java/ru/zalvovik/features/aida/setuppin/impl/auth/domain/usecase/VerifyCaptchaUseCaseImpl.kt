/*
 * Checks the answer and then calls SetupPinDataSource.setPin. setPin requires a non-blank answer,
 * while sendConfirmation calls the same data source method with a null answer.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase

class VerifyCaptchaUseCaseImpl(
    private val repository: SetupPinDataSource
) : SetupPinUseCase {

    override suspend fun setPin(
        params: SetupPinParams,
        answer: String
    ): Result<Tokens> {
        // Blank answers such as "" or "  " fail at once with IllegalArgumentException and never
        // reach the data source.
        if (answer.isBlank()) return Result.failure(IllegalArgumentException("Captcha answer cannot be empty"))
        return repository.setPin(params, answer)
    }

    override suspend fun sendConfirmation(params: SetupPinParams): Result<Tokens> {
       // Passing null instead of an answer is what separates this path from setPin, so no answer
       // check applies.
       return repository.setPin(params, null)
    }
}
