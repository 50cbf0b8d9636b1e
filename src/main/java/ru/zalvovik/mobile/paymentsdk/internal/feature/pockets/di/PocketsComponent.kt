/*
 * Builds the pockets repository for a single payment id from other components. The constructor is
 * private, so callers go through getOrCreate, which hands the registry the payment id, this class
 * and a factory lambda. The Retrofit API service and the repository are both lazy, so neither
 * exists until pocketsRepository is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent as CorePocketsComponent

internal class PocketsComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
    private val corePocketsComponent: CorePocketsComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {

    /**
     * Retrofit generates the PocketsApiService implementation from the interface here, on first
     * use, when the repository is built.
     */
    private val pocketsApiService: PocketsApiService by lazy {
        coreNetworkApi.retrofit.create(PocketsApiService::class.java)
    }

    /**
     * Takes its dependencies from the injected components, so the repository shares their feature
     * flag, core repository and payment repository.
     */
    val pocketsRepository: PocketsRepository by lazy {
        PocketsRepository(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            pocketsApiService = pocketsApiService,
            corePocketsRepository = corePocketsComponent.pocketsRepository,
            paymentRepository = paymentSummaryComponent.paymentRepository,
        )
    }

    companion object {
        fun getOrCreate(paymentId: String): PocketsComponent =
            PaymentComponentRegistry.getOrCreate(paymentId, PocketsComponent::class.java) {
                // Each dependency component is obtained for the same paymentId, except the network
                // component, whose getOrCreate takes no id.
                PocketsComponent(
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    corePocketsComponent = CorePocketsComponent.getOrCreate(paymentId),
                    featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
                    paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
                )
            }
    }
}
