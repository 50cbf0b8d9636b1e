/*
 * Drives the registration repository against a per-test stub server, using the app's SetupPinApi
 * and a device-id provider whose push storage holds nothing. The single test runs its steps in a
 * fixed order: send a code, make a refused confirm, make an accepted one, then ask for a code
 * again. Each step relies on the state the stub was left in by the step before.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.push.PushTokenStorage
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationByOtpConfirm
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * Setup PIN job (registration): a new phone gets an SMS code; the code with the PIN, the e-mail and
 * the adult/offer consent opens the new wallet; without the consent it is refused, and the phone
 * cannot register twice.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationOtpConfirmRepositoryTest {
    private val server = StubServer.start(0)
    private val repository = RegistrationOtpConfirmRepository(
        StubWallet(server).retrofit().create(SetupPinApi::class.java),
        DeviceIdProvider(NoPushStorage()),
    )

    @After
    fun stop() = server.stop()

    /**
     * Returns the error code of a failed result. A successful result has no exception, so the cast
     * fails and ends the test.
     */
    private fun code(result: Result<*>) = ((result.exceptionOrNull() as ApiException).apiErrorCode.errorCode)

    @Test
    fun theConsentingCodeOpensTheWalletOnce() = runBlocking {
        // The phone is never added to the stub, because a code for registration is asked for a
        // phone the server does not know.
        assertTrue(repository.sendCode(PHONE, null).getOrThrow() > 0)
        val otp = server.lastSmsCode(PHONE)
        // Both confirms carry the same phone, e-mail, PIN and code, and differ only in the
        // consent.
        fun data(consent: Boolean) = RegistrationByOtpConfirm(PHONE, "new@example.com", consent, "2468", otp)

        // The refusal reuses the code that is confirmed next, so the accepted call only passes if
        // the refused one leaves the code usable.
        assertEquals(ErrorCode.INSUFFICIENT_AGE, code(repository.setPin(data(consent = false), null)))
        val tokens = repository.setPin(data(consent = true), null).getOrThrow()
        assertTrue(tokens.accessToken.isNotEmpty() && tokens.refreshToken.isNotEmpty())
        // Once the wallet is open the phone counts as registered, and even the request for a new
        // code is refused.
        assertEquals(ErrorCode.USER_ALREADY_REGISTERED, code(repository.sendCode(PHONE, null)))
    }

    /**
     * Stores nothing: every read returns null or Unit, and every write is dropped.
     */
    private class NoPushStorage : PushTokenStorage {
        override suspend fun clearPushToken(): PushToken? = null
        override suspend fun getPushEnabledState(): String? = null
        override suspend fun getPushProvider(): String? = null
        override suspend fun getPushToken() = Unit
        override suspend fun saveProviderName(value: String) = Unit
        override suspend fun saveRegistrationId(value: String) = Unit
        override suspend fun savePushToken(pushToken: PushToken) = Unit
    }

    private companion object {
        const val PHONE = "79005550902"
    }
}
