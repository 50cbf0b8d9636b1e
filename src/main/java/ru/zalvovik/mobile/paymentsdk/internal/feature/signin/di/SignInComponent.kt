/*
 * Wires the sign-in screen's dependencies by hand: the companion's create gathers core UI,
 * utility, logger, registration and image-loader components, and the instance builds a
 * SignInBinder from them. Every read of signInBinder builds a new binder around a new store. The
 * store factory, captcha downloader and image loader are built lazily once per component and then
 * reused. Several intent executors share one captcha downloader and one registration API service.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.di

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data.CaptchaDownloader
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.CaptchaTextChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.OnBackPressedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.OnForgotPasswordClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.OnPasswordChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.OnPasswordFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.OnSignInClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.RefreshCaptchaClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.WrongCaptchaEnteredIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di.RegistrationDataComponent

/**
 * The private constructor means instances come only from create, which fetches each dependency
 * from its getOrCreate holder.
 */
internal class SignInComponent private constructor(
    private val signInParams: SignInParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val registrationDataComponent: RegistrationDataComponent,
    private val imageLoaderApi: ImageLoaderApi,
) {

    /**
     * This is a getter, not a stored value, so each read calls signInStoreFactory.create() again;
     * two reads give two binders with separate stores.
     */
    val signInBinder: SignInBinder
        get() = SignInBinder(
            dispatchers = coreUtilsApi.dispatchersProvider,
            store = signInStoreFactory.create(),
            router = coreUiApi.appRouter,
        )

    /**
     * Resolved on first use from the image-loader component that create obtained for this
     * paymentId, then reused.
     */
    val imageLoader: ImageLoader by lazy {
        imageLoaderApi.imageLoader
    }

    /**
     * Lazy matters here because this initializer reads captchaDownloader, which is declared below;
     * an eager initializer would run before that delegate exists, while lazy defers both until
     * first access after construction.
     */
    private val signInStoreFactory: SignInStoreFactory by lazy {
        // The set holds one instance of each executor class; the captcha-related executors and the
        // sign-in executor all receive the same captchaDownloader, and the forgot-password and
        // sign-in executors also receive signInParams.
        SignInStoreFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            signInParams = signInParams,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            intentDelegates = setOf(
                OnBackPressedIntentExecutor(),
                OnPasswordChangedIntentExecutor(),
                OnPasswordFocusLostIntentExecutor(),
                CaptchaTextChangedIntentExecutor(),
                RefreshCaptchaClickedIntentExecutor(captchaDownloader, coreUtilsApi.errorHandler, loggerApi.loggerFactory),
                WrongCaptchaEnteredIntentExecutor(captchaDownloader, coreUtilsApi.errorHandler, loggerApi.loggerFactory),
                OnForgotPasswordClickedIntentExecutor(signInParams),
                OnSignInClickedIntentExecutor(
                    signInParams = signInParams,
                    registrationApiService = registrationDataComponent.registrationApiService,
                    captchaDownloader = captchaDownloader,
                    errorHandler = coreUtilsApi.errorHandler,
                    loggerFactory = loggerApi.loggerFactory,
                ),
            ),
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * Built once per component from the application context, the registration API service and the
     * dispatchers provider, then shared by three executors.
     */
    private val captchaDownloader: CaptchaDownloader by lazy {
        CaptchaDownloader(
            appContext = coreUtilsApi.context,
            registrationApiService = registrationDataComponent.registrationApiService,
            dispatchersProvider = coreUtilsApi.dispatchersProvider
        )
    }

    companion object {

        /**
         * Builds a component for one sign-in screen; only the image-loader component is looked up
         * by a key, signInParams.paymentId.
         */
        fun create(signInParams: SignInParams): SignInComponent {
            return SignInComponent(
                signInParams = signInParams,
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                registrationDataComponent = RegistrationDataComponent.getOrCreate(),
                imageLoaderApi = ImageLoaderComponent.getOrCreate(signInParams.paymentId),
            )
        }
    }
}
