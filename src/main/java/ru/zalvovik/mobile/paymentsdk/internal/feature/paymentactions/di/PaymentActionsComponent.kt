/*
 * Assembles, per payment id, the data layer for payment actions: a repository that calls an HTTP
 * API built from the shared Retrofit instance, and an observable that merges SBP payment details
 * with the shared payment action stream. The constructor is private, so getOrCreate is the only
 * way in. It collects each dependency component through that component's own getOrCreate, some
 * keyed by the same payment id, and hands them to the registry. Both public properties are lazy:
 * nothing is built until a caller first reads paymentActionRepository or actionsObservable, and
 * later reads of the same instance return that object.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di

import ru.zalvovik.mobile.core.action.di.PaymentActionComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di.EmailConfirmationTokenStorageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.CompositeActionObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.PaymentActionRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.PaymentActionsApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.di.SbpPaymentDetailsComponent

/**
 * Подключает модуль для работы с действиями по платежу.
 */
internal class PaymentActionsComponent private constructor(
    paymentId: String,
    coreNetworkApi: CoreNetworkApi,
    loggerApi: LoggerApi,
    sbpPaymentDetailsComponent: SbpPaymentDetailsComponent,
    emailConfirmationTokenStorageComponent: EmailConfirmationTokenStorageComponent,
    kmpPaymentActionComponent: PaymentActionComponent,
    featureFlagComponent: FeatureFlagComponent,
) {

    /**
     * Retrofit generates the implementation of the service interface. Because this is lazy, that
     * happens once, on first use, and only the repository below reads it.
     */
    private val paymentActionsApiService: PaymentActionsApiService by lazy {
        coreNetworkApi.retrofit.create(PaymentActionsApiService::class.java)
    }

    /**
     * The constructor parameters are not kept as properties; they survive only inside these lazy
     * initializers, so the token storage, the shared action repository and the feature flag are
     * read at first access, not at construction.
     */
    val paymentActionRepository: PaymentActionRepository by lazy {
        PaymentActionRepository(
            paymentId = paymentId,
            paymentActionsApiService = paymentActionsApiService,
            emailConfirmationTokenStorage = emailConfirmationTokenStorageComponent.emailConfirmationTokenStorage,
            kmpPaymentActionRepository = kmpPaymentActionComponent.paymentActionRepository,
            featureFlag = featureFlagComponent.featureFlag,
        )
    }

    /**
     * Both this stream and paymentActionRepository draw on the same PaymentActionComponent
     * captured for this payment id; here it supplies the action observable alongside the SBP
     * payment details repository.
     */
    val actionsObservable: PaymentActionsObservable by lazy {
        CompositeActionObservable(
            sbpPaymentDetailsRepository = sbpPaymentDetailsComponent.sbpPaymentDetailsRepository,
            loggerFactory = loggerApi.loggerFactory,
            paymentActionObservable = kmpPaymentActionComponent.paymentActionObservable,
        )
    }

    companion object {

        fun getOrCreate(paymentId: String): PaymentActionsComponent {
            // The lambda, and every dependency lookup inside it, runs only when the registry calls
            // it; the registry is given the payment id and this class to tell components apart.
            return PaymentComponentRegistry.getOrCreate(paymentId, PaymentActionsComponent::class.java) {
                PaymentActionsComponent(
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    loggerApi = LoggerComponent.getOrCreate(),
                    sbpPaymentDetailsComponent = SbpPaymentDetailsComponent.getOrCreate(paymentId),
                    emailConfirmationTokenStorageComponent = EmailConfirmationTokenStorageComponent.getOrCreate(),
                    kmpPaymentActionComponent = PaymentActionComponent.getOrCreate(paymentId),
                    featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId = paymentId)
                )
            }
        }

    }

}
