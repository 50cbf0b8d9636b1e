/*
 * Sends a code through SetupPinDataSource.sendCode and returns its Result<Long> unchanged.
 * setPinWithCode requires a non-blank answer, and resendCode sends the code with a null answer.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase

import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase

class VerifyCodeUseCaseImpl(private val repository: SetupPinDataSource) : SmsCodeUseCase {
    override suspend fun setPinWithCode(code: String, answer: String): Result<Long> {
        // A blank answer short-circuits to a failure without calling the data source.
        if (answer.isBlank()) return Result.failure(IllegalArgumentException("Captcha answer cannot be empty"))
        return repository.sendCode(code, answer)
    }

    override suspend fun resendCode(code: String): Result<Long> {
        return repository.sendCode(code, null)
    }
}
