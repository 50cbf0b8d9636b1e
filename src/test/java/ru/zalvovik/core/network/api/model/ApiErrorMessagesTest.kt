/*
 * Checks the order in which an ApiErrorCode chooses its user message, and how thrown errors are
 * turned into codes or classed by NetworkErrorUtils.
 */
package ru.zalvovik.core.network.api.model

import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalvovik.core.network.api.ApiErrorResources
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.errors.SslFailureException
import ru.zalvovik.model.api.ErrorCode

class ApiErrorMessagesTest {

    /**
     * Turns a resource id into res:<id>, so the assertions can tell a resource text apart from a
     * server or exception message.
     */
    private val getString: (Int) -> String = { "res:$it" }

    @Test
    fun constraintViolationsAlwaysGetTheLocalText() {
        val code = ApiErrorCode(ErrorCode.CONSTRAINT_VIOLATIONS, description = "server text")
        // For this code the server's description is ignored.
        assertEquals("res:${ApiErrorResources.sign_in_phone_wrong_data_error}", code.getErrorMessage(getString))
    }

    @Test
    fun descriptionThenThrowableMessageThenFallbackThenPerCodeText() {
        // The order tried is: description, then the throwable's message, then the fallback
        // resource passed as the second argument (7 gives res:7), then a resource for the code,
        // and unknown_error when the code is null.
        assertEquals("server text", ApiErrorCode(ErrorCode.WRONG_PIN, description = "server text").getErrorMessage(getString))
        assertEquals(
            "boom",
            ApiErrorCode(ErrorCode.UNKNOWN, throwable = IllegalStateException("boom")).getErrorMessage(getString, 7),
        )
        assertEquals("res:7", ApiErrorCode(ErrorCode.UNKNOWN).getErrorMessage(getString, 7))
        assertEquals(
            "res:${ApiErrorResources.sign_in_phone_error_attempts_without_timer}",
            ApiErrorMessages.getErrorMessage(ApiErrorCode(ErrorCode.ATTEMPTS_EXHAUSTED), getString),
        )
        assertEquals("res:${ApiErrorResources.unknown_error}", ApiErrorCode(null).getErrorMessage(getString))
    }

    @Test
    fun fromThrowableKeepsTheCodeOfAnApiExceptionAndWrapsOtherErrors() {
        val inner = ApiErrorCode(ErrorCode.WRONG_PIN)
        // assertSame shows that fromThrowable returns the very code the exception carries.
        assertSame(inner, ApiErrorCode.fromThrowable(ApiException(inner)))

        val timeout = SocketTimeoutException()
        val wrapped = NetworkErrorUtils.toApiError(timeout)
        assertEquals(ErrorCode.UNKNOWN, wrapped.apiErrorCode.errorCode)
        // A socket timeout becomes an UNKNOWN code but is still classed as transient.
        assertTrue(NetworkErrorUtils.isTransient(wrapped))
        assertTrue(NetworkErrorUtils.isDomainFailure(SslFailureException("pin mismatch")))
    }

    @Test
    fun errorDescriptionNamedCallersBuildTheSameCode() {
        // The two codes compare equal, so errorDescription fills the same value that description
        // does.
        val code = ApiErrorCode(ErrorCode.UNKNOWN_SESSION, errorDescription = "gone", timeout = 0L)
        assertEquals(ApiErrorCode(ErrorCode.UNKNOWN_SESSION, description = "gone", timeout = 0L), code)
    }
}
