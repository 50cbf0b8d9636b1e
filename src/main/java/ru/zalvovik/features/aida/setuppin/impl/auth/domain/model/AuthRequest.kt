package ru.zalvovik.features.aida.setuppin.impl.auth.domain.model

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData

/**
 * Sets the PIN after sign-in: the access token travels in the code slot, the PIN in the repeat
 * slot, as in registration.
 */
data class AuthRequest(
    val pin: String,
    val accessTokenAidaV2: String,
) : PinCodeData {
    override val code: String
        get() = accessTokenAidaV2

    override val repeatCode: String
        get() = pin
}
