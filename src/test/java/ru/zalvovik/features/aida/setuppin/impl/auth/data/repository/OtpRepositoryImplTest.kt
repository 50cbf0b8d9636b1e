/*
 * Runs the PIN-setup repository against a stub server through the same Retrofit API the app uses,
 * and checks where the presenter sends the user when a captcha is needed. The repository tests
 * build a repository from that API and a device-id provider backed by in-memory push storage. The
 * captcha test uses the app's graph and records navigator commands instead of showing screens.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.push.PushTokenStorage
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.impl.presentation.CaptchaScreen as CaptchaRoute
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Setup PIN job (after OTP login): an SMS code is requested for the phone, then the code and the
 * new PIN are confirmed and the server answers with the session tokens.
 */
@RunWith(RobolectricTestRunner::class)
class OtpRepositoryImplTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own stub with
     * its own accounts and codes, and stop() closes it afterwards.
     */
    private val server = StubServer.start(0)
    private val api = StubWallet(server).retrofit().create(SetupPinApi::class.java)
    private val devices = DeviceIdProvider(MemoryPushStorage())

    @After
    fun stop() = server.stop()

    @Test
    fun codeThenNewPinGivesTokens() = runBlocking {
        // The account starts with PIN "1111", and setPin later sets "2468", so success does not
        // depend on the old PIN.
        server.addAccount(PHONE, "1111", "user@example.com")
        val repository = OtpRepositoryImpl(api, devices)

        // Only the sign of the answer is checked, since its size is set by the stub.
        val waitMillis = repository.sendCode(PHONE, null).getOrThrow()
        assertTrue(waitMillis > 0)
        // Confirms with the code the stub last sent to this phone, together with the new PIN.
        val tokens = repository.setPin(AuthOtpRequest(PHONE, "2468", server.lastSmsCode(PHONE)), null).getOrThrow()

        assertTrue(tokens.accessToken.isNotEmpty())
        assertTrue(tokens.refreshToken.isNotEmpty())
    }

    @Test
    fun unknownPhoneIsRefused() = runBlocking {
        // Nothing is added to the server for this phone. A success leaves no exception, and the
        // null cast then fails the test, as does any error that is not an ApiException.
        val error = OtpRepositoryImpl(api, devices).setPin(AuthOtpRequest("79005550999", "2468", "0000"), null).exceptionOrNull()
        assertEquals(ErrorCode.UNKNOWN_CUSTOMER, (error as ApiException).apiErrorCode.errorCode)
    }

    @Test
    @Config(application = App::class)
    fun aCaptchaAskedForOnTheCodeConfirmIsTheConfirmStepsCaptcha() {
        val singleton = TestGraph.app()
        val commands = mutableListOf<Command>()
        // Every navigation command is added to the list instead of being carried out, so the
        // presenter's routing can be inspected.
        singleton.navigatorHolderMain().setNavigator { commands += it }
        val presenter = (singleton.presenterFactoryProvider.get() as SetupPassCodeByOtpPresenter.PresenterFactory)
            .create(SetupPassCodeByOtpParams.Auth(PHONE, 60_000, "2468"))

        // With NEED_CAPTCHA the presenter is expected to navigate exactly once; single() fails if
        // there are no commands or several.
        presenter.verifyCaptcha("1234", CaptchaType.NEED_CAPTCHA)

        // The command must be a Forward to the captcha route. Its params name the step that asked
        // for the captcha, which here must be the code confirm.
        val captcha = ((commands.single() as Forward).screen as CaptchaRoute).params
        assertEquals(CaptchaScreen.SEND_CONFIRM_AUTH, captcha.captchaScreen)
    }

    /**
     * Only the provider name is kept, so a value written through saveProviderName is read back by
     * getPushProvider. Every other read returns null or Unit, and every other write is dropped.
     */
    private class MemoryPushStorage : PushTokenStorage {
        var provider: String? = null
        override suspend fun clearPushToken(): PushToken? = null
        override suspend fun getPushEnabledState(): String? = null
        override suspend fun getPushProvider(): String? = provider
        override suspend fun getPushToken() = Unit
        override suspend fun saveProviderName(value: String) { provider = value }
        override suspend fun saveRegistrationId(value: String) = Unit
        override suspend fun savePushToken(pushToken: PushToken) = Unit
    }

    private companion object {
        const val PHONE = "79005550901"
    }
}
