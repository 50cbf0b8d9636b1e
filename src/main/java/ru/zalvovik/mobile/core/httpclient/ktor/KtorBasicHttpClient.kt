/*
 * Implements the basic HTTP client contract on a Ktor client. It builds GET and POST requests from
 * parameter and header maps and converts Ktor responses into the domain response type. At
 * construction it hooks into the client's send pipeline, so every configured interceptor sees each
 * request before execution and each response afterwards, in list order.
 */
package ru.zalvovik.mobile.core.httpclient.ktor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.readBytes
import io.ktor.util.flattenEntries

import ru.zalvovik.mobile.core.httpclient.BasicHttpClient
import ru.zalvovik.mobile.core.httpclient.HttpResponse
import ru.zalvovik.mobile.core.httpclient.interceptor.Interceptor

internal class KtorBasicHttpClient(
    private val httpClient: HttpClient,
    private val interceptors: List<Interceptor>,
) : BasicHttpClient {

    init {
        // Registered once in init, so the interceptors apply to every request sent through this
        // Ktor client instance, not only to the calls made by this class.
        httpClient.plugin(HttpSend).intercept { request ->
            interceptors.forEach { it.interceptRequest(request) }
            // Executes the request only after all request hooks have modified it; the response
            // hooks then get the resulting response before the call is returned.
            val call = execute(request)
            interceptors.forEach { it.interceptResponse(call.response) }
            call
        }
    }

    override suspend fun get(
        url: String,
        params: Map<String, String>,
        headers: Map<String, String>,
    ): HttpResponse<String> {
        return httpClient.get(url) {
            params.forEach { (key, value) ->
                parameter(key, value)
            }
            headers.forEach { (key, value) ->
                header(key, value)
            }
        }.toDomain()
    }

    override suspend fun getBytes(
        url: String,
        params: Map<String, String>,
        headers: Map<String, String>,
    ): HttpResponse<ByteArray> {
        return httpClient.get(url) {
            params.forEach { (key, value) ->
                parameter(key, value)
            }
            headers.forEach { (key, value) ->
                header(key, value)
            }
        }.let {
            HttpResponse(
                code = it.status.value,
                body = it.readBytes(),
                headers = it.headers.flattenEntries()
                    .asSequence()
                    .map { (key, value) -> key to value.lowercase() }
                    .toMap()
            )
        }
    }

    override suspend fun post(
        url: String,
        body: String,
        params: Map<String, String>,
        headers: Map<String, String>,
    ): HttpResponse<String> {
        return httpClient.post(url) {
            params.forEach { (key, value) ->
                parameter(key, value)
            }
            headers.forEach { (key, value) ->
                header(key, value)
            }
            setBody(body)
        }.toDomain()
    }
}
