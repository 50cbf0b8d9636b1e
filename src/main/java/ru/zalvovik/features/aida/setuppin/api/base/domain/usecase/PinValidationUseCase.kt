package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens

interface PinValidationUseCase {
    suspend fun validatePin(data: PinCodeData): Result<Tokens>

    /**
     * Same as validatePin but also sends the captcha answer.
     */
    suspend fun confirmPin(data: PinCodeData, captchaAnswer: String): Result<Tokens>
}
