/*
 * Hands Retrofit a DelegatingCallAdapter for service methods returning Call<T>, passing T's upper
 * bound. Any other return type gets null, so Retrofit moves on to the next registered factory.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(type)) return null
        // A raw Call with no type argument ends here with an IllegalStateException.
        if (type !is ParameterizedType) error(Unit)
        val responseType = getParameterUpperBound(0, type)
        return DelegatingCallAdapter(responseType)
    }
}
