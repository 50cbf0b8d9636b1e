/*
 * Builds the mobile-operators payment screen from a payment id and screen parameters. Dependencies
 * come from other components' getOrCreate calls and feed a store factory whose intents are handled
 * by five executors, with only the next-step executor reaching the web payment service and the
 * dradadex wrapper. Reading mobileBinder builds a store from that factory and binds it to the
 * router and dispatchers. The constructor is private, so instances come only from create.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.di

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.OnBackClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.OnCloseAnnouncementsClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.OnLegalInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.OnNextClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.OnWalletChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor holds each dependency as a whole API object, so members read from those objects
 * only when they are first used.
 */
internal class MobileOperatorsComponent private constructor(
    private val paymentId: String,
    private val mobileParams: MobileParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val dradadexApi: DradadexApi,
    private val webPaymentApi: WebPaymentApi,
    private val imageLoaderApi: ImageLoaderApi,
) {

    /**
     * A getter with no backing field, so each read goes back to imageLoaderApi instead of keeping
     * a copy.
     */
    val imageLoader: ImageLoader get() = imageLoaderApi.imageLoader

    /**
     * Built at most once per component, on the first mobileBinder read. paymentId and mobileParams
     * go both to the factory and to OnNextClickedIntentExecutor, so both see the same parameters.
     */
    private val mobileStoreFactory by lazy {
        MobileStoreFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            initParams = mobileParams,
            intentDelegates = setOf(
                OnBackClickedIntentExecutor(),
                OnLegalInfoClickedIntentExecutor(),
                OnCloseAnnouncementsClickedIntentExecutor(),
                OnWalletChangedIntentExecutor(coreUtilsApi.phoneValidator),
                OnNextClickedIntentExecutor(
                    paymentId = paymentId,
                    initParams = mobileParams,
                    webPaymentApiService = webPaymentApi.webPaymentApiService,
                    errorHandler = coreUtilsApi.errorHandler,
                    dradadexWrapper = dradadexApi.dradadexWrapper,
                    loggerFactory = loggerApi.loggerFactory
                )
            ),
            loggerFactory = loggerApi.loggerFactory
        )
    }

    /**
     * A getter with no backing field, so each read calls mobileStoreFactory.create() again and
     * builds a new MobileBinder; a caller that needs one binder should keep the value it got.
     */
    val mobileBinder get() = MobileBinder(
        dispatchers = coreUtilsApi.dispatchersProvider,
        store = mobileStoreFactory.create(),
        router = coreUiApi.appRouter
    )

    companion object {

        fun create(
            paymentId: String,
            mobileParams: MobileParams,
        ): MobileOperatorsComponent {
            // Positional arguments must stay in constructor order. ImageLoaderComponent is the
            // only one looked up by paymentId, while the other dependencies take no argument.
            return MobileOperatorsComponent(
                paymentId,
                mobileParams,
                CoreUiComponent.getOrCreate(),
                CoreUtilsComponent.getOrCreate(),
                LoggerComponent.getOrCreate(),
                DradadexComponent.getOrCreate(),
                WebPaymentComponent.getOrCreate(),
                ImageLoaderComponent.getOrCreate(paymentId)
            )
        }
    }
}
