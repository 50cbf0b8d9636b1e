/*
 * Prepares a Retrofit builder without a base URL: bodies are converted as application/json with
 * the module's Json, calls are adapted by ResponseCallAdapterFactory, and requests go through the
 * module's OkHttp client.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.retrofit.ResponseCallAdapterFactory

internal class RetrofitBuilderFactory(
    private val module: NetworkModule,
) : () -> Retrofit.Builder {
    override fun invoke(): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(module.json.value.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResponseCallAdapterFactory())
        .client(module.okHttpClient.value)
}
