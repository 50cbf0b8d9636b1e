package ru.zalvovik.features.aida.setuppin.api.base.data

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens

/**
 * Both calls are suspend functions; the captcha answer is sent only when given.
 */
interface SetupPinDataSource {
    suspend fun sendCode(phone: String, captchaAnswer: String?): Result<Long>

    suspend fun setPin(params: SetupPinParams, captchaAnswer: String?): Result<Tokens>
}
