/*
 * Sets RequestRefresher as the OkHttp authenticator of a client whose interceptor adds the stored
 * access token to each call. The client talks to a stub server that rejects one account's current
 * tokens. Tokens are read and written through the app settings store. The other StorageManager and
 * helper dependencies are proxies that do nothing. WorkManager is set up before the refresher is
 * built.
 */
package ru.zalvovik.core.network.impl.authentication

import androidx.work.Configuration
import androidx.work.WorkManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.newAppSettingsDataStore
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.impl.authentication.analytics.RefreshTokenAnalytics
import ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import stubs.server.StubServer

/**
 * Token refresh job: a call rejected with 401 refreshes the session once, is retried with the new
 * access token, and the stored pair lets the next call through without another refresh.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRefresherTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val appSettings = newAppSettingsDataStore()

    @After
    fun stop() = server.stop()

    /**
     * Builds a dynamic proxy for interface T whose methods return false when they return a
     * primitive boolean and null otherwise; a method that returns any other primitive type would
     * fail on that null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndStored() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager can be initialized only once per process, so this is skipped when an earlier
        // test already did it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val (access, refresh) = stub.signInTokens()
        // As the sign-in stores them (CustomerDataStore.openSession).
        appSettings.setLanguage(access)
        // The refresh token is written with setTheme and read back below with getSecretOrEmpty.
        appSettings.setTheme(refresh)
        val storage = StorageManager(appSettings, fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake())
        val refresher = RequestRefresher(
            storage,
            RefreshTokenAnalytics(fake()),
            appSettings,
            stub.retrofit().create(RefreshTokenService::class.java),
            DeviceIdProvider(fake()),
            app,
            SignalHub(),
        )
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = runBlocking { storage.getSettingOrEmpty() }
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .authenticator(refresher)
            .build()
        // From here the server answers the tokens issued so far for this account with 401.
        server.expireAccessTokens("79001234567")

        val first = client.newCall(Request.Builder().url(stub.baseUrl + "v1/customer").build()).execute()
        val second = client.newCall(Request.Builder().url(stub.baseUrl + "v1/customer").build()).execute()

        assertEquals(200, first.code)
        // A prior response shows the first call was rejected once and then retried.
        assertNotNull(first.priorResponse)
        // The access token changed while the refresh token stayed the same.
        assertNotEquals(access, storage.getSettingOrEmpty())
        assertEquals(refresh, storage.getSecretOrEmpty())
        assertEquals(200, second.code)
        // The second call goes through at once with the stored token, without another refresh.
        assertNull(second.priorResponse)
    }
}
