package ru.zalvovik.mobile.core.payment.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.InitSdkResponse

@Serializable
public data class InitSdkResponseDto(
    val deviceIdentity: String,
) {
    /**
     * The locale comes from the caller, not from the response, and is passed after the device
     * identity.
     */
    public fun toDomain(locale: String): InitSdkResponse {
        return InitSdkResponse(
            deviceIdentity,
            locale
        )
    }
}
