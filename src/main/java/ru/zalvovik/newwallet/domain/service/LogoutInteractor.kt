package ru.zalvovik.newwallet.domain.service

/**
 * Ways out of the session: forget it on this device only, or also tell the server (through the
 * logout worker), or close the server session with the given tokens (what the worker runs).
 */
class LogoutInteractor(
    private val walletSessionService: WalletSessionService,
) : DomainService {
    /** First launch: whatever a former install left in storage is cleared locally before welcome. */
    override suspend fun syncDomain() = logoutLocal()

    suspend fun logoutLocal() = walletSessionService.clearSession()

    suspend fun logoutWithRemote() = walletSessionService.logout()

    suspend fun logout() = walletSessionService.logout()

    suspend fun logout(accessToken: String, refreshToken: String, pushDeviceId: String): Result<Unit> =
        walletSessionService.sendPushToken(accessToken, refreshToken, pushDeviceId)
}
