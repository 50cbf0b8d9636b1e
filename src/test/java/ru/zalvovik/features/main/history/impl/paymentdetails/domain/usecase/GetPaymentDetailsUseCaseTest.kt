/*
 * Checks the payment details use case against the stub server: a customer is signed in and given a
 * refill, and the newest entry of their history is read over raw HTTP. Its createdAt, paymentId
 * and discriminator then become the use case's arguments. The first test expects the refill's
 * source title and an operation-number row that carries that same paymentId. The second expects a
 * payment id the server does not know to come back as a failed Result.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase

import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi
import stubs.server.StubServer

/**
 * Payment details job: an operation of the history opens with its source and its rows (amount,
 * date, operation number, status); an unknown operation fails.
 */
@RunWith(RobolectricTestRunner::class)
class GetPaymentDetailsUseCaseTest {
    private val server = StubServer.start(0)
    /**
     * The same StubWallet signs in, supplies the base URL for the raw request and builds the
     * Retrofit client.
     */
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aRefillShowsItsSourceAndOperationNumber() = runBlocking {
        // One token authorises both the raw history request and the Retrofit client, so both calls
        // act as the same customer.
        val token = stub.signIn(PHONE)
        // The refill has to come before firstOperation: with an empty history, getJSONObject(0)
        // throws.
        server.refill(PHONE, "150")
        val operation = firstOperation(token)
        // Only the local date is sent, in LocalDate's yyyy-MM-dd form, with the time and offset of
        // createdAt dropped.
        val date = OffsetDateTime.parse(operation.getString("createdAt")).toLocalDate().toString()
        val api = stub.retrofit(token).create(PaymentDetailsApi::class.java)

        // optString yields an empty string when the entry has no discriminator, so the use case
        // never gets null here.
        val details = GetPaymentDetailsUseCase(api)
            .execute(date, operation.getString("paymentId"), operation.optString("discriminator"))
            .getOrThrow()

        assertEquals("Банковская карта", details.source.title)
        // Rows are label and value pairs, so this matches the label and the payment id together.
        assertTrue(details.items.contains("Номер операции" to operation.getString("paymentId")))
    }

    @Test
    fun anUnknownOperationFails() = runBlocking {
        val api = stub.retrofit(stub.signIn(PHONE)).create(PaymentDetailsApi::class.java)
        // isFailure rather than an expected exception: the use case returns the server's refusal
        // as a failed Result.
        assertTrue(GetPaymentDetailsUseCase(api).execute("2026-01-01", "P-unknown", "").isFailure)
    }

    /** The newest operation of the customer's history (the history job's request). */
    private fun firstOperation(token: String): JSONObject {
        // This is the history job's request: a POST with an empty filter object.
        val request = Request.Builder().url(stub.baseUrl + "v3/payment/find")
            .header("Authorization", "Bearer $token")
            .post(JSONObject().put("filter", JSONObject()).toString().toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use {
            // Returning from inside use still closes the response.
            return JSONObject(it.body!!.string()).getJSONObject("responseData").getJSONArray("items").getJSONObject(0)
        }
    }

    private companion object {
        const val PHONE = "79005551201"
    }
}
