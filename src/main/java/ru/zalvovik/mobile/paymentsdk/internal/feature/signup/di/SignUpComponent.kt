/*
 * Assembles the sign-up screen's object graph from shared components. create gathers the
 * dependencies, some looked up by the payment id, and every property is built lazily on first
 * read. Reading signUpBinder builds the store factory, which in turn builds the bootstrapper, the
 * password validator and all intent executors. The bootstrapper and the sign-up click executor
 * both receive the one SignUpErrorsSubject held by the RegistrationDataComponent singleton, which
 * links them through it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di

import ru.zalvovik.mobile.core.registration.di.RegistrationComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di.ZalvovikSdkLifecycleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.di.OfferDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnBackPressedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnCloseSignUpNotificationIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnZalvovikInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnEmailChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnEmailFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnInterruptSignUpIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnOfferConditionsClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnPasswordChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnPasswordFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.OnSignUpClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.PasswordValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpBootstrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams

internal class SignUpComponent private constructor(
    private val signUpParams: SignUpParams,
    private val featureFlagComponent: FeatureFlagComponent,
    private val registrationDataComponent: RegistrationDataComponent,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val offerDataComponent: OfferDataComponent,
    private val zalvovikSdkLifecycleApi: ZalvovikSdkLifecycleApi,
    private val registrationComponent: RegistrationComponent,
) {

    /**
     * Evaluated once on first read. After that, it returns the same factory that is passed to the
     * store factory and executors below.
     */
    val loggerFactory: LoggerFactory by lazy {
        loggerApi.loggerFactory
    }

    /**
     * This lambda reads signUpBootstrapper and passwordValidator, which are declared further down.
     * That works because each lazy delegate exists once construction ends and only resolves when
     * accessed. A plain initializer here would see them uninitialized.
     */
    private val signUpStoreFactory: SignUpStoreFactory by lazy {
        SignUpStoreFactory(
            signUpBootstrapper = signUpBootstrapper,
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            loggerFactory = loggerApi.loggerFactory,
            intentDelegates = setOf(
                OnBackPressedIntentExecutor(),
                OnInterruptSignUpIntentExecutor(),
                OnCloseSignUpNotificationIntentExecutor(),
                OnEmailChangedIntentExecutor(coreUtilsApi.emailValidator, passwordValidator),
                OnPasswordChangedIntentExecutor(coreUtilsApi.emailValidator, passwordValidator),
                OnEmailFocusLostIntentExecutor(coreUtilsApi.emailValidator),
                OnPasswordFocusLostIntentExecutor(passwordValidator),
                OnOfferConditionsClickedIntentExecutor(
                    offerApiService = offerDataComponent.offerApiService,
                    errorHandler = coreUtilsApi.errorHandler,
                    signUpParams = signUpParams,
                    loggerFactory = loggerApi.loggerFactory,
                    registrationRepository = registrationComponent.registrationRepository,
                    featureFlag = featureFlagComponent.featureFlag,
                ),
                OnZalvovikInfoClickedIntentExecutor(),
                OnSignUpClickedIntentExecutor(
                    paymentId = signUpParams.paymentId,
                    errorHandler = coreUtilsApi.errorHandler,
                    registrationApiService = registrationDataComponent.registrationApiService,
                    loggerFactory = loggerApi.loggerFactory,
                    signUpErrorsSubject = registrationDataComponent.signUpErrorsSubject,
                ),
            ),
            registrationApiService = registrationDataComponent.registrationApiService,
            errorHandler = coreUtilsApi.errorHandler,
            initParams = signUpParams,
        )
    }

    /**
     * Runs in the SDK lifecycle scope that is looked up by the payment id, with the shared errors
     * subject and the dispatchers.
     */
    private val signUpBootstrapper: SignUpBootstrapper by lazy {
        SignUpBootstrapper(
            zalvovikLifecycleScope = zalvovikSdkLifecycleApi.zalvovikLifecycleScope,
            signUpErrorsSubject = registrationDataComponent.signUpErrorsSubject,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
        )
    }

    /**
     * One validator per component, shared by the three executors that validate the password.
     */
    private val passwordValidator by lazy { PasswordValidator() }

    /**
     * This is a getter, not a lazy value. Each read builds a new SignUpBinder around a new store
     * from signUpStoreFactory.create(), while the factory and its executors are reused.
     */
    val signUpBinder: SignUpBinder
        get() = SignUpBinder(
            dispatchers = coreUtilsApi.dispatchersProvider,
            store = signUpStoreFactory.create(),
            router = coreUiApi.appRouter,
        )

    companion object {

        // Each call returns a new SignUpComponent. Its dependencies come from getOrCreate calls.
        // The feature flag, lifecycle and registration components are looked up by
        // signUpParams.paymentId, while the rest take no key.
        fun create(signUpParams: SignUpParams): SignUpComponent {
            return SignUpComponent(
                signUpParams = signUpParams,
                featureFlagComponent = FeatureFlagComponent.getOrCreate(signUpParams.paymentId),
                registrationDataComponent = RegistrationDataComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                offerDataComponent = OfferDataComponent.getOrCreate(),
                zalvovikSdkLifecycleApi = ZalvovikSdkLifecycleComponent.getOrCreate(signUpParams.paymentId),
                registrationComponent = RegistrationComponent.getOrCreate(signUpParams.paymentId),
            )
        }
    }
}
