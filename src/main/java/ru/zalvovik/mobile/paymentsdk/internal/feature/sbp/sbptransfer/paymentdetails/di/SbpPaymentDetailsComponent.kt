/*
 * Builds the dependency graph for the SBP payment details feature, one component per payment ID. A
 * registry call keyed by the payment ID and this class supplies the instance. The component lazily
 * creates a Retrofit API and a repository that combines that API with repositories from sibling
 * components resolved for the same payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.di

import ru.zalvovik.mobile.core.sbp.di.SbpComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetailsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetailsRepository

internal class SbpPaymentDetailsComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
    private val sbpComponent: SbpComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val featureFlagComponent: FeatureFlagComponent,
) {

    /**
     * Lazy matters here: the lambda reads sbpPaymentDetailsApi, whose delegate is declared below,
     * so it may only run after construction has finished.
     */
    val sbpPaymentDetailsRepository: SbpPaymentDetailsRepository by lazy {
        SbpPaymentDetailsRepository(
            paymentId = paymentId,
            sbpPaymentDetailsApi = sbpPaymentDetailsApi,
            sbpRepository = sbpComponent.sbpRepository,
            featureFlag = featureFlagComponent.featureFlag,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    private val sbpPaymentDetailsApi: SbpPaymentDetailsApi by lazy {
        // Retrofit generates the implementation from the interface, using the shared core Retrofit
        // instance.
        coreNetworkApi.retrofit.create(SbpPaymentDetailsApi::class.java)
    }

    companion object {

        /**
         * The lambda passed to the registry is the only place the private constructor is called.
         */
        fun getOrCreate(paymentId: String): SbpPaymentDetailsComponent =
            PaymentComponentRegistry.getOrCreate(paymentId, SbpPaymentDetailsComponent::class.java) {
                // Sibling components get this paymentId, while the network component takes none.
                SbpPaymentDetailsComponent(
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    sbpComponent = SbpComponent.getOrCreate(paymentId),
                    paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
                    featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
                )
            }
    }
}
