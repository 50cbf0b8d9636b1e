package ru.zalvovik.features.sbpbankslist.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi
import stubs.server.StubServer

/**
 * Banks job: allowing a bank to pull money creates a payment order on the server, and removing
 * that order denies it again.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOrderUseCaseTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun allowThenDenyABank() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550601")).create(PaymentOrderApi::class.java)
        val create = CreatePaymentOrderUseCase(api)

        val orderId = create(BANK).getOrThrow()
        // Allowing the same bank again returns the same order.
        assertEquals(orderId, create(BANK).getOrThrow())

        assertTrue(CancelPaymentOrderUseCase(api)(orderId).isSuccess)
        // The order is gone: removing it again is a server error, returned as a failure.
        assertTrue(CancelPaymentOrderUseCase(api)(orderId).exceptionOrNull() is ApiException)
    }

    @Test
    fun anUnknownBankIsRefused() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550602")).create(PaymentOrderApi::class.java)
        assertTrue(CreatePaymentOrderUseCase(api)("no-such-bank").exceptionOrNull() is ApiException)
    }

    private companion object {
        const val BANK = "100000000004"
    }
}
