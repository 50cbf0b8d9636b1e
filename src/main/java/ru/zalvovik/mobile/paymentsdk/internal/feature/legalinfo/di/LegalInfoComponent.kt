/*
 * Builds the object graph for the legal info screen of a single payment and hands out a ready
 * LegalInfoBinder. The companion create gathers shared dependencies from other components, passing
 * paymentId to the payment-scoped ones, and passes them to the private constructor with the screen
 * params. Inside, three lazy properties form a chain: the Retrofit service and the params-specific
 * LegalInfoCase feed LegalInfoStoreFactory, which the binder getter uses to create a store.
 * Nothing is built until legalInfoBinder is first read. After that the service, case and factory
 * are reused for the life of this component instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.di

import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.core.paymentdetails.di.PaymentDetailsComponent
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.bookmakerrefillpushcard.BookmakerRefillPushCardLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.SimpleLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation.SbpPullInConfirmationLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation.SbpPullInLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.SbpBookmakerWithdrawalC2cLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.SbpWalletWithdrawalC2cLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.SbpWalletWithdrawalC2cOldLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation.SbpWhiteLabelRefillConfirmationLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation.TransitPurchaseWithdrawalLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.bookmakerrefillpush.BookmakerRefillPushWalletLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.walletpurchase.presentation.WalletPurchaseLegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor is private, so create is the only way to build an instance. The params value is
 * fixed at construction, which means one component always serves exactly one legal info variant.
 */
internal class LegalInfoComponent private constructor(
    private val paymentId: String,
    private val params: LegalInfoCaseParams,
    private val featureFlagComponent: FeatureFlagComponent,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val webPaymentApi: WebPaymentApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val dradadexApi: DradadexApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val paymentDetailsComponent: PaymentDetailsComponent,
    private val pocketsComponent: PocketsComponent,
    private val messageComponent: MessageComponent,
    private val optionsApi: OptionsApi,
) {
    /**
     * Retrofit turns LegalInfoServiceApi into a network service on first use, so the shared client
     * is not touched unless the store factory is actually built. The instance is then cached and
     * shared by every store this component creates.
     */
    private val legalInfoServiceApi: LegalInfoServiceApi by lazy { coreNetworkApi.retrofit.create(LegalInfoServiceApi::class.java) }

    // Picks the legal info case implementation matching the screen params
    private val legalInfoCase: LegalInfoCase by lazy {
        // This when has no else branch and yields the lazy value, so the compiler requires it to
        // cover every subtype of LegalInfoCaseParams. Adding a new params subtype therefore fails
        // to compile until a branch is added here. Each branch passes only what its case needs,
        // and params-specific data is read from the smart-cast params. For example,
        // WalletPurchaseWithdrawal with isOpenedFromFinalStatusScreen = true gives
        // isPaymentConfirmationStep = false. The variants that take paymentId also receive the
        // paymentRepository of the same payment's summary component.
        when (params) {
            is LegalInfoCaseParams.Simple -> SimpleLegalInfoCase(
                dateUtil = coreUtilsApi.dateUtil,
                context = coreUtilsApi.context,
                optionsRepository = optionsApi.optionsRepository,
                loggerFactory = loggerApi.loggerFactory,
            )
            is LegalInfoCaseParams.BookmakerRefillPushCard -> BookmakerRefillPushCardLegalInfoCase(
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository
            )
            is LegalInfoCaseParams.BookmakerRefillPushWallet -> BookmakerRefillPushWalletLegalInfoCase(
                context = coreUtilsApi.context,
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository
            )
            is LegalInfoCaseParams.SbpC2c -> SbpWalletWithdrawalC2cLegalInfoCase(
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository,
                loggerFactory = loggerApi.loggerFactory
            )
            is LegalInfoCaseParams.SbpC2cOld ->
                SbpWalletWithdrawalC2cOldLegalInfoCase(
                    transferMessage = params.transferMessage,
                    dateUtil = coreUtilsApi.dateUtil,
                    optionsRepository = optionsApi.optionsRepository,
                    loggerFactory = loggerApi.loggerFactory
                )
            is LegalInfoCaseParams.SbpBookmakerC2c -> SbpBookmakerWithdrawalC2cLegalInfoCase(
                dateUtil = coreUtilsApi.dateUtil,
                context = coreUtilsApi.context,
                optionsRepository = optionsApi.optionsRepository,
                loggerFactory = loggerApi.loggerFactory
            )
            is LegalInfoCaseParams.SbpWhiteLabelRefillConfirmation -> SbpWhiteLabelRefillConfirmationLegalInfoCase(
                paymentId = paymentId,
                pocket = params.pocket,
                senderBankId = params.selectedBankId,
                webPaymentApiService = webPaymentApi.webPaymentApiService,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                appRouter = coreUiApi.appRouter,
                dradadexWrapper = dradadexApi.dradadexWrapper,
                selectedBankName = params.selectedBankName,
                optionsRepository = optionsApi.optionsRepository,
            )
            is LegalInfoCaseParams.SbpPullInConfirmation -> SbpPullInConfirmationLegalInfoCase(
                paymentId = paymentId,
                featureFlag = featureFlagComponent.featureFlag,
                pocket = params.pocket,
                senderBankId = params.selectedBankId,
                webPaymentApiService = webPaymentApi.webPaymentApiService,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                appRouter = coreUiApi.appRouter,
                dradadexWrapper = dradadexApi.dradadexWrapper,
                selectedBankName = params.selectedBankName,
                context = coreUtilsApi.context,
                pocketsRepository = pocketsComponent.pocketsRepository,
                optionsRepository = optionsApi.optionsRepository,
            )
            is LegalInfoCaseParams.SbpMe2mePullIn -> SbpPullInLegalInfoCase(
                transferMessage = params.transferMessage,
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository,
                loggerFactory = loggerApi.loggerFactory,
            )
            is LegalInfoCaseParams.SbpMe2mePullOut -> SbpPullOutLegalInfoCase(
                transferMessage = params.transferMessage,
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository,
                loggerFactory = loggerApi.loggerFactory,
            )
            is LegalInfoCaseParams.WalletPurchaseWithdrawal -> WalletPurchaseLegalInfoCase(
                paymentId = paymentId,
                featureFlag = featureFlagComponent.featureFlag,
                pocket = params.pocket,
                smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                dateUtil = coreUtilsApi.dateUtil,
                context = coreUtilsApi.context,
                messageRepository = messageComponent.messageRepository,
                isPaymentConfirmationStep = !params.isOpenedFromFinalStatusScreen,
                optionsRepository = optionsApi.optionsRepository,
            )
            is LegalInfoCaseParams.TransitPurchaseWithdrawal -> TransitPurchaseWithdrawalLegalInfoCase(
                dateUtil = coreUtilsApi.dateUtil,
                optionsRepository = optionsApi.optionsRepository,
            )
        }
    }

    /**
     * The factory is built once per component and captures the single legalInfoCase chosen from
     * params. Every store it creates therefore shares that case, the same paymentId and the same
     * network service.
     */
    private val legalInfoStoreFactory: LegalInfoStoreFactory by lazy {
        // The factory gets saved-state and store-factory dependencies from the UI and utility
        // components along with payment-specific repositories. paymentRepository and
        // paymentDetailsRepository come from components obtained with this paymentId, so the store
        // works on the same payment's data as the chosen case.
        LegalInfoStoreFactory(
            paymentId = paymentId,
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            legalInfoServiceApi = legalInfoServiceApi,
            errorHandler = coreUtilsApi.errorHandler,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            legalInfoCase = legalInfoCase,
            featureFlag = featureFlagComponent.featureFlag,
            paymentDetailsRepository = paymentDetailsComponent.paymentDetailsRepository,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * This is a getter, not a cached value, so each read builds a new LegalInfoBinder and calls
     * legalInfoStoreFactory.create() for a new store. Callers that want one binder per screen
     * should read it once and keep the result. On first read it triggers the lazy chain: the
     * service, the case, then the factory.
     */
    val legalInfoBinder: LegalInfoBinder
        get() = LegalInfoBinder(
            dispatchers = coreUtilsApi.dispatchersProvider,
            store = legalInfoStoreFactory.create(),
            router = coreUiApi.appRouter,
        )

    /**
     * The companion is the only entry point, because the constructor is private.
     */
    companion object {
        // Shared components are obtained through getOrCreate in the order of the arguments.
        // Utility, UI, logger, network, web payment, dradadex and SMS components take no key. The
        // payment summary, payment details, pockets, message, feature flag and options components
        // receive paymentId. Two calls with the same paymentId but different params give separate
        // LegalInfoComponent instances that reach those payment-scoped components with the same
        // key.
        fun create(paymentId: String, params: LegalInfoCaseParams): LegalInfoComponent =
            LegalInfoComponent(
                paymentId = paymentId,
                params = params,
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
                dradadexApi = DradadexComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                paymentDetailsComponent = PaymentDetailsComponent.getOrCreate(paymentId),
                pocketsComponent = PocketsComponent.getOrCreate(paymentId),
                messageComponent = MessageComponent.getOrCreate(paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
                optionsApi = OptionsComponent.getOrCreate(paymentId),
            )
    }
}
