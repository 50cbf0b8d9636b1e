package ru.zalvovik.mobile.paymentsdk.internal.core.network.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ResponseStatusType
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ConnectionException

/**
 * For calls that return [BaseResponse]: a body with status "error" (also in a non-2xx reply) fails
 * the call with [ApiException], and a network failure with [ConnectionException].
 */
internal class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != BaseResponse::class.java) return null
        val errorConverter = retrofit.responseBodyConverter<BaseResponse<*>>(responseType, annotations)
        return object : CallAdapter<BaseResponse<*>, Call<BaseResponse<*>>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<BaseResponse<*>>): Call<BaseResponse<*>> = ApiCall(call, errorConverter)
        }
    }

    private class ApiCall(
        private val delegate: Call<BaseResponse<*>>,
        private val errorConverter: Converter<okhttp3.ResponseBody, BaseResponse<*>>,
    ) : Call<BaseResponse<*>> {

        override fun enqueue(callback: Callback<BaseResponse<*>>) {
            delegate.enqueue(object : Callback<BaseResponse<*>> {
                override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                    val error = apiError(response)
                    if (error != null) callback.onFailure(this@ApiCall, error) else callback.onResponse(this@ApiCall, response)
                }

                override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                    callback.onFailure(this@ApiCall, if (t is IOException && !call.isCanceled) ConnectionException(t) else t)
                }
            })
        }

        override fun execute(): Response<BaseResponse<*>> {
            val response = try {
                delegate.execute()
            } catch (e: IOException) {
                throw ConnectionException(e)
            }
            apiError(response)?.let { throw it }
            return response
        }

        private fun apiError(response: Response<BaseResponse<*>>): ApiException? {
            val body = if (response.isSuccessful) {
                response.body()
            } else {
                response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
            }
            val error = body?.error
            return if (body?.status == ResponseStatusType.ERROR.value && error != null) ApiException(error) else null
        }

        override fun clone(): Call<BaseResponse<*>> = ApiCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
