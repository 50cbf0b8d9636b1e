package ru.zalvovik.common.domain.customer.api.data

interface CustomerSessionApi {
    // Logs out: the server call is queued for LogoutWorker, then the local session is cleared.
    suspend fun fetchSessions()

    // Clears the local session only.
    suspend fun fetchSessionInfo()

    // Closes every session of the customer; solution is the captcha answer, when one was asked.
    suspend fun closeAllSessions(solution: String? = null, pin: String): Result<Unit>

    suspend fun confirmSession(accessToken: String, refreshToken: String, deviceId: String): Result<Unit>
}
