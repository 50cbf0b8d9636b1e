/*
 * Holds the wallet repository for one payment id and builds it lazily from that id and the shared
 * HTTP client. getOrCreate asks the payment component registry for an instance keyed by the
 * payment id and this class, and passes it a factory for the case where a new instance is needed.
 */
package ru.zalvovik.mobile.core.wallet.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.wallet.data.WalletRepositoryImpl
import ru.zalvovik.mobile.core.wallet.domain.WalletRepository

internal class WalletComponent private constructor(private val paymentId: String, private val httpClientComponent: HttpClientComponent) {
    val walletRepository: WalletRepository by lazy {
        WalletRepositoryImpl(
            paymentId,
            httpClientComponent.zalvovikHttpClient
        )
    }

    companion object {

        fun getOrCreate(paymentId: String): WalletComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, WalletComponent::class) {
                WalletComponent(
                    paymentId,
                    HttpClientComponent.getOrCreate()
                )
            }
        }
    }
}
