/*
 * Builds the SDK's shared networking stack: one JSON configuration, one OkHttp client with the
 * SDK's request interceptors and TLS policy, and one Retrofit instance that combines them. Every
 * member is created lazily on first access, so reading retrofit creates the converter and client,
 * and the client creates each interceptor. The client's cleartext check and Retrofit's base URL
 * both read the configured server at that moment, so the server must be set first.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.DebugPaymentIdHeaderInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.core.network.SendSdkVersionInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.core.network.ShardingInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.core.network.retrofit.ApiCallAdapterFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailChangeGrantTokenInterceptor
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaAccessTokenInterceptor

/**
 * Seconds. callTimeout bounds the whole call, from DNS and connecting through reading the body, so
 * a slow download also fails after 60 s.
 */
private const val CALL_TIMEOUT = 60L

internal class CoreNetworkComponent private constructor(
    private val deviceIdentityApi: DeviceIdentityApi,
    private val emailConfirmationTokenStorageComponent: EmailConfirmationTokenStorageComponent,
) : CoreNetworkApi {

    /**
     * coerceInputValues turns a null for a non-null property, or an unknown enum value, into the
     * property's default. explicitNulls=false leaves null properties out of output and reads
     * absent nullable fields as null.
     */
    override val kotlinxJson: Json by lazy {
        @Suppress("EXPERIMENTAL_API_USAGE")
        Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
        }
    }

    /**
     * Application interceptors run in the order added, so each later one sees the request as
     * changed by the earlier ones.
     */
    override val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            addInterceptor(deviceIdentityApi.deviceIdentityInterceptor)
            addInterceptor(emailChangeGrantTokenInterceptor)
            addInterceptor(sendSdkVersionInterceptor)
            addInterceptor(aidaAccessTokenInterceptor)
            addInterceptor(shardingInterceptor)
            addInterceptor(debugPaymentIdHeaderInterceptor)
            callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
            // listOfNotNull drops the cleartext spec when its condition fails, which leaves only
            // the TLS spec.
            connectionSpecs(
                listOfNotNull(
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).apply {
                        tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3) // force use TLS
                    }.build(),
                    // Plain HTTP is allowed only when the configured server itself is http:// (the
                    // local stub server); any https server keeps TLS only.
                    ConnectionSpec.CLEARTEXT.takeIf { InternalPaymentProviderSdk.server.baseUrl.startsWith("http://") },
                )
            )
        }.build()
    }

    @Suppress("UNUSED")
    private val httpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private val sendSdkVersionInterceptor by lazy {
        SendSdkVersionInterceptor()
    }

    private val aidaAccessTokenInterceptor by lazy {
        AidaAccessTokenInterceptor()
    }

    private val emailChangeGrantTokenInterceptor by lazy {
        EmailChangeGrantTokenInterceptor(emailConfirmationTokenStorageComponent.emailConfirmationTokenStorage)
    }

    private val shardingInterceptor by lazy {
        ShardingInterceptor()
    }

    private val debugPaymentIdHeaderInterceptor by lazy {
        DebugPaymentIdHeaderInterceptor(PaymentIdSubject)
    }

    /**
     * The base URL is left out here and applied in retrofit.
     */
    private val retrofitBuilder by lazy {
        Retrofit.Builder()
            .addConverterFactory(
                kotlinxJson.asConverterFactory(contentType = "application/json".toMediaType())
            )
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .client(okHttpClient)
    }

    /**
     * The base URL is read once, on first access, so changing the server later does not affect
     * this instance.
     */
    override val retrofit: Retrofit by lazy {
        retrofitBuilder
            .baseUrl(InternalPaymentProviderSdk.server.baseUrl)
            .build()
    }

    companion object {

        /**
         * Gives the registry this class and a factory that builds the component from the device
         * identity and email confirmation token storage components.
         */
        fun getOrCreate(): CoreNetworkApi = SingletonComponentRegistry.getOrCreate(
            clazz = CoreNetworkComponent::class.java,
            factory = { CoreNetworkComponent(DeviceIdentityComponent.getOrCreate(), EmailConfirmationTokenStorageComponent.getOrCreate()) },
        )
    }
}
