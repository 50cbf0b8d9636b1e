/*
 * Sends GET and POST requests through BasicHttpClient to URLs built from the base URL and a path,
 * and turns the JSON text of each reply into the type the caller names by a KType. Both get and
 * post pass the reply to parseOrThrow, which decodes a BaseResponse envelope around that type and
 * either returns its data or throws ApiException. getBytes skips the envelope and returns the raw
 * body. Headers with null values are dropped, and on a clash of keys the caller's additional
 * headers replace the common ones.
 */
package ru.zalvovik.mobile.core.httpclient

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.api.BaseResponse
import ru.zalvovik.mobile.core.utils.filterNullValues

private const val CONTENT_TYPE_HEADER = "Content-Type"
private const val CONTENT_TYPE_JSON_VALUE = "application/json; charset=utf-8"
private const val X_PAYMENT_ID_HEADER = "X-Payment-Id"

internal class ZalvovikHttpClientImpl(
    private val baseUrl: String,
    private val basicHttpClient: BasicHttpClient,
    private val json: Json,
) : ZalvovikHttpClient() {

    private fun buildCommonHeaders(
        paymentId: String?,
        contentType: String? = null,
    ): Map<String, String> {
        // The LinkedHashMap below keeps this order, so the payment id header comes before
        // Content-Type.
        val headers = mapOf(
            X_PAYMENT_ID_HEADER to paymentId,
            CONTENT_TYPE_HEADER to contentType,
        )
        // Headers without a value are not sent
        val nonNullHeaders = LinkedHashMap<String, String>()
        for ((key, value) in headers) {
            if (value != null) {
                nonNullHeaders[key] = value
            }
        }
        return nonNullHeaders
    }

    override suspend fun <Response> get(
        path: String,
        params: Map<String, String>,
        paymentIdHeader: String?,
        responseType: KType,
        additionalHeaders: Map<String, String>,
    ): Response {
        val url = baseUrl + path.addBackSlashToStartIfNeeded()
        // Map plus keeps the right-hand value, so a caller's header with the same key replaces a
        // common one.
        val headersToApply = buildCommonHeaders(paymentIdHeader) + additionalHeaders.filterNullValues()
        return basicHttpClient
            .get(url, params, headersToApply)
            .parseOrThrow(json, responseType)
    }

    override suspend fun getBytes(
        path: String,
        params: Map<String, String>,
        paymentIdHeader: String?,
    ): ByteArray {
        val url = baseUrl + path.addBackSlashToStartIfNeeded()
        val headers = buildCommonHeaders(paymentIdHeader)
        // The bytes are returned as they arrive, with no BaseResponse parsing and no status check.
        return basicHttpClient.getBytes(url, params, headers).body
    }

    override suspend fun <Response> post(
        path: String,
        params: Map<String, String>,
        body: Any?,
        bodyType: KType,
        paymentIdHeader: String?,
        additionalHeaders: Map<String, String>,
        responseType: KType,
    ): Response {
        val url = baseUrl + path.addBackSlashToStartIfNeeded()
        // A body equal to Unit means the request has no payload: it is sent as an empty string and
        // gets no Content-Type, so with a null payment id no common header is sent at all.
        val serializedBody = if (body == Unit) "" else json.encodeToString<Any?>(
            serializer = json.serializersModule.serializer(type = bodyType),
            value = body
        )
        val contentType = if (body != Unit) CONTENT_TYPE_JSON_VALUE else null
        val headers = buildCommonHeaders(paymentIdHeader, contentType) + additionalHeaders.filterNullValues()

        return basicHttpClient
            .post(url, serializedBody, params, headers)
            .parseOrThrow(json, responseType)
    }
}

/**
 * Makes "users" into "/users" and leaves "/users" as it is, so baseUrl + path gets one separator
 * from the path.
 */
internal fun String.addBackSlashToStartIfNeeded(): String {
    if (startsWith("/")) return this
    return "/$this"
}

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
private inline fun <T> HttpResponse<String>.parseOrThrow(
    json: Json,
    type: KType,
): T {
    // For HttpResponse<X> the payload itself is of type X
    val expectedDeserializedType = if (type.classifier == HttpResponse::class) {
        // For HttpResponse<Foo> the envelope is decoded as BaseResponse<Foo>; a star-projected
        // argument has a null type and fails here.
        type.arguments.first().type!!
    } else {
        type
    }

    // The last argument makes the BaseResponse serializer non-nullable, so a JSON null body fails
    // to decode.
    val parsedResponse = json.decodeFromString(
        deserializer = json.serializersModule.serializer(
            BaseResponse::class,
            listOf(json.serializersModule.serializer(expectedDeserializedType)),
            false,
        ) as DeserializationStrategy<BaseResponse<Any?>>,
        string = body,
    )
    return when (parsedResponse.status) {
        BaseResponse.Status.OK -> {
            // A requested Unit returns Unit whatever responseData holds. For HttpResponse<Unit>
            // the original response is copied with a Unit body, and any other HttpResponse gets
            // the decoded data.
            return when {
                // This check is needed to support the responseless requests.
                type == typeOf<Unit>() -> Unit
                type.classifier == HttpResponse::class -> {
                    this.copyWithDifferentBody(
                        when {
                            type == typeOf<ru.zalvovik.mobile.core.httpclient.HttpResponse<Unit>>() -> Unit
                            else -> parsedResponse.responseData
                        }
                    )
                }
                else -> parsedResponse.responseData
            } as T
        }
        BaseResponse.Status.ERROR -> {
            // An ERROR status needs a non-null error field, or the !! throws instead of
            // ApiException.
            throw ApiException(parsedResponse.error!!)
        }
    }
}
