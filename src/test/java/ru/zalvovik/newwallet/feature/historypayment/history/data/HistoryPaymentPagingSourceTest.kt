package ru.zalvovik.newwallet.feature.historypayment.history.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.feature.historypayment.filter.data.model.ApiFilterData
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentUiModel
import stubs.server.StubServer

/**
 * History job: the first page of the server's history puts the banner on top and the day's payments under one
 * header, first and last of the day marked; a short page is the last one.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryPaymentPagingSourceTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /** The profile API as the graph's Retrofit serves it; its Rx `findPayments` answers from the suspend twin. */
    private fun profileApi(phone: String): ProfileService {
        val token = stub.signIn(phone)
        val api = stub.retrofit(token, GsonConverterFactory.create(Gson())).create(ProfileService::class.java)
        return Proxy.newProxyInstance(ProfileService::class.java.classLoader, arrayOf(ProfileService::class.java)) { _, method, args ->
            check(method.name == "findPayments") { method.name }
            Single.just(runBlocking { api.findPaymentsSuspend(args[0] as HistoryRequest.FilteredRequest) })
        } as ProfileService
    }

    @Test
    fun theFirstPageShowsTheDaysPaymentsUnderOneHeaderAndIsTheLast() {
        val api = profileApi("79005550901")
        server.refill("79005550901", "100")
        server.refill("79005550901", "250.50")
        val source = HistoryPaymentPagingSource(
            api, HistoryRequest.FilteredRequest(50, ApiFilterData()), "2100-01-01T00:00:00.000+03:00", showBanner = true
        )

        val page = source.loadSingle(LoadParams.Refresh(null, 50, false)).blockingGet() as LoadResult.Page

        val shape = page.data.map {
            when (it) {
                is HistoryPaymentUiModel.Payment -> it.positionInGroup.name
                else -> it.javaClass.simpleName
            }
        }
        assertEquals(listOf("Banner", "Header", "TOP", "BOTTOM"), shape)
        assertNull(page.nextKey)
    }
}
