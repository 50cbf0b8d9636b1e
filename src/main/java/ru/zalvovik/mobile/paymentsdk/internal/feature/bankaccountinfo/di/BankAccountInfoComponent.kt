/*
 * Wires the bank account info screen's store and binder to the shared SDK components it depends
 * on. The companion `create` gathers those components, passing `paymentId` to the ones keyed by
 * payment, and hands them to the private constructor. The lazily built `BankAccountInfoFactory`
 * receives five intent executors, and only `OnProcessClickedExecutor` gets the network,
 * repository, feature flag and SMS code dependencies. Each read of `bankAccountInfoBinder` asks
 * that single factory for a fresh store and pairs it with the dispatchers and the app router.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.di

import kotlin.collections.setOf
import ru.zalvovik.mobile.core.bankaccount.di.BankAccountComponent
import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di.BankAccountDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.OnBackPressedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.OnLegalInfoClickedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.OnProcessClickedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.OnSupportPhoneClickedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.OnTextUsClickedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so instances come only from `create` in the companion, which
 * supplies every dependency except the two caller-given values.
 */
internal class BankAccountInfoComponent private constructor(
    private val paymentId: String,
    private val bankAccountInfoParams: BankAccountInfoParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val messageComponent: MessageComponent,
    private val bankAccountDataComponent: BankAccountDataComponent,
    private val dradadexApi: DradadexApi,
    private val bankAccountComponent: BankAccountComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * Built on first access and then reused by every binder this component hands out, so all
     * stores it creates share the same five executor instances. The set's order has no effect
     * here, since each executor is a distinct object.
     */
    private val bankAccountInfoFactory by lazy {
        BankAccountInfoFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            initParams = bankAccountInfoParams,
            intentDelegates = setOf(
                OnBackPressedExecutor(),
                OnLegalInfoClickedExecutor(),
                OnProcessClickedExecutor(
                    paymentId = paymentId,
                    featureFlag = featureFlagComponent.featureFlag,
                    smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                    bankAccountInfoParams = bankAccountInfoParams,
                    messageRepository = messageComponent.messageRepository,
                    errorHandler = coreUtilsApi.errorHandler,
                    bankAccountRepository = bankAccountComponent.bankAccountRepository,
                    bankAccountApiService = bankAccountDataComponent.bankAccountApiService,
                    dradadexWrapper = dradadexApi.dradadexWrapper,
                    loggerFactory = loggerApi.loggerFactory
                ),
                OnSupportPhoneClickedExecutor(
                    loggerFactory = loggerApi.loggerFactory
                ),
                OnTextUsClickedExecutor(
                    loggerFactory = loggerApi.loggerFactory
                ),
            ),
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * This is a getter, not a stored value: every read calls `create()` on the factory, so two
     * reads give two binders, each with its own store registered with the saved state keeper.
     */
    val bankAccountInfoBinder: BankAccountInfoBinder
        get() = BankAccountInfoBinder(
            store = bankAccountInfoFactory.create(),
            dispatchers = coreUtilsApi.dispatchersProvider,
            router = coreUiApi.appRouter,
        )

    companion object {

        // `paymentId` is used twice: it is the argument for the message, bank account, feature
        // flag and options components, and it is passed straight to `OnProcessClickedExecutor`.
        // The UI, utils, logger, SMS code, bank account data and dradadex components are fetched
        // without it.
        fun create(
            paymentId: String,
            bankAccountInfoParams: BankAccountInfoParams
        ): BankAccountInfoComponent {
            // Nothing is resolved from these components yet. Their members are read only when the
            // lazy factory or the binder getter first runs.
            return BankAccountInfoComponent(
                paymentId = paymentId,
                bankAccountInfoParams = bankAccountInfoParams,
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                messageComponent = MessageComponent.getOrCreate(paymentId),
                bankAccountDataComponent = BankAccountDataComponent.getOrCreate(),
                dradadexApi = DradadexComponent.getOrCreate(),
                bankAccountComponent = BankAccountComponent.getOrCreate(paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
                optionsApi = OptionsComponent.getOrCreate(paymentId)
            )
        }
    }
}
