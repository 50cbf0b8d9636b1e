/*
 * Builds the SDK's HTTP stack on first use: a platform Ktor client wrapped in KtorBasicHttpClient
 * with a fixed interceptor list, then ZalvovikHttpClientImpl joining that client with the base URL
 * and a shared Json setup. Every member is lazy, so nothing is created until zalvovikHttpClient or
 * json is first read. The base URL is fixed when getOrCreate builds the component.
 */
package ru.zalvovik.mobile.core.httpclient.di

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.aida.data.AidaAccessTokenInterceptor
import ru.zalvovik.mobile.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailChangeGrantTokenInterceptor
import ru.zalvovik.mobile.core.httpclient.BasicHttpClient
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClientImpl
import ru.zalvovik.mobile.core.httpclient.interceptor.SendDeviceIdentityInterceptor
import ru.zalvovik.mobile.core.httpclient.interceptor.SendSdkVersionInterceptor
import ru.zalvovik.mobile.core.httpclient.interceptor.ShardingInterceptor
import ru.zalvovik.mobile.core.httpclient.ktor.KtorBasicHttpClient

internal class HttpClientComponent private constructor(
    private val baseUrl: String,
) {
    /**
     * The interceptors go to KtorBasicHttpClient in the listed order, and the Ktor client comes
     * from the platform createHttpClient factory.
     */
    private val basicHttpClient: BasicHttpClient by lazy {
        val ktorHttpClient: HttpClient = createHttpClient()
        return@lazy KtorBasicHttpClient(
            ktorHttpClient,
            interceptors = listOf(
                shardingInterceptor,
                sendSdkVersionInterceptor,
                sendDeviceIdentityInterceptor,
                emailChangeGrantTokenInterceptor,
                aidaAccessTokenInterceptor,
            )
        )
    }

    private val shardingInterceptor: ShardingInterceptor by lazy {
        ShardingInterceptor()
    }

    private val sendSdkVersionInterceptor: SendSdkVersionInterceptor by lazy {
        SendSdkVersionInterceptor()
    }

    private val sendDeviceIdentityInterceptor: SendDeviceIdentityInterceptor by lazy {
        SendDeviceIdentityInterceptor()
    }

    /**
     * The token storage is read from CommonZalvovikMobileCoreSdk when this interceptor is first
     * built, which is when the client is first used, not when the component is constructed.
     */
    private val emailChangeGrantTokenInterceptor: EmailChangeGrantTokenInterceptor by lazy {
        EmailChangeGrantTokenInterceptor(CommonZalvovikMobileCoreSdk.emailConfirmationTokenStorage)
    }

    private val aidaAccessTokenInterceptor: AidaAccessTokenInterceptor by lazy {
        AidaAccessTokenInterceptor(CommonZalvovikMobileCoreSdk.aidaTokenStorage)
    }

    val zalvovikHttpClient: ZalvovikHttpClient by lazy {
        ZalvovikHttpClientImpl(baseUrl = baseUrl, basicHttpClient = basicHttpClient, json = json)
    }

    /**
     * This config ignores unknown JSON keys, accepts lenient input and writes default values. With
     * explicitNulls off, null properties are left out on encode and absent nullable fields decode
     * as null.
     */
    internal val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }

    companion object {
        /**
         * The factory lambda reads CommonZalvovikMobileCoreSdk.baseUrl only when the registry
         * creates the component.
         */
        fun getOrCreate(): HttpClientComponent =
            SingletonComponentRegistry.getOrCreate(HttpClientComponent::class) {
                HttpClientComponent(
                    baseUrl = CommonZalvovikMobileCoreSdk.baseUrl
                )
            }
    }
}
