/*
 * Runs SberRepository against a stub server. A customer signed in on the stub gets a Gson-backed
 * ProfileService, fetchSberData is awaited in runBlocking and its Result unwrapped, and the
 * returned URL must be a plain http one.
 */
package ru.zalvovik.newwallet.domain.sber

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import stubs.server.StubServer

/** Web identification job: Sber ID starts on the page the server names. */
@RunWith(RobolectricTestRunner::class)
class SberRepositoryTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * Each repository gets its own Retrofit built for the given token, so calls go out as that
     * signed-in customer.
     */
    private fun repository(token: String): SberRepository {
        val retrofit = stub.retrofit(token, GsonConverterFactory.create(Gson()))
        return SberRepository(retrofit.create(ProfileService::class.java))
    }

    @Test
    fun theSberFlowStartsOnTheServersPage() = runBlocking {
        // getOrThrow makes a failed Result fail the test with its own exception rather than an
        // assertion message.
        val binding = repository(stub.signIn("79005551001")).fetchSberData().getOrThrow()

        assertTrue(binding.url, binding.url.startsWith("http://"))
    }
}
