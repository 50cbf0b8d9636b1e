/*
 * Builds the SBP banks repository for one payment id from network, utility, SBP, feature-flag and
 * payment-summary dependencies. The companion's getOrCreate asks PaymentComponentRegistry for a
 * component keyed by payment id and this class, passing a factory lambda. Inside a component, the
 * repository, its Retrofit network API and its local storage are all lazy, so none is built until
 * sbpBanksRepository is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.core.sbp.di.SbpComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data.SbpBanksNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data.SbpBanksRepositoryImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.data.SbpBankLocalStorage

internal class SbpBanksRepositoryComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val sbpComponent: SbpComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {

    /**
     * Reading this the first time also creates the lazy network API and local storage it needs;
     * each is built once per component.
     */
    val sbpBanksRepository: SbpBanksRepository by lazy {
        SbpBanksRepositoryImpl(
            paymentId = paymentId,
            sbpBanksNetworkApi = sbpBanksNetworkApi,
            context = coreUtilsApi.context,
            sbpBankLocalStorage = sbpBankLocalStorage,
            sbpRepository = sbpComponent.sbpRepository,
            featureFlag = featureFlagComponent.featureFlag,
            paymentRepository = paymentSummaryComponent.paymentRepository,
        )
    }

    /**
     * Being declared below its user is fine, because lazy delegates run on first access, not in
     * declaration order.
     */
    private val sbpBankLocalStorage: SbpBankLocalStorage by lazy {
        SbpBankLocalStorage(coreUtilsApi.context)
    }

    /**
     * Retrofit builds the SbpBanksNetworkApi implementation from the shared core Retrofit
     * instance.
     */
    private val sbpBanksNetworkApi: SbpBanksNetworkApi by lazy {
        coreNetworkApi.retrofit.create(SbpBanksNetworkApi::class.java)
    }

    companion object {
        fun getOrCreate(paymentId: String): SbpBanksRepositoryComponent = PaymentComponentRegistry.getOrCreate(
            paymentId = paymentId,
            clazz = SbpBanksRepositoryComponent::class.java,
        ) {
            // Factory handed to the registry. SBP, feature-flag and payment-summary components are
            // resolved for the same payment id, while the network and utility components take no
            // id.
            SbpBanksRepositoryComponent(
                paymentId = paymentId,
                coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                sbpComponent = SbpComponent.getOrCreate(paymentId = paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId = paymentId),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId = paymentId),
            )
        }
    }
}
