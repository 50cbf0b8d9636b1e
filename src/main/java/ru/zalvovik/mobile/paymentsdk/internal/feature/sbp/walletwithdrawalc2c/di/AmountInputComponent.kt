package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.di

import ru.zalvovik.mobile.core.fee.di.FeesComponent
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.config.data.PaymentConfigHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.data.FeesServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.domain.FeesRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation.AmountInputViewModel

/**
 * Dependency injection container for amount input functionality.
 *
 * This class manages the dependency injection for the amount input flow, providing
 * access to fee calculations, payment context, and payment configuration specific to C2C transfers.
 *
 * @property paymentId The unique identifier for the current payment transaction.
 * @property selectedBankId The unique identifier of the selected recipient bank.
 * @property selectedBankName The display name of the selected recipient bank.
 * @property coreUiApi UI components and navigation utilities.
 * @property coreNetworkApi Network communication components.
 * @property paymentSummaryComponent Payment details and status management.
 * @property loggerApi Logging infrastructure.
 * @property paymentActionsComponent User interaction handling during payment.
 * @property coreUtilsApi Common utility functions for resources and error handling.
 * @property pocketsComponent Payment pockets/accounts management.
 * @property feesComponent Fee calculation and management.
 */
internal class AmountInputComponent private constructor(
    private val paymentId: String,
    private val selectedBankId: String,
    private val selectedBankName: String,
    private val isMcplatBank: Boolean,
    private val config: PaymentProviderSdkContract.Payment.Config,
    private val coreUiApi: CoreUiApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val loggerApi: LoggerApi,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val coreUtilsApi: CoreUtilsApi,
    private val pocketsComponent: PocketsComponent,
    private val feesComponent: FeesComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val optionsApi: OptionsApi
) {

    /**
     * Retrofit-generated implementation of the fees API service.
     */
    private val feesServiceApi: FeesServiceApi by lazy {
        // Lazy, so the Retrofit proxy is built only when fees are first needed, and at most once
        // per component instance.
        coreNetworkApi.retrofit.create(FeesServiceApi::class.java)
    }

    /**
     * Repository for retrieving fee information for C2C operations.
     */
    private val feesRepository: FeesRepository by lazy {
        // Joins the C2C fee endpoint with the fee repository from FeesComponent. Both are tied to
        // the same paymentId, which is passed here as well.
        FeesRepository(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            feesServiceApi = feesServiceApi,
            coreFeesRepository = feesComponent.feesRepository,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * Creates and provides the amount input view model.
     *
     * This method assembles a complete AmountInputViewModel with all the necessary dependencies:
     * - The selected recipient bank and whether it is a Mcplat bank
     * - The C2C transfer recipient phone number from payment configuration
     * - Fee calculation repository specific to C2C operations
     * - Payment repository for operation details
     * - Logging capabilities for tracking user actions
     * - Payment action observable for coordinating payment flow
     * - Resources for accessing localized strings
     * - Error handling capabilities
     * - Repositories for retrieving pocket balances and options
     * - Feature flags
     *
     * @return AmountInputViewModel instance with all configured dependencies
     */
    val amountInputViewModel: AmountInputViewModel 
        get() {
        // Each call builds a new view model. Only feesRepository, held by the lazy property, is
        // shared between them. The recipient phone falls back to an empty string when the config
        // has none, so the view model never receives null. Resources are read from the utils
        // context at the moment of the call.
        return AmountInputViewModel(
            selectedBankId = selectedBankId,
            selectedBankName = selectedBankName,
            isMcplatBank = isMcplatBank,
            featureFlag = featureFlagComponent.featureFlag,
            resources = coreUtilsApi.context.resources,
            recipientPhoneNumber = config.sbpC2cTransferRecipientPhoneNumber.orEmpty(),
            appRouter = coreUiApi.appRouter,
            feesRepository = feesRepository,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            paymentActionsObservable = paymentActionsComponent.actionsObservable,
            errorHandler = coreUtilsApi.errorHandler,
            pocketsRepository = pocketsComponent.pocketsRepository,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    /**
     * The constructor is private, so create is the only way to build this component. It resolves
     * every dependency itself, and callers pass only the payment id and the bank selection.
     */
    companion object {

        /**
         * Factory method to create a new AmountInputComponent instance.
         *
         * This method is responsible for gathering all required dependencies from their
         * respective component providers and assembling them into a new AmountInputComponent.
         *
         * @param paymentId The unique identifier for the current payment transaction.
         * @param selectedBankId The unique identifier of the selected recipient bank.
         * @param selectedBankName The display name of the selected recipient bank.
         * @return A fully initialized AmountInputComponent with all necessary dependencies
         */
        fun create(
            paymentId: String,
            selectedBankId: String,
            selectedBankName: String,
            isMcplatBank: Boolean
        ): AmountInputComponent {
            // The config is read when the component is created, not each time a view model is
            // built.
            val config = PaymentConfigHolder.requireConfig()
            val coreUiApi = CoreUiComponent.getOrCreate()
            val coreNetworkApi = CoreNetworkComponent.getOrCreate()
            // Payment-scoped components are looked up by paymentId. The UI, network, logger and
            // utils components take no argument and are not tied to a payment.
            val paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId)
            val loggerApi = LoggerComponent.getOrCreate()
            val paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId)
            val coreUtilsApi = CoreUtilsComponent.getOrCreate()
            val feesComponent = FeesComponent.getOrCreate(paymentId)
            val pocketsComponent = PocketsComponent.getOrCreate(paymentId)
            val featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
            val optionsApi = OptionsComponent.getOrCreate(paymentId)
            // The same paymentId keys each payment-scoped component above and also reaches
            // FeesRepository directly. This keeps fee lookups, pockets, options and payment data
            // pointing at one payment.
            return AmountInputComponent(
                paymentId = paymentId,
                selectedBankId = selectedBankId,
                selectedBankName = selectedBankName,
                isMcplatBank = isMcplatBank,
                config = config,
                coreUiApi = coreUiApi,
                coreNetworkApi = coreNetworkApi,
                paymentSummaryComponent = paymentSummaryComponent,
                loggerApi = loggerApi,
                paymentActionsComponent = paymentActionsComponent,
                coreUtilsApi = coreUtilsApi,
                pocketsComponent = pocketsComponent,
                feesComponent = feesComponent,
                featureFlagComponent = featureFlagComponent,
                optionsApi = optionsApi
            )
        }
    }
}
