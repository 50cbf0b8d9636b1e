/*
 * Drives AuthenticationUseCase against the stub server; it is invoked as a function with a PIN and
 * a null second argument. The customer's tokens are placed in the settings store, which is also
 * passed to the CustomerDataStore, so the test can read back what an unlock stores. All assertions
 * run in sequence on one account, so wrong attempts carry over from one step to the next.
 */
package ru.zalvovik.common.domain.customer.impl.domain

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.domain.customer.impl.data.CustomerDataStore
import ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalyticsTracker
import ru.zalvovik.common.domain.customer.impl.data.api.AuthApi
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.newAppSettingsDataStore
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.log.bi.metrics.impl.MetricsLogger
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * Passcode job (unlock by PIN): the PIN with the stored refresh token opens a new session whose
 * access token is stored; a wrong PIN is refused, and from the third wrong PIN a captcha is asked.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationUseCaseTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val settings = newAppSettingsDataStore()

    @After
    fun stop() = server.stop()

    /**
     * Unlike the proxy in CustomerDataSourceImplTest, every method here returns null, whatever its
     * return type.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun thePinOpensANewSessionAndWrongPinsLeadToTheCaptcha() = runBlocking {
        val (access, refresh) = stub.signInTokens("79005550903", "1234")
        // As the sign-in stores them (CustomerDataStore.openSession).
        settings.setLanguage(access)
        settings.setTheme(refresh)
        val unlock = AuthenticationUseCase(
            stub.retrofit().create(AuthApi::class.java), settings, DeviceIdProvider(fake()),
            CustomerDataStore(fake(), fake(), settings, CustomerAnalyticsTracker(MetricsLogger(fake())), emptySet()), SignalHub(), fake(),
        )
        // Reads the error code of a failed result; a success, or a failure that is not an
        // ApiException, makes the cast throw.
        fun codeOf(result: Result<*>) = (result.exceptionOrNull() as ApiException).apiErrorCode.errorCode

        assertEquals(ErrorCode.WRONG_PIN, codeOf(unlock("0000", null)))
        val session = unlock("1234", null).getOrThrow()
        // The right PIN must yield a new access token, not the one issued at sign-in.
        assertNotEquals(access, session.accessToken)
        assertEquals(session.accessToken, settings.getTheme())
        // Three more wrong PINs reach the point where the stub asks for a captcha, so the next
        // right PIN is refused with NEED_CAPTCHA.
        repeat(3) { unlock("0000", null) }
        assertEquals(ErrorCode.NEED_CAPTCHA, codeOf(unlock("1234", null)))
    }
}
