/*
 * Calls ConfirmEmailInteractor.fetchSetting with a Retrofit SettingsApi that is signed in on the
 * stub server, using a new server and sign-in for each test. Success is read from the returned
 * Result, and a refusal must arrive as an ApiException inside that Result rather than as a thrown
 * error.
 */
package ru.zalvovik.features.settings.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.settings.impl.data.SettingsApi
import stubs.server.StubServer

/**
 * Settings job (e-mail confirmation): the confirmation letter goes to the wallet's own e-mail;
 * another address, or an e-mail already confirmed, is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmEmailInteractorTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun letterGoesToTheWalletEmail() = runBlocking {
        val api = stub.retrofit(stub.signIn(PHONE)).create(SettingsApi::class.java)
        assertTrue(ConfirmEmailInteractor(api).fetchSetting("user@example.com").isSuccess)
    }

    @Test
    fun anotherAddressIsRefused() = runBlocking {
        val api = stub.retrofit(stub.signIn(PHONE)).create(SettingsApi::class.java)
        // Only the address differs from the successful case above.
        assertTrue(ConfirmEmailInteractor(api).fetchSetting("other@example.com").exceptionOrNull() is ApiException)
    }

    @Test
    fun confirmedEmailNeedsNoLetter() = runBlocking {
        val api = stub.retrofit(stub.signIn(PHONE)).create(SettingsApi::class.java)
        // Confirming the e-mail on the server first turns the same address that succeeded above
        // into a refusal.
        server.confirmEmail(PHONE)
        assertTrue(ConfirmEmailInteractor(api).fetchSetting("user@example.com").exceptionOrNull() is ApiException)
    }

    private companion object {
        const val PHONE = "79005551101"
    }
}
