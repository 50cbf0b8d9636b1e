/*
 * Talks to the stub wallet server over HTTP. signInTokens registers an account on the server and
 * asks for a one-time code. It reads that code back from the server, confirms it together with the
 * PIN, and returns both tokens. retrofit builds clients for the app's API interfaces on the same
 * base URL and adds a bearer header only when given a token.
 */
package ru.zalvovik.common.testing

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import stubs.server.StubServer

/** Retrofit against the stub wallet API, optionally signed in as one customer (test helper). */
class StubWallet(val server: StubServer) {
    /**
     * The port is read from the running server, so the URL follows whichever port it is on.
     */
    val baseUrl = "http://127.0.0.1:${server.port()}/profile-api/"

    /** Signs a new customer in by SMS code and returns the access token. */
    fun signIn(phone: String = "79001234567", pin: String = "1234"): String = signInTokens(phone, pin).first

    /** Signs a new customer in by SMS code and returns the access and refresh tokens. */
    fun signInTokens(phone: String = "79001234567", pin: String = "1234"): Pair<String, String> {
        server.addAccount(phone, pin, "user@example.com")
        post("v1/sec/authentication/byOtp/otp", JSONObject().put("phone", phone))
        val code = server.lastSmsCode(phone)
        // The tokens sit under responseData; a missing key makes getJSONObject or getString throw
        // a JSONException.
        val tokens = post("v1/sec/authentication/byOtp/confirm", JSONObject().put("phone", phone).put("otp", code).put("pin", pin))
            .getJSONObject("responseData")
        return tokens.getString("accessToken") to tokens.getString("refreshToken")
    }

    /**
     * The default converter ignores unknown keys, so responses may carry fields the API models do
     * not declare.
     */
    fun retrofit(
        accessToken: String? = null,
        converter: Converter.Factory = Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()),
    ): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (accessToken != null) request.header("Authorization", "Bearer $accessToken")
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .build()
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(baseUrl + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Runs synchronously, and use closes the response after the body is read; a response
        // without a body fails at the not-null assertion.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
