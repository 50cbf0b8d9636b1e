/*
 * Checks the pocket lifecycle through PocketRepository against a stub server. A fresh customer has
 * no pockets, a card payment posted with rememberPocket set adds one, and PocketViewItemFactory
 * turns it into a refill-source item. Unbinding that pocket by its code empties the list again.
 * The repository is read both in runBlocking and through blocking Rx calls, so its ProfileService
 * needs both styles.
 */
package ru.zalvovik.newwallet.feature.account.finances

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.domain.model.api.AvailableForType
import ru.zalvovik.newwallet.domain.pocket.PocketRepository
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItemFactory
import stubs.server.StubServer

/**
 * Finance job: a card remembered in a payment shows up in the refill sources (title and mask as the server sends them)
 * until it is unbound; unbinding an unknown pocket fails.
 */
@RunWith(RobolectricTestRunner::class)
class FinancePocketsTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * The RxJava2 call adapter is added on top of the stub's Retrofit so that ProfileService
     * methods returning Rx types can be created.
     */
    private fun profileApi(token: String): ProfileService =
        stub.retrofit(token, GsonConverterFactory.create(Gson())).newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ProfileService::class.java)

    /** Pays by a new card with "remember" on, as the payment SDK does, so the card becomes a pocket. */
    private fun rememberCard(phone: String) {
        val paymentId = server.createPayment(phone, null, "refill", "100", "card")
        val body = """{"number":"4111111111111111","expirationMonth":"12","expirationYear":"2030","cvv":"123","rememberPocket":true,"channel":"CARD"}"""
        // The port is read back from the server because it was started with 0 rather than a fixed
        // port.
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/pcapi/payment/$paymentId/start/pcidss/newCard")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    @Test
    fun rememberedCardIsARefillSourceUntilUnbound() {
        val token = stub.signIn("79005550911")
        val repository = PocketRepository(profileApi(token))
        // This baseline shows that the single pocket found later comes from rememberCard, not from
        // the sign-in.
        assertEquals(0, runBlocking { repository.fetchPockets() }.pockets.size)

        rememberCard("79005550911")
        val items = runBlocking { repository.fetchPockets() }.pockets.map(PocketViewItemFactory::toViewItem)

        assertEquals(1, items.size)
        // Code, title and subtitle all end in 1111, the last four digits of the card posted in
        // rememberCard.
        assertEquals("card-1111", items[0].code)
        assertEquals("Карта •• 1111", items[0].title)
        assertEquals("•• 1111", items[0].subtitle)
        assertEquals(AvailableForType.ALL, items[0].availableFor)

        // In RxJava2, Completable.blockingGet returns the error instead of throwing, so unbinding
        // the unknown code "card-0000" must give a non-null Throwable.
        assertNotNull(repository.fetchPocketsCompletable("card-0000").blockingGet())
        // blockingAwait throws on error, so a failed unbind of the known code fails the test here.
        repository.fetchPocketsCompletable("card-1111").blockingAwait()
        assertEquals(0, runBlocking { repository.fetchPockets() }.pockets.size)
    }
}
