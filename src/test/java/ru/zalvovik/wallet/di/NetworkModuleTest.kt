/*
 * Sends requests to a stub server on port 18080 through three OkHttp clients taken from the App's
 * generated singleton component, and checks each reply or thrown NetworkException. Each test runs
 * between a goOnline call with a fresh server start and a server stop. The clients and the stored
 * flag come from the running App's own graph, so the test sees the wiring the app itself uses.
 */
package ru.zalvovik.wallet.di

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.core.network.api.errors.NetworkException
import ru.zalvovik.data.storage.security.SecurityDataStore
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.WalletComponents
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/**
 * The graph's clients: while the passcode screen blocks the session (the flag a fresh install
 * starts with), the main client refuses calls and the open one (start, sign-in, passcode) goes on;
 * with no token stored, calls carry no Authorization header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkModuleTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        RuntimeEnvironment.getApplication().goOnline()
        // The port is fixed, and the request URLs below hard-code localhost:18080, so the two must
        // change together.
        server = StubServer.start(18080)
    }

    @After
    fun stopServer() {
        // Stopping in @After frees the port for the next test's start, even when a test fails.
        server.stop()
    }

    @Test
    fun aBlockedSessionStopsOnlyTheMainClient() {
        val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as WalletComponents.SingletonComponentImpl
        // setBiometricEnabled is a suspend call, so runBlocking waits until the flag is stored
        // before any client is used. The cast is what gives access to that setter.
        runBlocking { (graph.secureStorageProvider.get() as SecurityDataStore).setBiometricEnabled(true) }
        // One request goes to both clients, so the different outcomes come from the clients and
        // not from the URL.
        val options = Request.Builder().url("http://localhost:18080/profile-api/v1/system/options").build()

        (graph.openOkHttpClientProvider.get() as OkHttpClient).newCall(options).execute().use { assertEquals(200, it.code) }
        // The refusal shows up as a NetworkException thrown from execute(). close() is reached
        // only if a response comes back, and then the assertion fails.
        assertThrows(NetworkException::class.java) {
            (graph.okHttpClientProvider2.get() as OkHttpClient).newCall(options).execute().close()
        }
    }

    @Test
    fun aFreshInstallSendsNoAuthorization() {
        val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as WalletComponents.SingletonComponentImpl
        // This test stores no token, so an Authorization header could only come from the client
        // itself.
        val customer = Request.Builder().url("http://localhost:18080/profile-api/v1/customer").build()

        (graph.plainOkHttpClientProvider.get() as OkHttpClient).newCall(customer).execute().use { assertNull(it.request.header("Authorization")) }
    }
}
