/*
 * Checks the repository's mapping against a stub on a free port. A signed-in customer gets one
 * section with one block of two limits, nothing spent and a positive maximum balance. Without a
 * token, the result fails with ApiException.
 */
package ru.zalvovik.features.cardlimits.impl.data

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.cardlimits.impl.data.service.CardLimitsApi
import stubs.server.StubServer

/**
 * Limits job: the customer's limits come from the server as sections of blocks, with the spent
 * amounts counted from the customer's payments.
 */
@RunWith(RobolectricTestRunner::class)
class CardLimitsRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun limitsAreMappedSectionByBlock() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550301")).create(CardLimitsApi::class.java)

        val limits = CardLimitsRepositoryImpl(api).getCardLimits().getOrThrow()

        // single() throws if the stub sends more than one section or block, so this line asserts
        // the shape as well.
        val block = limits.sections.single().blocks.single()
        assertEquals("Расходы", block.title)
        assertEquals(listOf("В день", "В месяц"), block.limits.map { it.text })
        // Nothing spent yet.
        assertEquals(0, block.limits[0].currentValue!!.compareTo(BigDecimal.ZERO))
        assertTrue(limits.maxBalance > BigDecimal.ZERO)
    }

    @Test
    fun withoutSessionTheLimitsFail() = runBlocking {
        val api = stub.retrofit().create(CardLimitsApi::class.java)
        // No signIn happens here, so the request carries no token, and the repository's Result
        // holds an ApiException.
        assertTrue(CardLimitsRepositoryImpl(api).getCardLimits().exceptionOrNull() is ApiException)
    }
}
