/*
 * Two use-case calls on a stub bound to a free port. A signed-in phone set to SIMPLE
 * identification gets the status IN_PROGRESS back. A phone left at the stub's starting level fails
 * with USER_NOT_IDENTIFIED.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * Digital card issue job: an identified customer's card goes into issue; an unidentified one is
 * refused (the screen then offers identification).
 */
@RunWith(RobolectricTestRunner::class)
class IssueCardUseCaseTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun anIdentifiedCustomersCardGoesIntoIssue() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550901")).create(DigitalCardApi::class.java)
        // The level only has to be set before issueCard; building the Retrofit first does not
        // affect it.
        server.setIdentification("79005550901", "SIMPLE")

        // Only the status is checked; the second component of the result is ignored.
        val (status, _) = IssueCardUseCase(api).issueCard().getOrThrow()
        assertEquals(CardStatus.IN_PROGRESS, status)
    }

    @Test
    fun anUnidentifiedCustomerIsRefused() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550902")).create(DigitalCardApi::class.java)

        // No level was set for this phone, so the refusal rests on that. If the call had
        // succeeded, this cast would throw and the test would fail.
        val error = IssueCardUseCase(api).issueCard().exceptionOrNull() as ApiException
        assertEquals(ErrorCode.USER_NOT_IDENTIFIED, error.apiErrorCode.errorCode)
    }
}
