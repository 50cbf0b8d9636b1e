/*
 * Data tests on a stub bound to a free port. The first signs in, refills 500 and loads the goods
 * through the list interactor. It then picks the single good on one channel and pays 100 to the
 * customer's own number through the payment-id use case, expecting a non-empty id. The second pays
 * to a string that is not a phone and expects a failed Result.
 */
package ru.zalvovik.features.goods.purchase.impl.domain

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.goods.list.impl.data.GoodsApi
import ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor
import ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi
import stubs.server.StubServer

/**
 * Goods job: the goods list comes by category, and buying a good with the customer's account
 * number creates the payment the SDK then pays.
 */
@RunWith(RobolectricTestRunner::class)
class GoodPaymentIdUseCaseImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aListedGoodIsBoughtForTheGivenAccount() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn("79005550801"))
        // A refill of 500 covers the 100 paid, so the balance does not limit either test; only the
        // account differs between them.
        server.refill("79005550801", "500")

        val categories = GoodsListInteractor(retrofit.create(GoodsApi::class.java)).load().getOrThrow()
        // single throws if that channel is missing or appears more than once across the
        // categories.
        val mts = categories.flatMap { it.goods }.single { it.channel == "mts" }

        val payment = GoodPaymentIdUseCaseImpl(retrofit.create(GoodPurchaseApi::class.java))
            .pay(BigDecimal("100"), "79005550801", mts.channel)
        // getOrThrow rethrows a failure, and a success must be a non-empty string.
        assertTrue(payment.getOrThrow().isNotEmpty())
    }

    @Test
    fun anAccountTheGoodRejectsFails() = runBlocking {
        val retrofit = stub.retrofit(stub.signIn("79005550802"))
        server.refill("79005550802", "500")

        val payment = GoodPaymentIdUseCaseImpl(retrofit.create(GoodPurchaseApi::class.java))
            .pay(BigDecimal("100"), "not a phone", "mts")
        assertTrue(payment.isFailure)
    }
}
