/*
 * Wires the MirPay objects for one payment id: the private constructor means instances come only
 * from getOrCreate, which hands the registry a factory keyed by paymentId and this class.
 */
package ru.zalvovik.mobile.core.mirpay.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.mirpay.data.MirPayRepositoryImpl
import ru.zalvovik.mobile.core.mirpay.domain.MirPayRepository

internal class MirPayComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent
) {

    /**
     * Built on first access, then reused by this instance.
     */
    val mirPayRepository: MirPayRepository by lazy {
        MirPayRepositoryImpl(paymentId, httpClientComponent.zalvovikHttpClient)
    }

    companion object {
        fun getOrCreate(paymentId: String): MirPayComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, MirPayComponent::class) {
                MirPayComponent(paymentId, HttpClientComponent.getOrCreate())
            }
        }
    }
}
