/*
 * Wires up the payment-details feature for one payment ID. The create factory collects the shared
 * core and feature components, and the class builds the repository, the details case and the view
 * model from them. The Retrofit service, the repository and the case are built lazily, at most
 * once per component instance. Each read of paymentDetailsViewModel builds a new view model that
 * reuses those cached objects. The case is chosen from PaymentDetailsParams, so one view model
 * type serves the default screen and several confirmation flows.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.di

import ru.zalvovik.mobile.core.paymentdetails.di.PaymentDetailsComponent as CorePaymentDetailsComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.data.PaymentDetailsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.data.PaymentDetailsServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.DefaultPaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation.SbpPullInConfirmationPaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation.SbpWhiteLabelRefillConfirmationPaymentDetailsCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.walletpurchase.presentation.WalletPurchaseConfirmationPaymentDetailsCase

/**
 * Holds dependencies that are already resolved. The constructor is private, so instances come only
 * from create, which fills every argument.
 */
internal class PaymentDetailsComponent private constructor(
    private val paymentId: String,
    private val featureFlagComponent: FeatureFlagComponent,
    private val paymentDetailsParams: PaymentDetailsParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val corePaymentDetailsComponent: CorePaymentDetailsComponent,
    private val loggerApi: LoggerApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val optionsApi: OptionsApi
) {

    /**
     * Picks the details behaviour once, on the first read from the view model getter. Because this
     * when is an expression it must stay exhaustive, so any new PaymentDetailsParams subtype needs
     * its own branch here. The smart casts on paymentDetailsParams work because it is a private
     * val. Only the default branch gets the logger factory, and it gets no router or payment
     * repository. The wallet purchase branch takes the component's paymentId rather than a value
     * from the params.
     */
    private val paymentDetailsCase: PaymentDetailsCase by lazy {
        when (paymentDetailsParams) {
            PaymentDetailsParams.Default ->
                DefaultPaymentDetailsCase(
                    coreUtilsApi.context,
                    loggerApi.loggerFactory
                )
            is PaymentDetailsParams.SbpPullInConfirmation ->
                SbpPullInConfirmationPaymentDetailsCase(
                    paymentDetailsParams.pocket,
                    paymentDetailsParams.selectedBankName,
                    paymentDetailsParams.senderBankId,
                    paymentSummaryComponent.paymentRepository,
                    coreUiApi.appRouter,
                    coreUtilsApi.context
                )
            is PaymentDetailsParams.SbpWhiteLabelRefillConfirmation ->
                SbpWhiteLabelRefillConfirmationPaymentDetailsCase(
                    paymentDetailsParams.pocket,
                    paymentDetailsParams.senderBankId,
                    paymentSummaryComponent.paymentRepository,
                    coreUiApi.appRouter,
                    selectedBankName = paymentDetailsParams.selectedBankName,
                    context = coreUtilsApi.context
                )
            is PaymentDetailsParams.WalletPurchaseConfirmation ->
                WalletPurchaseConfirmationPaymentDetailsCase(
                    paymentId,
                    paymentDetailsParams.pocket,
                    smsCodeDataComponent.smsCodeServiceApi,
                    paymentSummaryComponent.paymentRepository,
                    coreUiApi.appRouter,
                    coreUtilsApi.context
                )
        }
    }

    /**
     * Retrofit generates the implementation from the interface annotations on first use, and later
     * reads return that same instance.
     */
    private val paymentDetailsServiceApi: PaymentDetailsServiceApi by lazy {
        coreNetworkApi.retrofit.create(PaymentDetailsServiceApi::class.java)
    }

    /**
     * Bound to the same paymentId as the component, so every view model from this component loads
     * details for that one payment.
     */
    private val paymentDetailsRepository: PaymentDetailsRepository by lazy {
        PaymentDetailsRepository(paymentId, paymentDetailsServiceApi)
    }

    /**
     * Custom getter, not a stored value: every read builds a new view model. The repository and
     * case it receives are the shared lazy instances, so two reads give two view models that share
     * one case and one repository.
     */
    val paymentDetailsViewModel: PaymentDetailsViewModel 
        get() =
        PaymentDetailsViewModel(
            paymentDetailsRepository = paymentDetailsRepository,
            dateUtil = coreUtilsApi.dateUtil,
            context = coreUtilsApi.context,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            corePaymentDetailsRepository = corePaymentDetailsComponent.paymentDetailsRepository,
            loggerFactory = loggerApi.loggerFactory,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            paymentDetailsCase = paymentDetailsCase,
            featureFlag = featureFlagComponent.featureFlag,
            optionsRepository = optionsApi.optionsRepository
        )

    internal companion object {

        // The caller supplies the payment ID and the params. The payment-scoped components (core
        // details, summary, feature flag and options) are requested with paymentId, while the UI,
        // utils, network, logger and SMS code components take no key. Each call returns a new
        // component, so its lazy objects are not shared between calls.
        fun create(
            paymentId: String,
            paymentDetailsParams: PaymentDetailsParams
        ): PaymentDetailsComponent =
            PaymentDetailsComponent(
                paymentId = paymentId,
                paymentDetailsParams = paymentDetailsParams,
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                corePaymentDetailsComponent = CorePaymentDetailsComponent.getOrCreate(paymentId),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
                optionsApi = OptionsComponent.getOrCreate(paymentId)
            )
    }
}
