/*
 * Checks the document use cases against the stub server. After a refill, the newest history
 * entry's paymentId is read over raw HTTP. SendDocumentUseCase must first fail with
 * NOT_CONFIRMED_EMAIL. Once the stub marks the e-mail as confirmed, it and SendDocumentCopyUseCase
 * must both succeed. The order of steps matters: confirming first would never reach the error
 * case.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase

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
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi
import ru.zalvovik.model.api.ErrorCode
import stubs.server.StubServer

/**
 * Payment details job, the documents (the details themselves: GetPaymentDetailsUseCaseTest): an
 * operation's documents are e-mailed once the e-mail is confirmed, its receipt (sendBill) for a refill too.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsUseCasesTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun theDocumentsNeedAConfirmedEmail() = runBlocking {
        val token = stub.signIn("79005550904")
        server.refill("79005550904", "250")
        // The history screen hands over the operation's id.
        val find = Request.Builder().url(stub.baseUrl + "v3/payment/find").header("Authorization", "Bearer $token")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // Unlike GetPaymentDetailsUseCaseTest, the body here is a bare empty object with no filter
        // key. Item 0 is the refill made just above.
        val entry = OkHttpClient().newCall(find).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("responseData").getJSONArray("items").getJSONObject(0)
        val api = stub.retrofit(token).create(PaymentDetailsApi::class.java)
        val id = entry.getString("paymentId")

        // The cast fails the test if the call succeeds or fails with something other than an
        // ApiException.
        val unconfirmed = SendDocumentUseCase(api).execute(id, null).exceptionOrNull() as ApiException
        assertEquals(ErrorCode.NOT_CONFIRMED_EMAIL, unconfirmed.apiErrorCode.errorCode)
        server.confirmEmail("79005550904")
        // The same id and a null second argument: only the e-mail's state differs from the failing
        // call.
        assertTrue(SendDocumentUseCase(api).execute(id, null).isSuccess)
        assertTrue(SendDocumentCopyUseCase(api).execute(id, null).isSuccess)
    }
}
