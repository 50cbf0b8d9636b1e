/*
 * Three repository calls against a stub on a free port. JUnit makes a new instance, and so a new
 * stub, for each test. A well-formed address succeeds. The same address fails with NEED_CAPTCHA
 * once the stub demands a captcha for that phone. A malformed address fails with ApiException.
 */
package ru.zalvovik.features.changeemail.impl.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * E-mail job: the new e-mail is sent to the server; the server may ask for a captcha first, and
 * rejects a malformed address.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailRepositoryTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun newEmailIsAccepted() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550701")).create(ChangeEmailApi::class.java)
        // The null second argument means no captcha answer is sent, which succeeds only while the
        // server demands none.
        assertTrue(ChangeEmailRepository(api).changeEmail("new@example.com", null).isSuccess)
    }

    @Test
    fun withCaptchaRequiredTheServerAsksForIt() = runBlocking {
        val token = stub.signIn("79005550702")
        // The flag is set after signIn but before any change request, so the first request already
        // meets the demand.
        server.requireCaptcha("79005550702", false)
        val api = stub.retrofit(token).create(ChangeEmailApi::class.java)

        val error = ChangeEmailRepository(api).changeEmail("new@example.com", null).exceptionOrNull()

        // If the call succeeded, or failed with another type, this cast throws and the test fails.
        assertEquals(ErrorCode.NEED_CAPTCHA, (error as ApiException).apiErrorCode.errorCode)
    }

    @Test
    fun malformedEmailIsRejected() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550703")).create(ChangeEmailApi::class.java)
        // Only the failure's type is checked here, not its error code.
        assertTrue(ChangeEmailRepository(api).changeEmail("not an email", null).exceptionOrNull() is ApiException)
    }
}
