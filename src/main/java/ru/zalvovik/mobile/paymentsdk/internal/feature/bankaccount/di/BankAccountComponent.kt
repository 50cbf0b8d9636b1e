/*
 * Builds the bank-account screen's objects for one payment. The companion factory collects shared
 * components, several of them requested with the payment id. The class wires them into a store
 * factory that holds a fixed set of intent executors. Every read of bankAccountBinder produces a
 * new store and binder. The store factory and validator are each built at most once per component
 * instance and shared by all executors that use them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di

import ru.zalvovik.mobile.core.bankaccount.di.BankAccountComponent as CoreBankAccountComponent
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent as CorePocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnAccountNumberChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnAccountNumberFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnBikChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnCloseAnnouncementsClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnLegalInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnPocketItemClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnProcessClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnPurposeChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnRemoveAccountClickIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnRemoveBankAccountConfirmationApprovedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.OnSavePocketCheckedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent

/**
 * The constructor is private, so instances come only from create, which supplies every dependency.
 * paymentId and bankAccountParams are passed to the executors and store factory as given.
 */
internal class BankAccountComponent private constructor(
    private val paymentId: String,
    private val bankAccountParams: BankAccountParams,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val bankAccountDataComponent: BankAccountDataComponent,
    private val pocketsComponent: PocketsComponent,
    private val bankAccountComponent: CoreBankAccountComponent,
    private val corePocketsComponent: CorePocketsComponent,
    private val featureFlagComponent: FeatureFlagComponent,
) {

    /**
     * This is a getter, not a stored value, so each access calls bankAccountStoreFactory.create()
     * and wraps the result in a new BankAccountBinder. Two reads give two binders over two
     * separate stores, so a caller that needs one store should keep the returned binder.
     */
    val bankAccountBinder: BankAccountBinder
        get() = BankAccountBinder(
            bankAccountStoreFactory.create(),
            coreUtilsApi.dispatchersProvider,
            coreUiApi.appRouter
        )

    /**
     * This must stay lazy because its block reads bankAccountValidator, whose delegate is declared
     * further down. Property initializers run in declaration order, so an eager initializer here
     * would run before that delegate exists. The lazy block runs only on first access, after
     * construction has finished.
     */
    private val bankAccountStoreFactory by lazy {
        // All the executors here share the same collaborators: the errorHandler, loggerFactory and
        // featureFlag instances come from the same components. OnBikChangedIntentExecutor and
        // OnProcessClickedIntentExecutor both get the data component's API service and the core
        // repository. The remove-confirmation executor gets two pockets repositories, one from the
        // SDK PocketsComponent and one from the core PocketsComponent.
        BankAccountStoreFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            intentDelegates = setOf(
                OnCloseAnnouncementsClickedIntentExecutor(),
                OnLegalInfoClickedIntentExecutor(),
                OnAccountNumberFocusLostIntentExecutor(bankAccountValidator),
                OnBikChangedIntentExecutor(
                    paymentId = paymentId,
                    bankAccountParams = bankAccountParams,
                    featureFlag = featureFlagComponent.featureFlag,
                    bankAccountValidator = bankAccountValidator,
                    bankAccountApiService = bankAccountDataComponent.bankAccountApiService,
                    bankAccountRepository = bankAccountComponent.bankAccountRepository,
                    errorHandler = coreUtilsApi.errorHandler,
                    loggerFactory = loggerApi.loggerFactory,
                ),
                OnAccountNumberChangedIntentExecutor(bankAccountParams, bankAccountValidator),
                OnPurposeChangedIntentExecutor(),
                OnSavePocketCheckedIntentExecutor(),
                OnPocketItemClickedIntentExecutor(bankAccountValidator = bankAccountValidator),
                OnProcessClickedIntentExecutor(
                    initParams = bankAccountParams,
                    errorHandler = coreUtilsApi.errorHandler,
                    featureFlag = featureFlagComponent.featureFlag,
                    bankAccountApiService = bankAccountDataComponent.bankAccountApiService,
                    bankAccountRepository = bankAccountComponent.bankAccountRepository,
                    loggerFactory = loggerApi.loggerFactory,
                    paymentId = paymentId
                ),
                OnRemoveAccountClickIntentExecutor(loggerApi.loggerFactory),
                OnRemoveBankAccountConfirmationApprovedIntentExecutor(
                    bankAccountParams = bankAccountParams,
                    pocketsRepository = pocketsComponent.pocketsRepository,
                    errorHandler = coreUtilsApi.errorHandler,
                    kmpPocketsRepository = corePocketsComponent.pocketsRepository,
                    loggerFactory = loggerApi.loggerFactory,
                    featureFlag = featureFlagComponent.featureFlag,
                ),
            ),
            initParams = bankAccountParams,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * One validator instance is shared by four executors: account-number focus lost, BIK changed,
     * account-number changed and pocket item clicked. It is created on first use, which happens
     * when the store factory block first runs.
     */
    private val bankAccountValidator by lazy { BankAccountValidator() }

    companion object {
        /**
         * The utils, UI, logger and bank-account data components are requested without a key. The
         * SDK pockets, core bank-account, core pockets and feature-flag components are requested
         * with paymentId, so those four depend on which payment the screen is opened for.
         */
        fun create(paymentId: String, bankAccountParams: BankAccountParams): BankAccountComponent {
            // pocketsComponent and corePocketsComponent are different types that share a simple
            // name. The core one is imported under the CorePocketsComponent alias, so the two must
            // not be swapped when editing these arguments.
            return BankAccountComponent(
                paymentId = paymentId,
                bankAccountParams = bankAccountParams,
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                bankAccountDataComponent = BankAccountDataComponent.getOrCreate(),
                pocketsComponent = PocketsComponent.getOrCreate(paymentId),
                bankAccountComponent = CoreBankAccountComponent.getOrCreate(paymentId),
                corePocketsComponent = CorePocketsComponent.getOrCreate(paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
            )
        }
    }
}
