package ru.zalvovik.wallet.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.core.network.impl.authentication.AuthInterceptor
import ru.zalvovik.core.network.impl.authentication.RequestRefresher
import ru.zalvovik.core.network.impl.headers.HeadersInterceptor
import ru.zalvovik.core.network.impl.servererror.NetworkErrorLogger
import ru.zalvovik.core.network.impl.servererror.ServerErrorInterceptor
import ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor
import ru.zalvovik.core.network.impl.utils.ApiEndpointResolver

/**
 * Builds the HTTP clients and the Retrofit instances of the wallet's servers for the graph
 * (WalletComponents). The base URLs come from [ApiEndpointResolver], that is from the
 * api_endpoint_* settings. The plain client carries only the common headers; the open client adds
 * token refresh and server-error mapping, and the main client the session check too.
 */
internal object NetworkModule {

    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    /**
     * Registers the type adapters of the converter modules (each pair is a type and its adapter).
     */
    fun provideGson(converters: Set<kotlin.Pair<Class<*>, Any>>): Gson {
        val builder = GsonBuilder()
        converters.forEach { (type, adapter) -> builder.registerTypeAdapter(type, adapter) }
        return builder.create()
    }

    fun provideCertificatePinner(): CertificatePinner = CertificatePinner.DEFAULT

    fun providePlainOkHttpClient(headersInterceptor: HeadersInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .build()

    /**
     * The main client without the session check, for the calls of the start, sign-in and passcode:
     * they run while the passcode screen blocks the session (and on a fresh install, where that
     * flag starts set), which the session check refuses.
     */
    fun provideOpenOkHttpClient(
        plainClient: OkHttpClient,
        authInterceptor: AuthInterceptor,
        networkErrorLogger: NetworkErrorLogger,
        requestRefresher: RequestRefresher,
    ): OkHttpClient =
        plainClient.newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(ServerErrorInterceptor())
            .addInterceptor(networkErrorLogger)
            .authenticator(requestRefresher)
            .build()

    /** The open client with the session check after the common headers, before the auth interceptor. */
    fun provideOkHttpClient(
        openClient: OkHttpClient,
        sessionValidityInterceptor: SessionValidityInterceptor,
    ): OkHttpClient =
        openClient.newBuilder()
            .apply { interceptors().add(openClient.interceptors.indexOfFirst { it is AuthInterceptor }, sessionValidityInterceptor) }
            .build()

    fun provideProfileGsonRetrofit(client: OkHttpClient, endpoints: ApiEndpointResolver, gson: Gson): Retrofit =
        gsonRetrofit(endpoints.profileApiUrl, client, gson)

    fun provideProfileJsonRetrofit(client: OkHttpClient, endpoints: ApiEndpointResolver, json: Json): Retrofit =
        jsonRetrofit(endpoints.profileApiUrl, client, json)

    fun providePciGsonRetrofit(client: OkHttpClient, endpoints: ApiEndpointResolver, gson: Gson): Retrofit =
        gsonRetrofit(endpoints.pciInfoUrl, client, gson)

    fun providePciJsonRetrofit(client: OkHttpClient, endpoints: ApiEndpointResolver, json: Json): Retrofit =
        jsonRetrofit(endpoints.pciInfoUrl, client, json)

    fun provideLapiGsonRetrofit(plainClient: OkHttpClient, endpoints: ApiEndpointResolver, gson: Gson): Retrofit =
        gsonRetrofit(endpoints.lapiUrl, plainClient, gson)

    fun provideLapiJsonRetrofit(plainClient: OkHttpClient, endpoints: ApiEndpointResolver, json: Json): Retrofit =
        jsonRetrofit(endpoints.lapiUrl, plainClient, json)

    /**
     * Captcha pictures are not JSON, so the captcha services go without the auth interceptor.
     */
    fun provideCaptchaGsonRetrofit(plainClient: OkHttpClient, endpoints: ApiEndpointResolver, gson: Gson): Retrofit =
        gsonRetrofit(endpoints.profileApiUrl, plainClient, gson)

    fun provideCaptchaJsonRetrofit(plainClient: OkHttpClient, endpoints: ApiEndpointResolver, json: Json): Retrofit =
        jsonRetrofit(endpoints.profileApiUrl, plainClient, json)

    /**
     * The token refresh goes through the plain client, so a refresh never triggers itself.
     */
    fun provideRefreshRetrofit(plainClient: OkHttpClient, endpoints: ApiEndpointResolver, gson: Gson): Retrofit =
        gsonRetrofit(endpoints.profileApiUrl, plainClient, gson)

    private fun gsonRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private fun jsonRetrofit(baseUrl: String, client: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
}
