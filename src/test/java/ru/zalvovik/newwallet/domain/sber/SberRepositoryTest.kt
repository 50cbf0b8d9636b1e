package ru.zalvovik.newwallet.domain.sber

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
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

    private fun repository(token: String): SberRepository {
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return SberRepository(retrofit.create(ProfileService::class.java))
    }

    @Test
    fun theSberFlowStartsOnTheServersPage() = runBlocking {
        val binding = repository(stub.signIn("79005551001")).fetchSberData().getOrThrow()

        assertTrue(binding.url, binding.url.startsWith("http://"))
    }
}
