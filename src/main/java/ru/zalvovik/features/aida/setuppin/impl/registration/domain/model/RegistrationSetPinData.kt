/*
 * Carries registration pin data as PinCodeData: the code getter returns the access token and
 * repeatCode returns the pin.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.domain.model

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData

internal data class RegistrationSetPinData(
    val pin: String,
    val accessTokenAidaV2: String,
    val email: String,
    val isAdultAndAcceptedOffer: Boolean,
) : PinCodeData {
    override val code: String
        get() = accessTokenAidaV2

    override val repeatCode: String
        get() = pin
}
