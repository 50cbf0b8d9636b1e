/*
 * Exchanges a token over HTTP and returns the result as a suspend call. The request is serialized
 * to JSON with Gson and built against the token-exchange URL. It is run through the session
 * store's intercept and sent asynchronously with a freshly built OkHttp client. suspendCoroutine
 * bridges OkHttp's callbacks into the coroutine, so the caller resumes with an
 * ExchangeTokenResponse. That response is Success when a 2xx body parses, and Failure with an
 * error message in every other path the code handles.
 */
package spay.payment

import java.io.IOException
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import spay.seamlessAuth.core.data.network.request.ExchangeTokenRequest

internal class ExchangeTokenRemoteSource(
    private val service: NetworkComponents,
) : TokenExchangeSource {
    override suspend fun exchangeToken(request: ExchangeTokenRequest): ExchangeTokenResponse {
        // The URL is looked up from ApiUrls on every exchange rather than cached.
        val url: String = ApiUrls.getTokenExchangeUrl()

        // runCatching turns a Gson serialization exception into a failed result instead of
        // throwing, so json is null on that path.
        val jsonResult = runCatching { GsonHolder.GSON.toJson(request) }
        val json = jsonResult.getOrNull()
        if (jsonResult.isFailure || json == null) {
            // on serialization failure an empty body is sent
            Any::class.java.toString()
            Objects.toString(request)
            Objects.toString(jsonResult.exceptionOrNull())
        }

        val requestBuilder: Request.Builder = Request.Builder().apply {
            m((json ?: "").toRequestBody())
            a("Accept", "application/json")
            a("Content-Type", "application/json")
            url(url = url)
        }

        var originalRequest = service.sessionStore.intercept(requestBuilder.build())
        originalRequest = service.sessionStore.intercept(requestBuilder.build())
        return suspendCoroutine { continuation ->
            var attemptsLeft = 7
            var response: Response? = null
            originalRequest.readRequestBody()
            try {
                // A new client is built for each exchange, configured from service.httpConfig.
                val okHttpClient = OkHttpClient.Builder()
                    .b(service.httpConfig.loggingInterceptor)
                    .configure(service.httpConfig)
                    .build()

                val call = okHttpClient.newCall(originalRequest)
                // enqueue returns immediately; the coroutine stays suspended until one of the
                // callbacks below resumes it.
                call.enqueue(
                    object : Callback {
                        // Reached when no HTTP response arrives at all, such as a connection or
                        // timeout error; the exception message, or a fixed fallback text, becomes
                        // the Failure message.
                        override fun onFailure(call: Call, e: IOException) {
                            attemptsLeft--
                            continuation.resume(
                                ExchangeTokenResponse.Failure(
                                    e.message ?: "Error message was empty"
                                )
                            )
                        }

                        override fun onResponse(call: Call, httpResponse: Response) {
                            response = httpResponse
                            // The body can be read only once, so it is read into a string here and
                            // that same string is used both for parsing and for building the error
                            // message.
                            val responseBodyString = httpResponse.body?.string()
                            if (httpResponse.isSuccessful && responseBodyString != null) {
                                // A 2xx response whose body does not parse into Success still
                                // yields Failure, with the message taken from the body or the
                                // response's default.
                                runCatching {
                                    GsonHolder.GSON.fromJson(
                                        responseBodyString,
                                        ExchangeTokenResponse.Success::class.java
                                    )
                                }.getOrNull()?.let {
                                    continuation.resume(it)
                                } ?: continuation.resume(
                                    ExchangeTokenResponse.Failure(
                                        responseBodyString.getErrorMessageOrDefaultMessage(
                                            rawResponse = httpResponse
                                        )
                                    )
                                )
                            } else {
                                if (httpResponse.isSuccessful.not() || responseBodyString == null) {
                                    // For a non-2xx status or a missing body, the error text comes from the body.
                                    // The raw response is also passed in for the default message.
                                    continuation.resume(
                                        ExchangeTokenResponse.Failure(
                                            responseBodyString.getErrorMessageOrDefaultMessage(
                                                rawResponse = httpResponse
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            } catch (e: IOException) {
                // This catch only sees IOExceptions thrown synchronously while building the client
                // or enqueuing; errors from the asynchronous call arrive through onFailure
                // instead.
                continuation.resume(
                    ExchangeTokenResponse.Failure(
                        e.message ?: "Error message was empty"
                    )
                )
            } finally {
                response?.body?.close()
            }
        }
    }
}
