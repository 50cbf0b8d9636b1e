/*
 * Wires the network logging feature: a Retrofit client using a kotlinx JSON converter, a
 * LoggerLocalDataSource over LoggerDbHelper that runs on its own single-thread dispatcher, a
 * LoggerNetworkRepository combining these with logger settings, and a NetworkLoggerDelegate given
 * that repository plus merchant info and device data. Every member except retrofit is lazy, so
 * only the Retrofit instance is built at construction and the rest waits until a
 * NetworkLoggerDelegateApi member is first read. The companion getOrCreate is the entry point and
 * hands construction to SingletonComponentRegistry.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.di

import android.content.Context
import com.dravotra.mvi.common.DispatchersProviderImpl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.DeviceDataProviderApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.di.DeviceDataProviderComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.NetworkLoggerDelegateApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.LoggerNetworkRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerDbHelper
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerLocalDataSource
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.remote.LoggerNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.di.LoggerSettingsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.di.MerchantInfoComponent

internal class NetworkLoggerDelegateComponent private constructor(
    private val context: Context,
    private val baseUrl: String,
    private val merchantInfoComponent: MerchantInfoComponent,
    private val deviceDataProviderApi: DeviceDataProviderApi,
    private val loggerSettingsComponent: LoggerSettingsComponent
): NetworkLoggerDelegateApi {

    /**
     * Shared by the Retrofit converter and the local data source; ignoreUnknownKeys tolerates
     * extra fields, and isLenient accepts JSON that is not strictly quoted.
     */
    private val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    private val loggerLocalDataSource: LoggerLocalDataSource by lazy {
        LoggerLocalDataSource(
            loggerDbHelper = loggerDbHelper,
            json = json,
            loggerDispatcher = loggerDispatcher,
        )
    }

    /**
     * Only the local data source gets this dispatcher, so its work runs one task at a time in
     * submission order.
     */
    private val loggerDispatcher: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private val loggerDbHelper: LoggerDbHelper by lazy {
        LoggerDbHelper(context)
    }

    override val loggerNetworkRepository: LoggerNetworkRepository by lazy {
        LoggerNetworkRepository(
            loggerNetworkApi = retrofit.create(LoggerNetworkApi::class.java),
            loggerLocalDataSource = loggerLocalDataSource,
            loggerSettings = loggerSettingsComponent.loggerSettings
        )
    }

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    override val networkLoggerDelegate: LoggerDelegate by lazy {
        NetworkLoggerDelegate(
            loggerNetworkRepository = loggerNetworkRepository,
            merchantInfoRepository = merchantInfoComponent.merchantInfoRepository,
            deviceDataProvider = deviceDataProviderApi.deviceDataProvider
        )
    }

    /**
     * A getter, not a stored value, so each read returns DispatchersProviderImpl.io; it is
     * separate from the single-thread loggerDispatcher.
     */
    override val loggerNetworkDispatcher: CoroutineDispatcher
        get() = DispatchersProviderImpl.io

    companion object {
        /**
         * Construction goes through the registry, keyed by this class; inside the lambda, each
         * dependency component comes from its own getOrCreate and the context from
         * InternalPaymentProviderSdk.application.
         */
        fun getOrCreate(): NetworkLoggerDelegateApi {
            return SingletonComponentRegistry.getOrCreate(NetworkLoggerDelegateComponent::class.java) {
                NetworkLoggerDelegateComponent(
                    context = InternalPaymentProviderSdk.application,
                    baseUrl = "https://pay.example/pcapi/",
                    merchantInfoComponent = MerchantInfoComponent.getOrCreate(),
                    deviceDataProviderApi = DeviceDataProviderComponent.getOrCreate(),
                    loggerSettingsComponent = LoggerSettingsComponent.getOrCreate()
                )
            }
        }
    }
}
