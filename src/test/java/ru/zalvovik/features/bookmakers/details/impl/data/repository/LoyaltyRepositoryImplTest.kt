/*
 * Tests the loyalty path. LoyaltyRepositoryImpl over a Retrofit BookmakerLoyaltyApi, wrapped by
 * BookmakerDetailsInteractorImpl, loads a bookmaker's loyalty from the stub server.
 * ConditionsContentMapper then turns its conditions into content blocks. An unknown bookmaker id
 * comes back as a failed Result holding ApiException, not as a thrown error.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.uicomponents.content.model.ContentType
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi
import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractorImpl
import ru.zalvovik.features.bookmakers.details.impl.domain.model.ConditionsContentMapper
import stubs.server.StubServer

/**
 * Bookmakers job (details, loyalty): the loyalty of a bookmaker comes from the server and its
 * conditions become the content blocks the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun loyaltyConditionsBecomeContentBlocks() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550201")).create(BookmakerLoyaltyApi::class.java)
        val interactor = BookmakerDetailsInteractorImpl(LoyaltyRepositoryImpl(api))

        // The loaded amount is a string, so it is compared as the text "0.00" rather than as a
        // number.
        val loyalty = interactor.loadDetails("bk_alpha").getOrThrow()

        assertEquals("0.00", loyalty.amount)
        // The mapper is called directly on the loaded conditions. The one condition becomes a
        // single TEXT block whose title is the condition's name.
        val content = ConditionsContentMapper.toContentModel(loyalty.conditions)
        assertEquals(1, content.blocks.size)
        assertEquals("Кэшбэк", content.blocks[0].title)
        assertEquals(ContentType.TEXT, content.blocks[0].type)
    }

    @Test
    fun anUnknownBookmakerIsAFailure() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550202")).create(BookmakerLoyaltyApi::class.java)
        // This call skips the interactor and goes straight to the repository, so the failure is
        // checked where the Result is made.
        val result = LoyaltyRepositoryImpl(api).loadDetails("nope")
        assertTrue(result.exceptionOrNull() is ApiException)
    }
}
