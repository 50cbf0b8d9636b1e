/*
 * Assembles the objects behind the SMS code screen of a payment flow and hands out a binder wired
 * to a store. create resolves every shared dependency eagerly through getOrCreate calls, passing
 * paymentId to some of them, and feeds the results to the private constructor. Everything else is
 * built lazily on first use. Reading smsCodeBinder builds the store factory, which pulls in the
 * executors factory, which in turn instantiates all thirteen SMS handlers for
 * OnSmsCodeChangedIntentExecutor. Handlers that need the same service, repository or feature flag
 * read it from the same component, so they get whatever that component returns.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di

import ru.zalvovik.mobile.core.bankaccount.di.BankAccountComponent
import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.core.payment.di.PaymentComponent
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di.BankAccountDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di.EmailConfirmationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di.RegistrationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.OnBackClickIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.OnSmsCodeChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeExecutorsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.BankAccountSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.DigitalCard3dsSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.EmailConfirmationSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.MobileWithdrawalSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.NewCardWithdrawSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.OtpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SavedCardWithdrawSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpBookmakerWithdrawalC2cSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SbpTransferSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.SignUpSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.WalletPurchaseWithdrawalSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler.WebWalletSmsHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor is private, so outside callers go through create. It only stores collaborators
 * that are already resolved and does no work itself, because every derived property below is
 * either lazy or a getter.
 */
internal class SmsCodeComponent private constructor(
    private val paymentId: String,
    private val config: PaymentProviderSdkContract.Payment.Config,
    private val smsCodeParams: SmsCodeParams,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val cardsDataComponent: CardsDataComponent,
    private val registrationDataComponent: RegistrationDataComponent,
    private val bankAccountDataComponent: BankAccountDataComponent,
    private val webPaymentApi: WebPaymentApi,
    private val bankAccountComponent: BankAccountComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val messageComponent: MessageComponent,
    private val dradadexApi: DradadexApi,
    private val optionsApi: OptionsApi,
    private val emailConfirmationDataComponent: EmailConfirmationDataComponent,
    private val cardComponent: CardComponent,
    private val paymentComponent: PaymentComponent,
    private val pocketsComponent: PocketsComponent,
    private val featureFlagComponent: FeatureFlagComponent
) {

    /**
     * This refers to smsCodeExecutorsFactory, which is declared further down. That works only
     * because both are lazy; with plain initializers the later property would still be unset when
     * this one ran. sendMessageResponse is pulled out of smsCodeParams and passed on its own, even
     * though the whole smsCodeParams is passed as well.
     */
    private val smsCodeStoreFactory by lazy {
        SmsCodeStoreFactory(
            smsCodeParams = smsCodeParams,
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            smsCodeExecutorsFactory = smsCodeExecutorsFactory,
            sendMessageResponse = smsCodeParams.sendMessageResponse,
            optionsRepository = optionsApi.optionsRepository,
            context = coreUtilsApi.context
        )
    }

    /**
     * Building this forces every lazy handler below, because all of them are passed into
     * OnSmsCodeChangedIntentExecutor inside the set. The handlers are passed by position, so their
     * order must keep matching the parameter order of that executor's constructor.
     */
    private val smsCodeExecutorsFactory by lazy {
        // errorHandler and loggerFactory come from the same components for both this factory and
        // OnSmsCodeChangedIntentExecutor. emailConfirmationRepository is likewise read from one
        // component for both this factory and OnBackClickIntentExecutor.
        SmsCodeExecutorsFactory(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            intentDelegates = setOf(
                OnSmsCodeChangedIntentExecutor(
                    smsCodeParams,
                    signUpSmsHandler,
                    savedCardSmsHandler,
                    newCardSmsHandler,
                    bankAccountSmsHandler,
                    webWalletSmsHandler,
                    walletPurchaseWithdrawalSmsHandler,
                    sbpSmsHandler,
                    mobileWithdrawalSmsHandler,
                    digitalCard3dsSmsHandler,
                    otpSmsHandler,
                    sbpTransferSmsHandler,
                    sbpBookmakerWithdrawalC2cSmsHandler,
                    emailConfirmationSmsHandler,
                    coreUtilsApi.errorHandler,
                    loggerApi.loggerFactory
                ),
                OnBackClickIntentExecutor(
                    emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository,
                    initParams = smsCodeParams
                )
            ),
            smsCodeParams = smsCodeParams,
            smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
            registrationApiService = registrationDataComponent.registrationApiService,
            errorHandler = coreUtilsApi.errorHandler,
            messageRepository = messageComponent.messageRepository,
            emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    /**
     * This is the only handler given appRouter and signUpErrorsSubject. It takes paymentId but
     * neither featureFlag nor dradadexWrapper.
     */
    private val signUpSmsHandler by lazy {
        SignUpSmsHandler(
            paymentId = paymentId,
            registrationApiService = registrationDataComponent.registrationApiService,
            appRouter = coreUiApi.appRouter,
            signUpErrorsSubject = registrationDataComponent.signUpErrorsSubject,
            errorHandler = coreUtilsApi.errorHandler
        )
    }

    /**
     * This takes paymentRepository from paymentSummaryComponent, as do digitalCard3dsSmsHandler
     * and sbpBookmakerWithdrawalC2cSmsHandler. otpSmsHandler and sbpTransferSmsHandler take theirs
     * from paymentComponent instead, so switching a handler between the two sources changes which
     * repository it works against.
     */
    private val mobileWithdrawalSmsHandler by lazy {
        MobileWithdrawalSmsHandler(
            paymentId = paymentId,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * Its only dependency is the paymentSummaryComponent repository, passed by position rather
     * than by name.
     */
    private val digitalCard3dsSmsHandler by lazy {
        DigitalCard3dsSmsHandler(
            paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * Unlike most handlers here, this one gets no paymentId and no dradadexWrapper.
     */
    private val otpSmsHandler by lazy {
        // It gets featureFlag and webPaymentApiService, and its paymentRepository comes from
        // paymentComponent rather than paymentSummaryComponent.
        OtpSmsHandler(
            featureFlag = featureFlagComponent.featureFlag,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            paymentRepository = paymentComponent.paymentRepository
        )
    }

    /**
     * Its only dependency is emailConfirmationRepository, read from the same component that
     * OnBackClickIntentExecutor and the executors factory use.
     */
    private val emailConfirmationSmsHandler by lazy {
        EmailConfirmationSmsHandler(
            emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository
        )
    }

    /**
     * This takes exactly the same named arguments, from the same components, as newCardSmsHandler
     * below; the two differ only in the handler class they construct.
     */
    private val savedCardSmsHandler by lazy {
        SavedCardWithdrawSmsHandler(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            cardApiService = cardsDataComponent.cardApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            cardRepository = cardComponent.cardRepository
        )
    }

    /**
     * This has the same dependencies as savedCardSmsHandler: cardApiService and cardRepository
     * come from the same two components for both card handlers.
     */
    private val newCardSmsHandler by lazy {
        NewCardWithdrawSmsHandler(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            cardApiService = cardsDataComponent.cardApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            cardRepository = cardComponent.cardRepository
        )
    }

    /**
     * This is the only handler that receives loggerFactory. It pairs the bank account API service
     * with the repository from the BankAccountComponent requested with paymentId.
     */
    private val bankAccountSmsHandler by lazy {
        BankAccountSmsHandler(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            bankAccountApiService = bankAccountDataComponent.bankAccountApiService,
            bankAccountRepository = bankAccountComponent.bankAccountRepository,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    /**
     * It takes the same three arguments as sbpSmsHandler below: paymentId, webPaymentApiService
     * and dradadexWrapper.
     */
    private val webWalletSmsHandler by lazy {
        WebWalletSmsHandler(
            paymentId = paymentId,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper
        )
    }

    /**
     * This is the only handler wired to pocketsRepository, taken from the PocketsComponent that
     * create requests with paymentId.
     */
    private val walletPurchaseWithdrawalSmsHandler by lazy {
        WalletPurchaseWithdrawalSmsHandler(
            paymentId = paymentId,
            featureFlag = featureFlagComponent.featureFlag,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            pocketsRepository = pocketsComponent.pocketsRepository
        )
    }

    private val sbpSmsHandler by lazy {
        SbpSmsHandler(
            paymentId = paymentId,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper
        )
    }

    /**
     * This is the only place config is used in this class. Like otpSmsHandler, it takes its
     * paymentRepository from paymentComponent and gets no paymentId.
     */
    private val sbpTransferSmsHandler by lazy {
        SbpTransferSmsHandler(
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            config = config,
            featureFlag = featureFlagComponent.featureFlag,
            paymentRepository = paymentComponent.paymentRepository
        )
    }

    /**
     * Its only dependency is the paymentSummaryComponent repository, the same one used by
     * mobileWithdrawalSmsHandler and digitalCard3dsSmsHandler.
     */
    private val sbpBookmakerWithdrawalC2cSmsHandler by lazy {
        SbpBookmakerWithdrawalC2cSmsHandler(
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * This is a getter, not a stored value. Each read builds a new SmsCodeBinder and calls
     * smsCodeStoreFactory.create() again, while the store factory, executors factory and handlers
     * are built once per component and then reused. The first read is what triggers the whole lazy
     * chain above.
     */
    val smsCodeBinder
        get() = SmsCodeBinder(
        dispatchers = coreUtilsApi.dispatchersProvider,
        store = smsCodeStoreFactory.create(),
        router = coreUiApi.appRouter,
    )

    companion object {
        // All twenty dependencies are resolved here at once, before any handler exists. Nine are
        // requested with paymentId: bank account, payment summary, message, options, email
        // confirmation data, card, payment, pockets and feature flag. The other nine are requested
        // without it: core utils, core UI, logger, SMS code data, cards data, registration data,
        // bank account data, web payment and Dradadex. The three arguments are passed through
        // unchanged.
        fun create(
            paymentId: String,
            config: PaymentProviderSdkContract.Payment.Config,
            smsCodeParams: SmsCodeParams
        ) = SmsCodeComponent(
            paymentId = paymentId,
            config = config,
            smsCodeParams = smsCodeParams,
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            coreUiApi = CoreUiComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
            cardsDataComponent = CardsDataComponent.getOrCreate(),
            registrationDataComponent = RegistrationDataComponent.getOrCreate(),
            bankAccountDataComponent = BankAccountDataComponent.getOrCreate(),
            webPaymentApi = WebPaymentComponent.getOrCreate(),
            bankAccountComponent = BankAccountComponent.getOrCreate(paymentId),
            paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId = paymentId),
            messageComponent = MessageComponent.getOrCreate(paymentId = paymentId),
            dradadexApi = DradadexComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId = paymentId),
            emailConfirmationDataComponent = EmailConfirmationDataComponent.getOrCreate(paymentId),
            cardComponent = CardComponent.getOrCreate(paymentId),
            paymentComponent = PaymentComponent.getOrCreate(paymentId),
            pocketsComponent = PocketsComponent.getOrCreate(paymentId),
            featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
        )
    }
}
