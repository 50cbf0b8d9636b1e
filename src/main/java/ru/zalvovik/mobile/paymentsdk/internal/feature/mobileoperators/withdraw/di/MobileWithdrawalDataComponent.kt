/*
 * Supplies the data layer for mobile withdrawal for one payment id. The companion's getOrCreate is
 * the only way in, because the constructor is private. It collects the network, web payment,
 * options and dradadex dependencies. The component then builds a Retrofit service and a repository
 * from them lazily, each one only once.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.MobileWithdrawalRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.MobileWithdrawalServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

internal class MobileWithdrawalDataComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
    private val webPaymentApi: WebPaymentApi,
    private val optionsApi: OptionsApi,
    private val dradadexApi: DradadexApi,
) {

    /**
     * The lazy block runs on first read, not during construction. By then the delegate of the
     * service property declared below already exists, so the repository and the service are each
     * built once, in that order, on first use.
     */
    val mobileWithdrawalRepository: MobileWithdrawalRepository by lazy {
        MobileWithdrawalRepository(
            paymentId = paymentId,
            mobileWithdrawalServiceApi = mobileWithdrawalServiceApi,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            optionsRepository = optionsApi.optionsRepository,
            dradadexWrapper = dradadexApi.dradadexWrapper
        )
    }

    /**
     * This builds a Retrofit proxy for the service interface from the retrofit instance that the
     * core network component exposes.
     */
    private val mobileWithdrawalServiceApi: MobileWithdrawalServiceApi by lazy {
        coreNetworkApi.retrofit.create(MobileWithdrawalServiceApi::class.java)
    }

    companion object {
        /**
         * Lookup goes through PaymentComponentRegistry, keyed by paymentId and this class. The
         * factory lambda builds a component whose options dependency is resolved for this same
         * paymentId. Its network, web payment and dradadex dependencies come from parameterless
         * getOrCreate calls.
         */
        fun getOrCreate(paymentId: String): MobileWithdrawalDataComponent =
            PaymentComponentRegistry.getOrCreate(
                paymentId, MobileWithdrawalDataComponent::class.java
            ) {
                MobileWithdrawalDataComponent(
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    webPaymentApi = WebPaymentComponent.getOrCreate(),
                    optionsApi = OptionsComponent.getOrCreate(paymentId),
                    dradadexApi = DradadexComponent.getOrCreate(),
                )
            }
    }
}
