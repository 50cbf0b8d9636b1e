/*
 * Tests the SMS-code sign-in step against a fresh stub server. Each test first requests a code
 * through WelcomeOtpRequestImpl, then confirms it through WelcomeOtpConfirmImpl, and both use the
 * same Retrofit WelcomeDataSource built over the stub. The request must come first, because the
 * correct code is read back from the server with lastSmsCode only after the server has sent it. A
 * known account ends as REGISTERED with a token, an unknown phone ends as NOT_REGISTERED, and a
 * wrong code ends as an ApiException.
 */
package ru.zalvovik.features.aida.welcome.impl.domain.otp

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.push.PushTokenStorage
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource
import stubs.server.StubServer

/**
 * Welcome job: the phone gets an SMS code, and confirming it tells whether the phone belongs to a
 * registered wallet (sign-in) or not (registration), with the token for the next step.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeOtpTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own server with
     * its own accounts and codes, and stop closes it afterwards.
     */
    private val server = StubServer.start(0)
    private val api = StubWallet(server).retrofit().create(WelcomeDataSource::class.java)
    /**
     * This device source is given only to the confirm step. It always reports notifications as
     * enabled and returns a fixed Android id.
     */
    private val device = object : DeviceInfoSource {
        override fun areNotificationsEnabled(channelId: String?) = true
        override fun getAndroidId() = "test-device"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun registeredPhoneSignsIn() = runBlocking {
        // The account is added before the flow runs, so the confirmation finds this phone already
        // registered.
        server.addAccount(PHONE, "1111", "user@example.com")
        val info = requestAndConfirm(PHONE)
        assertEquals(RegistrationStatus.REGISTERED, info.status)
        assertTrue(info.accessToken.isNotEmpty())
    }

    @Test
    fun newPhoneGoesToRegistration() = runBlocking {
        // No account is added for this phone, so the same flow ends in NOT_REGISTERED.
        assertEquals(RegistrationStatus.NOT_REGISTERED, requestAndConfirm("79005551002").status)
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        // The code still has to be requested here so that the server holds a pending code for
        // PHONE. The confirmation below then sends a code that was not taken from the server.
        WelcomeOtpRequestImpl(DeviceIdProvider(NoPushStorage()), api).verifyOtp(PHONE, null).getOrThrow()
        val error = WelcomeOtpConfirmImpl(api, device).sendOtp(PHONE, "000000", null).exceptionOrNull()
        assertTrue(error is ApiException)
    }

    /**
     * verifyOtp returns a wait value that must be positive. The code the stub sent is then
     * confirmed, and the confirmation result becomes the block's value. getOrThrow turns any
     * failed Result into a thrown exception, which fails the test.
     */
    private suspend fun requestAndConfirm(phone: String) = run {
        val wait = WelcomeOtpRequestImpl(DeviceIdProvider(NoPushStorage()), api).verifyOtp(phone, null).getOrThrow()
        assertTrue(wait > 0)
        WelcomeOtpConfirmImpl(api, device).sendOtp(phone, server.lastSmsCode(phone), null).getOrThrow()
    }

    /**
     * DeviceIdProvider needs a PushTokenStorage, and this one does nothing. Every read except
     * getPushProvider returns null, and every write is ignored.
     */
    private class NoPushStorage : PushTokenStorage {
        override suspend fun clearPushToken(): PushToken? = null
        override suspend fun getPushEnabledState(): String? = null
        override suspend fun getPushProvider(): String? = "device-1"
        override suspend fun getPushToken() = Unit
        override suspend fun saveProviderName(value: String) = Unit
        override suspend fun saveRegistrationId(value: String) = Unit
        override suspend fun savePushToken(pushToken: PushToken) = Unit
    }

    private companion object {
        const val PHONE = "79005551001"
    }
}
