/*
 * Abstract client for typed network calls; its own comment says errors are thrown as ApiException.
 * The inline reified post and get capture the body and response types with typeOf. They forward
 * these as KType values to abstract overloads that a subclass implements. getBytes has no type
 * parameters and returns a ByteArray.
 */
package ru.zalvovik.mobile.core.httpclient

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.api.ApiException

/*
 * Основной клиент для работы с сетью,
 * ошибки выбрасывает в виде ApiException
 */
public abstract class ZalvovikHttpClient {
    /**
     * Params moves ahead of body in the forwarded call. typeOf keeps generic arguments, such as
     * List<Item>, that a plain class reference would lose.
     */
    @Throws(ApiException::class)
    public suspend inline fun <reified Response, reified BodyType> post(
        path: String,
        body: BodyType,
        params: Map<String, String> = emptyMap(),
        paymentIdHeader: String? = null,
        additionalHeaders: Map<String, String> = emptyMap(),
    ): Response = post(
        path,
        params,
        body,
        typeOf<BodyType>(),
        paymentIdHeader,
        additionalHeaders,
        typeOf<Response>(),
    )

    @Throws(ApiException::class)
    public abstract suspend fun <Response> post(
        path: String,
        params: Map<String, String> = emptyMap(),
        body: Any?,
        bodyType: KType,
        paymentIdHeader: String? = null,
        additionalHeaders: Map<String, String> = emptyMap(),
        responseType: KType,
    ): Response

    /**
     * responseType goes before additionalHeaders here, following the abstract get's parameter
     * order.
     */
    @Throws(ApiException::class)
    public suspend inline fun <reified Response> get(
        path: String,
        params: Map<String, String> = emptyMap(),
        paymentIdHeader: String? = null,
        additionalHeaders: Map<String, String> = emptyMap(),
    ): Response = get(path, params, paymentIdHeader, typeOf<Response>(), additionalHeaders)

    @Throws(ApiException::class)
    public abstract suspend fun <Response> get(
        path: String,
        params: Map<String, String> = emptyMap(),
        paymentIdHeader: String? = null,
        responseType: KType,
        additionalHeaders: Map<String, String> = emptyMap(),
    ): Response

    /**
     * Takes no additionalHeaders or KType, unlike get and post.
     */
    @Throws(ApiException::class)
    public abstract suspend fun getBytes(
        path: String,
        params: Map<String, String> = emptyMap(),
        paymentIdHeader: String? = null,
    ): ByteArray
}
