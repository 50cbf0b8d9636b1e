package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens

interface SetupPinUseCase {
    /**
     * Suspend function. Unlike setPin, it takes no captcha answer.
     */
    suspend fun sendConfirmation(params: SetupPinParams): Result<Tokens>

    suspend fun setPin(params: SetupPinParams, captchaAnswer: String): Result<Tokens>
}
