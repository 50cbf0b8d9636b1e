package ru.zalvovik.features.aida.setuppin.api.base.data

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens

interface SetupPinRepository {
    /**
     * Sets the PIN; the captcha answer is sent only when given.
     */
    suspend fun setPin(pinCodeData: PinCodeData, captchaAnswer: String? = null): Result<Tokens>
}
