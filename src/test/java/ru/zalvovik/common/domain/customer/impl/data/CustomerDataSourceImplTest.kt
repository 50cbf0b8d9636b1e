/*
 * Checks closing all sessions against the stub server. A customer is signed in through StubWallet,
 * and its two tokens are put into the settings store. CustomerDataSourceImpl is then built with
 * that store, a Retrofit SessionApi on the stub, and proxies for every collaborator the test does
 * not use. The three closeAllSessions calls depend on their order: the wrong PIN while the session
 * is open, then the right PIN, then the right PIN again once the token has been ended.
 */
package ru.zalvovik.common.domain.customer.impl.data

import androidx.work.Configuration
import androidx.work.WorkManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.domain.customer.impl.data.analytics.SettingsAnalytics
import ru.zalvovik.common.domain.customer.impl.data.api.SessionApi
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.newAppSettingsDataStore
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.stories.inappstory.impl.InAppStoryController
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import stubs.server.StubServer

/**
 * Security job (close all sessions): the PIN with the stored refresh token ends every session of
 * the wallet, so that token no longer works; a wrong PIN ends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDataSourceImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * Builds an instance of interface T whose methods return false when their return type is
     * primitive boolean and null otherwise, so boolean queries on unused collaborators get a
     * value.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun thePinClosesEverySession() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.getInstance below needs an initialized WorkManager, and initializing it a
        // second time in the same process throws, hence the check.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val (access, refresh) = stub.signInTokens("79005550906", "1234")
        val settings = newAppSettingsDataStore()
        // As the sign-in stores them (CustomerDataStore.openSession).
        settings.setLanguage(access)
        settings.setTheme(refresh)
        val sessions = CustomerDataSourceImpl(
            WorkManager.getInstance(app), InactivityMonitor(fake()),
            StorageManager(settings, fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake()),
            SignalHub(), stub.retrofit().create(SessionApi::class.java), SettingsAnalytics(fake()), DeviceIdProvider(fake()),
            StoriesManager(InAppStoryController(app, fake()), fake(), fake()),
        )

        // The failure is cast to ApiException, so a success or any other exception type makes the
        // cast throw and fails the test.
        val wrong = sessions.closeAllSessions(pin = "0000").exceptionOrNull() as ApiException
        assertEquals(ErrorCode.WRONG_PIN, wrong.apiErrorCode.errorCode)
        assertTrue(sessions.closeAllSessions(pin = "1234").isSuccess)
        // This call is expected to fail because the successful call above ended the session that
        // the stored refresh token belonged to.
        val closed = sessions.closeAllSessions(pin = "1234").exceptionOrNull() as ApiException
        assertEquals(ErrorCode.UNKNOWN_TOKEN, closed.apiErrorCode.errorCode)
    }
}
