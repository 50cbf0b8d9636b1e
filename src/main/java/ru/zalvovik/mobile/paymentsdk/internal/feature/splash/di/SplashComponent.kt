/*
 * Builds the splash screen's view model from dependencies held by other feature components. create
 * looks up each component through its getOrCreate and passes the payment id to the payment-scoped
 * ones. It hands them all to the private constructor, which only stores them. Reading
 * splashViewModel then constructs a fresh SplashViewModel, pulling repositories, routers and
 * services off the stored components. The SDK params, the analytics wrapper and the list of view
 * style handlers are built lazily on the first such read and then shared by every view model this
 * component returns.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.di

import ru.zalvovik.mobile.core.registration.di.RegistrationComponent
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di.EmailConfirmationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.di.LocaleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.di.LoggerSettingsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.di.MirPayComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di.MobileWithdrawalDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.di.OfferDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.di.SbpPaymentDetailsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.BankAccountViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.CardViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.MirPayViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.MobileInputViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.MobilePurchaseViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SberPayViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpBookmakerWithdrawalC2cViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWalletPurchaseC2bPullWithdrawalViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWalletRefillViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWalletWithdrawalC2cPullViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWhiteLabelRefillViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWhiteLabelWithdrawalC2cViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.SbpWithdrawalC2cViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.TinkoffPayViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.TransitPurchaseWithdrawalViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.ViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.VtbPayRefillViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.WalletPurchaseWithdrawalViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.WalletViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.YooMoneyViewStyleHandler

/**
 * The suppression silences the long-parameter-list static check. The constructor takes 23 values:
 * one for each of the 20 resolved components, plus the payment id, the config and the splash
 * params. Because the constructor is private, create is the only way to get an instance, so the
 * payment-scoped components always come from the same paymentId that is stored here.
 */
@Suppress("LongParameterList")
internal class SplashComponent private constructor(
    private val paymentId: String,
    private val config: PaymentProviderSdkContract.Payment.Config,
    private val splashParams: SplashParams,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val loggerSettingsComponent: LoggerSettingsComponent,
    private val optionsApi: OptionsApi,
    private val deviceIdentityApi: DeviceIdentityApi,
    private val dradadexApi: DradadexApi,
    private val offerDataComponent: OfferDataComponent,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val mirPayComponent: MirPayComponent,
    private val pocketsComponent: PocketsComponent,
    private val mobileWithdrawalDataComponent: MobileWithdrawalDataComponent,
    private val sbpPaymentDetailsComponent: SbpPaymentDetailsComponent,
    private val sbpBanksRepositoryComponent: SbpBanksRepositoryComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val emailConfirmationDataComponent: EmailConfirmationDataComponent,
    private val registrationComponent: RegistrationComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val localeComponent: LocaleComponent,
) {
    /**
     * Built on first read, which happens inside the first splashViewModel read, not inside create.
     * The API key is therefore taken from InternalPaymentProviderSdk at that moment. A key set
     * after create but before the first read is picked up; a change after the first read is not,
     * because lazy caches the object for the life of this component.
     */
    private val sdkParams: ZalvovikPaymentSdkParams by lazy {
        // paymentId here is the same id create used to look up the payment-scoped components, so
        // these params and the repositories passed next to them refer to one payment.
        ZalvovikPaymentSdkParams(
            paymentId = paymentId,
            apiKey = InternalPaymentProviderSdk.apiKey,
            config = config,
        )
    }

    /**
     * One analytics object per component, created from the logger factory on first use and passed
     * to every view model built here.
     */
    private val splashAnalytics by lazy {
        SplashAnalytics(loggerApi.loggerFactory)
    }

    /**
     * All handlers are instantiated together on the first splashViewModel read; until then none of
     * the repositories they take are read from their components. Each of the 20 handlers gets
     * coreUiApi.appRouter. Every handler that takes a pockets repository reads it from the same
     * payment-scoped PocketsComponent. A handler for a new payment method has to be added to this
     * list to reach the view model, which receives the list in exactly this order.
     */
    private val viewStyleHandlers: List<ViewStyleHandler> by lazy {
        // The list is read-only and built once. Handlers differ only in what they take:
        // MobileInputViewStyleHandler needs just the router, while MirPayViewStyleHandler also
        // needs the Mir Pay, payment action and payment repositories.
        listOf(
            BankAccountViewStyleHandler(
                pocketsRepository = pocketsComponent.pocketsRepository,
                loggerFactory = loggerApi.loggerFactory,
                appRouter = coreUiApi.appRouter
            ),
            CardViewStyleHandler(
                pocketsRepository = pocketsComponent.pocketsRepository,
                loggerFactory = loggerApi.loggerFactory,
                appRouter = coreUiApi.appRouter
            ),
            MirPayViewStyleHandler(
                mirPayRepository = mirPayComponent.mirPayRepository,
                paymentActionsObservable = paymentActionsComponent.actionsObservable,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                loggerFactory = loggerApi.loggerFactory,
                appRouter = coreUiApi.appRouter
            ),
            MobileInputViewStyleHandler(
                appRouter = coreUiApi.appRouter
            ),
            MobilePurchaseViewStyleHandler(
                mobileWithdrawalRepository = mobileWithdrawalDataComponent.mobileWithdrawalRepository,
                appRouter = coreUiApi.appRouter
            ),
            SberPayViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
                loggerFactory = loggerApi.loggerFactory,
            ),
            SbpBookmakerWithdrawalC2cViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            SbpViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            SbpWalletPurchaseC2bPullWithdrawalViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            SbpWalletRefillViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            SbpWalletWithdrawalC2cPullViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
                sbpPaymentDetailsRepository = sbpPaymentDetailsComponent.sbpPaymentDetailsRepository,
            ),
            SbpWithdrawalC2cViewStyleHandler(
                loggerFactory = loggerApi.loggerFactory,
                appRouter = coreUiApi.appRouter,
            ),
            SbpWhiteLabelRefillViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            SbpWhiteLabelWithdrawalC2cViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
                context = coreUtilsApi.context,
                loggerFactory = loggerApi.loggerFactory,
            ),
            TinkoffPayViewStyleHandler(
                appRouter = coreUiApi.appRouter,
            ),
            TransitPurchaseWithdrawalViewStyleHandler(
                appRouter = coreUiApi.appRouter,
            ),
            VtbPayRefillViewStyleHandler(
                appRouter = coreUiApi.appRouter,
            ),
            WalletViewStyleHandler(
                pocketsRepository = pocketsComponent.pocketsRepository,
                appRouter = coreUiApi.appRouter,
                paymentRepository = paymentSummaryComponent.paymentRepository,
            ),
            WalletPurchaseWithdrawalViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
            YooMoneyViewStyleHandler(
                appRouter = coreUiApi.appRouter,
                pocketsRepository = pocketsComponent.pocketsRepository,
            ),
        )
    }

    /**
     * A custom getter with no backing field, so each read constructs a new SplashViewModel. Two
     * reads give two view models that share sdkParams, splashAnalytics and the same handler list,
     * but nothing else created here. A caller that needs one instance per screen has to read this
     * once and keep the result.
     */
    val splashViewModel: SplashViewModel 
        get() {
        // Repositories and services are read off the stored components at this point, so the view
        // model gets whatever each component property returns at the time of the read. Of
        // splashParams, only splashCase is passed on.
        return SplashViewModel(
            sdkParams = sdkParams,
            splashCase = splashParams.splashCase,
            deviceIdentityHolder = deviceIdentityApi.deviceIdentityHolder,
            loggerSettings = loggerSettingsComponent.loggerSettings,
            optionsRepository = optionsApi.optionsRepository,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            paymentActionRepository = paymentActionsComponent.paymentActionRepository,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
            sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
            emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository,
            registrationRepository = registrationComponent.registrationRepository,
            offerApiService = offerDataComponent.offerApiService,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            viewStyleHandlers = viewStyleHandlers,
            featureFlag = featureFlagComponent.featureFlag,
            analytics = splashAnalytics,
            resourceManager = localeComponent.resourceManager,
            localeSettings = localeComponent.localeSettings,
            debugFeatureFlags = featureFlagComponent.debugFeatureFlags,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * Holds the only entry point for building this component; the caller supplies the payment id,
     * the splash params and the payment config.
     */
    companion object {

        /**
         * Resolves all 20 components before constructing, so if any getOrCreate throws, create
         * throws and no component is returned. Only the components themselves are fetched here;
         * their repositories are not touched until the lazy fields or the splashViewModel getter
         * run.
         */
        fun create(
            paymentId: String,
            splashParams: SplashParams,
            config: PaymentProviderSdkContract.Payment.Config,
        ): SplashComponent {
            // Supplies the errorHandler given to the view model and the context that only
            // SbpWhiteLabelWithdrawalC2cViewStyleHandler takes.
            val coreUtilsApi: CoreUtilsApi = CoreUtilsComponent.getOrCreate()
            // The appRouter from this API is the navigation entry handed to every handler and to
            // the view model.
            val coreUiApi: CoreUiApi = CoreUiComponent.getOrCreate()
            // Typed as LoggerApi despite the local's name. Only loggerFactory is read from it, for
            // the analytics wrapper, several handlers and the view model.
            val loggerComponent: LoggerApi = LoggerComponent.getOrCreate()
            // Kept as the concrete component type rather than an API interface; only its
            // loggerSettings reaches the view model.
            val loggerSettingsComponent: LoggerSettingsComponent = LoggerSettingsComponent.getOrCreate()
            // Components called with paymentId are looked up per payment. The options, Mir Pay,
            // payment actions, summary, pockets, mobile withdrawal, SBP, email confirmation,
            // registration and feature flag data all belong to the payment this splash was opened
            // for. Components called without an id, such as core utils, UI, logger, device
            // identity, Dradadex, offer, SMS code and locale, get nothing from this call that
            // ties them to one payment.
            val optionsComponent: OptionsApi = OptionsComponent.getOrCreate(paymentId)
            // Only deviceIdentityHolder is read from this, and it goes to the view model alone.
            val deviceIdentityComponent: DeviceIdentityApi = DeviceIdentityComponent.getOrCreate()
            // Only dradadexWrapper is read from this, and it goes to the view model alone.
            val dradadexComponent: DradadexApi = DradadexComponent.getOrCreate()
            // Only offerApiService is read from this, and it goes to the view model alone.
            val offerComponent = OfferDataComponent.getOrCreate()
            // The Mir Pay repository is used only by MirPayViewStyleHandler; the view model itself
            // takes nothing from this component.
            val mirPayComponent = MirPayComponent.getOrCreate(paymentId)
            // Feeds two places: paymentActionRepository goes to the view model and
            // actionsObservable goes to MirPayViewStyleHandler.
            val paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId)
            // The paymentRepository from here goes to the view model, MirPayViewStyleHandler and
            // WalletViewStyleHandler.
            val paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId)
            // Its pocketsRepository is used only by handlers and is never passed to the view model
            // directly.
            val pocketsComponent = PocketsComponent.getOrCreate(paymentId)
            // Used only by MobilePurchaseViewStyleHandler, through mobileWithdrawalRepository.
            val mobileWithdrawalDataComponent = MobileWithdrawalDataComponent.getOrCreate(paymentId)
            // Only SbpWalletWithdrawalC2cPullViewStyleHandler uses this component.
            val sbpPaymentDetailsComponent = SbpPaymentDetailsComponent.getOrCreate(paymentId)
            // Its sbpBanksRepository goes only to the view model, not to any SBP handler.
            val sbpBanksRepositoryComponent = SbpBanksRepositoryComponent.getOrCreate(paymentId)
            // Only smsCodeServiceApi is read from this, and it goes to the view model alone.
            val smsCodeDataComponent = SmsCodeDataComponent.getOrCreate()
            val emailConfirmationDataComponent = EmailConfirmationDataComponent.getOrCreate(paymentId)
            val registrationDataComponent = RegistrationComponent.getOrCreate(paymentId)
            // Two values come from this component, featureFlag and debugFeatureFlags, and both go
            // to the view model.
            val featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
            // Provides both resourceManager and localeSettings for the view model.
            val localeComponent = LocaleComponent.getOrCreate()


            // Named arguments make the call independent of parameter order. That is why optionsApi
            // can come before loggerSettingsComponent here, although the constructor declares them
            // the other way round. The local loggerComponent is passed as loggerApi, and
            // registrationDataComponent is passed as registrationComponent.
            return SplashComponent(
                paymentId = paymentId,
                config = config,
                splashParams = splashParams,
                coreUtilsApi = coreUtilsApi,
                coreUiApi = coreUiApi,
                loggerApi = loggerComponent,
                optionsApi = optionsComponent,
                loggerSettingsComponent = loggerSettingsComponent,
                deviceIdentityApi = deviceIdentityComponent,
                dradadexApi = dradadexComponent,
                offerDataComponent = offerComponent,
                mirPayComponent = mirPayComponent,
                paymentActionsComponent = paymentActionsComponent,
                paymentSummaryComponent = paymentSummaryComponent,
                pocketsComponent = pocketsComponent,
                mobileWithdrawalDataComponent = mobileWithdrawalDataComponent,
                sbpPaymentDetailsComponent = sbpPaymentDetailsComponent,
                sbpBanksRepositoryComponent = sbpBanksRepositoryComponent,
                smsCodeDataComponent = smsCodeDataComponent,
                emailConfirmationDataComponent = emailConfirmationDataComponent,
                registrationComponent = registrationDataComponent,
                featureFlagComponent = featureFlagComponent,
                localeComponent = localeComponent,
            )
        }
    }
}
