/*
 * Builds one holder per payment for the bank-account repository. getOrCreate passes the payment id
 * and this class to PaymentComponentRegistry.getOrCreate, along with a factory that pairs the id
 * with the shared HTTP client component. The constructor is private, so that factory is the only
 * way to make an instance.
 */
package ru.zalvovik.mobile.core.bankaccount.di

import ru.zalvovik.mobile.core.bankaccount.data.BankAccountRepositoryImpl
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent

class BankAccountComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    /**
     * Built on first read rather than at construction, so zalvovikHttpClient is only read once the
     * repository is actually used.
     */
    val bankAccountRepository: BankAccountRepository by lazy {
        BankAccountRepositoryImpl(
            paymentId = paymentId,
            httpClient = httpClientComponent.zalvovikHttpClient,
        )
    }

    companion object {
        fun getOrCreate(paymentId: String): BankAccountComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = BankAccountComponent::class,
            ) {
                BankAccountComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            }
        }
    }
}
