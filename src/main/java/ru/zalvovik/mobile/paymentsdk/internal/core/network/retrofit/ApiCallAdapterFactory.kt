/*
 * Wraps Retrofit calls whose result is BaseResponse so the raw body is read as text before any
 * typed parsing. ApiCall checks the JSON status field and throws ApiException for an error status,
 * or HttpException for other non-2xx replies. Otherwise it passes the same text to the normal
 * converter. Both enqueue and execute go through convert.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ResponseStatusType
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ConnectionException

/**
 * For calls that return [BaseResponse]: the body is read first, so a reply with status "error"
 * (whatever its HTTP code) fails the call with [ApiException] before responseData is parsed; a
 * network failure fails it with [ConnectionException].
 */
internal class ApiCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Lenient reader for error payloads: unknown keys are skipped, and with coerceInputValues,
     * nulls or unknown enum values fall back to property defaults where those exist.
     */
    private val errorJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for anything that is not a
        // parameterized Call.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != BaseResponse::class.java) return null
        // The converter for the declared BaseResponse type is fetched once here and reused for
        // every call this adapter wraps.
        val converter = retrofit.responseBodyConverter<BaseResponse<*>>(responseType, annotations)
        return object : CallAdapter<ResponseBody, Call<BaseResponse<*>>> {
            override fun responseType(): Type = ResponseBody::class.java
            override fun adapt(call: Call<ResponseBody>): Call<BaseResponse<*>> = ApiCall(call, converter)
        }
    }

    private inner class ApiCall(
        private val delegate: Call<ResponseBody>,
        private val converter: Converter<ResponseBody, BaseResponse<*>>,
    ) : Call<BaseResponse<*>> {

        override fun enqueue(callback: Callback<BaseResponse<*>>) {
            delegate.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Any exception from convert, including ApiException and HttpException,
                    // reaches the callback as a failure.
                    val result = runCatching { convert(response) }
                    result.onSuccess { callback.onResponse(this@ApiCall, it) }
                    result.onFailure { callback.onFailure(this@ApiCall, it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A cancelled call's IOException passes through unwrapped, so cancellation is
                    // not reported as a connection problem.
                    callback.onFailure(this@ApiCall, if (t is IOException && !call.isCanceled) ConnectionException(t) else t)
                }
            })
        }

        override fun execute(): Response<BaseResponse<*>> {
            val response = try {
                delegate.execute()
            } catch (e: IOException) {
                // Only transport failures are wrapped; errors thrown by convert propagate
                // unchanged.
                throw ConnectionException(e)
            }
            return convert(response)
        }

        private fun convert(response: Response<ResponseBody>): Response<BaseResponse<*>> {
            val raw = (if (response.isSuccessful) response.body() else response.errorBody())
            val contentType = raw?.contentType()
            // use closes the body after reading; a missing body becomes empty text, which fails
            // JSON parsing and skips the status check.
            val text = raw?.use { it.string() }.orEmpty()
            val json = runCatching { errorJson.parseToJsonElement(text).jsonObject }.getOrNull()
            // The status check comes before the HTTP code check, so HTTP 400 and HTTP 200 replies
            // carrying status error both end as ApiException.
            if (json != null && json["status"]?.jsonPrimitive?.content == ResponseStatusType.ERROR.value) {
                val error = json["error"] as? JsonObject
                throw ApiException(errorJson.decodeFromJsonElement(ErrorResponse.serializer(), error ?: JsonObject(emptyMap())))
            }
            if (!response.isSuccessful) {
                // The original body is already consumed, so the error response is rebuilt from the
                // saved text with its content type.
                throw HttpException(Response.error<Any>(text.toResponseBody(contentType), response.raw()))
            }
            // Success bodies are likewise rebuilt from the text before the typed converter parses
            // them.
            return Response.success(converter.convert(text.toResponseBody(contentType)), response.raw())
        }

        /**
         * Wraps a cloned delegate and shares the converter, giving a fresh call that can be
         * executed.
         */
        override fun clone(): Call<BaseResponse<*>> = ApiCall(delegate.clone(), converter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
