/*
 * Builds the splash-screen MVI store from MVIKotlin parts: on start a bootstrapper emits
 * Action.Init, a SplashExecutor built for the store does the work and emits Result messages, and
 * SplashStoreReducer applies those to State. The executor receives this factory itself, which is
 * how it reaches the injected services and repositories. The only state decided here is the
 * initial loading text, chosen by whether the SDK config runs in bottom sheet mode.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.core.registration.domain.RegistrationRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.data.api.apiservices.InitApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.CompositeLogger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.data.OfferApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.PaymentActionRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.ViewStyleHandler
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository as KmpPaymentRepository

private const val DEFAULT_OFFER_URL = "https://static.paysdk.example/current/data/pdf/legalinfo/offer.pdf"

/**
 * Most dependencies are internal rather than private because the executor gets this factory and
 * reads them through it; loggerFactory is only used to build logger.
 */
internal class SplashStoreFactory(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    internal val sdkParams: ZalvovikPaymentSdkParams,
    internal val splashCase: SplashCase,
    internal val deviceDataProvider: DeviceDataProvider,
    internal val initApiService: InitApiService,
    internal val optionsRepository: OptionsRepository,
    internal val deviceIdentityHolder: DeviceIdentityHolder,
    internal val errorHandler: ErrorHandler,
    internal val dradadexWrapper: DradadexWrapper,
    internal val apiKeyDecryptor: ApiKeyDecryptor,
    internal val offerApiService: OfferApiService,
    internal val paymentRepository: PaymentRepository,
    internal val kmpPaymentRepository: KmpPaymentRepository,
    internal val paymentActionRepository: PaymentActionRepository,
    internal val compositeLogger: CompositeLogger,
    internal val loggerSettings: LoggerSettings,
    internal val viewStyleHandlers: List<ViewStyleHandler>,
    internal val sbpBanksRepository: SbpBanksRepository,
    internal val smsCodeServiceApi: SmsCodeServiceApi,
    internal val emailConfirmationRepository: EmailConfirmationRepository,
    internal val registrationRepository: RegistrationRepository,
    loggerFactory: LoggerFactory,
) {
    /**
     * Built once per factory and passed to every executor it creates.
     */
    internal val logger = loggerFactory.create(
        tag = "SplashStoreFactory"
    )

    /**
     * A lambda rather than an instance, so the store factory can build a fresh executor each time
     * it needs one.
     */
    private val executorFactory: () -> SplashExecutor = {
        SplashExecutor(
            factory = this,
            dispatchers = dispatchers,
            logger = logger
        )
    }

    /**
     * One reducer instance is reused by every store this factory creates.
     */
    private val reducer = SplashStoreReducer()

    /**
     * Each call builds a new store; the returned object gets all its Store behaviour by
     * delegation, and its empty body adds nothing.
     */
    fun create(): SplashStore {
        return object : SplashStore, Store<Intent, State, Label> by storeFactory.create(
            name = "SplashStore",
            initialState = State(
                loadingText = if (sdkParams.config.isBottomSheetMode) {
                    ResourceString.Res(R.string.cp_splash_bottom_sheet_loading_text)
                } else {
                    ResourceString.Res(R.string.cp_empty)
                }
            ),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = executorFactory,
            reducer = reducer
        ) {}
    }

    /**
     * Messages the executor hands to the reducer; LoadingTextChanged is the only kind and carries
     * the new loading text.
     */
    sealed class Result {
        class LoadingTextChanged(val text: ResourceString): Result()
    }

}
