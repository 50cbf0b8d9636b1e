/*
 * Runs the SBP default-bank flow against the stub server through the real Retrofit APIs. A
 * signed-in client reads the setting, asks for the permission SMS code and passes that code to
 * SetDefaultBankImpl.lookup. Each read afterwards uses a fresh DefaultBankUseCaseImpl, so the
 * assertion sees what the server stored rather than any state kept in the first one.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import stubs.server.StubServer

/**
 * SBP settings job: the wallet becomes the default bank for SBP with the SMS code of the
 * "defaultBankSet" permission, and the settings then show it.
 */
@RunWith(RobolectricTestRunner::class)
class SetDefaultBankImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun theWalletBecomesTheDefaultBankWithThePermissionCode() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn(PHONE))
        val api = retrofit.create(SbpSettingsApi::class.java)
        assertFalse(DefaultBankUseCaseImpl(api).refresh().getOrThrow().zalvovikIsDefault)

        // The code has to be requested before lookup, because lastSmsCode(PHONE) reads the code
        // the server sent for this request.
        retrofit.create(PermissionOtpApi::class.java).requestPermissionOtp("defaultBankSet", null)
        assertTrue(SetDefaultBankImpl(api).lookup(null, server.lastSmsCode(PHONE)).isSuccess)

        assertTrue(DefaultBankUseCaseImpl(api).refresh().getOrThrow().zalvovikIsDefault)
    }

    @Test
    fun aWrongCodeLeavesTheSettingAsItWas() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn(PHONE))
        val api = retrofit.create(SbpSettingsApi::class.java)
        retrofit.create(PermissionOtpApi::class.java).requestPermissionOtp("defaultBankSet", null)

        // Any code other than the one the server sent must fail, and zalvovikIsDefault must stay
        // false as it was before.
        assertTrue(SetDefaultBankImpl(api).lookup(null, "000000").isFailure)
        assertFalse(DefaultBankUseCaseImpl(api).refresh().getOrThrow().zalvovikIsDefault)
    }

    private companion object {
        const val PHONE = "79005551101"
    }
}
