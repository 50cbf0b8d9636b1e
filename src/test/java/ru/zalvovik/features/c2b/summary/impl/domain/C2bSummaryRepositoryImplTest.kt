/*
 * Tests C2bSummaryRepositoryImpl.fetchSummary against the stub server. Each test signs in a phone,
 * may top up its balance, and registers a QR with or without a fixed sum. The returned value holds
 * a Result with the summary and a separate error, and a refusal can still carry the summary. A
 * fixed sum within the balance gives a requestId. A QR without a sum gives
 * C2B_PULL_AMOUNT_MUST_BE_FILLED until an amount is passed. A sum above the balance gives
 * C2B_PULL_INSUFFICIENT_FUNDS.
 */
package ru.zalvovik.features.c2b.summary.impl.domain

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.c2b.summary.impl.data.C2bSummaryApi
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * C2B job (pay a scanned QR): the QR's summary request creates the payment the SDK then pays, or
 * answers with the error code that picks the screen (amount entry, not enough money).
 */
@RunWith(RobolectricTestRunner::class)
class C2bSummaryRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * Signing in happens before the API is built, so every request carries that phone's token.
     * Callers must use the same phone for refill so the balance belongs to this session.
     */
    private fun repository(phone: String): C2bSummaryRepositoryImpl {
        val token = stub.signIn(phone)
        return C2bSummaryRepositoryImpl(stub.retrofit(token).create(C2bSummaryApi::class.java))
    }

    @Test
    fun aQrWithItsOwnSumGivesThePaymentToPay() = runBlocking {
        val repository = repository("79005550701")
        server.refill("79005550701", "500")
        server.addQr("QR1", "120", "Кофейня")

        val result = repository.fetchSummary("QR1", "RUB", "", null)

        assertNull(result.error)
        val summary = result.result.getOrThrow()
        assertNotNull(summary.requestId)
        assertEquals("Кофейня", summary.qrRecipientName)
        // compareTo ignores scale, so 120 and 120.00 count as equal where equals would not.
        assertEquals(0, summary.qrAmount!!.compareTo(BigDecimal("120")))
    }

    @Test
    fun aQrWithoutSumAsksForTheAmountThenPaysIt() = runBlocking {
        val repository = repository("79005550702")
        server.refill("79005550702", "500")
        server.addQr("QR2", null, "Парковка")

        val first = repository.fetchSummary("QR2", "RUB", "", null)
        val error = first.error!! // the refusal carries the QR's summary
        assertEquals("Парковка", first.result.getOrThrow().qrRecipientName)
        assertEquals(ErrorCode.C2B_PULL_AMOUNT_MUST_BE_FILLED, error.apiErrorCode.errorCode)

        // The second call passes 75 as the amount, which is within the 500 refilled for this
        // phone, and that yields a payment with a requestId.
        val paid = repository.fetchSummary("QR2", "RUB", "", "75")
        assertNotNull(paid.result.getOrThrow().requestId)
    }

    @Test
    fun aSumAboveTheBalanceIsRefused() = runBlocking {
        val repository = repository("79005550703")
        // This phone gets no refill before the QR asking for 900 is registered.
        server.addQr("QR3", "900", "Магазин")

        val error = repository.fetchSummary("QR3", "RUB", "", null).error!!
        assertEquals(ErrorCode.C2B_PULL_INSUFFICIENT_FUNDS, error.apiErrorCode.errorCode)
    }
}
