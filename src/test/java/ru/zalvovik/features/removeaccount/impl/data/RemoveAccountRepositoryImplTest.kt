/*
 * Calls the account removal repository against a stub server with a signed-in Retrofit. It fetches
 * the SMS code the server generated through lastSmsCode, so the right code can be sent. Success
 * and both refusals are checked through the repository's Result.
 */
package ru.zalvovik.features.removeaccount.impl.data

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * Delete job: the account is removed with the SMS code of the "customerRemove" permission (OTP
 * job: the permission code is requested first); a wallet with money left cannot be removed.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAccountRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun removeWithThePermissionCode() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn(PHONE))
        // Requesting the customerRemove permission makes the server generate the code that the
        // removal then checks.
        assertTrue(retrofit.create(PermissionOtpApi::class.java).requestPermissionOtp("customerRemove", null).responseData != null)
        val code = server.lastSmsCode(PHONE)

        assertTrue(RemoveAccountRepositoryImpl(retrofit.create(RemoveAccountApi::class.java)).removeAccount(code, "").isSuccess)
    }

    @Test
    fun aWrongCodeIsRefused() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn(PHONE))
        retrofit.create(PermissionOtpApi::class.java).requestPermissionOtp("customerRemove", null)
        // "000000" is sent in place of the code the server generated.
        val result = RemoveAccountRepositoryImpl(retrofit.create(RemoveAccountApi::class.java)).removeAccount("000000", "")
        assertTrue(result.exceptionOrNull() is ApiException)
    }

    @Test
    fun moneyLeftBlocksTheRemoval() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn(PHONE))
        server.refill(PHONE, "10")
        // No code is requested here, yet the error is the balance one, so the server rejects the
        // leftover money before it looks at the code.
        val error = RemoveAccountRepositoryImpl(retrofit.create(RemoveAccountApi::class.java)).removeAccount("1", "").exceptionOrNull()
        assertEquals(ErrorCode.ILLEGAL_BALANCE_FOR_REMOVAL, (error as ApiException).apiErrorCode.errorCode)
    }

    private companion object {
        /**
         * Each test starts its own server, so the same phone number does not carry state from one
         * test to the next.
         */
        const val PHONE = "79005550801"
    }
}
