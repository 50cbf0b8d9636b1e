package ru.zalvovik.mobile.core.payment.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.InitWebResponse

@Serializable
public data class InitWebResponseDto(
    val deviceIdentity: String,
) {
    /**
     * The locale comes from the caller, not from the response, and is passed after the device
     * identity.
     */
    public fun toDomain(locale: String): InitWebResponse {
        return InitWebResponse(
            deviceIdentity,
            locale
        )
    }
}
