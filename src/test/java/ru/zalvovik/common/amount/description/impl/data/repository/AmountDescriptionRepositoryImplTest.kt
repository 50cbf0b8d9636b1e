/*
 * Runs the amount description repository against a local stub server through a Retrofit service
 * made by StubWallet, once with a signed-in session and once without. A recording strings API
 * stands in for the dictionary. It always returns text, so the test can check the key and
 * parameters the repository asked for.
 */
package ru.zalvovik.common.amount.description.impl.data.repository

import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.model.common.Amount
import stubs.server.StubServer

/**
 * Fee/limit texts job: the server's limits become amounts and the text comes from the strings
 * dictionary with the formatted limits as parameters.
 */
@RunWith(RobolectricTestRunner::class)
class AmountDescriptionRepositoryImplTest {
    /**
     * Port 0 lets the stub server pick a free port. It is stopped after each test.
     */
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val strings = RecordingStrings()

    @After
    fun stop() = server.stop()

    @Test
    fun walletRefillLimitsAndText() = runBlocking {
        // signIn provides the session the service call needs. The second test leaves it out.
        val service = stub.retrofit(stub.signIn()).create(AmountDescriptionService::class.java)
        val repository = AmountDescriptionRepositoryImpl(service, strings)

        val description = repository
            .fetchAmountDescription(Amount(BigDecimal("100")), AmountDescriptionType.WalletRefill, "card", null, false, null)
            .getOrThrow()

        // The check is compareTo returning 0, so only the value must match, not equals on the
        // whole object.
        assertEquals(0, description.minLimit.compareTo(Amount(BigDecimal("10"))))
        assertEquals(0, description.fee.compareTo(Amount(BigDecimal.ZERO)))
        assertEquals("text", description.description)
        assertTrue(strings.lastId!!.startsWith("amount.description."))
        // The minimum limit 10 is formatted with a no-break space before the ₽ sign.
        assertEquals("10\u00a0₽", strings.lastParams!!["minLimit"])
    }

    @Test
    fun withoutSessionTheServerErrorIsAFailure() = runBlocking {
        // No session is given, so the server's error is expected to come back as an ApiException
        // inside the Result rather than being thrown.
        val service = stub.retrofit().create(AmountDescriptionService::class.java)
        val result = AmountDescriptionRepositoryImpl(service, strings)
            .fetchAmountDescription(Amount(BigDecimal("100")), AmountDescriptionType.WalletRefill, null, null, false, null)

        assertTrue(result.exceptionOrNull() is ApiException)
    }

    private class RecordingStrings : LocalStringsApi {
        var lastId: String? = null
        var lastParams: Map<String, Any?>? = null

        /**
         * Keeps only the key and parameters of the last call.
         */
        override fun getString(id: String, params: Map<String, Any?>): String {
            lastId = id
            lastParams = params
            return "text"
        }

        /**
         * Returns a new Job without loading anything.
         */
        override suspend fun loadStrings(): Job = Job()
    }
}
