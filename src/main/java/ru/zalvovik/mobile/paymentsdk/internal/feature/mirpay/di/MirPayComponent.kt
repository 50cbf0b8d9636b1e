/*
 * Builds the Mir Pay data layer for a single payment. getOrCreate hands the registry a factory
 * keyed by the payment id and this class, and that factory wires in the shared Dradadex and core
 * network components. The API service and the repository are built lazily, when mirPayRepository
 * is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data.MirPayApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data.MirPayRepository

/**
 * One instance per paymentId, so the repository is always bound to the payment it was created for,
 * while the Dradadex and network components are fetched through their own getOrCreate.
 */
internal class MirPayComponent private constructor(
    private val paymentId: String,
    private val dradadexApi: DradadexApi,
    private val coreNetworkApi: CoreNetworkApi,
) {

    /**
     * The Retrofit service is created only on first use, so nothing is built until the repository
     * is first read.
     */
    private val mirPayApiService by lazy { coreNetworkApi.retrofit.create(MirPayApiService::class.java) }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads on one component share a
     * single repository.
     */
    val mirPayRepository: MirPayRepository by lazy {
        MirPayRepository(
            paymentId = paymentId,
            mirPayApiService = mirPayApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
        )
    }

    companion object {
        /**
         * Both dependency components are requested inside the factory, so they are fetched only
         * when the registry invokes it.
         */
        fun getOrCreate(paymentId: String): MirPayComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = MirPayComponent::class.java,
                factory = {
                    MirPayComponent(
                        paymentId = paymentId,
                        dradadexApi = DradadexComponent.getOrCreate(),
                        coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    )
                },
            )
        }
    }
}
