package ru.zalvovik.common.domain.customer.api.worker

/** The tokens a logout needs, as LogoutWorker carries them in its work data. */
data class CustomerTokens(
    val accessToken: String,
    val refreshToken: String,
    val pushDeviceId: String,
)
