/*
 * Builds the feature-flag feature for one payment. The companion hands PaymentComponentRegistry a
 * factory keyed by paymentId and this class. Lazy properties then build FeatureFlagImpl from the
 * merchant repository, the debug flags and a Retrofit service that has its own short-timeout
 * OkHttp client. Nothing is built at construction. The first read of featureFlag resolves
 * merchantInfoRepository, then the client, Retrofit and service chain, then debugFeatureFlags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.config.data.PaymentConfigHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.DebugFeatureFlags
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.FeatureFlagImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.FeatureFlagServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.di.MerchantInfoComponent

/**
 * The private constructor means instances come only from getOrCreate; neither dependency is looked
 * up by paymentId.
 */
internal class FeatureFlagComponent private constructor(
    private val merchantInfoComponent: MerchantInfoComponent,
    private val coreNetworkApi: CoreNetworkApi,
) {
    companion object {
        fun getOrCreate(paymentId: String): FeatureFlagComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, FeatureFlagComponent::class.java)
            {
                FeatureFlagComponent(
                    merchantInfoComponent = MerchantInfoComponent.getOrCreate(),
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                )
            }
        }
    }

    val featureFlag: FeatureFlag by lazy {
        FeatureFlagImpl(
            merchantInfoRepository = merchantInfoComponent.merchantInfoRepository,
            featureFlagServiceApi = featureFlagServiceApi,
            debugFeatureFlags = debugFeatureFlags,
        )
    }

    /**
     * This is public and is also passed into FeatureFlagImpl, so FeatureFlagImpl and outside
     * readers share one lazy instance.
     */
    val debugFeatureFlags: DebugFeatureFlags by lazy {
        // The payment config is read on first access, not when the component is created.
        DebugFeatureFlags(
            PaymentConfigHolder.requireConfig(),
        )
    }

    private val featureFlagHttpClient: OkHttpClient by lazy {
        // This client is separate from the core network client, with 2-second connect and read
        // limits; only the JSON setup comes from coreNetworkApi.
        OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .build()
    }

    private val featureFlagRetrofit: Retrofit by lazy {
        val json = coreNetworkApi.kotlinxJson
        val contentType = "application/json".toMediaType()
        // Retrofit requires the base URL from the string resource to end with '/', or build
        // throws; the service's relative paths resolve against it.
        Retrofit.Builder()
            .baseUrl(InternalPaymentProviderSdk.application.getString(R.string.payment_sdk_static_url))
            .client(featureFlagHttpClient)
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
    }

    private val featureFlagServiceApi: FeatureFlagServiceApi by lazy {
        featureFlagRetrofit.create(FeatureFlagServiceApi::class.java)
    }
}
