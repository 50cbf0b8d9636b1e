/*
 * Exposes the web-payment Retrofit service through a shared component. getOrCreate passes this
 * class and a factory to SingletonComponentRegistry, and the factory wires the component to the
 * core network component's Retrofit.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class WebPaymentComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi,
) : WebPaymentApi {

    /**
     * Created from the shared Retrofit on first access and then cached, so repeated reads return
     * the same service object.
     */
    override val webPaymentApiService: WebPaymentApiService by lazy {
        coreNetworkApi.retrofit.create(WebPaymentApiService::class.java)
    }

    companion object {
        fun getOrCreate(): WebPaymentApi = SingletonComponentRegistry.getOrCreate(WebPaymentComponent::class.java) {
            WebPaymentComponent(CoreNetworkComponent.getOrCreate())
        }
    }
}
