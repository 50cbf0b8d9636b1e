package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import java.util.Map;
import java.util.Set;
import ru.zalvovik.core.navigation.NavigationHolder;
import ru.zalvovik.core.presentation.resourse.ResourceProviderFactory;
import ru.zalvovik.lapi.api.LocalStringsApi;
import ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule;
import ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule;
import ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule;
import ru.zalvovik.newwallet.di.ContextModule;
import ru.zalvovik.newwallet.di.app.DeviceInfoModule;

/**
 * Holds the builders for the scoped component tree. Each child builder takes its parents in the
 * constructor and keeps them in final fields, so every component it builds points at those same
 * parents. Nesting runs Singleton, then ActivityRetained, then Activity, then Fragment. The
 * ViewModel component hangs off Singleton and ActivityRetained only, never off Activity.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class WalletComponents {

    /**
     * Builds the ViewModel component. Its parents are the singleton and activity-retained
     * components, not an activity. Both SavedStateHandle and ViewModelLifecycle must be set before
     * build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ViewComponentBase build() {
            // Throws IllegalStateException naming the missing class when the field is still null.
            // The handle is checked before the lifecycle, so when both are unset the handle is
            // reported.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // build() may be called more than once. Each call returns a new component that shares
            // this builder's handle, lifecycle and parent components.
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException at the setter, so a null is reported where
            // it is passed instead of at build().
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same null rule as the handle setter. Returning this lets the two setters be chained
            // before build().
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builds the Fragment component under one activity component. All three parents are fixed at
     * construction, and only the Fragment varies per build.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentImpl activityComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            // Rejects null immediately with NullPointerException.
            fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }
    }

    /**
     * Builds the Activity component beneath an activity-retained component. The Activity is the
     * only per-build input.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // Rejects null immediately with NullPointerException.
            activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds the activity-retained component from the singleton component and a
     * SavedStateHandleHolder. ViewModel and Activity builders later take the result as their
     * retained parent.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentParam) {
            singletonComponent = singletonComponentParam;
        }

        @Override
        public RetainedComponentBase build() {
            // Throws IllegalStateException if savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Rejects null immediately with NullPointerException.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Builds the service component for one Service; the singleton component is its only parent.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;
        public final SingletonComponentImpl singletonComponent;

        public ServiceCBuilder(SingletonComponentImpl singletonComponentParam) {
            singletonComponent = singletonComponentParam;
        }

        @Override
        public PushComponentBase build() {
            // Throws IllegalStateException if service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            // Rejects null immediately with NullPointerException.
            service = Preconditions.checkNotNull(serviceParam);
            return this;
        }
    }

    /**
     * Returns a new builder on every call, so separate callers never share module fields.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Only ApplicationContextModule is required, and it is the only one with a setter. The other
     * nine modules fall back to fresh no-argument instances in build().
     */
    public static final class AppComponentBuilder {
        public AccountValidatorConverterModule accountValidatorConverterModule;
        public ApplicationContextModule applicationContextModule;
        public ContextModule contextModule;
        public BookmakerOptionsConverterModule bookmakerOptionsConverterModule;
        public DateTimeConverterModule dateTimeConverterModule;
        public DeviceInfoModule deviceInfoModule;
        public NavigationHolder navigationHolder;
        public PaymentTypeConverterModule paymentTypeConverterModule;
        public ProbeStateConverterModule probeStateConverterModule;
        public ResourceProviderFactory resourceProviderFactory;

        /**
         * Every field starts null. Nothing is filled in until build() runs.
         */
        public AppComponentBuilder() {}

        /**
         * A null argument throws NullPointerException here, not later in build().
         */
        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModuleParam) {
            applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
            return this;
        }

        public ApplicationComponentBase build() {
            // A default is created only when the field is still null at build time. A module
            // placed in the public field beforehand is kept as given.
            if (accountValidatorConverterModule == null) {
                accountValidatorConverterModule = new AccountValidatorConverterModule();
            }
            // This check comes after the first default, so a missing ApplicationContextModule
            // still throws IllegalStateException. The AccountValidatorConverterModule created just
            // above then stays in its field.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (contextModule == null) {
                contextModule = new ContextModule();
            }
            if (bookmakerOptionsConverterModule == null) {
                bookmakerOptionsConverterModule = new BookmakerOptionsConverterModule();
            }
            if (dateTimeConverterModule == null) {
                dateTimeConverterModule = new DateTimeConverterModule();
            }
            if (deviceInfoModule == null) {
                deviceInfoModule = new DeviceInfoModule();
            }
            if (navigationHolder == null) {
                navigationHolder = new NavigationHolder();
            }
            if (paymentTypeConverterModule == null) {
                paymentTypeConverterModule = new PaymentTypeConverterModule();
            }
            if (probeStateConverterModule == null) {
                probeStateConverterModule = new ProbeStateConverterModule();
            }
            if (resourceProviderFactory == null) {
                resourceProviderFactory = new ResourceProviderFactory();
            }
            // Arguments must follow the constructor's parameter order. All ten types differ, so a
            // swap fails to compile instead of wiring the wrong module. Defaults were written back
            // into the fields above, so a second build() on the same builder passes the same ten
            // module objects again, and both singleton components share them.
            return new SingletonComponentImpl(accountValidatorConverterModule, applicationContextModule, contextModule, bookmakerOptionsConverterModule, dateTimeConverterModule, deviceInfoModule, navigationHolder, paymentTypeConverterModule, probeStateConverterModule, resourceProviderFactory);
        }
    }

    /**
     * Root of the component tree. Every builder in this file takes this instance as its top-level
     * parent. The scoped bindings are held in provider fields that the constructor fills through
     * initProvidersPart... before anything asks for them; each field wraps a SwitchingProvider whose
     * id selects the binding.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        public final AccountValidatorConverterModule accountValidatorConverterModule;
        public final ApplicationContextModule applicationContextModule;
        public final ContextModule contextModule;
        public final BookmakerOptionsConverterModule bookmakerOptionsConverterModule;
        public final DateTimeConverterModule dateTimeConverterModule;
        public final DeviceInfoModule deviceInfoModule;
        public final NavigationHolder navigationHolder;
        public final PaymentTypeConverterModule paymentTypeConverterModule;
        public final ProbeStateConverterModule probeStateConverterModule;
        public final ResourceProviderFactory resourceProviderFactory;
        public final SingletonComponentImpl singletonComponentImpl = this;

        public Provider logoutWorkerFactoryProvider;
        public Provider biMetricRegisterEventWorkerFactoryProvider;
        public Provider uploadLogsLoggerWorkerFactoryProvider;
        public Provider blockingReasonDataStoreProvider;
        public Provider registerPushWorkerFactoryProvider;
        public Provider dataStoreProvider;
        public Provider dataStoreProvider2;
        public Provider dataStoreProvider3;
        public Provider dataStoreProvider4;
        public Provider dataStoreProvider6;
        public Provider dataStoreProvider7;
        public Provider dataStoreProvider8;
        public Provider dataStoreProvider10;
        public Provider dataStoreProvider11;
        public Provider dataStoreProvider12;
        public Provider dataStoreProvider13;
        public Provider dataStoreProvider14;
        public Provider dataStoreProvider15;
        public Provider workManagerProvider;
        public Provider dataStoreProvider9;
        public Provider gsonProvider;
        public Provider jsonProvider;
        public Provider okHttpClientProvider;
        public Provider certificatePinnerProvider;
        public Provider okHttpClientProvider2;
        public Provider openOkHttpClientProvider;
        public Provider plainOkHttpClientProvider;
        public Provider retrofitCaptchaGsonProvider;
        public Provider retrofitCaptchaJsonProvider;
        public Provider retrofitLapiGsonProvider;
        public Provider notificationRequestManagerProvider;
        public Provider retrofitOpenGsonProvider;
        public Provider retrofitOpenJsonProvider;
        public Provider retrofitPciJsonProvider;
        public Provider retrofitProfileGsonProvider;
        public Provider retrofitProfileJsonProvider;
        public Provider retrofitRefreshGsonProvider;
        public Provider abTestingInitializerProvider;
        public Provider chatLifecycleProvider;
        public Provider amountDescriptionRepositoryImplProvider;
        public Provider bookmakerDataProvider;
        public Provider bookmakerRepositoryProvider;
        public Provider bookmakerRepositoryImplProvider;
        public Provider bookmakerServiceProvider;
        public Provider badBmDataLoggerProvider;
        public Provider customerRepositoryProvider;
        public Provider customerSessionApiProvider;
        public Provider customerSessionRepositoryProvider;
        public Provider customerDomainApiProvider;
        public Provider customerDataStoreProvider;
        public Provider dataStoreProvider5;
        public Provider customerAnalyticsTrackerProvider;
        public Provider authApiProvider;
        public Provider sessionApiProvider;
        public Provider featureToggleCheckerProvider;
        public Provider featureToggleLoaderProvider;
        public Provider featureToggleRepositoryProvider;
        public Provider featuresToggleApiProvider;
        public Provider featuresToggleLoaderProvider;
        public Provider featuresToggleRepositoryImplProvider;
        public Provider sessionStoreProvider;
        public Provider inactivityMonitorProvider;
        public Provider googlePlayCheckerProvider;
        public Provider signalHubProvider;
        public Provider authInterceptorProvider;
        public Provider requestRefresherProvider;
        public Provider refreshTokenServiceProvider;
        public Provider connectivityCheckerProvider;
        public Provider headersInterceptorProvider;
        public Provider networkErrorLoggerProvider;
        public Provider metricsRepositoryProvider;
        public Provider sessionValidityInterceptorProvider;
        public Provider apiEndpointResolverProvider;
        public Provider storageManagerProvider;
        public Provider appSettingsDataStoreProvider;
        public Provider appSettingsStorageProvider;
        public Provider displayUiDataStorageProvider;
        public Provider displayUiStorageProvider;
        public Provider dataStoreNotificationHistoryRepositoryProvider;
        public Provider notificationHistoryStorageProvider;
        public Provider persistentStorageProvider;
        public Provider persistentDataStoreProvider;
        public Provider pushDataRepositoryProvider;
        public Provider pushTokenStorageProvider;
        public Provider setupPinRegistrationRouterProvider;
        public Provider responsesRepositoryImplProvider;
        public Provider responsesStorageProvider;
        public Provider secureStorageProvider;
        public Provider securityDataStoreProvider;
        public Provider sessionRepositoryImplProvider;
        public Provider sessionStorageProvider;
        public Provider dataStoreUpdateInfoStoreProvider;
        public Provider metricsSchedulerProvider;
        public Provider dradadexSessionProvider;
        public Provider aboutScreenRouterProvider;
        public Provider biometricKeyManagerProvider;
        public Provider biometricServiceProvider;
        public Provider collectDataWarningRouterProvider;
        public Provider confirmExitRouterProvider;
        public Provider passCodeFlowRouterProvider;
        public Provider confirmDialogRouterProvider;
        public Provider tabsRouterImplProvider;
        public Provider collectionDataRouterProvider;
        public Provider notificationRequestRouterProvider;
        public Provider passCodeRouterProvider;
        public Provider registrationApiProvider;
        public Provider registrationRouterImplProvider;
        public Provider setupPinAuthRouterProvider;
        public Provider factoryProvider;
        public Provider setupPinDataSourceRegistrationProvider;
        public Provider setupPinRepositoryAuthProvider;
        public Provider factoryProvider2;
        public Provider removeAccountCaptchaHandlerFactoryProvider;
        public Provider setupPinRepositoryRegistrationProvider;
        public Provider setPinRepositoryImplProvider;
        public Provider welcomeNavigatorProvider;
        public Provider welcomeRouterProvider;
        public Provider removePermissionCaptchaHandlerFactoryProvider;
        public Provider setupPinAuthRouterProvider2;
        public Provider removePermissionResendCaptchaHandlerFactoryProvider;
        public Provider factoryProvider12;
        public Provider factoryProvider16;
        public Provider factoryProvider17;
        public Provider factoryProvider13;
        public Provider factoryProvider5;
        public Provider setupPinApiProvider;
        public Provider postLoginNavigatorProvider;
        public Provider factoryProvider14;
        public Provider registrationOtpConfirmRepositoryProvider;
        public Provider registrationPinRepositoryProvider;
        public Provider factoryProvider4;
        public Provider setupPinRouterProvider;
        public Provider welcomeDataSourceProvider;
        public Provider setupPinDataSourceAuthProvider;
        public Provider otpRepositoryProvider;
        public Provider autoRefillServiceProvider;
        public Provider autoRefillNavigatorProvider;
        public Provider factoryProvider3;
        public Provider availableBalanceRouterProvider;
        public Provider blockingReasonApiProvider;
        public Provider blockingReasonsRouterProvider;
        public Provider blockingReasonsPreloaderProvider;
        public Provider factoryProvider7;
        public Provider digitalCardApiProvider;
        public Provider factoryProvider9;
        public Provider tokenizationCaptchaHandlerFactoryProvider;
        public Provider blockingReasonsLoggerProvider;
        public Provider bookmakerDetailsRouterProvider;
        public Provider bookmakerLoyaltyApiProvider;
        public Provider bookmakerDetailsRepositoryProvider;
        public Provider confirmOtpCaptchaCallbackFactoryProvider;
        public Provider loyaltyRepositoryImplProvider;
        public Provider bookmakerListFeatureNavigatorProvider;
        public Provider resendOtpCaptchaCallbackFactoryProvider;
        public Provider c2bSummaryApiProvider;
        public Provider c2bSummaryRepositoryImplProvider;
        public Provider otpAuthInteractorFactoryProvider;
        public Provider factoryProvider11;
        public Provider factoryProvider19;
        public Provider factoryProvider18;
        public Provider presenterFactoryProvider;
        public Provider factoryProvider10;
        public Provider transferAnalyticsRouterProvider;
        public Provider nestedSummaryRouterProvider;
        public Provider captchaApiProvider;
        public Provider captchaRequirementCheckerProvider;
        public Provider cardLimitsRepositoryImplProvider;
        public Provider cardLimitsApiProvider;
        public Provider reportsApiProvider;
        public Provider blockedInfoRouterProvider;
        public Provider educationNavigatorProvider;
        public Provider responsibleGamingRouterImplProvider;
        public Provider cardLimitsRouterProvider;
        public Provider financeNavigatorProvider;
        public Provider factoryProvider6;
        public Provider changeEmailApiProvider2;
        public Provider changeEmailRepositoryProvider;
        public Provider contactPickerNavigatorProvider;
        public Provider goodsLoaderProvider;
        public Provider goodsListNavigationApiProvider;
        public Provider goodsApiProvider;
        public Provider purchaseScreenRouterProvider;
        public Provider goodPurchaseApiProvider;
        public Provider cashbackApiProvider;
        public Provider startupControllerProvider;
        public Provider optionsLoaderProvider;
        public Provider identificationBottomSheetRouterProvider;
        public Provider esiaDigitalProfileFinalRouterProvider;
        public Provider identificationRouterProvider;
        public Provider accountRouterProvider;
        public Provider digitalCardRepositoryImplProvider;
        public Provider emailConfirmationNavigatorProvider;
        public Provider digitalCardDataProvider;
        public Provider fendatiaVerificationControllerProvider;
        public Provider issueNavigatorProvider;
        public Provider walletEventBusProvider;
        public Provider blockingReasonStoreProvider;
        public Provider loadingNavigatorProvider;
        public Provider mainNavigatorProvider;
        public Provider pinCodeNavigatorProvider;
        public Provider factoryProvider8;
        public Provider setPinCodeRepositoryProvider;
        public Provider promoDigitalCardRouterProvider;
        public Provider historyNavigatorProvider;
        public Provider historySupportNavigatorProvider;
        public Provider filterNavigatorProvider;
        public Provider historyFilterStoreProvider;
        public Provider filterModelLoaderProvider;
        public Provider filterPeriodRouterProvider;
        public Provider filterPeriodRouterImplProvider;
        public Provider dataStorePeriodFilterStoreProvider;
        public Provider periodFilterStoreProvider;
        public Provider paymentDetailsApiProvider;
        public Provider paymentDetailsNavigatorProvider;
        public Provider tabsRouterProvider;
        public Provider tabsNavigationApiProvider;
        public Provider lastBookmakersUiStateRepositoryProvider;
        public Provider bookmakersDataLoaderProvider;
        public Provider bookmakersStoreProvider;
        public Provider notificationPermissionManagerProvider;
        public Provider requestRouterProvider;
        public Provider notificationHistoryApiProvider;
        public Provider notificationCheckServiceProvider;
        public Provider notificationHistoryLoaderProvider;
        public Provider permissionOtpApiProvider;
        public Provider permissionOtpRepositoryImplProvider;
        public Provider otpScreenNavigatorProvider;
        public Provider partnerCashbackLoaderProvider;
        public Provider sweetcardOptionsRepositoryProvider;
        public Provider partnerCashbackApiProvider;
        public Provider paymentSdkRouterImplProvider;
        public Provider paymentTransferApiProvider;
        public Provider paymentTransferNavigatorProvider;
        public Provider rateAppRouterProvider;
        public Provider removeAccountRepositoryProvider;
        public Provider removeAccountApiProvider;
        public Provider removeAccountRepositoryImplProvider;
        public Provider removeAccountNavigatorProvider;
        public Provider reportTypesApiProvider;
        public Provider reportsNavigatorProvider;
        public Provider reportsRepositoryImplProvider;
        public Provider sbpBanksListNavigatorProvider;
        public Provider paymentOrderApiProvider;
        public Provider sbpSettingsBankRepositoryProvider;
        public Provider sbpSettingsLoaderProvider;
        public Provider sbpSettingsRefresherProvider;
        public Provider sbpSettingsStoreProvider;
        public Provider screenNavigatorProvider;
        public Provider sbpSettingsApiProvider;
        public Provider sbpBanksRepositoryImplProvider;
        public Provider factoryProvider15;
        public Provider settingsNavigatorProvider;
        public Provider settingsApiProvider;
        public Provider webGameRouterProvider;
        public Provider webRouterProvider;
        public Provider webGameRouterImplProvider;
        public Provider commonWebRouterProvider;
        public Provider lapiServiceProvider;
        public Provider localStringsStoreProvider;
        public Provider dictionaryApiProvider;
        public Provider dictionaryRepositoryProvider;
        public Provider logProvider;
        public Provider metricsLoggerProvider;
        public Provider metricsApiProvider;
        public Provider firebaseCrashLoggerProvider;
        public Provider tracerCrashLoggerProvider;
        public Provider captchaServiceProvider;
        public Provider goodsPurchaseProvider;
        public Provider digitalCardServiceProvider;
        public Provider pciInfoServiceProvider;
        public Provider profileServiceProvider;
        public Provider documentServiceProvider;
        public Provider systemDomainRepositoryProvider;
        public Provider analyticsBaseProvider;
        public Provider identificationCheckerProvider;
        public Provider amountDescriptionDataProvider;
        public Provider profileRepositoryProvider;
        public Provider sberRepositoryProvider;
        public Provider pushTokenRegistrarProvider;
        public Provider walletSessionServiceProvider;
        public Provider tinkoffDataSourceProvider;
        public Provider webimRepositoryProvider;
        public Provider financeNavigatorProvider2;
        public Provider sweetcardOptionsRepositoryProvider2;
        public Provider conditionsRepositoryProvider;
        public Provider cardTokenizationRepositoryProvider;
        public Provider mirPayCardServiceProvider;
        public Provider reissueDataSourceProvider;
        public Provider historyRepositoryProvider;
        public Provider esiaDigitalProfileRepositoryProvider;
        public Provider onlineFormRepositoryProvider;
        public Provider paidNotificationsRepositoryProvider;
        public Provider activityProvider;
        public Provider paymentAnalyticsNavigatorProvider;
        public Provider phoneContactsDataSourceProvider;
        public Provider contactsPermissionCheckerProvider;
        public Provider openAccountsRepositoryProvider;
        public Provider openAccountsRouterProvider;
        public Provider historyReportRouterProvider;
        public Provider paymentHistoryRepositoryProvider;
        public Provider restrictionsRepositoryProvider;
        public Provider sbpDefaultBankRepositoryProvider;
        public Provider storiesManagerProvider;
        public Provider activityMessagePresenterProvider;
        public Provider identificationNavigatorProvider;
        public Provider sbpAcceptanceNavigatorProvider;
        public Provider changeEmailApiProvider;
        public Provider notificationPermissionCheckerProvider;
        public Provider workManagerPushSchedulerProvider;
        public Provider remoteConfigRepositoryProvider;
        public Provider stubShakeMenuNavigatorProvider;
        public Provider inAppStoryControllerProvider;
        public Provider walletRouterImplProvider;
        public Provider storiesManagerProvider2;
        public Provider storiesOptionsApiProvider;

        public SingletonComponentImpl(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            // The module fields are assigned before the first initializer runs, so an initializer
            // that reads a field instead of its parameter still sees the value.
            this.accountValidatorConverterModule = accountValidatorConverterModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.contextModule = contextModuleParam;
            this.bookmakerOptionsConverterModule = bookmakerOptionsConverterModuleParam;
            this.dateTimeConverterModule = dateTimeConverterModuleParam;
            this.deviceInfoModule = deviceInfoModuleParam;
            this.navigationHolder = navigationHolderParam;
            this.paymentTypeConverterModule = paymentTypeConverterModuleParam;
            this.probeStateConverterModule = probeStateConverterModuleParam;
            this.resourceProviderFactory = resourceProviderFactoryParam;
            initProvidersPartOne(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartTwo(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartThree(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartFour(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartFive(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartSix(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartSeven(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
            initProvidersPartEight(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, probeStateConverterModuleParam, resourceProviderFactoryParam);
        }

        // Providers with switching ids 0 to 39.
        public final void initProvidersPartOne(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.logoutWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 0);
            this.biMetricRegisterEventWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 1);
            this.uploadLogsLoggerWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 2);
            this.blockingReasonDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
            this.registerPushWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 4);
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
            this.dataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
            this.dataStoreProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
            this.dataStoreProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
            this.dataStoreProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
            this.dataStoreProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
            this.dataStoreProvider8 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
            this.dataStoreProvider10 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
            this.dataStoreProvider11 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
            this.dataStoreProvider12 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
            this.dataStoreProvider13 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
            this.dataStoreProvider14 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 16));
            this.dataStoreProvider15 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
            this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
            this.dataStoreProvider9 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
            this.jsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
            this.okHttpClientProvider = new SwitchingProvider(singletonComponentImpl, 22);
            this.certificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
            this.okHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 24));
            this.openOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 25));
            this.plainOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 26));
            this.retrofitCaptchaGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 27));
            this.retrofitCaptchaJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 28));
            this.retrofitLapiGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 29));
            this.notificationRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 30));
            this.retrofitOpenGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 31));
            this.retrofitOpenJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 32));
            this.retrofitPciJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 33));
            this.retrofitProfileGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 34));
            this.retrofitProfileJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 35));
            this.retrofitRefreshGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 36));
            this.abTestingInitializerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 37));
            this.chatLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 38));
            this.amountDescriptionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 39));
        }

        // Providers with switching ids 40 to 79.
        public final void initProvidersPartTwo(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.bookmakerDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 40));
            this.bookmakerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 41));
            this.bookmakerRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 42));
            this.bookmakerServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 43));
            this.badBmDataLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 44));
            this.customerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 45));
            this.customerSessionApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 46));
            this.customerSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 47));
            this.customerDomainApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 48));
            this.customerDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 49));
            this.dataStoreProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 50));
            this.customerAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 51));
            this.authApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 52));
            this.sessionApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 53));
            this.featureToggleCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 54));
            this.featureToggleLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 55));
            this.featureToggleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 56));
            this.featuresToggleApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 57));
            this.featuresToggleLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 58));
            this.featuresToggleRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 59));
            this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 60));
            this.inactivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 61));
            this.googlePlayCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 62));
            this.signalHubProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 63));
            this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 64));
            this.requestRefresherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 65));
            this.refreshTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 66));
            this.connectivityCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 67));
            this.headersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 68));
            this.networkErrorLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 69));
            this.metricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 70));
            this.sessionValidityInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 71));
            this.apiEndpointResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 72));
            this.storageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 73));
            this.appSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 74));
            this.appSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 75));
            this.displayUiDataStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 76));
            this.displayUiStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 77));
            this.dataStoreNotificationHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 78));
            this.notificationHistoryStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 79));
        }

        // Providers with switching ids 80 to 119.
        public final void initProvidersPartThree(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.persistentStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 80));
            this.persistentDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 81));
            this.pushDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 82));
            this.pushTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 83));
            this.setupPinRegistrationRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 84));
            this.responsesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 85));
            this.responsesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 86));
            this.secureStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 87));
            this.securityDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 88));
            this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 89));
            this.sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 90));
            this.dataStoreUpdateInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 91));
            this.metricsSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 92));
            this.dradadexSessionProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 93));
            this.aboutScreenRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 94));
            this.biometricKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 95));
            this.biometricServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 96));
            this.collectDataWarningRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 97));
            this.confirmExitRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 98));
            this.passCodeFlowRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 99));
            this.confirmDialogRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 100));
            this.tabsRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 101));
            this.collectionDataRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 102));
            this.notificationRequestRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 103));
            this.passCodeRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 104));
            this.registrationApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 105));
            this.registrationRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 106));
            this.setupPinAuthRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 107));
            this.factoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 108));
            this.setupPinDataSourceRegistrationProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 109));
            this.setupPinRepositoryAuthProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 110));
            this.factoryProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 111));
            this.removeAccountCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 112));
            this.setupPinRepositoryRegistrationProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 113));
            this.setPinRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 114));
            this.welcomeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 115));
            this.welcomeRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 116));
            this.removePermissionCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 117));
            this.setupPinAuthRouterProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 118));
            this.removePermissionResendCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 119));
        }

        // Providers with switching ids 120 to 159.
        public final void initProvidersPartFour(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.factoryProvider12 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 120));
            this.factoryProvider16 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 121));
            this.factoryProvider17 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 122));
            this.factoryProvider13 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 123));
            this.factoryProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 124));
            this.setupPinApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 125));
            this.postLoginNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 126));
            this.factoryProvider14 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 127));
            this.registrationOtpConfirmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 128));
            this.registrationPinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 129));
            this.factoryProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 130));
            this.setupPinRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 131));
            this.welcomeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 132));
            this.setupPinDataSourceAuthProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 133));
            this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 134));
            this.autoRefillServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 135));
            this.autoRefillNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 136));
            this.factoryProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 137));
            this.availableBalanceRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 138));
            this.blockingReasonApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 139));
            this.blockingReasonsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 140));
            this.blockingReasonsPreloaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 141));
            this.factoryProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 142));
            this.digitalCardApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 143));
            this.factoryProvider9 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 144));
            this.tokenizationCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 145));
            this.blockingReasonsLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 146));
            this.bookmakerDetailsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 147));
            this.bookmakerLoyaltyApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 148));
            this.bookmakerDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 149));
            this.confirmOtpCaptchaCallbackFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 150));
            this.loyaltyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 151));
            this.bookmakerListFeatureNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 152));
            this.resendOtpCaptchaCallbackFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 153));
            this.c2bSummaryApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 154));
            this.c2bSummaryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 155));
            this.otpAuthInteractorFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 156));
            this.factoryProvider11 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 157));
            this.factoryProvider19 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 158));
            this.factoryProvider18 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 159));
        }

        // Providers with switching ids 160 to 199.
        public final void initProvidersPartFive(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.presenterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 160));
            this.factoryProvider10 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 161));
            this.transferAnalyticsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 162));
            this.nestedSummaryRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 163));
            this.captchaApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 164));
            this.captchaRequirementCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 165));
            this.cardLimitsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 166));
            this.cardLimitsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 167));
            this.reportsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 168));
            this.blockedInfoRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 169));
            this.educationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 170));
            this.responsibleGamingRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 171));
            this.cardLimitsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 172));
            this.financeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 173));
            this.factoryProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 174));
            this.changeEmailApiProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 175));
            this.changeEmailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 176));
            this.contactPickerNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 177));
            this.goodsLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 178));
            this.goodsListNavigationApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 179));
            this.goodsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 180));
            this.purchaseScreenRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 181));
            this.goodPurchaseApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 182));
            this.cashbackApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 183));
            this.startupControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 184));
            this.optionsLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 185));
            this.identificationBottomSheetRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 186));
            this.esiaDigitalProfileFinalRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 187));
            this.identificationRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 188));
            this.accountRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 189));
            this.digitalCardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 190));
            this.emailConfirmationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 191));
            this.digitalCardDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 192));
            this.fendatiaVerificationControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 193));
            this.issueNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 194));
            this.walletEventBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 195));
            this.blockingReasonStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 196));
            this.loadingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 197));
            this.mainNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 198));
            this.pinCodeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 199));
        }

        // Providers with switching ids 200 to 239.
        public final void initProvidersPartSix(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.factoryProvider8 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 200));
            this.setPinCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 201));
            this.promoDigitalCardRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 202));
            this.historyNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 203));
            this.historySupportNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 204));
            this.filterNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 205));
            this.historyFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 206));
            this.filterModelLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 207));
            this.filterPeriodRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 208));
            this.filterPeriodRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 209));
            this.dataStorePeriodFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 210));
            this.periodFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 211));
            this.paymentDetailsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 212));
            this.paymentDetailsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 213));
            this.tabsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 214));
            this.tabsNavigationApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 215));
            this.lastBookmakersUiStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 216));
            this.bookmakersDataLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 217));
            this.bookmakersStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 218));
            this.notificationPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 219));
            this.requestRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 220));
            this.notificationHistoryApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 221));
            this.notificationCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 222));
            this.notificationHistoryLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 223));
            this.permissionOtpApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 224));
            this.permissionOtpRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 225));
            this.otpScreenNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 226));
            this.partnerCashbackLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 227));
            this.sweetcardOptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 228));
            this.partnerCashbackApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 229));
            this.paymentSdkRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 230));
            this.paymentTransferApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 231));
            this.paymentTransferNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 232));
            this.rateAppRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 233));
            this.removeAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 234));
            this.removeAccountApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 235));
            this.removeAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 236));
            this.removeAccountNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 237));
            this.reportTypesApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 238));
            this.reportsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 239));
        }

        // Providers with switching ids 240 to 279.
        public final void initProvidersPartSeven(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.reportsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 240));
            this.sbpBanksListNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 241));
            this.paymentOrderApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 242));
            this.sbpSettingsBankRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 243));
            this.sbpSettingsLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 244));
            this.sbpSettingsRefresherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 245));
            this.sbpSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 246));
            this.screenNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 247));
            this.sbpSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 248));
            this.sbpBanksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 249));
            this.factoryProvider15 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 250));
            this.settingsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 251));
            this.settingsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 252));
            this.webGameRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 253));
            this.webRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 254));
            this.webGameRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 255));
            this.commonWebRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 256));
            this.lapiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 257));
            this.localStringsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 258));
            this.dictionaryApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 259));
            this.dictionaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 260));
            this.logProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 261));
            this.metricsLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 262));
            this.metricsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 263));
            this.firebaseCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 264));
            this.tracerCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 265));
            this.captchaServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 266));
            this.goodsPurchaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 267));
            this.digitalCardServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 268));
            this.pciInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 269));
            this.profileServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 270));
            this.documentServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 271));
            this.systemDomainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 272));
            this.analyticsBaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 273));
            this.identificationCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 274));
            this.amountDescriptionDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 275));
            this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 276));
            this.sberRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 277));
            this.pushTokenRegistrarProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 278));
            this.walletSessionServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 279));
        }

        // Providers with switching ids 280 to 314.
        public final void initProvidersPartEight(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.tinkoffDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 280));
            this.webimRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 281));
            this.financeNavigatorProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 282));
            this.sweetcardOptionsRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 283));
            this.conditionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 284));
            this.cardTokenizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 285));
            this.mirPayCardServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 286));
            this.reissueDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 287));
            this.historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 288));
            this.esiaDigitalProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 289));
            this.onlineFormRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 290));
            this.paidNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 291));
            this.activityProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 292));
            this.paymentAnalyticsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 293));
            this.phoneContactsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 294));
            this.contactsPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 295));
            this.openAccountsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 296));
            this.openAccountsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 297));
            this.historyReportRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 298));
            this.paymentHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 299));
            this.restrictionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 300));
            this.sbpDefaultBankRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 301));
            this.storiesManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 302));
            this.activityMessagePresenterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 303));
            this.identificationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 304));
            this.sbpAcceptanceNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 305));
            this.changeEmailApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 306));
            this.notificationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 307));
            this.workManagerPushSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 308));
            this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 309));
            this.stubShakeMenuNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 310));
            this.inAppStoryControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 311));
            this.walletRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 312));
            this.storiesManagerProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 313));
            this.storiesOptionsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 314));
        }

        public android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        public android.app.Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        public java.util.Map captchaFactories() {
            return ImmutableMap.<Class<?>, ru.zalvovik.features.captcha.api.CaptchaFactory>builderWithExpectedSize(24)
                    .put(ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaParams.class, this.authByPinCaptchaProvider())
                    .put(ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.NewCloseAllSessionsCaptchaParams.class, this.closeAllSessionsCaptchaProvider())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmOtpParams.Auth.class, this.aidaV1ConfirmCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmOtpParams.Registration.class, this.aidaV1ConfirmCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams.Auth.class, this.aidaV1PostCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams.Registration.class, this.aidaV1PostCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams.Auth.class, this.aidaV2SetPinCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams.Registration.class, this.aidaV2SetPinCaptchaImpl())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams.class, this.confirmOtpCaptchaHandler())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams.class, this.resendOtpCaptchaHandler())
                    .put(ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaParams.class, this.changeEmailCaptchaProvider())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.SetupDcPinConfirmCaptchaParams.class, this.confirmCaptchaProvider())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.SetupDcPinPermissionCaptchaParams.class, this.permissionCaptchaProvider())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.SetupDcPinResendCaptchaParams.class, this.resendCaptchaProvider())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaParams.class, this.permissionCaptchaProvider2())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaParams.class, this.permissionResendCaptchaProvider())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaParams.class, this.removeCaptchaProvider())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaParams.class, this.deleteDefaultBankCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaParams.class, this.deleteDefaultBankConfirmCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaParams.class, this.deleteDefaultBankResendCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaParams.class, this.setDefaultBankCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaParams.class, this.setDefaultBankConfirmCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaParams.class, this.setDefaultBankResendCaptchaHandler())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaParams.class, this.tokenizationCaptchaProvider()).build();
        }

        public java.util.Map otpAnalytics() {
            return ImmutableMap.<Class<?>, ru.zalvovik.features.otp.common.api.domain.OtpEvents>builderWithExpectedSize(7)
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams.Auth.class, this.authOtpAnalytics())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams.Registration.class, this.smsAnalytics())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.AuthByOtpParams.class, this.welcomeOtpListener())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams.class, this.setPinOtpAnalytics())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams.class, this.removeAccountOtpAnalytics())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpParams.class, this.deleteOtpLogListener())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpParams.class, this.setOtpLogListener()).build();
        }

        public java.util.Map otpStrategies() {
            return ImmutableMap.<Class<?>, ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory>builderWithExpectedSize(7)
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams.Auth.class, this.setupPassCodeOtpAdapter())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams.Registration.class, this.setupPassCodeOtpAdapter())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.AuthByOtpParams.class, this.welcomeOtpProvider())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams.class, this.setPinOtpDelegate())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams.class, this.removeAccountOtpProvider())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpParams.class, this.deleteDefaultBankOtpHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpParams.class, this.setDefaultBankOtpHandler()).build();
        }

        public androidx.hilt.work.HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(4)
                    .put("ru.zalvovik.push.work.RegisterPushWorker", this.registerPushWorkerFactoryProvider)
                    .put("ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker", this.biMetricRegisterEventWorkerFactoryProvider)
                    .put("ru.zalvovik.common.domain.customer.impl.worker.LogoutWorker", this.logoutWorkerFactoryProvider)
                    .put("ru.zalvovik.newwallet.presentation.account.LogoutWorker", (javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>) () -> (context, parameters) -> new ru.zalvovik.newwallet.presentation.account.LogoutWorker(context, parameters, this.logoutInteractor()))
                    .put("ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker", this.uploadLogsLoggerWorkerFactoryProvider).build());
        }

        public java.util.Map pushProviderPushSenderMap() {
            return ImmutableMap.<ru.zalvovik.data.model.PushProvider, ru.zalvovik.push.PushSender>builderWithExpectedSize(2)
                    .put(ru.zalvovik.data.model.PushProvider.GOOGLE, this.firebaseTokenFetcher())
                    .put(ru.zalvovik.data.model.PushProvider.HUAWEI, this.huaweiTokenFetcher()).build();
        }

        public java.util.Map mapEmpty() {
            return ImmutableMap.of();
        }

        public java.util.Set objectSet() {
            return ImmutableSet.of(ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule_ProvideConverterFactory.provideConverter(this.accountValidatorConverterModule), ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule_ProvideConverterFactory.provideConverter(this.bookmakerOptionsConverterModule), ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule_ProvideConverterFactory.provideConverter(this.dateTimeConverterModule), ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule_ProvideConverterFactory.provideConverter(this.paymentTypeConverterModule), ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule_ProvideConverterFactory.provideConverter(this.probeStateConverterModule), ru.zalvovik.newwallet.core.api.converters.PaymentSourceTypeConverterModule_ProvideConverterFactory.provideConverter());
        }

        public java.util.Set delegateLoaderSet() {
            return ImmutableSet.<ru.zalvovik.core.delegate.DelegateLoader>builderWithExpectedSize(2)
                    .add(this.bookmakersRefreshDelegate())
                    .add(this.pushTokenDelegate()).build();
        }

        public java.util.Set delegateResolverSet() {
            return ImmutableSet.<ru.zalvovik.core.delegate.DelegateResolver>builderWithExpectedSize(6)
                    .add(this.customerDomainDelegate())
                    .add(this.storageCleaner())
                    .add((ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsPreloader) this.blockingReasonsPreloaderProvider.get())
                    .add(this.clearBanksDelegate())
                    .add(this.workDelegate())
                    .add(this.yandexPushDelegate()).build();
        }

        public java.util.Set argsScreenProviderSet() {
            return ImmutableSet.<ru.zalvovik.core.navigation.api.ArgsScreenProvider>builderWithExpectedSize(9)
                    .add(this.identificationDeepLinkHandler())
                    .add((ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter) this.aboutScreenRouterProvider.get())
                    .add(ru.zalvovik.features.settings.impl.SettingsNavigatorProvider.provideNavigator((ru.zalvovik.features.settings.impl.SettingsNavigator) this.settingsNavigatorProvider.get()))
                    .add((ru.zalvovik.newwallet.feature.paymentanalitycs.impl.PaymentAnalyticsNavigator) this.paymentAnalyticsNavigatorProvider.get())
                    .add(ru.zalvovik.features.goods.purchase.impl.NavigatorFactory.provideNavigator((ru.zalvovik.features.goods.purchase.impl.PurchaseScreenRouter) this.purchaseScreenRouterProvider.get()))
                    .add(this.sbpConfirmationDeepLinkHandler())
                    .add(this.financeDeepLinkHandler())
                    .add(ru.zalvovik.features.c2b.summary.impl.di.QrRouterFactory.provideQrRouter((ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter) this.nestedSummaryRouterProvider.get()))
                    .add(ru.zalvovik.features.c2b.summary.impl.di.SummaryRouterFactory.provideSummaryRouter(new ru.zalvovik.features.c2b.summary.impl.presentation.router.SingleSegmentSummaryRouter(this.mainRouter(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) this.featureToggleCheckerProvider.get()))).build();
        }

        public okhttp3.Call.Factory okHttpClient() {
            return (okhttp3.OkHttpClient) this.okHttpClientProvider2.get();
        }

        public ru.terrakok.cicerone.NavigatorHolder navigatorHolderMain() {
            return ru.zalvovik.core.navigation.MainNavigatorHolderModule.provideMainNavigatorHolder(this.navigationHolder);
        }

        public ru.terrakok.cicerone.NavigatorHolder navigatorHolderSecondary() {
            return ru.zalvovik.core.navigation.SecondaryNavigatorHolderModule.provideSecondaryNavigatorHolder(this.navigationHolder);
        }

        public ru.terrakok.cicerone.NavigatorHolder navigatorHolderTertiary() {
            return ru.zalvovik.core.navigation.TertiaryNavigatorHolderModule.provideTertiaryNavigatorHolder(this.navigationHolder);
        }

        public ru.zalvovik.app.startup.api.StartupHandler startupHandler() {
            return ru.zalvovik.app.startup.impl.di.StartupProvider.provideStartupApi((ru.zalvovik.app.startup.impl.StartupController) this.startupControllerProvider.get());
        }

        public ru.zalvovik.common.amount.description.api.AmountDescriptionSource amountDescriptionSource() {
            return ru.zalvovik.common.amount.description.impl.di.AmountDescriptionBindings.bindRepository((ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl) this.amountDescriptionRepositoryImplProvider.get());
        }

        public ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase amountDescriptionUseCase() {
            return ru.zalvovik.common.amount.description.impl.di.AmountDescriptionUseCaseFactory.provideUseCase(this.amountDescriptionImpl());
        }

        public ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionImpl amountDescriptionImpl() {
            return new ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionImpl(this.amountDescriptionSource());
        }

        public ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase getBookmakerOptionsUseCase() {
            return ru.zalvovik.common.domain.bookmaker.impl.di.GetBookmakerOptionsUseCaseFactory.provideGetBookmakerOptionsUseCase(this.primaryStatusUseCaseImpl());
        }

        public ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase getBookmakersUseCase() {
            return ru.zalvovik.common.domain.bookmaker.impl.di.GetBookmakersUseCaseFactory.provideGetBookmakersUseCase(this.bookmakerDataUseCaseImpl());
        }

        public ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase getFrequentPaymentsUseCase() {
            return ru.zalvovik.common.domain.bookmaker.impl.di.GetFrequentPaymentsUseCaseFactory.provideGetFrequentPaymentsUseCase(this.fallbackStatusUseCase());
        }

        public ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerDataUseCaseImpl bookmakerDataUseCaseImpl() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerDataUseCaseImpl((ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource) this.bookmakerDataProvider.get());
        }

        public ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl fallbackStatusUseCase() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl((ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource) this.bookmakerDataProvider.get());
        }

        public ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl primaryStatusUseCaseImpl() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl((ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource) this.bookmakerDataProvider.get());
        }

        public ru.zalvovik.common.domain.bookmaker.impl.domain.StatusFetcher statusFetcher() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.StatusFetcher(this.getBookmakersUseCase(), this.getFrequentPaymentsUseCase());
        }

        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase customerUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerLoadUseCaseModule.provideLoadUseCase(this.customerDomain());
        }

        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase customerOpenSessionUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerUseCaseModule.provideCustomerUseCase(this.authenticationUseCase());
        }

        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase customerRefreshUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerRefreshUseCaseModule.provideRefreshUseCase(this.customerUseCaseImpl());
        }

        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase customerSessionFlowUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerSessionFlowModule.provideSessionFlowUseCase(this.observeCustomerUseCaseImpl());
        }

        public ru.zalvovik.common.domain.customer.impl.data.CustomerDataImpl customerDataImpl() {
            return new ru.zalvovik.common.domain.customer.impl.data.CustomerDataImpl((ru.zalvovik.common.domain.customer.impl.data.api.SessionApi) this.sessionApiProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) this.customerDomainApiProvider.get(), (ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get(), this.nonFatalCrashLogger());
        }

        public ru.zalvovik.common.domain.customer.impl.data.CustomerDataSourceImpl customerDataSourceImpl() {
            return new ru.zalvovik.common.domain.customer.impl.data.CustomerDataSourceImpl((androidx.work.WorkManager) this.workManagerProvider.get(), (ru.zalvovik.common.session.inactive.InactivityMonitor) this.inactivityMonitorProvider.get(), (ru.zalvovik.data.StorageManager) this.storageManagerProvider.get(), (ru.zalvovik.core.network.api.SignalHub) this.signalHubProvider.get(), (ru.zalvovik.common.domain.customer.impl.data.api.SessionApi) this.sessionApiProvider.get(), this.settingsAnalytics(), this.deviceIdProvider(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) this.storiesManagerProvider2.get());
        }

        public ru.zalvovik.common.domain.customer.impl.data.analytics.SettingsAnalytics settingsAnalytics() {
            return new ru.zalvovik.common.domain.customer.impl.data.analytics.SettingsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.AuthenticationUseCase authenticationUseCase() {
            return new ru.zalvovik.common.domain.customer.impl.domain.AuthenticationUseCase((ru.zalvovik.common.domain.customer.impl.data.api.AuthApi) this.authApiProvider.get(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) this.appSettingsStorageProvider.get(), this.deviceIdProvider(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository) this.customerSessionRepositoryProvider.get(), (ru.zalvovik.core.network.api.SignalHub) this.signalHubProvider.get(), (ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl customerDomainImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl((androidx.datastore.core.DataStore) this.dataStoreProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate customerDomainDelegate() {
            return new ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate((ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) this.customerDomainApiProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerUseCaseImpl customerUseCaseImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerUseCaseImpl((ru.zalvovik.common.domain.customer.api.data.CustomerRepository) this.customerRepositoryProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.usecase.GetCustomerUseCaseImpl customerDomain() {
            return new ru.zalvovik.common.domain.customer.impl.domain.usecase.GetCustomerUseCaseImpl((ru.zalvovik.common.domain.customer.api.data.CustomerRepository) this.customerRepositoryProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.usecase.ObserveCustomerUseCaseImpl observeCustomerUseCaseImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.usecase.ObserveCustomerUseCaseImpl((ru.zalvovik.common.domain.customer.api.data.CustomerRepository) this.customerRepositoryProvider.get());
        }

        public ru.zalvovik.common.featuretoggle.impl.FeatureToggleCheckerImpl featureToggleCheckerImpl() {
            return new ru.zalvovik.common.featuretoggle.impl.FeatureToggleCheckerImpl((ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository) this.featureToggleRepositoryProvider.get());
        }

        public ru.zalvovik.common.textlinkshandler.TextLinkHandler textLinkHandler() {
            return new ru.zalvovik.common.textlinkshandler.TextLinkHandler(this.mainRouter(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) this.tabsRouterProvider.get(), this.identificationNavigation(), this.esiaDigitalProfileFinalNavigation(), this.navigationDispatcher());
        }

        public ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource deviceInfoSource() {
            return ru.zalvovik.newwallet.di.app.DeviceInfoModule_ProvideDeviceInfoFactory.provideDeviceInfo(this.deviceInfoModule, this.context());
        }

        public ru.zalvovik.core.navigation.api.NavigationApi navigationApi() {
            return (ru.zalvovik.features.main.tabs.impl.router.TabsNavigationApi) this.tabsNavigationApiProvider.get();
        }

        public ru.zalvovik.core.navigation.bridge.DeepLinkHandler deepLinkHandler() {
            return this.deepLinkDispatcher();
        }

        public ru.zalvovik.core.navigation.bridge.NavigationDispatcher navigationDispatcher() {
            return new ru.zalvovik.core.navigation.bridge.NavigationDispatcher();
        }

        public ru.zalvovik.core.navigation.old.DialogRouter dialogRouter() {
            return ru.zalvovik.core.navigation.TertiaryRouterModule.provideTertiaryRouter(this.navigationHolder);
        }

        public ru.zalvovik.core.navigation.old.FlowRouter flowRouter() {
            return ru.zalvovik.core.navigation.SecondaryRouterModule.provideSecondaryRouter(this.navigationHolder);
        }

        public ru.zalvovik.core.navigation.old.MainRouter mainRouter() {
            return ru.zalvovik.core.navigation.MainRouterModule.provideMainRouter(this.navigationHolder);
        }

        public ru.zalvovik.core.network.impl.authentication.analytics.RefreshTokenAnalytics refreshTokenAnalytics() {
            return new ru.zalvovik.core.network.impl.authentication.analytics.RefreshTokenAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.core.presentation.resourse.ResourceProvider appResourceProvider() {
            return ru.zalvovik.core.presentation.resourse.ResourceProviderModule.provideResourceProvider(this.resourceProviderFactory, this.context());
        }

        public ru.zalvovik.core.ui.utils.activity.ActivityMessenger activityMessenger() {
            return (ru.zalvovik.newwallet.presentation.activity.ActivityMessagePresenter) this.activityMessagePresenterProvider.get();
        }

        public ru.zalvovik.data.delegate.StorageCleaner storageCleaner() {
            return new ru.zalvovik.data.delegate.StorageCleaner((ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) this.sessionStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) this.secureStorageProvider.get());
        }

        public ru.zalvovik.data.pushdevice.DeviceIdProvider deviceIdProvider() {
            return new ru.zalvovik.data.pushdevice.DeviceIdProvider((ru.zalvovik.data.storage.push.PushTokenStorage) this.pushTokenStorageProvider.get());
        }

        public ru.zalvovik.data.storage.updateinfo.UpdateInfoSource updateInfoSource() {
            return ru.zalvovik.data.storage.updateinfo.UpdateInfoStorageProvider.provideUpdateInfoStorage((ru.zalvovik.data.storage.updateinfo.DataStoreUpdateInfoStore) this.dataStoreUpdateInfoStoreProvider.get());
        }

        public ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationScreenApi emailConfirmationScreenApi() {
            return (ru.zalvovik.feature.emailconfirmation.impl.EmailConfirmationNavigator) this.emailConfirmationNavigatorProvider.get();
        }

        public ru.zalvovik.features.aboutscreen.api.AboutScreen aboutScreen() {
            return ru.zalvovik.features.aboutscreen.impl.di.AboutScreenApiProvider.provideAboutScreenApi((ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter) this.aboutScreenRouterProvider.get());
        }

        public ru.zalvovik.features.aboutscreen.impl.domain.AboutScreenInteractor aboutScreenUseCase() {
            return new ru.zalvovik.features.aboutscreen.impl.domain.AboutScreenInteractor((ru.zalvovik.lapi.api.LocalStringsApi) this.lapiServiceProvider.get(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) this.persistentStorageProvider.get());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthHelper biometricAuthHelper() {
            return new ru.zalvovik.features.aida.biometric.BiometricAuthHelper(this.biometricAuthenticator());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthenticator biometricAuthenticator() {
            return ru.zalvovik.features.aida.biometric.di.BiometricAuthenticatorProvider.provideBiometricAuthenticator((ru.zalvovik.features.aida.biometric.BiometricKeyManager) this.biometricKeyManagerProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist passCodeAssist() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.AssistApiBinding.provideAssistApi(this.passCodeResultEmitter());
        }

        public ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory passCodeContractFactory() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.ContractApiBinding.provideContractApi(this.passCodeContractProvider());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.analytics.CaptchaAnalytics captchaAnalytics() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.analytics.CaptchaAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.analytics.PassCodeAnalytics passcodeAuthAnalytics() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.analytics.PassCodeAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaProvider authByPinCaptchaProvider() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaProvider((ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaHandler.Factory) this.factoryProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaProvider closeAllSessionsCaptchaProvider() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaProvider((ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaHandler.Factory) this.factoryProvider2.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider passCodeContractProvider() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider();
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PassCodeResultEmitter passCodeResultEmitter() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PassCodeResultEmitter(this.activityMessenger());
        }

        public ru.zalvovik.features.aida.registration.impl.analytics.SignUpAnalytics registrationAnalytics() {
            return new ru.zalvovik.features.aida.registration.impl.analytics.SignUpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase pinValidationUseCaseAuth() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthPinValidationUseCaseModule.providePinValidationUseCase(this.confirmPinUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase pinValidationUseCaseRegistration() {
            return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideResendOtpUseCase(this.pinRegistrationUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase setupPinUseCaseAuth() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetPinUseCaseModule.provideSetPinUseCase(this.verifyCaptchaUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase setupPinUseCaseRegistration() {
            return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideRegistrationUseCase(this.captchaRegistrationUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase smsCodeUseCaseAuth() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSmsCodeUseCaseModule.provideSmsCodeUseCase(this.verifyCodeUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase smsCodeUseCaseRegistration() {
            return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideConfirmRegistrationUseCase(this.phoneCodeRegistrationUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.analytics.AuthPinAnalytics authPinAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.analytics.AuthPinAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.ConfirmPinUseCaseImpl confirmPinUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.ConfirmPinUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository) this.setupPinRepositoryAuthProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCaptchaUseCaseImpl verifyCaptchaUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCaptchaUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceAuthProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl verifyCodeUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceAuthProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics authOtpAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics setupPinAnalyticsAuth() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthAnalyticsModule.provideAnalytics(this.authPinAnalytics());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics setupPinAnalyticsRegistration() {
            return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideAnalytics(this.accessCodeAnalytics());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1ConfirmCaptchaImpl aidaV1ConfirmCaptchaImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1ConfirmCaptchaImpl((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmHandler.Factory) this.factoryProvider3.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl aidaV1PostCaptchaImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler.Factory) this.factoryProvider4.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2SetPinCaptchaImpl aidaV2SetPinCaptchaImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2SetPinCaptchaImpl((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaHandler.Factory) this.factoryProvider5.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper customerSetupHelper() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper((ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository) this.customerSessionRepositoryProvider.get(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader) this.featureToggleLoaderProvider.get(), this.customerRefreshUseCase());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeOtpAdapter setupPassCodeOtpAdapter() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeOtpAdapter((ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter.PresenterFactory) this.presenterFactoryProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.analytics.AccessCodeAnalytics accessCodeAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.analytics.AccessCodeAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.CaptchaRegistrationUseCaseImpl captchaRegistrationUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.CaptchaRegistrationUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceRegistrationProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl phoneCodeRegistrationUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceRegistrationProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.PinRegistrationUseCaseImpl pinRegistrationUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.PinRegistrationUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository) this.setupPinRepositoryRegistrationProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics smsAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.api.domain.SmsCodeRepository smsCodeRepository() {
            return this.welcomeIdentificationImpl();
        }

        public ru.zalvovik.features.aida.welcome.api.domain.WelcomeRepository welcomeRepository() {
            return this.welcomeStatusImpl();
        }

        public ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender otpSender() {
            return this.welcomeOtpConfirmImpl();
        }

        public ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier otpVerifier() {
            return this.welcomeOtpRequestImpl();
        }

        public ru.zalvovik.features.aida.welcome.impl.analytics.WelcomeAnalytics welcomeAnalytics() {
            return new ru.zalvovik.features.aida.welcome.impl.analytics.WelcomeAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.domain.WelcomeIdentificationImpl welcomeIdentificationImpl() {
            return new ru.zalvovik.features.aida.welcome.impl.domain.WelcomeIdentificationImpl((ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) this.persistentStorageProvider.get(), this.captchaInteractor());
        }

        public ru.zalvovik.features.aida.welcome.impl.domain.WelcomeStatusImpl welcomeStatusImpl() {
            return new ru.zalvovik.features.aida.welcome.impl.domain.WelcomeStatusImpl((ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource) this.welcomeDataSourceProvider.get(), this.deviceIdProvider());
        }

        public ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpConfirmImpl welcomeOtpConfirmImpl() {
            return new ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpConfirmImpl((ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource) this.welcomeDataSourceProvider.get(), this.deviceInfoSource());
        }

        public ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpRequestImpl welcomeOtpRequestImpl() {
            return new ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpRequestImpl(this.deviceIdProvider(), (ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource) this.welcomeDataSourceProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpListener welcomeOtpListener() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpProvider welcomeOtpProvider() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpProvider((ru.zalvovik.features.aida.welcome.impl.otp.OtpAuthInteractor.OtpAuthInteractorFactory) this.otpAuthInteractorFactoryProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler confirmOtpCaptchaHandler() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler((ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory) this.confirmOtpCaptchaCallbackFactoryProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler resendOtpCaptchaHandler() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler((ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory) this.resendOtpCaptchaCallbackFactoryProvider.get());
        }

        public ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase loadAutoRefillUseCase() {
            return ru.zalvovik.features.autorefill.impl.di.RefillSupportUseCaseProvider_Factory.provideRefillSupportUseCase(this.isAutoRefillAvailableUseCase());
        }

        public ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase observeAutoRefillUseCase() {
            return ru.zalvovik.features.autorefill.impl.di.RefillUseCaseProvider_Factory.provideRefillUseCase(this.getAutoRefillInfoUseCase());
        }

        public ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill disableAutoRefill() {
            return ru.zalvovik.features.autorefill.impl.di.LimitsSubmitUseCaseProvider_Factory.provideLimitsSubmitUseCase(this.getAutoRefillSettingsUseCase());
        }

        public ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.GetAutoRefillInfo getAutoRefillInfo() {
            return ru.zalvovik.features.autorefill.impl.di.LimitsUseCaseProvider_Factory.provideLimitsUseCase(this.getAutoRefillLimitUseCase());
        }

        public ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.UpdateAutoRefillLimit updateAutoRefillLimit() {
            return ru.zalvovik.features.autorefill.impl.di.LimitsValidationUseCaseProvider_Factory.provideLimitsValidationUseCase(this.setAutoRefillLimitUseCase());
        }

        public ru.zalvovik.features.autorefill.api.navigation.AutoRefillNavigation autoRefillNavigation() {
            return ru.zalvovik.features.autorefill.impl.di.LimitsNavigationProvider_Factory.provideLimitsNavigation(this.limitsNavigationEntry());
        }

        public ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen newAutoRefillScreen() {
            return ru.zalvovik.features.autorefill.impl.di.NavigationProvider_Factory.provideNavigation((ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator) this.autoRefillNavigatorProvider.get());
        }

        public ru.zalvovik.features.autorefill.api.navigation.PromoAutoRefillDialog promoAutoRefillDialog() {
            return ru.zalvovik.features.autorefill.impl.promo.di.PromoNavigationFactory.provideNavigation(this.autoRefillPromoNavigation());
        }

        public ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase toggleAutoRefillUseCase() {
            return this.autoRefillInfoUseCaseImpl();
        }

        public ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics mgpAnalytics() {
            return new ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.DisableAutoRefillUseCase disableAutoRefillUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.DisableAutoRefillUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.EnableAutoRefillUseCase autoRefillAnalytics() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.EnableAutoRefillUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.GetAutoRefillInfoUseCase getAutoRefillInfoUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.GetAutoRefillInfoUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.IsAutoRefillAvailableUseCase isAutoRefillAvailableUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.IsAutoRefillAvailableUseCase((ru.zalvovik.data.storage.session.SessionStorage) this.sessionStorageProvider.get(), this.customerUseCase());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.RemoveAutoRefillUseCase autoRefillUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.RemoveAutoRefillUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitUseCase getAutoRefillLimitUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillSettingsUseCase getAutoRefillSettingsUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillSettingsUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.domain.usecase.limits.SetAutoRefillLimitUseCase setAutoRefillLimitUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.limits.SetAutoRefillLimitUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRoute autoRefillInfoRoute() {
            return ru.zalvovik.features.autorefill.impl.di.InfoDialogPresenterProvider_Factory.provideInfoDialogPresenter(this.autoRefillInfoSheetScreen());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetScreen autoRefillInfoSheetScreen() {
            return new ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetScreen(this.mainRouter());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRoute removeAutoRefillRoute() {
            return ru.zalvovik.features.autorefill.impl.di.RemoveDialogPresenterProvider_Factory.provideRemoveDialogPresenter(this.removeAutoRefillScreen());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillScreen removeAutoRefillScreen() {
            return new ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillScreen(this.mainRouter());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsNavigationEntry limitsNavigationEntry() {
            return new ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsNavigationEntry(this.mainRouter());
        }

        public ru.zalvovik.features.autorefill.impl.promo.AutoRefillPromoNavigation autoRefillPromoNavigation() {
            return new ru.zalvovik.features.autorefill.impl.promo.AutoRefillPromoNavigation(this.mainRouter());
        }

        public ru.zalvovik.features.autorefill.impl.usecase.AutoRefillInfoUseCaseImpl autoRefillInfoUseCaseImpl() {
            return new ru.zalvovik.features.autorefill.impl.usecase.AutoRefillInfoUseCaseImpl((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) this.autoRefillServiceProvider.get());
        }

        public ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceNavigation availableBalanceNavigation() {
            return ru.zalvovik.features.availablebalancereport.impl.di.AvailableBalanceNavigationFactory.provideNavigation((ru.zalvovik.features.availablebalancereport.impl.router.AvailableBalanceRouter) this.availableBalanceRouterProvider.get());
        }

        public ru.zalvovik.features.blockedinfo.api.BlockedInfoNavigation blockedInfoNavigation() {
            return (ru.zalvovik.features.blockedinfo.impl.BlockedInfoRouter) this.blockedInfoRouterProvider.get();
        }

        public ru.zalvovik.features.blockingreasons.api.BlockingReasonsNavigation blockingReasonsNavigation() {
            return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsNavigationFactory.provideNavigation((ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsRouter) this.blockingReasonsRouterProvider.get());
        }

        public ru.zalvovik.features.blockingreasons.api.BlockingReasonsProvider blockingReasonsProvider() {
            return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsProviderFactory.provideBlockingReasons(this.blockingReasonInteractor());
        }

        public ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory fendatiaSdkFactory() {
            return ru.zalvovik.features.blockingreasons.impl.di.FendatiaSdkProviderFactory.provideFendatiaSdk(this.fendatiaSdkFactory2());
        }

        public ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfoProvider fendatiaUserInfoProvider() {
            return ru.zalvovik.features.blockingreasons.impl.di.FendatiaUserInfoProviderFactory.provideUserInfoProvider(this.fendatiaTokenInteractor());
        }

        public ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonInteractor blockingReasonInteractor() {
            return new ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonInteractor((ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi) this.blockingReasonApiProvider.get(), (ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore) this.blockingReasonDataStoreProvider.get());
        }

        public ru.zalvovik.features.blockingreasons.impl.domain.FendatiaTokenInteractor fendatiaTokenInteractor() {
            return new ru.zalvovik.features.blockingreasons.impl.domain.FendatiaTokenInteractor((ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi) this.blockingReasonApiProvider.get());
        }

        public ru.zalvovik.features.blockingreasons.impl.presentation.BlockingReasonsAnalytics blockingReasonsAnalytics() {
            return new ru.zalvovik.features.blockingreasons.impl.presentation.BlockingReasonsAnalytics((ru.zalvovik.log.bi.metrics.impl.MetricsLogger) this.metricsLoggerProvider.get());
        }

        public ru.zalvovik.features.blockingreasons.impl.presentation.FendatiaSdkFactory fendatiaSdkFactory2() {
            return new ru.zalvovik.features.blockingreasons.impl.presentation.FendatiaSdkFactory((ru.zalvovik.features.blockingreasons.impl.presentation.BlockingReasonsLogger) this.blockingReasonsLoggerProvider.get(), this.blockingReasonsAnalytics());
        }

        public ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature bookmakerDetailsFeature() {
            return ru.zalvovik.features.bookmakers.details.impl.di.BookmakerDetailsApiProvider.provideDetailsApi((ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsRouter) this.bookmakerDetailsRouterProvider.get());
        }

        public ru.zalvovik.features.bookmakers.details.impl.analytics.BookmakerDetailsAnalytics bookmakersDetailsAnalytics() {
            return new ru.zalvovik.features.bookmakers.details.impl.analytics.BookmakerDetailsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor bookmakerDetailsInteractor() {
            return ru.zalvovik.features.bookmakers.details.impl.di.BookmakerDetailsInteractorProvider.provideInteractor(this.bookmakerDetailsInteractorImpl());
        }

        public ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractorImpl bookmakerDetailsInteractorImpl() {
            return new ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractorImpl((ru.zalvovik.features.bookmakers.details.impl.data.repository.BookmakerDetailsRepository) this.bookmakerDetailsRepositoryProvider.get());
        }

        public ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute bookmakerListNavigationRoute() {
            return ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListRouteFactory.provideBookmakerListNavigation((ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListFeatureNavigator) this.bookmakerListFeatureNavigatorProvider.get());
        }

        public ru.zalvovik.features.c2b.qrscanner.api.QrScannerNavigator qrScannerNavigator() {
            return this.qrScannerNavigatorImpl();
        }

        public ru.zalvovik.features.c2b.qrscanner.impl.QrScannerNavigatorImpl qrScannerNavigatorImpl() {
            return new ru.zalvovik.features.c2b.qrscanner.impl.QrScannerNavigatorImpl(this.mainRouter());
        }

        public ru.zalvovik.features.c2b.summary.api.domain.SummaryRepository summaryRepository() {
            return (ru.zalvovik.features.c2b.summary.impl.domain.C2bSummaryRepositoryImpl) this.c2bSummaryRepositoryImplProvider.get();
        }

        public ru.zalvovik.features.c2b.summary.api.navigation.QrNavigation qrNavigation() {
            return ru.zalvovik.features.c2b.summary.impl.di.QrNavigationFactory.provideQrNavigation((ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter) this.nestedSummaryRouterProvider.get());
        }

        public ru.zalvovik.features.c2b.summary.impl.domain.C2bInfoScenario c2bInfoScenario() {
            return new ru.zalvovik.features.c2b.summary.impl.domain.C2bInfoScenario(this.summaryPurchaseUseCase(), this.summaryRepository());
        }

        public ru.zalvovik.features.c2b.summary.impl.domain.SummaryPurchaseUseCase summaryPurchaseUseCase() {
            return new ru.zalvovik.features.c2b.summary.impl.domain.SummaryPurchaseUseCase(this.summaryRepository(), this.customerRefreshUseCase(), this.observeAutoRefillUseCase(), this.toggleAutoRefillUseCase(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) this.featureToggleCheckerProvider.get());
        }

        public ru.zalvovik.features.captcha.api.CaptchaRoute captchaRoute() {
            return ru.zalvovik.features.captcha.impl.presentation.CaptchaRouterFactory.provideCaptchaRouter(this.mainRouter());
        }

        public ru.zalvovik.features.captcha.api.CaptchaRoute captchaRouteDialog() {
            return ru.zalvovik.features.captcha.impl.presentation.CaptchaRouterFromRouterFactory.provideCaptchaRouterFromRouter(this.dialogRouter());
        }

        public ru.zalvovik.features.captcha.api.domain.CaptchaAnswerSender captchaAnswerSender() {
            return (ru.zalvovik.features.captcha.impl.domain.CaptchaRequirementChecker) this.captchaRequirementCheckerProvider.get();
        }

        public ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource createCaptchaDomain() {
            return ru.zalvovik.features.captcha.impl.domain.di.CaptchaValidatorFromSourceFactory.provideCaptchaValidatorFromSource(this.captchaRemoteSource());
        }

        public ru.zalvovik.features.captcha.api.domain.CaptchaInteractor captchaInteractor() {
            return ru.zalvovik.features.captcha.impl.domain.di.CaptchaInteractorFactory.provideCaptchaInteractor(this.captchaInteractorImpl());
        }

        public ru.zalvovik.features.captcha.impl.domain.CaptchaInteractorImpl captchaInteractorImpl() {
            return new ru.zalvovik.features.captcha.impl.domain.CaptchaInteractorImpl(this.createCaptchaDomain(), ru.zalvovik.features.captcha.impl.domain.di.CaptchaValidatorFactory.provideCaptchaValidator(new ru.zalvovik.features.captcha.impl.domain.DradadexCaptchaSource()), this.captchaAnswerSender());
        }

        public ru.zalvovik.features.captcha.impl.domain.CaptchaRemoteSource captchaRemoteSource() {
            return new ru.zalvovik.features.captcha.impl.domain.CaptchaRemoteSource((ru.zalvovik.features.captcha.impl.data.CaptchaApi) this.captchaApiProvider.get());
        }

        public ru.zalvovik.features.cardlimits.api.domain.CardLimitsRepository cardLimitsRepository() {
            return (ru.zalvovik.features.cardlimits.impl.data.CardLimitsRepositoryImpl) this.cardLimitsRepositoryImplProvider.get();
        }

        public ru.zalvovik.features.cardlimits.api.navigation.CardLimitsNavigation cardLimitsNavigation() {
            return (ru.zalvovik.features.cardlimits.impl.presentation.router.CardLimitsRouter) this.cardLimitsRouterProvider.get();
        }

        public ru.zalvovik.features.cardlimits.impl.analytics.CardLimitsAnalytics cardLimitsAnalytics() {
            return new ru.zalvovik.features.cardlimits.impl.analytics.CardLimitsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation cashbackNavigation() {
            return new ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation(this.mainRouter());
        }

        public ru.zalvovik.features.changeemail.impl.ChangeEmailNavigation changeEmailNavigation() {
            return new ru.zalvovik.features.changeemail.impl.ChangeEmailNavigation(this.mainRouter());
        }

        public ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics changeEmailAnalytics() {
            return new ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaProvider changeEmailCaptchaProvider() {
            return new ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaProvider((ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaFlow.Factory) this.factoryProvider6.get());
        }

        public ru.zalvovik.features.changeemail.impl.domain.ChangeEmailUseCase changeEmailUseCase() {
            return new ru.zalvovik.features.changeemail.impl.domain.ChangeEmailUseCase((ru.zalvovik.features.changeemail.impl.data.repository.ChangeEmailRepository) this.changeEmailRepositoryProvider.get());
        }

        public ru.zalvovik.features.contactpicker.api.ContactPickerApi contactPickerApi() {
            return (ru.zalvovik.features.contactpicker.impl.ContactPickerNavigator) this.contactPickerNavigatorProvider.get();
        }

        public ru.zalvovik.features.education.api.EducationApi educationApi() {
            return (ru.zalvovik.features.education.impl.EducationNavigator) this.educationNavigatorProvider.get();
        }

        public ru.zalvovik.features.finance.api.FinanceApi financeApi() {
            return (ru.zalvovik.features.finance.impl.FinanceNavigator) this.financeNavigatorProvider.get();
        }

        public ru.zalvovik.features.finance.impl.FinanceDeepLinkHandler financeDeepLinkHandler() {
            return new ru.zalvovik.features.finance.impl.FinanceDeepLinkHandler(this.financeNavigatorContract(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) this.featureToggleCheckerProvider.get());
        }

        public ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor createGoodsListInteractor() {
            return new ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor((ru.zalvovik.features.goods.list.impl.data.GoodsApi) this.goodsApiProvider.get());
        }

        public ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigationImpl goodsListNavigationImpl() {
            return new ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigationImpl(this.mainRouter());
        }

        public ru.zalvovik.features.goods.purchase.api.PurchaseScreen purchaseScreen() {
            return ru.zalvovik.features.goods.purchase.impl.PurchaseApiFactory.providePurchaseApi((ru.zalvovik.features.goods.purchase.impl.PurchaseScreenRouter) this.purchaseScreenRouterProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.api.usecase.GoodInfoUseCase goodInfoUseCase() {
            return ru.zalvovik.features.goods.purchase.impl.GoodInfoUseCaseFactory.provideGoodInfoUseCase(this.goodInfoUseCaseImpl());
        }

        public ru.zalvovik.features.goods.purchase.api.usecase.PaymentUseCase paymentUseCase() {
            return ru.zalvovik.features.goods.purchase.impl.PaymentUseCaseFactory.providePaymentUseCase(this.goodPaymentIdUseCaseImpl());
        }

        public ru.zalvovik.features.goods.purchase.impl.analytics.OtherPaymentsAnalytics goodsPurchaseAnalytics() {
            return new ru.zalvovik.features.goods.purchase.impl.analytics.OtherPaymentsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.impl.domain.GoodInfoUseCaseImpl goodInfoUseCaseImpl() {
            return new ru.zalvovik.features.goods.purchase.impl.domain.GoodInfoUseCaseImpl((ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi) this.goodPurchaseApiProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.impl.domain.GoodPaymentIdUseCaseImpl goodPaymentIdUseCaseImpl() {
            return new ru.zalvovik.features.goods.purchase.impl.domain.GoodPaymentIdUseCaseImpl((ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi) this.goodPurchaseApiProvider.get());
        }

        public ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation historyReportNavigation() {
            return ru.zalvovik.features.historyreport.impl.di.HistoryReportNavigationBinder.provideNavigation((ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter) this.historyReportRouterProvider.get());
        }

        public ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation esiaDigitalProfileFinalNavigation() {
            return ru.zalvovik.features.identification.impl.di.EsiaNavigationBinding.bindEsiaNavigation((ru.zalvovik.features.identification.impl.router.EsiaDigitalProfileFinalRouter) this.esiaDigitalProfileFinalRouterProvider.get());
        }

        public ru.zalvovik.features.identification.api.IdentificationNavigation identificationNavigation() {
            return ru.zalvovik.features.identification.impl.di.IdentificationNavigationBinding.bindIdentificationNavigation((ru.zalvovik.features.identification.impl.router.IdentificationRouter) this.identificationRouterProvider.get());
        }

        public ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetNavigation identificationBottomSheetNavigation() {
            return (ru.zalvovik.features.identification.impl.bottomsheet.IdentificationBottomSheetRouter) this.identificationBottomSheetRouterProvider.get();
        }

        public ru.zalvovik.features.main.account.api.navigation.AccountNavigation accountNavigation() {
            return ru.zalvovik.features.main.account.impl.navigation.AccountNavigationBinding.bindAccountNavigation((ru.zalvovik.features.main.account.impl.navigation.AccountRouter) this.accountRouterProvider.get());
        }

        public ru.zalvovik.features.main.account.impl.presentation.AccountAnalytics accountAnalytics() {
            return new ru.zalvovik.features.main.account.impl.presentation.AccountAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.api.navigation.issue.IssueDigitalCardNavigation issueDigitalCardNavigation() {
            return ru.zalvovik.features.main.digitalcard.impl.di.IssueNavigationProvider.provideIssueNavigation((ru.zalvovik.features.main.digitalcard.impl.navigation.IssueNavigator) this.issueNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.api.navigation.loading.LoadingNavigation loadingNavigation() {
            return ru.zalvovik.features.main.digitalcard.impl.di.LoadingNavigationProvider.provideLoadingNavigation((ru.zalvovik.features.main.digitalcard.impl.navigation.LoadingNavigator) this.loadingNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation mainNavigation() {
            return ru.zalvovik.features.main.digitalcard.impl.di.MainNavigationProvider.provideMainNavigation((ru.zalvovik.features.main.digitalcard.impl.navigation.MainNavigator) this.mainNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation pincodeNavigation() {
            return ru.zalvovik.features.main.digitalcard.impl.di.PincodeNavigationProvider.providePincodeNavigation((ru.zalvovik.features.main.digitalcard.impl.navigation.PinCodeNavigator) this.pinCodeNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoNavigation promoNavigation() {
            return ru.zalvovik.features.main.digitalcard.impl.di.PromoNavigationProvider.providePromoNavigation((ru.zalvovik.features.main.digitalcard.impl.promo.router.PromoDigitalCardRouter) this.promoDigitalCardRouterProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.analytics.DigitalCardAnalytics digitalCardAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.analytics.DigitalCardAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.issue.analytics.DigitalCardAnalytics digitalCardAnalytics2() {
            return new ru.zalvovik.features.main.digitalcard.impl.issue.analytics.DigitalCardAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.issue.domain.IssueCardUseCase issueUseCase() {
            return new ru.zalvovik.features.main.digitalcard.impl.issue.domain.IssueCardUseCase((ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi) this.digitalCardDataProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.DigitalCardPinAnalytics digitalCardPinAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.DigitalCardPinAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.ConfirmCaptchaProvider confirmCaptchaProvider() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.ConfirmCaptchaProvider((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.DcPinConfirmCaptchaHandler.Factory) this.factoryProvider7.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaProvider permissionCaptchaProvider() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaProvider((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler.Factory) this.factoryProvider8.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.ResendCaptchaProvider resendCaptchaProvider() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.ResendCaptchaProvider((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway.Factory) this.factoryProvider9.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt.PinPublicKeyEncryptor pinEncryption() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt.PinPublicKeyEncryptor(this.context());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinEncryptionUseCase pinUseCase() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinEncryptionUseCase(this.pinEncryption());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase setPinUseCase() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase(this.otpCodeVerifier());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics setPinOtpAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpDelegate setPinOtpDelegate() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpDelegate((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpHandler.Factory) this.factoryProvider10.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.promo.analytics.DigitalCardAnalytics digitalCardAnalytics3() {
            return new ru.zalvovik.features.main.digitalcard.impl.promo.analytics.DigitalCardAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.history.api.HistoryFeatureApi historyFeatureApi() {
            return (ru.zalvovik.features.main.history.impl.HistorySupportNavigator) this.historySupportNavigatorProvider.get();
        }

        public ru.zalvovik.features.main.history.api.domain.HistoryPeriodSource historyPeriodSource() {
            return ru.zalvovik.features.main.history.impl.filter.main.HistoryPeriodSourceModule.provideHistoryPeriodSource(this.filterPresentationUseCaseImpl());
        }

        public ru.zalvovik.features.main.history.api.domain.HistorySettingsSource historySettingsSource() {
            return ru.zalvovik.features.main.history.impl.filter.main.HistorySettingsSourceModule.provideHistorySettingsSource(this.filterUseCase());
        }

        public ru.zalvovik.features.main.history.api.domain.HistoryStateSource historyStateSource() {
            return ru.zalvovik.features.main.history.impl.filter.main.FilterDomainModule.provideFilterDomain(this.resetFilterUseCase());
        }

        public ru.zalvovik.features.main.history.api.domain.HistoryTypeSource historyTypeSource() {
            return ru.zalvovik.features.main.history.impl.filter.main.HistoryTypeSourceModule.provideHistoryTypeSource(this.saveDefaultFilterUseCase());
        }

        public ru.zalvovik.features.main.history.api.navigation.HistoryFilterNavigation historyFilterNavigation() {
            return ru.zalvovik.features.main.history.impl.filter.main.FilterNavigationModule.provideFilterNavigation((ru.zalvovik.features.main.history.impl.filter.main.FilterNavigator) this.filterNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.history.api.navigation.HistoryMainNavigation historyMainNavigation() {
            return (ru.zalvovik.features.main.history.impl.HistoryNavigator) this.historyNavigatorProvider.get();
        }

        public ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation paymentDetailsNavigation() {
            return ru.zalvovik.features.main.history.impl.paymentdetails.PaymentDetailsNavigationModule.provideNavigation((ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsNavigator) this.paymentDetailsNavigatorProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.analytics.FilterAnalytics filterAnalytics() {
            return new ru.zalvovik.features.main.history.impl.filter.main.analytics.FilterAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl filterStoreImpl() {
            return new ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl((androidx.datastore.core.DataStore) this.dataStoreProvider12.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.BookmakerFilterMapper bookmakerFilterMapper() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.BookmakerFilterMapper((ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository) this.bookmakerRepositoryProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.FilterPresentationUseCaseImpl filterPresentationUseCaseImpl() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.FilterPresentationUseCaseImpl((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) this.historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.FilterUseCaseImpl filterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.FilterUseCaseImpl(this.historyStateSource(), (ru.zalvovik.features.main.history.impl.filter.main.domain.FilterModelLoader) this.filterModelLoaderProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase resetFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) this.historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.SaveDefaultFilterUseCase saveDefaultFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.SaveDefaultFilterUseCase(this.saveFilterUseCase());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.SaveFilterUseCase saveFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.SaveFilterUseCase((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) this.historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.period.domain.PeriodFilterInteractor periodFilterInteractor() {
            return new ru.zalvovik.features.main.history.impl.filter.period.domain.PeriodFilterInteractor((ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore) this.periodFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.period.domain.SetFilterPeriodUseCase periodFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.period.domain.SetFilterPeriodUseCase((ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore) this.periodFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.GetPaymentDetailsUseCase getPaymentDetailsUseCase() {
            return new ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.GetPaymentDetailsUseCase((ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi) this.paymentDetailsApiProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentCopyUseCase paymentDetailsCancelUseCase() {
            return new ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentCopyUseCase((ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi) this.paymentDetailsApiProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentUseCase sendDocumentUseCase() {
            return new ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentUseCase((ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi) this.paymentDetailsApiProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDocumentAnalytics paymentDetailsAnalytics() {
            return new ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDocumentAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.wallet.api.WalletRouter walletRouter() {
            return (ru.zalvovik.features.main.wallet.impl.WalletRouterImpl) this.walletRouterImplProvider.get();
        }

        public ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics walletAnalytics() {
            return new ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get(), this.deviceInfoSource(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) this.appSettingsStorageProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.balance.analytics.BalanceAnalytics balanceAnalytics() {
            return new ru.zalvovik.features.main.wallet.impl.components.balance.analytics.BalanceAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsAnalytics blockingReasonsAnalytics2() {
            return new ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersRefreshDelegate bookmakersRefreshDelegate() {
            return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersRefreshDelegate((ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore) this.bookmakersStoreProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics.BookmakersAnalytics bookmakersPresentationAnalytics() {
            return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics.BookmakersAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.cashback.analytics.CashbackAnalytics cashbackAnalytics() {
            return new ru.zalvovik.features.main.wallet.impl.components.cashback.analytics.CashbackAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.wallet.impl.components.game.GameBannerAnalytics gameBannerAnalytics() {
            return new ru.zalvovik.features.main.wallet.impl.components.game.GameBannerAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.notification.request.impl.presentation.PushPermissionAnalytics notificationRequestAnalytics() {
            return new ru.zalvovik.features.notification.request.impl.presentation.PushPermissionAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.notifications.api.NotificationsLoader notificationsLoader() {
            return (ru.zalvovik.features.notifications.impl.domain.NotificationCheckService) this.notificationCheckServiceProvider.get();
        }

        public ru.zalvovik.features.notifications.api.NotificationsSyncer notificationsSyncer() {
            return this.notificationThrottle();
        }

        public ru.zalvovik.features.notifications.api.navigation.NotificationsNavigation createNotificationsNavigation() {
            return this.notificationHistoryNavigation();
        }

        public ru.zalvovik.features.notifications.impl.domain.NotificationThrottle notificationThrottle() {
            return new ru.zalvovik.features.notifications.impl.domain.NotificationThrottle((ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) this.notificationHistoryStorageProvider.get());
        }

        public ru.zalvovik.features.notifications.impl.navigation.NotificationHistoryNavigation notificationHistoryNavigation() {
            return new ru.zalvovik.features.notifications.impl.navigation.NotificationHistoryNavigation(this.mainRouter());
        }

        public ru.zalvovik.features.notifications.impl.presentation.analytics.NotificationHistoryAnalytics notificationHistoryAnalytics() {
            return new ru.zalvovik.features.notifications.impl.presentation.analytics.NotificationHistoryAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation openAccountsNavigation() {
            return ru.zalvovik.features.openaccountsreport.impl.di.OpenAccountsNavigationBinding.bindNavigation((ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsRouter) this.openAccountsRouterProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier otpCodeVerifier() {
            return ru.zalvovik.features.otp.common.impl.domain.OtpDomainBinding.provideInteractorProxy((ru.zalvovik.features.otp.common.impl.domain.PermissionOtpRepositoryImpl) this.permissionOtpRepositoryImplProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider otpScreenProvider() {
            return ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigatorBinding.bindNavigator((ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigator) this.otpScreenNavigatorProvider.get());
        }

        public final Provider otpSmsSenderProvider = DoubleCheck.provider(ru.zalvovik.features.otp.common.impl.domain.OtpSmsSenderBinding::bindSmsSender);

        public ru.zalvovik.features.otp.common.api.domain.OtpSmsSender otpSmsSender() {
            return (ru.zalvovik.features.otp.common.api.domain.OtpSmsSender) this.otpSmsSenderProvider.get();
        }

        public ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackNavigation partnerCashbackNavigation() {
            return ru.zalvovik.features.partnercashback.impl.di.FeatureNavigationFactory.provideFeatureNavigation(this.partnersNavigation());
        }

        public ru.zalvovik.features.partnercashback.impl.navigation.PartnersNavigation partnersNavigation() {
            return new ru.zalvovik.features.partnercashback.impl.navigation.PartnersNavigation(this.mainRouter(), (ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader) this.partnerCashbackLoaderProvider.get(), this.activityMessenger());
        }

        public ru.zalvovik.features.paymentsdk.api.router.PaymentSdkInitializer paymentSdkInitializer() {
            return this.paymentSdkInitializerImpl();
        }

        public ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator paymentSdkScreenNavigator() {
            return (ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouterImpl) this.paymentSdkRouterImplProvider.get();
        }

        public ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkInitializerImpl paymentSdkInitializerImpl() {
            return new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkInitializerImpl(this.application());
        }

        public ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics withdrawAnalytics() {
            return this.withdrawAnalyticsImpl();
        }

        public ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferLoader transferLoader() {
            return this.autoRefillPaymentIdUseCase();
        }

        public ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferRequestUseCase transferRequestUseCase() {
            return this.getPaymentIdUseCaseImpl();
        }

        public ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferTypeUseCase transferTypeUseCase() {
            return this.paymentChannelsUseCaseImpl();
        }

        public ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation paymentTransferNavigation() {
            return ru.zalvovik.features.paymenttransfer.impl.di.FeatureNavigationFactory.provideFeatureNavigation((ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator) this.paymentTransferNavigatorProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.analytics.ToBalanceAnalyticsImpl toBalanceAnalytics() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.analytics.ToBalanceAnalyticsImpl((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.analytics.TopUpAnalyticsImpl topUpAnalyticsImpl() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.analytics.TopUpAnalyticsImpl((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.analytics.WithdrawAnalyticsImpl withdrawAnalyticsImpl() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.analytics.WithdrawAnalyticsImpl((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.usecase.AutoRefillPaymentIdUseCase autoRefillPaymentIdUseCase() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.usecase.AutoRefillPaymentIdUseCase((ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi) this.paymentTransferApiProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.usecase.GetPaymentIdUseCaseImpl getPaymentIdUseCaseImpl() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.usecase.GetPaymentIdUseCaseImpl((ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi) this.paymentTransferApiProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.usecase.PaymentChannelsUseCaseImpl paymentChannelsUseCaseImpl() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.usecase.PaymentChannelsUseCaseImpl((ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi) this.paymentTransferApiProvider.get(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) this.featureToggleCheckerProvider.get(), this.observeAutoRefillUseCase(), this.toggleAutoRefillUseCase());
        }

        public ru.zalvovik.features.paymenttransfer.impl.domain.usecase.TransferAutoRefillRules paymentTransferUseCase() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.usecase.TransferAutoRefillRules((ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) this.featureToggleCheckerProvider.get());
        }

        public ru.zalvovik.features.rateapp.api.RateAppFeatureApi rateAppFeatureApi() {
            return (ru.zalvovik.features.rateapp.impl.router.RateAppRouter) this.rateAppRouterProvider.get();
        }

        public ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsImpl removeAccountAnalyticsImpl() {
            return new ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsImpl((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics removeAccountOtpAnalytics() {
            return new ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics removeAccountAnalytics() {
            return ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsProvider.provideAnalytics(this.removeAccountAnalyticsImpl());
        }

        public ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase removeAccountUseCase() {
            return ru.zalvovik.features.removeaccount.di.RemoveAccountUseCaseProvider.provideUseCase(this.removeAccountDomain());
        }

        public ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation removeAccountNavigation() {
            return ru.zalvovik.features.removeaccount.di.RemoveAccountNavigationProvider.provideNavigation((ru.zalvovik.features.removeaccount.impl.navigation.RemoveAccountNavigator) this.removeAccountNavigatorProvider.get());
        }

        public ru.zalvovik.features.removeaccount.domain.RemoveAccountDomain removeAccountDomain() {
            return new ru.zalvovik.features.removeaccount.domain.RemoveAccountDomain((ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository) this.removeAccountRepositoryProvider.get());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaProvider permissionCaptchaProvider2() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaProvider((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler.RemovePermissionCaptchaHandlerFactory) this.removePermissionCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionResendCaptchaProvider permissionResendCaptchaProvider() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionResendCaptchaProvider((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler.RemovePermissionResendCaptchaHandlerFactory) this.removePermissionResendCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveCaptchaProvider removeCaptchaProvider() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveCaptchaProvider((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler.RemoveAccountCaptchaHandlerFactory) this.removeAccountCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpProvider removeAccountOtpProvider() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpProvider((ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter.Factory) this.factoryProvider11.get());
        }

        public ru.zalvovik.features.reports.api.navigation.ReportsNavigation reportsNavigation() {
            return ru.zalvovik.features.reports.impl.di.ReportsNavigationProvider.provideReportsNavigation((ru.zalvovik.features.reports.impl.domain.ReportsNavigator) this.reportsNavigatorProvider.get());
        }

        public ru.zalvovik.features.reports.impl.presentation.ReportsAnalytics reportsAnalytics() {
            return new ru.zalvovik.features.reports.impl.presentation.ReportsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingApi responsibleGamingApi() {
            return this.restrictionCheckerImpl();
        }

        public ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingNavigation responsibleGamingNavigation() {
            return (ru.zalvovik.features.responsiblegaming.impl.ResponsibleGamingRouterImpl) this.responsibleGamingRouterImplProvider.get();
        }

        public ru.zalvovik.features.responsiblegaming.impl.RestrictionCheckerImpl restrictionCheckerImpl() {
            return new ru.zalvovik.features.responsiblegaming.impl.RestrictionCheckerImpl((ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository) this.restrictionsRepositoryProvider.get());
        }

        public ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation sbpBanksListNavigation() {
            return ru.zalvovik.features.sbpbankslist.impl.SbpBanksListNavigationProvider.provideNavigation((ru.zalvovik.features.sbpbankslist.impl.SbpBanksListNavigator) this.sbpBanksListNavigatorProvider.get());
        }

        public ru.zalvovik.features.sbpbankslist.impl.domain.CancelPaymentOrderUseCase sbpBanksListUseCase() {
            return new ru.zalvovik.features.sbpbankslist.impl.domain.CancelPaymentOrderUseCase((ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi) this.paymentOrderApiProvider.get());
        }

        public ru.zalvovik.features.sbpbankslist.impl.domain.CreatePaymentOrderUseCase sbpBanksUseCase() {
            return new ru.zalvovik.features.sbpbankslist.impl.domain.CreatePaymentOrderUseCase((ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi) this.paymentOrderApiProvider.get());
        }

        public ru.zalvovik.features.sbprecipient.api.SbpRecipientApi sbpRecipientApi() {
            return this.sbpRecipientNavigation();
        }

        public ru.zalvovik.features.sbprecipient.impl.navigation.SbpRecipientNavigation sbpRecipientNavigation() {
            return new ru.zalvovik.features.sbprecipient.impl.navigation.SbpRecipientNavigation(this.mainRouter());
        }

        public ru.zalvovik.features.sbpsettings.api.SbpSettingsApi screenNavigator() {
            return (ru.zalvovik.features.sbpsettings.impl.ScreenNavigator) this.screenNavigatorProvider.get();
        }

        public ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher sbpSettingsFetcher() {
            return ru.zalvovik.features.sbpsettings.impl.DefaultBankSettingsModule.provideDefaultBankSettingsApi(this.setDefaultBankUseCaseImpl());
        }

        public ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup sbpSettingsLookup() {
            return ru.zalvovik.features.sbpsettings.impl.BankSettingsDomainFModule.provideBankSettingsFDomainApi(this.setDefaultBankImpl());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.DefaultBankUseCaseImpl defaultBankUseCase() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.DefaultBankUseCaseImpl((ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi) this.sbpSettingsApiProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.PaymentOrdersUseCaseImpl paymentOrdersUseCaseImpl() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.PaymentOrdersUseCaseImpl((ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi) this.sbpSettingsApiProvider.get(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository) this.sbpSettingsBankRepositoryProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankImpl setDefaultBankImpl() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankImpl((ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi) this.sbpSettingsApiProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankUseCaseImpl setDefaultBankUseCaseImpl() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankUseCaseImpl((ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi) this.sbpSettingsApiProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate clearBanksDelegate() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate((ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository) this.sbpSettingsBankRepositoryProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsAnalytics sbpSettingsAnalytics() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler deleteDefaultBankCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler.Factory) this.factoryProvider12.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaHandler deleteDefaultBankConfirmCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaSubmitter.Factory) this.factoryProvider14.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler deleteDefaultBankResendCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender.Factory) this.factoryProvider13.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler setDefaultBankCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester.Factory) this.factoryProvider16.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaHandler setDefaultBankConfirmCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmHandler.Factory) this.factoryProvider15.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler setDefaultBankResendCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester.Factory) this.factoryProvider17.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpHandler deleteDefaultBankOtpHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpHandler((ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpPresenter.Factory) this.factoryProvider18.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener deleteOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpHandler setDefaultBankOtpHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpHandler((ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpFlow.Factory) this.factoryProvider19.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener setOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.security.api.SecurityFeatureApi securityFeatureApi() {
            return this.securityFeatureImpl();
        }

        public ru.zalvovik.features.security.impl.SecurityFeatureImpl securityFeatureImpl() {
            return new ru.zalvovik.features.security.impl.SecurityFeatureImpl(this.mainRouter());
        }

        public ru.zalvovik.features.security.impl.analytics.SecurityAnalytics securityAnalytics() {
            return new ru.zalvovik.features.security.impl.analytics.SecurityAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.settings.api.SettingsScreenTarget settingsScreenTarget() {
            return ru.zalvovik.features.settings.impl.SettingsApiProvider.provideSettingsApi((ru.zalvovik.features.settings.impl.SettingsNavigator) this.settingsNavigatorProvider.get());
        }

        public ru.zalvovik.features.settings.api.SettingsUseCase settingsUseCase() {
            return ru.zalvovik.features.settings.impl.SettingsUseCaseProvider.provideSettingsUseCase(this.confirmEmailInteractor());
        }

        public ru.zalvovik.features.settings.impl.domain.ConfirmEmailInteractor confirmEmailInteractor() {
            return new ru.zalvovik.features.settings.impl.domain.ConfirmEmailInteractor((ru.zalvovik.features.settings.impl.data.SettingsApi) this.settingsApiProvider.get());
        }

        public ru.zalvovik.features.settings.impl.presentation.SettingsAnalytics settingsAnalytics2() {
            return new ru.zalvovik.features.settings.impl.presentation.SettingsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.inappupdate.UpdateControllerFactory updateControllerFactory() {
            return ru.zalvovik.inappupdate.google.di.GoogleUpdateBindings.provideUpdateFactory(this.updateInfoSource());
        }

        public ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter biMetricsErrorReporter() {
            return new ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.log.bi.metrics.impl.work.MetricsSchedulerImpl metricsSchedulerImpl() {
            return new ru.zalvovik.log.bi.metrics.impl.work.MetricsSchedulerImpl(DoubleCheck.lazy(this.workManagerProvider));
        }

        public ru.zalvovik.log.crashlogger.api.loggers.CrashLogger crashLogger() {
            return this.crashLoggerImpl();
        }

        public ru.zalvovik.log.crashlogger.api.loggers.CrashlyticsLogger crashlyticsLogger() {
            return (ru.zalvovik.log.crashlogger.crashlytics.FirebaseCrashLogger) this.firebaseCrashLoggerProvider.get();
        }

        public ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger nonFatalCrashLogger() {
            return (ru.zalvovik.log.crashlogger.tracer.TracerCrashLogger) this.tracerCrashLoggerProvider.get();
        }

        public ru.zalvovik.log.crashlogger.impl.CrashLoggerImpl crashLoggerImpl() {
            return new ru.zalvovik.log.crashlogger.impl.CrashLoggerImpl(this.nonFatalCrashLogger(), this.crashlyticsLogger());
        }

        public ru.zalvovik.newwallet.data.analytics.EnterFinishAnalytics enterFinishAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.EnterFinishAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.PaidNotificationAnalytics paidNotificationAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.PaidNotificationAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.SettingsExitAnalytics settingsExitAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.SettingsExitAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.UpdateAlertAnalytics updateAlertAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.UpdateAlertAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics antifraudAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.cardreport.CardReportAnalytics cardReportAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.cardreport.CardReportAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.confirmemail.ConfirmEmailAnalytics confirmEmailAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.confirmemail.ConfirmEmailAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics digitalCardAnalytics4() {
            return new ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.digitalprofile.DigitalProfileAnalytics digitalProfileAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.digitalprofile.DigitalProfileAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics educationAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics historyAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics identificationAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.links.LinkErrorReporter linkErrorReporter() {
            return new ru.zalvovik.newwallet.data.analytics.links.LinkErrorReporter((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.verification.FendatiaAnalytics fendatiaAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.verification.FendatiaAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics webimAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.di.core.work.WorkDelegate workDelegate() {
            return new ru.zalvovik.newwallet.di.core.work.WorkDelegate(DoubleCheck.lazy(this.workManagerProvider));
        }

        public ru.zalvovik.newwallet.domain.captcha.CaptchaUseCase captchaUseCase() {
            return new ru.zalvovik.newwallet.domain.captcha.CaptchaUseCase((ru.zalvovik.newwallet.core.network.services.captcha.CaptchaService) this.captchaServiceProvider.get());
        }

        public ru.zalvovik.newwallet.domain.esia.EsiaMapper esiaUseCase() {
            return new ru.zalvovik.newwallet.domain.esia.EsiaMapper((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) this.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.domain.login.LoginStatusInteractor loginStatusInteractor() {
            return new ru.zalvovik.newwallet.domain.login.LoginStatusInteractor((ru.zalvovik.data.StorageManager) this.storageManagerProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) this.profileServiceProvider.get(), this.deviceInfoSource(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) this.appSettingsStorageProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) this.customerDomainApiProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) this.secureStorageProvider.get(), (ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get());
        }

        public ru.zalvovik.newwallet.domain.service.DomainService domainService() {
            return this.logoutInteractor();
        }

        public ru.zalvovik.newwallet.domain.service.LogoutInteractor logoutInteractor() {
            return new ru.zalvovik.newwallet.domain.service.LogoutInteractor((ru.zalvovik.newwallet.domain.service.WalletSessionService) this.walletSessionServiceProvider.get());
        }

        public ru.zalvovik.newwallet.domain.verification.VerificationInteractor verificationInteractor() {
            return new ru.zalvovik.newwallet.domain.verification.VerificationInteractor((ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) this.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.feature.account.finances.navigator.FinanceNavigatorContract financeNavigatorContract() {
            return ru.zalvovik.newwallet.feature.account.finances.navigator.FinanceNavigatorFactory.provideNavigator((ru.zalvovik.newwallet.feature.account.finances.navigator.FinanceNavigator) this.financeNavigatorProvider2.get());
        }

        public ru.zalvovik.newwallet.feature.analytics.bi.features.fendatia.FendatiaAnalytics fendatiaAnalytics2() {
            return new ru.zalvovik.newwallet.feature.analytics.bi.features.fendatia.FendatiaAnalytics((ru.zalvovik.log.bi.metrics.impl.MetricsLogger) this.metricsLoggerProvider.get());
        }

        public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaProvider tokenizationCaptchaProvider() {
            return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaProvider((ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaHandler.TokenizationCaptchaHandlerFactory) this.tokenizationCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueInteractorImpl reissueInteractorImpl() {
            return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueInteractorImpl((ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService) this.digitalCardServiceProvider.get());
        }

        public ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.domain.TariffConditionsInteractor tariffConditionUseCase() {
            return new ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.domain.TariffConditionsInteractor((ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService) this.goodsPurchaseProvider.get());
        }

        public ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor historyFilterInteractor() {
            return new ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor((ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get());
        }

        public ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileValidator esiaDigitalProfileValidator() {
            return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileValidator();
        }

        public ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormValidator onlineFormValidator() {
            return new ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormValidator();
        }

        public ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics paymentAnalytics() {
            return new ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsApi paymentAnalyticsApi() {
            return (ru.zalvovik.newwallet.feature.paymentanalitycs.impl.PaymentAnalyticsNavigator) this.paymentAnalyticsNavigatorProvider.get();
        }

        public ru.zalvovik.newwallet.feature.paymentanalitycs.domain.AggregationInteractor paymentAnalyticsUseCase() {
            return new ru.zalvovik.newwallet.feature.paymentanalitycs.domain.AggregationInteractor((ru.zalvovik.newwallet.feature.paymentanalitycs.data.AggregationApi) this.activityProvider.get());
        }

        public ru.zalvovik.newwallet.feature.reports.availablebalance.domain.AvailableBalanceUseCase availableBalanceUseCase() {
            return new ru.zalvovik.newwallet.feature.reports.availablebalance.domain.AvailableBalanceUseCase((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) this.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.feature.responsiblegaming.analytics.ResponsibleGamingAnalytics responsibleGamingAnalytics() {
            return new ru.zalvovik.newwallet.feature.responsiblegaming.analytics.ResponsibleGamingAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.feature.smscode.SmsCodeErrorHandler smsCodeErrorHandler() {
            return new ru.zalvovik.newwallet.feature.smscode.SmsCodeErrorHandler(this.activityMessenger(), this.antifraudAnalytics(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) this.welcomeNavigatorProvider.get());
        }

        public ru.zalvovik.newwallet.feature.smscode.analytics.SmsCodeAnalytics smsCodeAnalytics() {
            return new ru.zalvovik.newwallet.feature.smscode.analytics.SmsCodeAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) this.analyticsBaseProvider.get());
        }

        public ru.zalvovik.newwallet.feature.stories.domain.StoriesInteractor storiesInteractor() {
            return new ru.zalvovik.newwallet.feature.stories.domain.StoriesInteractor((ru.zalvovik.newwallet.feature.stories.data.StoriesManager) this.storiesManagerProvider.get(), (ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) this.systemDomainRepositoryProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) this.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.presentation.core.navigation.deeplink.DeepLinkDispatcher deepLinkDispatcher() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.deeplink.DeepLinkDispatcher(this.argsScreenProviderSet(), this.navigationApi());
        }

        public ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.IdentificationDeepLinkHandler identificationDeepLinkHandler() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.IdentificationDeepLinkHandler((ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigator) this.identificationNavigatorProvider.get(), this.loginStatusInteractor());
        }

        public ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.SbpConfirmationDeepLinkHandler sbpConfirmationDeepLinkHandler() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.SbpConfirmationDeepLinkHandler((ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigator) this.sbpAcceptanceNavigatorProvider.get());
        }

        public ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigatorImpl identificationNavigatorImpl() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigatorImpl(this.mainRouter());
        }

        public ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorImpl sbpAcceptanceNavigator() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorImpl(this.mainRouter());
        }

        public ru.zalvovik.push.delegate.PushTokenDelegate pushTokenDelegate() {
            return new ru.zalvovik.push.delegate.PushTokenDelegate(this.pushDomainRepository(), this.pushScheduler(), this.mapEmpty());
        }

        public ru.zalvovik.push.domain.PushDomainRepository pushDomainRepository() {
            return (ru.zalvovik.newwallet.domain.service.PushTokenRegistrar) this.pushTokenRegistrarProvider.get();
        }

        public ru.zalvovik.push.drawer.NotificationDrawer notificationDrawer() {
            return this.systemNotificationDrawer();
        }

        public final Provider systemNotificationDrawerProvider = DoubleCheck.provider(() -> new ru.zalvovik.push.drawer.SystemNotificationDrawer(this.context(), this.activityMessenger()));

        public ru.zalvovik.push.drawer.SystemNotificationDrawer systemNotificationDrawer() {
            return (ru.zalvovik.push.drawer.SystemNotificationDrawer) this.systemNotificationDrawerProvider.get();
        }

        public ru.zalvovik.push.google.data.FirebaseTokenFetcher firebaseTokenFetcher() {
            return new ru.zalvovik.push.google.data.FirebaseTokenFetcher();
        }

        public ru.zalvovik.push.huawei.data.HuaweiTokenFetcher huaweiTokenFetcher() {
            return new ru.zalvovik.push.huawei.data.HuaweiTokenFetcher(this.context());
        }

        public ru.zalvovik.push.handler.PushHandler pushHandler() {
            return this.pushMessageHandler();
        }

        public ru.zalvovik.push.handler.PushMessageHandler pushMessageHandler() {
            return new ru.zalvovik.push.handler.PushMessageHandler(this.pushDomainRepository(), this.pushScheduler(), this.notificationDrawer(), (ru.zalvovik.chat.lifecycle.ChatLifecycle) this.chatLifecycleProvider.get(), this.otpSmsSender(), this.context());
        }

        public ru.zalvovik.push.work.PushScheduler pushScheduler() {
            return (ru.zalvovik.push.work.WorkManagerPushScheduler) this.workManagerPushSchedulerProvider.get();
        }

        public ru.zalvovik.remoteconfig.api.RemoteConfig remoteConfig() {
            return (ru.zalvovik.remoteconfig.impl.RemoteConfigRepository) this.remoteConfigRepositoryProvider.get();
        }

        public ru.zalvovik.shakemenu.api.domain.ShakeMenuConfig shakeMenuConfig() {
            return this.shakeMenuStubSettings();
        }

        public ru.zalvovik.shakemenu.api.domain.ShakeMenuDomain shakeMenuDomain() {
            return this.shakeMenuStubDomain();
        }

        public ru.zalvovik.shakemenu.api.domain.StageSuffixProvider stageSuffixProvider() {
            return this.shakeMenuStubSettings();
        }

        public ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator shakeMenuNavigator() {
            return (ru.zalvovik.shakemenu.stub.impl.navigator.StubShakeMenuNavigator) this.stubShakeMenuNavigatorProvider.get();
        }

        public ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubDomain shakeMenuStubDomain() {
            return new ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubDomain();
        }

        public ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubSettings shakeMenuStubSettings() {
            return new ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubSettings();
        }

        public ru.zalvovik.yandexmetrica.google.YandexPushDelegate yandexPushDelegate() {
            return new ru.zalvovik.yandexmetrica.google.YandexPushDelegate(this.context());
        }

        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Fills App's injected fields through AppFieldInjector. Returns the same instance.
         */
        public final App injectApp(App instance) {
            AppFieldInjector.setWorkerFactory(instance, this.hiltWorkerFactory());
            AppFieldInjector.setDaggerComponent(instance, DoubleCheck.lazy(this.okHttpClientProvider));
            AppFieldInjector.setPaymentRouter(instance, this.paymentSdkInitializer());
            AppFieldInjector.setInactiveSession(instance, (ru.zalvovik.common.session.inactive.InactivityMonitor) this.inactivityMonitorProvider.get());
            AppFieldInjector.setActivityHolder(instance, this.activityMessenger());
            AppFieldInjector.setLogger(instance, (ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
            return instance;
        }

        @Override
        public okhttp3.OkHttpClient getOkHttpClient() {
            return (okhttp3.OkHttpClient) this.okHttpClientProvider2.get();
        }

        @Override
        public dagger.Lazy<ru.zalvovik.log.api.AnalyticsLogger> analyticsLogger() {
            return DoubleCheck.lazy(this.logProvider);
        }

        @Override
        public dagger.Lazy<?> awaitOneProvider() {
            return DoubleCheck.lazy(this.okHttpClientProvider2);
        }

        @Override
        public dagger.Lazy<?> awaitTwoProvider() {
            return DoubleCheck.lazy(this.retrofitProfileGsonProvider);
        }

        @Override
        public dagger.Lazy<?> awaitThreeProvider() {
            return DoubleCheck.lazy(this.profileServiceProvider);
        }

        @Override
        public dagger.Lazy<?> awaitFourProvider() {
            return DoubleCheck.lazy(this.customerDomainApiProvider);
        }

        @Override
        public dagger.Lazy<?> awaitFiveProvider() {
            return DoubleCheck.lazy(this.secureStorageProvider);
        }

        @Override
        public dagger.Lazy<?> awaitSixProvider() {
            return DoubleCheck.lazy(this.appSettingsStorageProvider);
        }

        @Override
        public ru.zalvovik.abtesting.api.AbTestingInitializer delegateInitializer() {
            return (ru.zalvovik.abtesting.api.AbTestingInitializer) this.abTestingInitializerProvider.get();
        }

        @Override
        public ru.zalvovik.remoteconfig.api.RemoteConfig secondDelegateInitializer() {
            return this.remoteConfig();
        }

        @Override
        public Set<ru.zalvovik.core.delegate.DelegateResolver> delegateResolvers() {
            return this.delegateResolverSet();
        }

        @Override
        public dagger.Lazy<ru.zalvovik.lapi.api.LocalStringsApi> localStringsApi() {
            return DoubleCheck.lazy(this.lapiServiceProvider);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonComponentImpl);
        }

        /**
         * Creates a binding by its integer id. One class serves every singleton binding; the id
         * alone picks the branch, so a provider built with the wrong id returns an object of an
         * unrelated type, which fails at the reading site's cast.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl owner;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl owner, int id) {
                this.owner = owner;
                this.id = id;
            }

            // Creates the bindings with switching ids 0 to 99.
            public Object createForIds0To99() {
                switch (id) {
                    case 0:
                        return new WorkerAssistedFactory<ru.zalvovik.common.domain.customer.impl.worker.LogoutWorker>() {
                            @Override
                            public ru.zalvovik.common.domain.customer.impl.worker.LogoutWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.common.domain.customer.impl.worker.LogoutWorker(context, parameters, (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) owner.customerSessionApiProvider.get());
                            }
                        };
                    case 1:
                        return new WorkerAssistedFactory<ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker>() {
                            @Override
                            public ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker(context, parameters, owner.biMetricsErrorReporter(), (ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository) owner.metricsRepositoryProvider.get());
                            }
                        };
                    case 2:
                        return new WorkerAssistedFactory<ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker>() {
                            @Override
                            public ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker(context, parameters);
                            }
                        };
                    case 3:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsRepositoryFactory.provideRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider11.get());
                    case 4:
                        return new WorkerAssistedFactory<ru.zalvovik.push.work.RegisterPushWorker>() {
                            @Override
                            public ru.zalvovik.push.work.RegisterPushWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.push.work.RegisterPushWorker(context, parameters, owner.pushDomainRepository(), (ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get(), owner.pushProviderPushSenderMap());
                            }
                        };
                    case 5:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerModule.INSTANCE.provideUserDataStore(owner.context());
                    case 6:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStore.INSTANCE.createDataStore(owner.context());
                    case 7:
                        return ru.zalvovik.data.storage.displayui.DisplayUiDataStore.INSTANCE.createDataStore(owner.context());
                    case 8:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorageModule.INSTANCE.provideDataStore(owner.context());
                    case 9:
                        return ru.zalvovik.data.storage.push.PushStorageModule.INSTANCE.createDataStore(owner.context());
                    case 10:
                        return ru.zalvovik.data.storage.responses.ResponsesDataStoreProvider.INSTANCE.createDataStore(owner.context());
                    case 11:
                        return ru.zalvovik.data.storage.security.SecurityDataStores.INSTANCE.createDataStore(owner.context());
                    case 12:
                        return ru.zalvovik.data.storage.updateinfo.UpdateInfoStoreModule.INSTANCE.createDataStore(owner.context());
                    case 13:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsModule.INSTANCE.provideDataStore(owner.context());
                    case 14:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterHistoryModule.INSTANCE.provideFilterDataStore(owner.context());
                    case 15:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterHistoryModule.INSTANCE.provideTempPeriodDataStore(owner.context());
                    case 16:
                        return ru.zalvovik.features.main.wallet.impl.components.bookmakers.di.BookmakersUiStateModule.INSTANCE.createDataStore(owner.context());
                    case 17:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsModule.INSTANCE.provideSbpBanksDataStore(owner.context());
                    case 18:
                        return ru.zalvovik.newwallet.di.core.work.WorkModule_ProvideWorkManagerFactory.provideWorkManager(owner.context());
                    case 19:
                        return ru.zalvovik.data.storage.session.SessionDataStoreFactory.INSTANCE.createDataStore(owner.context());
                    case 20:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideGson(owner.objectSet());
                    case 21:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideJson();
                    case 22:
                        return (okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get();
                    case 23:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideCertificatePinner();
                    case 24:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.OkHttpClient) owner.openOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor) owner.sessionValidityInterceptorProvider.get());
                    case 25:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideOpenOkHttpClient((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.authentication.AuthInterceptor) owner.authInterceptorProvider.get(), (ru.zalvovik.core.network.impl.servererror.NetworkErrorLogger) owner.networkErrorLoggerProvider.get(), (ru.zalvovik.core.network.impl.authentication.RequestRefresher) owner.requestRefresherProvider.get());
                    case 26:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.providePlainOkHttpClient((ru.zalvovik.core.network.impl.headers.HeadersInterceptor) owner.headersInterceptorProvider.get());
                    case 27:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideCaptchaGsonRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 28:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideCaptchaJsonRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (kotlinx.serialization.json.Json) owner.jsonProvider.get());
                    case 29:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideLapiGsonRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 30:
                        return ru.zalvovik.features.notification.request.impl.di.ManagerProvider.provideManager((ru.zalvovik.features.notification.request.impl.manager.NotificationPermissionManager) owner.notificationPermissionManagerProvider.get());
                    case 31:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileGsonRetrofit((okhttp3.OkHttpClient) owner.openOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 32:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileJsonRetrofit((okhttp3.OkHttpClient) owner.openOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (kotlinx.serialization.json.Json) owner.jsonProvider.get());
                    case 33:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.providePciJsonRetrofit((okhttp3.OkHttpClient) owner.okHttpClientProvider2.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (kotlinx.serialization.json.Json) owner.jsonProvider.get());
                    case 34:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileGsonRetrofit((okhttp3.OkHttpClient) owner.okHttpClientProvider2.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 35:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileJsonRetrofit((okhttp3.OkHttpClient) owner.okHttpClientProvider2.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (kotlinx.serialization.json.Json) owner.jsonProvider.get());
                    case 36:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideRefreshRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 37:
                        return new ru.zalvovik.abtesting.impl.AbTestingService(owner.context(), DoubleCheck.lazy(owner.workManagerProvider));
                    case 38:
                        return new ru.zalvovik.chat.lifecycle.ChatLifecycle();
                    case 39:
                        return new ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl((ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService) owner.amountDescriptionDataProvider.get(), (ru.zalvovik.lapi.api.LocalStringsApi) owner.lapiServiceProvider.get());
                    case 40:
                        return ru.zalvovik.common.domain.bookmaker.impl.di.BookmakerDataBindings.bindDataRepository((ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepositoryImpl) owner.bookmakerRepositoryImplProvider.get());
                    case 41:
                        return ru.zalvovik.common.domain.bookmaker.impl.di.BookmakerRepositoryFactory.provideRepository(owner.statusFetcher());
                    case 42:
                        return new ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepositoryImpl((ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerService) owner.bookmakerServiceProvider.get(), (ru.zalvovik.data.storage.responses.ResponsesStorage) owner.responsesStorageProvider.get(), (ru.zalvovik.common.domain.bookmaker.impl.logger.BadBmDataLogger) owner.badBmDataLoggerProvider.get());
                    case 43:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerService.class);
                    case 44:
                        return new ru.zalvovik.common.domain.bookmaker.impl.logger.BadBmDataLogger((ru.zalvovik.log.api.AnalyticsLogger) owner.logProvider.get(), owner.nonFatalCrashLogger());
                    case 45:
                        return ru.zalvovik.common.domain.customer.impl.data.CustomerDataModuleFactory.provideCustomerRepository(owner.customerDataImpl());
                    case 46:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerProfileDataModule.provideProfileRepository(owner.customerDataSourceImpl());
                    case 47:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerSessionDataModule.provideSessionRepository((ru.zalvovik.common.domain.customer.impl.data.CustomerDataStore) owner.customerDataStoreProvider.get());
                    case 48:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerDomainModule.provideCustomerDomain(owner.customerDomainImpl());
                    case 49:
                        return new ru.zalvovik.common.domain.customer.impl.data.CustomerDataStore((ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) owner.customerDomainApiProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalyticsTracker) owner.customerAnalyticsTrackerProvider.get(), owner.delegateLoaderSet());
                    case 50:
                        return ru.zalvovik.data.storage.persistent.PersistentDataStoreFactory.INSTANCE.createDataStore(owner.context());
                    case 51:
                        return new ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalyticsTracker((ru.zalvovik.log.bi.metrics.impl.MetricsLogger) owner.metricsLoggerProvider.get());
                    case 52:
                        return ((retrofit2.Retrofit) owner.retrofitOpenJsonProvider.get()).create(ru.zalvovik.common.domain.customer.impl.data.api.AuthApi.class);
                    case 53:
                        return ((retrofit2.Retrofit) owner.retrofitOpenJsonProvider.get()).create(ru.zalvovik.common.domain.customer.impl.data.api.SessionApi.class);
                    case 54:
                        return ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleCheckerProvider.provideFeatureToggleChecker(owner.featureToggleCheckerImpl());
                    case 55:
                        return ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleLoaderProvider.provideFeatureToggleLoader((ru.zalvovik.common.featuretoggle.impl.FeaturesToggleLoader) owner.featuresToggleLoaderProvider.get());
                    case 56:
                        return ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleRepositoryProvider.provideFeatureToggleRepository((ru.zalvovik.common.featuretoggle.impl.FeaturesToggleRepositoryImpl) owner.featuresToggleRepositoryImplProvider.get());
                    case 57:
                        return ((retrofit2.Retrofit) owner.retrofitOpenJsonProvider.get()).create(ru.zalvovik.common.featuretoggle.impl.FeaturesToggleApi.class);
                    case 58:
                        return new ru.zalvovik.common.featuretoggle.impl.FeaturesToggleLoader((ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository) owner.featureToggleRepositoryProvider.get());
                    case 59:
                        return new ru.zalvovik.common.featuretoggle.impl.FeaturesToggleRepositoryImpl((ru.zalvovik.common.featuretoggle.impl.FeaturesToggleApi) owner.featuresToggleApiProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get());
                    case 60:
                        return ru.zalvovik.newwallet.di.auth.AuthModule_ProvideSessionFactory.provideSession((ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get());
                    case 61:
                        return new ru.zalvovik.common.session.inactive.InactivityMonitor((ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get());
                    case 62:
                        return new ru.zalvovik.common.utils.GooglePlayChecker(owner.context());
                    case 63:
                        return new ru.zalvovik.core.network.api.SignalHub();
                    case 64:
                        return new ru.zalvovik.core.network.impl.authentication.AuthInterceptor((com.google.gson.Gson) owner.gsonProvider.get(), (ru.zalvovik.core.network.impl.authentication.RequestRefresher) owner.requestRefresherProvider.get());
                    case 65:
                        return new ru.zalvovik.core.network.impl.authentication.RequestRefresher((ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), owner.refreshTokenAnalytics(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService) owner.refreshTokenServiceProvider.get(), owner.deviceIdProvider(), owner.context(), (ru.zalvovik.core.network.api.SignalHub) owner.signalHubProvider.get());
                    case 66:
                        return ((retrofit2.Retrofit) owner.retrofitRefreshGsonProvider.get()).create(ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService.class);
                    case 67:
                        return new ru.zalvovik.core.network.impl.connectivity.ConnectivityChecker(owner.context());
                    case 68:
                        return new ru.zalvovik.core.network.impl.headers.HeadersInterceptor(owner.context(), (ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), owner.deviceInfoSource(), (ru.zalvovik.common.utils.GooglePlayChecker) owner.googlePlayCheckerProvider.get(), (ru.zalvovik.core.network.impl.connectivity.ConnectivityChecker) owner.connectivityCheckerProvider.get());
                    case 69:
                        return new ru.zalvovik.core.network.impl.servererror.NetworkErrorLogger(owner.crashLogger(), owner.remoteConfig());
                    case 70:
                        return ru.zalvovik.log.bi.metrics.impl.di.MetricsRepositoryFactory.createMetricsRepository((ru.zalvovik.log.bi.metrics.impl.data.MetricsApi) owner.metricsApiProvider.get());
                    case 71:
                        return new ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 72:
                        return new ru.zalvovik.core.network.impl.utils.ApiEndpointResolver(owner.context(), owner.shakeMenuConfig(), owner.shakeMenuDomain());
                    case 73:
                        return new ru.zalvovik.data.StorageManager((ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get(), (ru.zalvovik.data.storage.push.PushTokenStorage) owner.pushTokenStorageProvider.get(), (ru.zalvovik.data.storage.responses.ResponsesStorage) owner.responsesStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(), (ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) owner.notificationHistoryStorageProvider.get(), owner.updateInfoSource(), owner.historyStateSource());
                    case 74:
                        return new ru.zalvovik.data.storage.appsettings.AppSettingsDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider2.get());
                    case 75:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStorageModule.provideStorage((ru.zalvovik.data.storage.appsettings.AppSettingsDataStore) owner.appSettingsDataStoreProvider.get());
                    case 76:
                        return new ru.zalvovik.data.storage.displayui.DisplayUiDataStorage((androidx.datastore.core.DataStore) owner.dataStoreProvider3.get());
                    case 77:
                        return ru.zalvovik.data.storage.displayui.DisplayUiStorageModule.provideStorage((ru.zalvovik.data.storage.displayui.DisplayUiDataStorage) owner.displayUiDataStorageProvider.get());
                    case 78:
                        return new ru.zalvovik.data.storage.notificationhistory.DataStoreNotificationHistoryRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider4.get());
                    case 79:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorageModule_ProvideStorageFactory.provideStorage((ru.zalvovik.data.storage.notificationhistory.DataStoreNotificationHistoryRepository) owner.dataStoreNotificationHistoryRepositoryProvider.get());
                    case 80:
                        return ru.zalvovik.data.storage.persistent.PersistentStorageModule.provideStorage((ru.zalvovik.data.storage.persistent.PersistentDataStore) owner.persistentDataStoreProvider.get());
                    case 81:
                        return new ru.zalvovik.data.storage.persistent.PersistentDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider5.get());
                    case 82:
                        return new ru.zalvovik.data.storage.push.PushDataRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider6.get());
                    case 83:
                        return ru.zalvovik.data.storage.push.PushStorageModule_ProvideStorageFactory.provideStorage((ru.zalvovik.data.storage.push.PushDataRepository) owner.pushDataRepositoryProvider.get());
                    case 84:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RouterFactory.provide((ru.zalvovik.features.aida.setuppin.impl.registration.router.SetupPinRouter) owner.setupPinRouterProvider.get());
                    case 85:
                        return new ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider7.get());
                    case 86:
                        return ru.zalvovik.data.storage.responses.ResponsesStorageModule.provideStorage((ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl) owner.responsesRepositoryImplProvider.get());
                    case 87:
                        return ru.zalvovik.data.storage.security.SecureStorageProvider.provideSecureStorage((ru.zalvovik.data.storage.security.SecurityDataStore) owner.securityDataStoreProvider.get());
                    case 88:
                        return new ru.zalvovik.data.storage.security.SecurityDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider8.get());
                    case 89:
                        return new ru.zalvovik.data.storage.session.SessionRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider9.get());
                    case 90:
                        return ru.zalvovik.data.storage.session.SessionStorageProvider.provideSessionStorage((ru.zalvovik.data.storage.session.SessionRepositoryImpl) owner.sessionRepositoryImplProvider.get());
                    case 91:
                        return new ru.zalvovik.data.storage.updateinfo.DataStoreUpdateInfoStore((androidx.datastore.core.DataStore) owner.dataStoreProvider10.get());
                    case 92:
                        return ru.zalvovik.log.bi.metrics.impl.di.MetricsSchedulerFactory.createMetricsScheduler(owner.metricsSchedulerImpl());
                    case 93:
                        return new ru.zalvovik.dradadex.DradadexSession(owner.application());
                    case 94:
                        return new ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter(owner.mainRouter());
                    case 95:
                        return new ru.zalvovik.features.aida.biometric.BiometricKeyManager((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 96:
                        return new ru.zalvovik.features.aida.biometric.service.BiometricService(owner.context(), (ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 97:
                        return ru.zalvovik.features.aida.passcode.auth.impl.di.CollectDataRouterBinding.provideCollectDataRouter((ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter) owner.collectionDataRouterProvider.get());
                    case 98:
                        return ru.zalvovik.features.aida.passcode.auth.impl.di.ConfirmRouterBinding.provideConfirmRouter((ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm.ConfirmDialogRouter) owner.confirmDialogRouterProvider.get());
                    case 99:
                        return ru.zalvovik.features.aida.passcode.auth.impl.di.RouterApiBinding.provideRouterApi((ru.zalvovik.features.aida.passcode.auth.impl.router.PassCodeRouter) owner.passCodeRouterProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the bindings with switching ids 100 to 199.
            public Object createForIds100To199() {
                switch (id) {
                    case 100:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm.ConfirmDialogRouter(owner.dialogRouter());
                    case 101:
                        return new ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl(owner.mainRouter());
                    case 102:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter(owner.mainRouter());
                    case 103:
                        return ru.zalvovik.features.notification.request.impl.di.RouterProvider.provideRouter((ru.zalvovik.features.notification.request.impl.router.RequestRouter) owner.requestRouterProvider.get());
                    case 104:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.router.PassCodeRouter();
                    case 105:
                        return ru.zalvovik.features.aida.registration.impl.di.RegistrationApiModule.provideRegistrationApi((ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl) owner.registrationRouterImplProvider.get());
                    case 106:
                        return new ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl(owner.mainRouter());
                    case 107:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthRouterModule.provideAuthRouter((ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter) owner.setupPinAuthRouterProvider2.get());
                    case 108:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaHandler create(ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaParams params) {
                                return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaHandler(params, owner.passCodeAssist(), owner.delegateLoaderSet(), owner.customerOpenSessionUseCase(), owner.captchaAnalytics(), owner.customerRefreshUseCase(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader) owner.featureToggleLoaderProvider.get(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository) owner.customerSessionRepositoryProvider.get());
                            }
                        };
                    case 109:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideLocalDataSource((ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository) owner.registrationOtpConfirmRepositoryProvider.get());
                    case 110:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetupPinRepositoryModule.provideSetupPinRepository((ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetPinRepositoryImpl) owner.setPinRepositoryImplProvider.get());
                    case 111:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaHandler create(ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.NewCloseAllSessionsCaptchaParams params) {
                                return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaHandler(params, owner.passCodeAssist(), owner.captchaAnalytics(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) owner.customerSessionApiProvider.get());
                            }
                        };
                    case 112:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler.RemoveAccountCaptchaHandlerFactory() {
                            @Override
                            public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler create(java.lang.String accountId) {
                                return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler(accountId, owner.mainRouter(), owner.removeAccountAnalytics(), owner.removeAccountUseCase(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) owner.customerSessionApiProvider.get(), owner.activityMessenger(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) owner.welcomeNavigatorProvider.get());
                            }
                        };
                    case 113:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideRemoteDataSource((ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationPinRepository) owner.registrationPinRepositoryProvider.get());
                    case 114:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetPinRepositoryImpl((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 115:
                        return ru.zalvovik.features.aida.welcome.impl.di.NavigationFactory.provideNavigation((ru.zalvovik.features.aida.welcome.impl.presentation.router.WelcomeRouter) owner.welcomeRouterProvider.get());
                    case 116:
                        return new ru.zalvovik.features.aida.welcome.impl.presentation.router.WelcomeRouter(owner.mainRouter());
                    case 117:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler.RemovePermissionCaptchaHandlerFactory() {
                            @Override
                            public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler create(java.lang.String maskedPhone) {
                                return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler(maskedPhone, owner.mainRouter(), owner.removeAccountAnalytics(), owner.otpCodeVerifier(), owner.otpScreenProvider());
                            }
                        };
                    case 118:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter(owner.mainRouter());
                    case 119:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler.RemovePermissionResendCaptchaHandlerFactory() {
                            @Override
                            public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler create() {
                                return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler(owner.otpCodeVerifier());
                            }
                        };
                    case 120:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler create(java.lang.String phone) {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler(phone, owner.otpCodeVerifier(), owner.otpScreenProvider());
                            }
                        };
                    case 121:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester create(java.lang.String phone) {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester(phone, owner.otpCodeVerifier(), owner.otpScreenProvider());
                            }
                        };
                    case 122:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester create() {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester(owner.otpCodeVerifier());
                            }
                        };
                    case 123:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender create() {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender(owner.otpCodeVerifier());
                            }
                        };
                    case 124:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaHandler create(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaHandler(params, owner.pinValidationUseCaseAuth(), owner.pinValidationUseCaseRegistration(), (ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator) owner.postLoginNavigatorProvider.get(), owner.customerSetupHelper(), owner.mainRouter());
                            }
                        };
                    case 125:
                        return ((retrofit2.Retrofit) owner.retrofitOpenJsonProvider.get()).create(ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi.class);
                    case 126:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator((ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository) owner.customerSessionRepositoryProvider.get(), (ru.zalvovik.features.aida.biometric.service.BiometricService) owner.biometricServiceProvider.get(), (ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager) owner.notificationRequestManagerProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) owner.customerDomainApiProvider.get(), (ru.zalvovik.common.session.inactive.InactivityMonitor) owner.inactivityMonitorProvider.get(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) owner.tabsRouterProvider.get(), owner.identificationNavigation(), (ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter) owner.notificationRequestRouterProvider.get(), owner.activityMessenger());
                    case 127:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaSubmitter.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaSubmitter create(java.lang.String phone) {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaSubmitter(phone, owner.mainRouter(), owner.sbpSettingsFetcher(), owner.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsStore) owner.sbpSettingsStoreProvider.get());
                            }
                        };
                    case 128:
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 129:
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationPinRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 130:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler create(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler(params, owner.smsCodeUseCaseAuth(), owner.smsCodeUseCaseRegistration(), owner.otpScreenProvider(), owner.mainRouter());
                            }
                        };
                    case 131:
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.router.SetupPinRouter(owner.mainRouter());
                    case 132:
                        return ((retrofit2.Retrofit) owner.retrofitOpenJsonProvider.get()).create(ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource.class);
                    case 133:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetupPinDataSourceModule.provideSetupPinDataSource((ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl) owner.otpRepositoryProvider.get());
                    case 134:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 135:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService.class);
                    case 136:
                        return new ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator(owner.mainRouter());
                    case 137:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmHandler create(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmOtpParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmHandler(params, owner.setupPinUseCaseAuth(), owner.setupPinUseCaseRegistration(), owner.customerSetupHelper(), (ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator) owner.postLoginNavigatorProvider.get(), owner.mainRouter());
                            }
                        };
                    case 138:
                        return new ru.zalvovik.features.availablebalancereport.impl.router.AvailableBalanceRouter(owner.mainRouter());
                    case 139:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi.class);
                    case 140:
                        return new ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsRouter(owner.mainRouter());
                    case 141:
                        return new ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsPreloader((ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore) owner.blockingReasonDataStoreProvider.get());
                    case 142:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.DcPinConfirmCaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.DcPinConfirmCaptchaHandler create(java.lang.String phone, java.lang.String sessionId, java.lang.String settingKey) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.DcPinConfirmCaptchaHandler(phone, sessionId, settingKey, owner.mainRouter(), (ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinCodeRepository) owner.setPinCodeRepositoryProvider.get(), owner.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) owner.tabsRouterProvider.get());
                            }
                        };
                    case 143:
                        return ru.zalvovik.features.main.digitalcard.impl.di.DigitalCardApiProvider.provideDigitalCardApi((ru.zalvovik.features.main.digitalcard.impl.DigitalCardRepositoryImpl) owner.digitalCardRepositoryImplProvider.get());
                    case 144:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway create() {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway(owner.setPinUseCase());
                            }
                        };
                    case 145:
                        return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaHandler.TokenizationCaptchaHandlerFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaHandler create(java.lang.String phoneNumber, java.lang.String cardNumber) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaHandler(phoneNumber, cardNumber, owner.mainRouter(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) owner.cardTokenizationRepositoryProvider.get());
                            }
                        };
                    case 146:
                        return new ru.zalvovik.features.blockingreasons.impl.presentation.BlockingReasonsLogger((ru.zalvovik.log.api.AnalyticsLogger) owner.logProvider.get());
                    case 147:
                        return new ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsRouter(owner.mainRouter());
                    case 148:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi.class);
                    case 149:
                        return ru.zalvovik.features.bookmakers.details.impl.di.BookmakerDetailsRepositoryProvider.provideRepository((ru.zalvovik.features.bookmakers.details.impl.data.repository.LoyaltyRepositoryImpl) owner.loyaltyRepositoryImplProvider.get());
                    case 150:
                        return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory() {
                            @Override
                            public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback create(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams params) {
                                return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback(params, owner.otpSender(), owner.appResourceProvider(), (ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter) owner.setupPinAuthRouterProvider.get(), (ru.zalvovik.features.aida.registration.api.RegistrationApi) owner.registrationApiProvider.get());
                            }
                        };
                    case 151:
                        return new ru.zalvovik.features.bookmakers.details.impl.data.repository.LoyaltyRepositoryImpl((ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi) owner.bookmakerLoyaltyApiProvider.get());
                    case 152:
                        return new ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListFeatureNavigator(owner.mainRouter());
                    case 153:
                        return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory() {
                            @Override
                            public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback create(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams params) {
                                return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback(params, owner.otpVerifier());
                            }
                        };
                    case 154:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.c2b.summary.impl.data.C2bSummaryApi.class);
                    case 155:
                        return new ru.zalvovik.features.c2b.summary.impl.domain.C2bSummaryRepositoryImpl((ru.zalvovik.features.c2b.summary.impl.data.C2bSummaryApi) owner.c2bSummaryApiProvider.get());
                    case 156:
                        return new ru.zalvovik.features.aida.welcome.impl.otp.OtpAuthInteractor.OtpAuthInteractorFactory() {
                            @Override
                            public ru.zalvovik.features.aida.welcome.impl.otp.OtpAuthInteractor create(ru.zalvovik.features.aida.welcome.impl.otp.AuthByOtpParams params) {
                                return new ru.zalvovik.features.aida.welcome.impl.otp.OtpAuthInteractor(params, (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) owner.welcomeNavigatorProvider.get(), owner.appResourceProvider(), owner.otpSender(), owner.captchaRoute(), owner.otpVerifier(), (ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter) owner.setupPinAuthRouterProvider.get(), (ru.zalvovik.features.aida.registration.api.RegistrationApi) owner.registrationApiProvider.get(), owner.mainRouter());
                            }
                        };
                    case 157:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter create(ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams params) {
                                return new ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter(params, owner.mainRouter(), owner.removeAccountUseCase(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) owner.welcomeNavigatorProvider.get(), owner.captchaRoute(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) owner.tabsRouterProvider.get(), owner.settingsScreenTarget(), owner.activityMessenger(), owner.otpCodeVerifier(), owner.removeAccountAnalytics(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) owner.customerSessionApiProvider.get(), owner.navigationDispatcher());
                            }
                        };
                    case 158:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpFlow.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpFlow create() {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpFlow(owner.mainRouter(), owner.otpCodeVerifier(), owner.sbpSettingsLookup(), owner.captchaRoute(), owner.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsStore) owner.sbpSettingsStoreProvider.get());
                            }
                        };
                    case 159:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpPresenter create() {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpPresenter(owner.mainRouter(), owner.otpCodeVerifier(), owner.sbpSettingsFetcher(), owner.captchaRoute(), owner.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsStore) owner.sbpSettingsStoreProvider.get());
                            }
                        };
                    case 160:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter.PresenterFactory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter create(ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter(params, owner.smsCodeUseCaseAuth(), owner.setupPinUseCaseAuth(), owner.smsCodeUseCaseRegistration(), owner.setupPinUseCaseRegistration(), owner.mainRouter(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) owner.welcomeNavigatorProvider.get(), owner.captchaRoute(), owner.customerSetupHelper(), (ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator) owner.postLoginNavigatorProvider.get());
                            }
                        };
                    case 161:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpHandler create(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams params) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpHandler(params, owner.mainRouter(), (ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinCodeRepository) owner.setPinCodeRepositoryProvider.get(), owner.captchaRoute(), owner.activityMessenger(), owner.setPinUseCase(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) owner.tabsRouterProvider.get(), owner.digitalCardPinAnalytics());
                            }
                        };
                    case 162:
                        return new ru.zalvovik.features.paymenttransfer.impl.presentation.TransferAnalyticsRouter(owner.topUpAnalyticsImpl(), owner.toBalanceAnalytics(), owner.withdrawAnalytics());
                    case 163:
                        return new ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter(owner.mainRouter(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) owner.featureToggleCheckerProvider.get());
                    case 164:
                        return ((retrofit2.Retrofit) owner.retrofitCaptchaJsonProvider.get()).create(ru.zalvovik.features.captcha.impl.data.CaptchaApi.class);
                    case 165:
                        return new ru.zalvovik.features.captcha.impl.domain.CaptchaRequirementChecker((ru.zalvovik.features.captcha.impl.data.CaptchaApi) owner.captchaApiProvider.get());
                    case 166:
                        return new ru.zalvovik.features.cardlimits.impl.data.CardLimitsRepositoryImpl((ru.zalvovik.features.cardlimits.impl.data.service.CardLimitsApi) owner.cardLimitsApiProvider.get());
                    case 167:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.cardlimits.impl.data.service.CardLimitsApi.class);
                    case 168:
                        return ru.zalvovik.features.reports.impl.di.ReportsApiProvider.provideReportsApi((ru.zalvovik.features.reports.impl.domain.ReportsRepositoryImpl) owner.reportsRepositoryImplProvider.get());
                    case 169:
                        return new ru.zalvovik.features.blockedinfo.impl.BlockedInfoRouter(owner.mainRouter());
                    case 170:
                        return new ru.zalvovik.features.education.impl.EducationNavigator(owner.mainRouter());
                    case 171:
                        return new ru.zalvovik.features.responsiblegaming.impl.ResponsibleGamingRouterImpl(owner.mainRouter());
                    case 172:
                        return new ru.zalvovik.features.cardlimits.impl.presentation.router.CardLimitsRouter(owner.mainRouter());
                    case 173:
                        return new ru.zalvovik.features.finance.impl.FinanceNavigator(owner.mainRouter());
                    case 174:
                        return new ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaFlow.Factory() {
                            @Override
                            public ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaFlow create(ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaParams params) {
                                return new ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaFlow(params, owner.changeEmailUseCase(), owner.mainRouter(), owner.activityMessenger(), owner.settingsScreenTarget(), owner.changeEmailAnalytics(), owner.navigationDispatcher());
                            }
                        };
                    case 175:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi.class);
                    case 176:
                        return new ru.zalvovik.features.changeemail.impl.data.repository.ChangeEmailRepository((ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi) owner.changeEmailApiProvider2.get());
                    case 177:
                        return new ru.zalvovik.features.contactpicker.impl.ContactPickerNavigator(owner.mainRouter());
                    case 178:
                        return ru.zalvovik.features.goods.list.impl.di.ProvideGoodsLoaderFactory.provideGoodsLoader(owner.createGoodsListInteractor());
                    case 179:
                        return ru.zalvovik.features.goods.list.impl.di.ProvideNavigationApiFactory.provideNavigationApi(owner.goodsListNavigationImpl());
                    case 180:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.goods.list.impl.data.GoodsApi.class);
                    case 181:
                        return new ru.zalvovik.features.goods.purchase.impl.PurchaseScreenRouter(owner.mainRouter());
                    case 182:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi.class);
                    case 183:
                        return ru.zalvovik.features.cashback.impl.di.CashbackApiFactory.provideCashbackApi(owner.cashbackNavigation());
                    case 184:
                        return new ru.zalvovik.app.startup.impl.StartupController((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get(), owner.loginStatusInteractor(), owner.domainService(), owner.activityMessenger(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.newwallet.domain.options.OptionsLoader) owner.optionsLoaderProvider.get(), (ru.zalvovik.common.session.inactive.InactivityMonitor) owner.inactivityMonitorProvider.get(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) owner.welcomeNavigatorProvider.get(), (ru.zalvovik.dradadex.DradadexSession) owner.dradadexSessionProvider.get(), (ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter) owner.passCodeFlowRouterProvider.get(), owner.navigationDispatcher());
                    case 185:
                        return new ru.zalvovik.newwallet.domain.options.OptionsLoader((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) owner.persistentStorageProvider.get(), owner.linkErrorReporter());
                    case 186:
                        return new ru.zalvovik.features.identification.impl.bottomsheet.IdentificationBottomSheetRouter(owner.mainRouter());
                    case 187:
                        return new ru.zalvovik.features.identification.impl.router.EsiaDigitalProfileFinalRouter(owner.mainRouter());
                    case 188:
                        return new ru.zalvovik.features.identification.impl.router.IdentificationRouter(owner.mainRouter());
                    case 189:
                        return new ru.zalvovik.features.main.account.impl.navigation.AccountRouter(owner.flowRouter());
                    case 190:
                        return new ru.zalvovik.features.main.digitalcard.impl.DigitalCardRepositoryImpl((ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi) owner.digitalCardDataProvider.get());
                    case 191:
                        return new ru.zalvovik.feature.emailconfirmation.impl.EmailConfirmationNavigator(owner.mainRouter());
                    case 192:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi.class);
                    case 193:
                        return new ru.zalvovik.newwallet.presentation.verification.FendatiaVerificationController(owner.fendatiaAnalytics(), owner.fendatiaAnalytics2());
                    case 194:
                        return new ru.zalvovik.features.main.digitalcard.impl.navigation.IssueNavigator(owner.mainRouter());
                    case 195:
                        return new ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus();
                    case 196:
                        return new ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore(owner.customerSessionFlowUseCase());
                    case 197:
                        return new ru.zalvovik.features.main.digitalcard.impl.navigation.LoadingNavigator(owner.flowRouter());
                    case 198:
                        return new ru.zalvovik.features.main.digitalcard.impl.navigation.MainNavigator(owner.flowRouter());
                    case 199:
                        return new ru.zalvovik.features.main.digitalcard.impl.navigation.PinCodeNavigator(owner.mainRouter());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the bindings with switching ids 200 to 299.
            public Object createForIds200To299() {
                switch (id) {
                    case 200:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler create(java.lang.String phone, java.lang.String sessionId, java.lang.String displayKey) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler(phone, sessionId, displayKey, owner.mainRouter(), owner.otpScreenProvider(), owner.setPinUseCase());
                            }
                        };
                    case 201:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinCodeRepository((ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi) owner.digitalCardDataProvider.get());
                    case 202:
                        return new ru.zalvovik.features.main.digitalcard.impl.promo.router.PromoDigitalCardRouter(owner.mainRouter());
                    case 203:
                        return new ru.zalvovik.features.main.history.impl.HistoryNavigator(owner.flowRouter());
                    case 204:
                        return new ru.zalvovik.features.main.history.impl.HistorySupportNavigator(owner.flowRouter());
                    case 205:
                        return new ru.zalvovik.features.main.history.impl.filter.main.FilterNavigator(owner.mainRouter());
                    case 206:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterStoreModule.provideFilterStore(owner.filterStoreImpl());
                    case 207:
                        return new ru.zalvovik.features.main.history.impl.filter.main.domain.FilterModelLoader((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) owner.historyFilterStoreProvider.get());
                    case 208:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterPeriodModule.providePeriodFilter((ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouterImpl) owner.filterPeriodRouterImplProvider.get());
                    case 209:
                        return new ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouterImpl(owner.mainRouter());
                    case 210:
                        return new ru.zalvovik.features.main.history.impl.filter.period.data.store.DataStorePeriodFilterStore((androidx.datastore.core.DataStore) owner.dataStoreProvider13.get());
                    case 211:
                        return ru.zalvovik.features.main.history.impl.filter.main.PeriodStoreModule.providePeriodStore((ru.zalvovik.features.main.history.impl.filter.period.data.store.DataStorePeriodFilterStore) owner.dataStorePeriodFilterStoreProvider.get());
                    case 212:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi.class);
                    case 213:
                        return new ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsNavigator(owner.mainRouter());
                    case 214:
                        return ru.zalvovik.features.main.tabs.impl.di.TabsRouterFactory.provideTabsRouter((ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl) owner.tabsRouterImplProvider.get());
                    case 215:
                        return new ru.zalvovik.features.main.tabs.impl.router.TabsNavigationApi((ru.zalvovik.features.main.tabs.api.router.TabsRouter) owner.tabsRouterProvider.get());
                    case 216:
                        return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider14.get());
                    case 217:
                        return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersDataLoader(owner.getFrequentPaymentsUseCase(), owner.getBookmakerOptionsUseCase());
                    case 218:
                        return ru.zalvovik.features.main.wallet.impl.components.bookmakers.di.BookmakersStoreModule.provideBookmakersStore((ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateRepository) owner.lastBookmakersUiStateRepositoryProvider.get());
                    case 219:
                        return new ru.zalvovik.features.notification.request.impl.manager.NotificationPermissionManager((ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get(), owner.deviceInfoSource());
                    case 220:
                        return new ru.zalvovik.features.notification.request.impl.router.RequestRouter(owner.mainRouter());
                    case 221:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi.class);
                    case 222:
                        return new ru.zalvovik.features.notifications.impl.domain.NotificationCheckService((ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) owner.notificationHistoryStorageProvider.get(), (ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi) owner.notificationHistoryApiProvider.get());
                    case 223:
                        return new ru.zalvovik.features.notifications.impl.domain.NotificationHistoryLoader((ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) owner.notificationHistoryStorageProvider.get(), (ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi) owner.notificationHistoryApiProvider.get());
                    case 224:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi.class);
                    case 225:
                        return new ru.zalvovik.features.otp.common.impl.domain.PermissionOtpRepositoryImpl((ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi) owner.permissionOtpApiProvider.get());
                    case 226:
                        return new ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigator(owner.mainRouter());
                    case 227:
                        return ru.zalvovik.features.partnercashback.impl.di.CashbackApiFactory.provideCashbackApi((ru.zalvovik.features.partnercashback.impl.SweetcardOptionsRepository) owner.sweetcardOptionsRepositoryProvider.get());
                    case 228:
                        return new ru.zalvovik.features.partnercashback.impl.SweetcardOptionsRepository((ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackApi) owner.partnerCashbackApiProvider.get());
                    case 229:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackApi.class);
                    case 230:
                        return new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouterImpl();
                    case 231:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi.class);
                    case 232:
                        return new ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator(owner.mainRouter(), owner.customerUseCase());
                    case 233:
                        return new ru.zalvovik.features.rateapp.impl.router.RateAppRouter(owner.mainRouter());
                    case 234:
                        return ru.zalvovik.features.removeaccount.di.RemoveAccountRepositoryProvider.provideRepository((ru.zalvovik.features.removeaccount.impl.data.RemoveAccountRepositoryImpl) owner.removeAccountRepositoryImplProvider.get());
                    case 235:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.removeaccount.impl.data.RemoveAccountApi.class);
                    case 236:
                        return new ru.zalvovik.features.removeaccount.impl.data.RemoveAccountRepositoryImpl((ru.zalvovik.features.removeaccount.impl.data.RemoveAccountApi) owner.removeAccountApiProvider.get());
                    case 237:
                        return new ru.zalvovik.features.removeaccount.impl.navigation.RemoveAccountNavigator(owner.mainRouter());
                    case 238:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.reports.impl.data.ReportTypesApi.class);
                    case 239:
                        return new ru.zalvovik.features.reports.impl.domain.ReportsNavigator(owner.mainRouter());
                    case 240:
                        return new ru.zalvovik.features.reports.impl.domain.ReportsRepositoryImpl((ru.zalvovik.features.reports.impl.data.ReportTypesApi) owner.reportTypesApiProvider.get());
                    case 241:
                        return new ru.zalvovik.features.sbpbankslist.impl.SbpBanksListNavigator(owner.mainRouter());
                    case 242:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi.class);
                    case 243:
                        return ru.zalvovik.features.sbpsettings.impl.BankPriorityDomainModule.provideBankPriorityDomainApi((ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl) owner.sbpBanksRepositoryImplProvider.get());
                    case 244:
                        return ru.zalvovik.features.sbpsettings.impl.BankSettingsDomainModule.provideBankSettingsDomainApi(owner.paymentOrdersUseCaseImpl());
                    case 245:
                        return ru.zalvovik.features.sbpsettings.impl.BankDefaultDomainModule.provideBankDefaultDomainApi(owner.defaultBankUseCase());
                    case 246:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsModule.INSTANCE.provideSbpSettings();
                    case 247:
                        return new ru.zalvovik.features.sbpsettings.impl.ScreenNavigator(owner.mainRouter());
                    case 248:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi.class);
                    case 249:
                        return new ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider15.get());
                    case 250:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmHandler create(java.lang.String phone) {
                                return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmHandler(phone, owner.mainRouter(), owner.sbpSettingsLookup(), owner.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsStore) owner.sbpSettingsStoreProvider.get());
                            }
                        };
                    case 251:
                        return new ru.zalvovik.features.settings.impl.SettingsNavigator(owner.mainRouter());
                    case 252:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.settings.impl.data.SettingsApi.class);
                    case 253:
                        return ru.zalvovik.features.web.impl.di.WebGameRouterModule.INSTANCE.provideWebGameRouter((ru.zalvovik.features.web.impl.game.WebGameRouterImpl) owner.webGameRouterImplProvider.get());
                    case 254:
                        return ru.zalvovik.features.web.impl.di.WebRouterModule.INSTANCE.provideWebRouter((ru.zalvovik.features.web.impl.router.CommonWebRouter) owner.commonWebRouterProvider.get());
                    case 255:
                        return new ru.zalvovik.features.web.impl.game.WebGameRouterImpl(owner.mainRouter());
                    case 256:
                        return new ru.zalvovik.features.web.impl.router.CommonWebRouter(owner.mainRouter());
                    case 257:
                        return ru.zalvovik.lapi.impl.di.LocalStringsApiBindings.provideStringsApi((ru.zalvovik.lapi.impl.data.source.DictionaryRepository) owner.dictionaryRepositoryProvider.get(), (ru.zalvovik.lapi.impl.LocalStringsStore) owner.localStringsStoreProvider.get(), owner.nonFatalCrashLogger());
                    case 258:
                        return new ru.zalvovik.lapi.impl.LocalStringsStore(owner.context(), (kotlinx.serialization.json.Json) owner.jsonProvider.get(), owner.nonFatalCrashLogger());
                    case 259:
                        return ((retrofit2.Retrofit) owner.retrofitLapiGsonProvider.get()).create(ru.zalvovik.lapi.impl.data.api.DictionaryApi.class);
                    case 260:
                        return new ru.zalvovik.lapi.impl.data.source.DictionaryRepository(owner.context(), (ru.zalvovik.lapi.impl.data.api.DictionaryApi) owner.dictionaryApiProvider.get());
                    case 261:
                        return ru.zalvovik.log.yandex.impl.YandexLoggerFactory.createYandexLogger();
                    case 262:
                        return new ru.zalvovik.log.bi.metrics.impl.MetricsLogger((ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler) owner.metricsSchedulerProvider.get());
                    case 263:
                        return ((retrofit2.Retrofit) owner.retrofitProfileGsonProvider.get()).create(ru.zalvovik.log.bi.metrics.impl.data.MetricsApi.class);
                    case 264:
                        return new ru.zalvovik.log.crashlogger.crashlytics.FirebaseCrashLogger();
                    case 265:
                        return new ru.zalvovik.log.crashlogger.tracer.TracerCrashLogger();
                    case 266:
                        return ((retrofit2.Retrofit) owner.retrofitCaptchaGsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.captcha.CaptchaService.class);
                    case 267:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService.class);
                    case 268:
                        return ((retrofit2.Retrofit) owner.retrofitProfileGsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService.class);
                    case 269:
                        return ((retrofit2.Retrofit) owner.retrofitPciJsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.pciinfo.PciInfoService.class);
                    case 270:
                        return ((retrofit2.Retrofit) owner.retrofitOpenGsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.profile.ProfileService.class);
                    case 271:
                        return ((retrofit2.Retrofit) owner.retrofitProfileGsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.webimdocument.DocumentService.class);
                    case 272:
                        return new ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 273:
                        return new ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker();
                    case 274:
                        return new ru.zalvovik.newwallet.domain.identification.IdentificationChecker((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 275:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService.class);
                    case 276:
                        return new ru.zalvovik.newwallet.domain.profile.ProfileRepository((ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) owner.customerDomainApiProvider.get());
                    case 277:
                        return new ru.zalvovik.newwallet.domain.sber.SberRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 278:
                        return new ru.zalvovik.newwallet.domain.service.PushTokenRegistrar((ru.zalvovik.common.utils.GooglePlayChecker) owner.googlePlayCheckerProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.push.PushTokenStorage) owner.pushTokenStorageProvider.get(), owner.deviceIdProvider(), (ru.zalvovik.newwallet.utils.NotificationPermissionChecker) owner.notificationPermissionCheckerProvider.get(), (ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get(), owner.pushProviderPushSenderMap());
                    case 279:
                        return new ru.zalvovik.newwallet.domain.service.WalletSessionService((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) owner.customerDomainApiProvider.get(), (androidx.work.WorkManager) owner.workManagerProvider.get(), owner.settingsExitAnalytics(), (ru.zalvovik.common.session.inactive.InactivityMonitor) owner.inactivityMonitorProvider.get(), owner.deviceIdProvider(), (ru.zalvovik.core.network.api.SignalHub) owner.signalHubProvider.get(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) owner.storiesManagerProvider2.get());
                    case 280:
                        return new ru.zalvovik.newwallet.domain.tinkoff.TinkoffDataSource((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 281:
                        return new ru.zalvovik.newwallet.domain.webim.WebimRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.newwallet.core.network.services.webimdocument.DocumentService) owner.documentServiceProvider.get());
                    case 282:
                        return new ru.zalvovik.newwallet.feature.account.finances.navigator.FinanceNavigator(owner.mainRouter());
                    case 283:
                        return new ru.zalvovik.newwallet.feature.cashback.partners.domain.SweetcardOptionsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 284:
                        return new ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.domain.ConditionsRepository((ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService) owner.goodsPurchaseProvider.get());
                    case 285:
                        return new ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository(owner.otpCodeVerifier(), (ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService) owner.digitalCardServiceProvider.get(), (ru.zalvovik.newwallet.core.network.services.pciinfo.PciInfoService) owner.pciInfoServiceProvider.get(), (ru.zalvovik.features.main.digitalcard.api.DigitalCardApi) owner.digitalCardApiProvider.get());
                    case 286:
                        return new ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService(owner.context());
                    case 287:
                        return ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.di.ReissueUseCaseFactory.create(owner.reissueInteractorImpl());
                    case 288:
                        return new ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository(owner.context(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 289:
                        return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 290:
                        return new ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 291:
                        return new ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 292:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.newwallet.feature.paymentanalitycs.data.AggregationApi.class);
                    case 293:
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.impl.PaymentAnalyticsNavigator(owner.mainRouter());
                    case 294:
                        return new ru.zalvovik.newwallet.feature.phonepicker.data.PhoneContactsDataSource(owner.context());
                    case 295:
                        return new ru.zalvovik.newwallet.feature.phonepicker.domain.ContactsPermissionChecker(owner.context());
                    case 296:
                        return new ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    case 297:
                        return new ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsRouter(owner.mainRouter());
                    case 298:
                        return new ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter(owner.mainRouter());
                    case 299:
                        return new ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the bindings with switching ids 300 to 399.
            public Object createForIds300To399() {
                switch (id) {
                    case 300:
                        return new ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 301:
                        return new ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), owner.otpCodeVerifier());
                    case 302:
                        return new ru.zalvovik.newwallet.feature.stories.data.StoriesManager(owner.context());
                    case 303:
                        return new ru.zalvovik.newwallet.presentation.activity.ActivityMessagePresenter(owner.appResourceProvider());
                    case 304:
                        return ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigatorFactory.bindNavigator(owner.identificationNavigatorImpl());
                    case 305:
                        return ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorFactory.bindNavigator(owner.sbpAcceptanceNavigator());
                    case 306:
                        return ru.zalvovik.features.changeemail.impl.ChangeEmailApiFactory.provideChangeEmailApi(owner.changeEmailNavigation());
                    case 307:
                        return new ru.zalvovik.newwallet.utils.NotificationPermissionChecker(owner.context(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 308:
                        return new ru.zalvovik.push.work.WorkManagerPushScheduler(DoubleCheck.lazy(owner.workManagerProvider));
                    case 309:
                        return new ru.zalvovik.remoteconfig.impl.RemoteConfigRepository();
                    case 310:
                        return new ru.zalvovik.shakemenu.stub.impl.navigator.StubShakeMenuNavigator();
                    case 311:
                        return new ru.zalvovik.stories.inappstory.impl.InAppStoryController(owner.context(), owner.activityMessenger());
                    case 312:
                        return new ru.zalvovik.features.main.wallet.impl.WalletRouterImpl(owner.flowRouter());
                    case 313:
                        return new ru.zalvovik.stories.inappstory.impl.StoriesManager((ru.zalvovik.stories.inappstory.impl.InAppStoryController) owner.inAppStoryControllerProvider.get(), (ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsApi) owner.storiesOptionsApiProvider.get(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) owner.featureToggleCheckerProvider.get());
                    case 314:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsApi.class);
                    default:
                        throw new AssertionError(id);
                }
            }

            @Override
            public Object get() {
                switch (id / 100) {
                    case 0:
                        return createForIds0To99();
                    case 1:
                        return createForIds100To199();
                    case 2:
                        return createForIds200To299();
                    case 3:
                        return createForIds300To399();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-retained component: outlives configuration changes and owns the retained
     * lifecycle; the activity components hang below it.
     */
    public static final class ActivityRetainedComponentImpl extends RetainedComponentBase {
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonComponentImpl = singletonComponentImpl;
            initialize(savedStateHandleHolder);
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, 0));
        }

        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Service component: injects the push services.
     */
    public static final class ServiceComponentImpl extends PushComponentBase {
        public final SingletonComponentImpl singletonComponentImpl;
        public final ServiceComponentImpl serviceComponentImpl = this;

        public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl, Service service) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public void injectService(ru.zalvovik.push.google.data.GoogleMessagingService service) {
            ru.zalvovik.push.google.data.GoogleMessagingService_MembersInjector.injectHandler(service, singletonComponentImpl.pushHandler());
        }

        @Override
        public void injectMessagingService(ru.zalvovik.push.huawei.data.HuaweiMessagingService service) {
            service.setHandler(singletonComponentImpl.pushHandler());
        }

    }

    /**
     * Activity component. It injects the two activities that use it and hands out the builders
     * of the fragment and view-model components. The view-model builder gets only the singleton
     * and activity-retained components, so view models never reach the activity instance.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl = this;
        public final Activity activity;

        public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl));
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(94)
                    .put("ru.zalvovik.features.aboutscreen.impl.AboutPresenter", true)
                    .put("ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel", true)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectDataWarningViewModel", true)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeViewModel", true)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentViewModel", true)
                    .put("ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel", true)
                    .put("ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinViewModel", true)
                    .put("ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationViewModel", true)
                    .put("ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeViewModel", true)
                    .put("ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsPresenter", true)
                    .put("ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillPresenter", true)
                    .put("ru.zalvovik.features.autorefill.impl.promo.presentation.PromoAutoRefillViewModel", true)
                    .put("ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel", true)
                    .put("ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel", true)
                    .put("ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerViewModel", true)
                    .put("ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel", true)
                    .put("ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel", true)
                    .put("ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsViewModel", true)
                    .put("ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailPresenter", true)
                    .put("ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel", true)
                    .put("ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel", true)
                    .put("ru.zalvovik.features.main.account.impl.presentation.AccountPresenter", true)
                    .put("ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel", true)
                    .put("ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueDcBottomSheetViewModel", true)
                    .put("ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinCodeViewModel", true)
                    .put("ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoPresenter", true)
                    .put("ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterViewModel", true)
                    .put("ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel", true)
                    .put("ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsPresenter", true)
                    .put("ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.WalletViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.banner.InAppBannerViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsPresenter", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.game.GameBannerViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.goods.GoodsViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModel", true)
                    .put("ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarViewModel", true)
                    .put("ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestPresenter", true)
                    .put("ru.zalvovik.features.notifications.impl.presentation.NotificationsListViewModel", true)
                    .put("ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel", true)
                    .put("ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel", true)
                    .put("ru.zalvovik.features.removeaccount.impl.acceptance.RemoveAccountAcceptanceViewModel", true)
                    .put("ru.zalvovik.features.removeaccount.impl.reasons.RemoveReasonsViewModel", true)
                    .put("ru.zalvovik.features.reports.impl.presentation.ReportsViewModel", true)
                    .put("ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListViewModel", true)
                    .put("ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel", true)
                    .put("ru.zalvovik.features.sbpsettings.impl.presentation.SbpDefaultBankViewModel", true)
                    .put("ru.zalvovik.features.security.impl.presentation.SecurityViewModel", true)
                    .put("ru.zalvovik.features.settings.impl.presentation.SettingsPresenter", true)
                    .put("ru.zalvovik.features.web.impl.game.WebGameViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.account.finances.FinancesPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.load.LoadDigitalCardViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationInfoViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.education.EducationViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationViewModel2", true)
                    .put("ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfilePresenter", true)
                    .put("ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalancePresenter", true)
                    .put("ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingPresenter", true)
                    .put("ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel", true)
                    .put("ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.activity.MainActivityViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.chat.ChatAttachmentViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.chat.SupportChatViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.IdentificationPresenter", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaMistakesViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.instruction.InstructionPresenter", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.settings.blocked.BlockedVerificationViewModel", true)
                    .put("ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModel", true)
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity activity) {
            activity.setPendingResults(singletonComponentImpl.activityMessenger());
            activity.setPassCodeContract(singletonComponentImpl.passCodeContractFactory());
            activity.setNavigatorHolder(singletonComponentImpl.navigatorHolderMain());
        }

        @Override
        public void inject(ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity activity) {
            activity.setNavigatorHolder(singletonComponentImpl.navigatorHolderTertiary());
        }

    }

    /**
     * Fragment component. It implements every fragment injector the screens cast to; a fragment
     * without injected fields gets an empty method.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final Fragment fragment;

        public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl,
                Fragment fragment) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse their host activity's view-model factory.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public LocalStringsApi getApi() {
            return (ru.zalvovik.lapi.api.LocalStringsApi) singletonComponentImpl.lapiServiceProvider.get();
        }

        @Override
        public void inject(ru.zalvovik.features.aboutscreen.impl.AboutFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataWarningComposeBottomSheetFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragment fragment) {
            fragment.setBiometricManager(singletonComponentImpl.biometricAuthHelper());
        }

        @Override
        public void inject(ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoBottomSheetDialog fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillDialog fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.autorefill.impl.presentation.disable.DisableAutoRefillDialog fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.autorefill.impl.promo.presentation.PromoAutoRefillBottomSheetFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakersListFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerFragment fragment) {
        }

        @Override
        public void injectQrScannerDialog(ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.CameraPermissionDeniedDialog fragment) {
        }

        @Override
        public void injectQrScannerFragment(ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.WrongQrDialog fragment) {
        }

        @Override
        public void injectSummaryFragment(ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.captcha.impl.presentation.CaptchaFragment fragment) {
            fragment.setStrategies(singletonComponentImpl.captchaFactories());
        }

        @Override
        public void inject(ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.goods.list.impl.presentation.GoodsListFragment fragment) {
        }

        @Override
        public void injectInto(ru.zalvovik.features.goods.purchase.impl.dialog.InfoBottomSheetDialogFragment fragment) {
        }

        @Override
        public void injectPresenter(ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodFragment fragment) {
        }

        @Override
        public void injectAccountFragment(ru.zalvovik.features.main.account.impl.presentation.AccountFragment fragment) {
        }

        @Override
        public void injectDigitalCardIssueFragment(ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueDcBottomSheetDialogFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupDcPinCodeFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.digitalcard.impl.promo.PromoDigitalCardFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.main.tabs.impl.presentation.TabsFragment fragment) {
            fragment.setNavigatorHolder(singletonComponentImpl.navigatorHolderSecondary());
        }

        @Override
        public void inject(ru.zalvovik.features.main.wallet.impl.MainFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.notification.request.impl.presentation.EnableNotificationsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.notifications.impl.presentation.NotificationsListFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.otp.common.impl.presentation.OtpFragment fragment) {
            fragment.setBiometricAuthenticator(singletonComponentImpl.biometricAuthHelper());
            fragment.setStrategies(singletonComponentImpl.otpStrategies());
            fragment.setAnalytics(singletonComponentImpl.otpAnalytics());
        }

        @Override
        public void inject(ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment fragment) {
            fragment.setFactory((ru.zalvovik.features.paymenttransfer.impl.presentation.TransferAnalyticsRouter) singletonComponentImpl.transferAnalyticsRouterProvider.get());
        }

        @Override
        public void inject(ru.zalvovik.features.rateapp.impl.presentation.RateAppFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.rateapp.impl.presentation.dialog.RatingDialog fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceRemoveFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.features.removeaccount.impl.reasons.RemoveReasonsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.reports.impl.presentation.ReportsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.sbprecipient.impl.SbpRecipientFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.security.impl.presentation.SecurityFragment fragment) {
            fragment.setPassCodeContract(singletonComponentImpl.passCodeContractFactory());
            fragment.setBiometricFeature(singletonComponentImpl.biometricAuthHelper());
        }

        @Override
        public void injectFragment(ru.zalvovik.features.settings.impl.presentation.SettingsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.web.impl.game.WebGameFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.feature.account.finances.FinanceFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment fragment) {
            fragment.setSystemDomainRepository((ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) singletonComponentImpl.systemDomainRepositoryProvider.get());
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationInfoFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.education.EducationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentFragment fragment) {
        }

        @Override
        public void injectFinalScreen(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfileFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.identification.result.IdentificationResultFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.HistoryReportFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingFragment fragment) {
        }

        @Override
        public void injectInto(ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeFragment fragment) {
            ru.zalvovik.newwallet.feature.smscode.SmsRetrieverBinder.injectSmsRetrieverRegistrar(fragment, ru.zalvovik.newwallet.di.smsretriever.SmsRetrieverModule.INSTANCE.createSmsRetriever(java.util.Collections.singleton(new ru.zalvovik.google.GoogleSmsRetriever(singletonComponentImpl.context()))));
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInfoBottomSheet fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment fragment) {
            fragment.setCertificatePinner(DoubleCheck.lazy(singletonComponentImpl.certificatePinnerProvider));
            fragment.setCrashLogger(singletonComponentImpl.crashLogger());
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.chat.AttachmentFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.chat.ChatFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.IdentificationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaDigitalProfileMistakesSheet fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormStepsSheet fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.instruction.InstructionFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.settings.blocked.BlockedInfoFragment fragment) {
        }

        @Override
        public void injectFragment(ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckFragment fragment) {
        }

    }

    /**
     * View-model component, one per view model. The plain view models are created through
     * getHiltViewModelMap, the ones with runtime parameters through the factories of
     * getHiltViewModelAssistedMap.
     */
    public static final class ViewModelComponentImpl extends ViewComponentBase {
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;
        public Provider aboutPresenterProvider;
        public Provider collectDataWarningViewModelProvider;
        public Provider passCodeViewModelProvider;
        public Provider passCodeFragmentViewModelProvider;
        public Provider setupPinViewModelProvider;
        public Provider setuppinRegistrationViewModelProvider;
        public Provider welcomeViewModelProvider;
        public Provider autoRefillLimitsPresenterProvider;
        public Provider bookmakersViewModelProvider;
        public Provider newAutoRefillPresenterProvider;
        public Provider promoAutoRefillViewModelProvider;
        public Provider bookmakerDetailsViewModelProvider;
        public Provider bookmakerListViewModelProvider;
        public Provider qrScannerViewModelProvider;
        public Provider c2bSummaryViewModelProvider;
        public Provider captchaViewModelProvider;
        public Provider cardLimitsViewModelProvider;
        public Provider changeEmailPresenterProvider;
        public Provider accountPresenterProvider;
        public Provider issueDigitalCardViewModelProvider;
        public Provider issueDcBottomSheetViewModelProvider;
        public Provider pinCodeViewModelProvider;
        public Provider digitalCardPromoPresenterProvider;
        public Provider historyFilterViewModelProvider;
        public Provider filterPeriodViewModelProvider;
        public Provider paymentDetailsPresenterProvider;
        public Provider tabsViewModelProvider;
        public Provider balanceViewModelProvider;
        public Provider paymentHistoryViewModelProvider;
        public Provider inAppBannerViewModelProvider;
        public Provider blockingReasonsPresenterProvider;
        public Provider cashbackViewModelProvider;
        public Provider walletViewModelProvider;
        public Provider gameBannerViewModelProvider;
        public Provider goodsViewModelProvider;
        public Provider storiesComponentViewModelProvider;
        public Provider toolbarViewModelProvider;
        public Provider notificationRequestPresenterProvider;
        public Provider notificationsListViewModelProvider;
        public Provider otpViewModelProvider;
        public Provider paymentTransferViewModelProvider;
        public Provider removeAccountAcceptanceViewModelProvider;
        public Provider removeReasonsViewModelProvider;
        public Provider reportsViewModelProvider;
        public Provider sbpBanksListViewModelProvider;
        public Provider sbpRecipientViewModelProvider;
        public Provider sbpDefaultBankViewModelProvider;
        public Provider securityViewModelProvider;
        public Provider settingsPresenterProvider;
        public Provider webGameViewModelProvider;
        public Provider captchaPresenterProvider;
        public Provider partnersCashbackPresenterProvider;
        public Provider cashbackConditionsViewModelProvider;
        public Provider cashbackDigitalCardViewModelProvider;
        public Provider loadDigitalCardViewModelProvider;
        public Provider digitalCardPresenterProvider;
        public Provider reissueBottomSheetViewModelProvider;
        public Provider settingDigitalCardViewModelProvider;
        public Provider tariffConditionViewModelProvider;
        public Provider tokenizationInfoViewModelProvider;
        public Provider educationViewModelProvider;
        public Provider emailConfirmationViewModel2Provider;
        public Provider historyPaymentViewModelProvider;
        public Provider esiaDigitalProfileFinalPresenterProvider;
        public Provider esiaDigitalProfilePresenterProvider;
        public Provider featureOnlineFormViewModelProvider;
        public Provider identificationResultViewModelProvider;
        public Provider paidNotificationPresenterProvider;
        public Provider paymentAnalyticsOperationsViewModelProvider;
        public Provider goodsListViewModelProvider;
        public Provider paymentAnalyticsPeriodPresenterProvider;
        public Provider contactPickerViewModelProvider;
        public Provider availableBalancePresenterProvider;
        public Provider openAccountsViewModelProvider;
        public Provider responsibleGamingPresenterProvider;
        public Provider sbpAcceptanceViewModelProvider;
        public Provider tokenizationSmsCodeViewModelProvider;
        public Provider applicationStartErrorViewModelProvider;
        public Provider tokenizationStepsViewModelProvider;
        public Provider mainActivityViewModelProvider;
        public Provider commonWebViewModelProvider;
        public Provider paymentAnalyticsViewModelProvider;
        public Provider chatAttachmentViewModelProvider;
        public Provider chatInfoViewModelProvider;
        public Provider purchaseGoodViewModelProvider;
        public Provider identificationPresenterProvider;
        public Provider esiaMistakesViewModelProvider;
        public Provider registrationRegistrationViewModelProvider;
        public Provider presentationOnlineFormViewModelProvider;
        public Provider instructionPresenterProvider;
        public Provider servicePointsViewModelProvider;
        public Provider webIdentificationViewModelProvider;
        public Provider blockedVerificationViewModelProvider;
        public Provider versionCheckViewModelProvider;

        public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
            initialize();
        }

        public final void initialize() {
            aboutPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            collectDataWarningViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            passCodeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            passCodeFragmentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            setupPinViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            setuppinRegistrationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            welcomeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            autoRefillLimitsPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            bookmakersViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            newAutoRefillPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            promoAutoRefillViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            bookmakerDetailsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            bookmakerListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            qrScannerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            c2bSummaryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
            captchaViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
            cardLimitsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
            changeEmailPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
            accountPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
            issueDigitalCardViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
            issueDcBottomSheetViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
            pinCodeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
            digitalCardPromoPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
            historyFilterViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
            filterPeriodViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
            paymentDetailsPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
            tabsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
            balanceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
            paymentHistoryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
            inAppBannerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
            blockingReasonsPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
            cashbackViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
            walletViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
            gameBannerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
            goodsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
            storiesComponentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
            toolbarViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
            notificationRequestPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
            notificationsListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
            otpViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
            paymentTransferViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
            removeAccountAcceptanceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
            removeReasonsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
            reportsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
            sbpBanksListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
            sbpRecipientViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
            sbpDefaultBankViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
            securityViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
            settingsPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
            webGameViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
            captchaPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
            partnersCashbackPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
            cashbackConditionsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
            cashbackDigitalCardViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
            loadDigitalCardViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
            digitalCardPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55);
            reissueBottomSheetViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56);
            settingDigitalCardViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57);
            tariffConditionViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58);
            tokenizationInfoViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59);
            educationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60);
            emailConfirmationViewModel2Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61);
            historyPaymentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62);
            esiaDigitalProfileFinalPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63);
            esiaDigitalProfilePresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64);
            featureOnlineFormViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65);
            identificationResultViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66);
            paidNotificationPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67);
            paymentAnalyticsOperationsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68);
            goodsListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69);
            paymentAnalyticsPeriodPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70);
            contactPickerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 71);
            availableBalancePresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72);
            openAccountsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73);
            responsibleGamingPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74);
            sbpAcceptanceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75);
            tokenizationSmsCodeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 76);
            applicationStartErrorViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 77);
            tokenizationStepsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 78);
            mainActivityViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 79);
            commonWebViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 80);
            paymentAnalyticsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 81);
            chatAttachmentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 82);
            chatInfoViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 83);
            purchaseGoodViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 84);
            identificationPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 85);
            esiaMistakesViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 86);
            registrationRegistrationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 87);
            presentationOnlineFormViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 88);
            instructionPresenterProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 89);
            servicePointsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 90);
            webIdentificationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 91);
            blockedVerificationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 92);
            versionCheckViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 93);
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(48)
                    .put("ru.zalvovik.features.aboutscreen.impl.AboutPresenter", aboutPresenterProvider)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectDataWarningViewModel", collectDataWarningViewModelProvider)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeViewModel", passCodeViewModelProvider)
                    .put("ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeViewModel", welcomeViewModelProvider)
                    .put("ru.zalvovik.features.autorefill.impl.promo.presentation.PromoAutoRefillViewModel", promoAutoRefillViewModelProvider)
                    .put("ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerViewModel", qrScannerViewModelProvider)
                    .put("ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsViewModel", cardLimitsViewModelProvider)
                    .put("ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailPresenter", changeEmailPresenterProvider)
                    .put("ru.zalvovik.features.main.account.impl.presentation.AccountPresenter", accountPresenterProvider)
                    .put("ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueDcBottomSheetViewModel", issueDcBottomSheetViewModelProvider)
                    .put("ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoPresenter", digitalCardPromoPresenterProvider)
                    .put("ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterViewModel", historyFilterViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.WalletViewModel", walletViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModel", balanceViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.banner.InAppBannerViewModel", inAppBannerViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsPresenter", blockingReasonsPresenterProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersViewModel", bookmakersViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackViewModel", cashbackViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.game.GameBannerViewModel", gameBannerViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.goods.GoodsViewModel", goodsViewModelProvider)
                    .put("ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarViewModel", toolbarViewModelProvider)
                    .put("ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestPresenter", notificationRequestPresenterProvider)
                    .put("ru.zalvovik.features.notifications.impl.presentation.NotificationsListViewModel", notificationsListViewModelProvider)
                    .put("ru.zalvovik.features.removeaccount.impl.acceptance.RemoveAccountAcceptanceViewModel", removeAccountAcceptanceViewModelProvider)
                    .put("ru.zalvovik.features.removeaccount.impl.reasons.RemoveReasonsViewModel", removeReasonsViewModelProvider)
                    .put("ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListViewModel", sbpBanksListViewModelProvider)
                    .put("ru.zalvovik.features.sbpsettings.impl.presentation.SbpDefaultBankViewModel", sbpDefaultBankViewModelProvider)
                    .put("ru.zalvovik.features.security.impl.presentation.SecurityViewModel", securityViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsViewModel", cashbackConditionsViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardViewModel", cashbackDigitalCardViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.load.LoadDigitalCardViewModel", loadDigitalCardViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionViewModel", tariffConditionViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationInfoViewModel", tokenizationInfoViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.education.EducationViewModel", educationViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentViewModel", historyPaymentViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfilePresenter", esiaDigitalProfilePresenterProvider)
                    .put("ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormViewModel", featureOnlineFormViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationPresenter", paidNotificationPresenterProvider)
                    .put("ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsViewModel", openAccountsViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryViewModel", paymentHistoryViewModelProvider)
                    .put("ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingPresenter", responsibleGamingPresenterProvider)
                    .put("ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsViewModel", tokenizationStepsViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.activity.MainActivityViewModel", mainActivityViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.chat.ChatAttachmentViewModel", chatAttachmentViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.chat.SupportChatViewModel", (javax.inject.Provider<ViewModel>) () -> new ru.zalvovik.newwallet.presentation.chat.SupportChatViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.domain.webim.WebimRepository) singletonComponentImpl.webimRepositoryProvider.get(), singletonComponentImpl.pushDomainRepository(), singletonComponentImpl.webimAnalytics(), (ru.zalvovik.chat.lifecycle.ChatLifecycle) singletonComponentImpl.chatLifecycleProvider.get(), singletonComponentImpl.crashLogger(), singletonComponentImpl.remoteConfig()))
                    .put("ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoViewModel", chatInfoViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaMistakesViewModel", esiaMistakesViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormViewModel", presentationOnlineFormViewModelProvider)
                    .put("ru.zalvovik.newwallet.presentation.settings.blocked.BlockedVerificationViewModel", blockedVerificationViewModelProvider)
                    .build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(46)
                    .put("ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentViewModel", passCodeFragmentViewModelProvider.get())
                    .put("ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel", registrationRegistrationViewModelProvider.get())
                    .put("ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinViewModel", setupPinViewModelProvider.get())
                    .put("ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationViewModel", setuppinRegistrationViewModelProvider.get())
                    .put("ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsPresenter", autoRefillLimitsPresenterProvider.get())
                    .put("ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillPresenter", newAutoRefillPresenterProvider.get())
                    .put("ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel", bookmakerDetailsViewModelProvider.get())
                    .put("ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel", bookmakerListViewModelProvider.get())
                    .put("ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel", c2bSummaryViewModelProvider.get())
                    .put("ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel", captchaViewModelProvider.get())
                    .put("ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel", goodsListViewModelProvider.get())
                    .put("ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel", purchaseGoodViewModelProvider.get())
                    .put("ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel", issueDigitalCardViewModelProvider.get())
                    .put("ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinCodeViewModel", pinCodeViewModelProvider.get())
                    .put("ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel", filterPeriodViewModelProvider.get())
                    .put("ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsPresenter", paymentDetailsPresenterProvider.get())
                    .put("ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel", tabsViewModelProvider.get())
                    .put("ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModel", storiesComponentViewModelProvider.get())
                    .put("ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel", otpViewModelProvider.get())
                    .put("ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel", paymentTransferViewModelProvider.get())
                    .put("ru.zalvovik.features.reports.impl.presentation.ReportsViewModel", reportsViewModelProvider.get())
                    .put("ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel", sbpRecipientViewModelProvider.get())
                    .put("ru.zalvovik.features.settings.impl.presentation.SettingsPresenter", settingsPresenterProvider.get())
                    .put("ru.zalvovik.features.web.impl.game.WebGameViewModel", webGameViewModelProvider.get())
                    .put("ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel", (ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel.Factory) params -> new ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), new ru.zalvovik.features.rateapp.impl.presentation.analytics.RateAppAnalytics(singletonComponentImpl.context(), (ru.zalvovik.log.api.AnalyticsLogger) singletonComponentImpl.logProvider.get()), singletonComponentImpl.context(), singletonComponentImpl.customerUseCase(), new ru.zalvovik.features.rateapp.impl.utils.FeedbackUtils(singletonComponentImpl.context()), params))
                    .put("ru.zalvovik.newwallet.feature.account.finances.FinancesPresenter", (ru.zalvovik.newwallet.feature.account.finances.FinancesPresenter.Factory) (params, state) -> new ru.zalvovik.newwallet.feature.account.finances.FinancesPresenter(new ru.zalvovik.newwallet.domain.pocket.PocketRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponentImpl.profileServiceProvider.get()), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), new ru.zalvovik.newwallet.data.analytics.finance.FinanceAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) singletonComponentImpl.analyticsBaseProvider.get()), new ru.zalvovik.newwallet.data.analytics.addnewcard.AddNewCardAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) singletonComponentImpl.analyticsBaseProvider.get()), new ru.zalvovik.newwallet.data.analytics.hintbindcard.HintBindCardAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) singletonComponentImpl.analyticsBaseProvider.get()), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.loginStatusInteractor(), singletonComponentImpl.loadAutoRefillUseCase(), singletonComponentImpl.toggleAutoRefillUseCase(), new ru.zalvovik.features.autorefill.impl.usecase.AutoRefillUseCaseImpl((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) singletonComponentImpl.autoRefillServiceProvider.get()), singletonComponentImpl.newAutoRefillScreen(), new ru.zalvovik.features.autorefill.impl.navigation.AutoRefillDisableNavigator(singletonComponentImpl.mainRouter()), singletonComponentImpl.bookmakerListNavigationRoute(), singletonComponentImpl.paymentTransferNavigation(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), (ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) singletonComponentImpl.systemDomainRepositoryProvider.get(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), params, state, singletonComponentImpl.navigationDispatcher()))
                    .put("ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaPresenter", captchaPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackPresenter", partnersCashbackPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardPresenter", digitalCardPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetViewModel", reissueBottomSheetViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel", settingDigitalCardViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationViewModel2", emailConfirmationViewModel2Provider.get())
                    .put("ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalPresenter", esiaDigitalProfileFinalPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel", identificationResultViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel", paymentAnalyticsOperationsViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodPresenter", paymentAnalyticsPeriodPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel", paymentAnalyticsViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel", contactPickerViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalancePresenter", availableBalancePresenterProvider.get())
                    .put("ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel", sbpAcceptanceViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel", tokenizationSmsCodeViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel", applicationStartErrorViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModel", commonWebViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.identification.IdentificationPresenter", identificationPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.identification.instruction.InstructionPresenter", instructionPresenterProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel", servicePointsViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel", webIdentificationViewModelProvider.get())
                    .put("ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModel", versionCheckViewModelProvider.get())
                    .build());
        }

        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ViewModelComponentImpl viewModelComponentImpl;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl,
                    int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        return new ru.zalvovik.features.aboutscreen.impl.AboutPresenter(singletonComponentImpl.aboutScreenUseCase(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter());
                    case 1:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectDataWarningViewModel(singletonComponentImpl.mainRouter(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) singletonComponentImpl.appSettingsStorageProvider.get(), singletonComponentImpl.activityMessenger());
                    case 2:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.dialogRouter(), singletonComponentImpl.activityMessenger());
                    case 3:
                        return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentViewModel create(ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams params) {
                                return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), params, singletonComponentImpl.customerOpenSessionUseCase(), singletonComponentImpl.customerRefreshUseCase(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader) singletonComponentImpl.featureToggleLoaderProvider.get(), singletonComponentImpl.delegateLoaderSet(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository) singletonComponentImpl.customerSessionRepositoryProvider.get(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) singletonComponentImpl.customerSessionApiProvider.get(), singletonComponentImpl.passCodeAssist(), singletonComponentImpl.captchaRouteDialog(), (ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter) singletonComponentImpl.confirmExitRouterProvider.get(), new ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter(singletonComponentImpl.dialogRouter()), singletonComponentImpl.passcodeAuthAnalytics(), (ru.zalvovik.features.aida.biometric.service.BiometricService) singletonComponentImpl.biometricServiceProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) singletonComponentImpl.secureStorageProvider.get());
                            }
                        };
                    case 4:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinViewModel.ViewModelFactory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinViewModel create(ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinViewModel(singletonComponentImpl.mainRouter(), params, singletonComponentImpl.smsCodeUseCaseAuth(), (ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter) singletonComponentImpl.collectDataWarningRouterProvider.get(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) singletonComponentImpl.persistentStorageProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.otpScreenProvider(), singletonComponentImpl.captchaRoute(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), singletonComponentImpl.pinValidationUseCaseAuth(), singletonComponentImpl.customerSetupHelper(), (ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator) singletonComponentImpl.postLoginNavigatorProvider.get(), singletonComponentImpl.setupPinAnalyticsAuth());
                            }
                        };
                    case 5:
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationViewModel.RegistrationViewModelFactory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationViewModel create(ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationViewModel(singletonComponentImpl.mainRouter(), params, singletonComponentImpl.smsCodeUseCaseRegistration(), (ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter) singletonComponentImpl.collectDataWarningRouterProvider.get(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) singletonComponentImpl.persistentStorageProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.otpScreenProvider(), singletonComponentImpl.captchaRoute(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), singletonComponentImpl.pinValidationUseCaseRegistration(), singletonComponentImpl.customerSetupHelper(), (ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator) singletonComponentImpl.postLoginNavigatorProvider.get(), singletonComponentImpl.setupPinAnalyticsRegistration());
                            }
                        };
                    case 6:
                        return new ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.welcomeRepository(), singletonComponentImpl.otpVerifier(), singletonComponentImpl.captchaInteractor(), singletonComponentImpl.otpScreenProvider(), (ru.zalvovik.features.aida.registration.api.RegistrationApi) singletonComponentImpl.registrationApiProvider.get(), (ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter) singletonComponentImpl.setupPinAuthRouterProvider.get(), (ru.zalvovik.features.web.api.WebRouter) singletonComponentImpl.webRouterProvider.get(), singletonComponentImpl.welcomeAnalytics(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) singletonComponentImpl.persistentStorageProvider.get(), singletonComponentImpl.smsCodeRepository(), singletonComponentImpl.shakeMenuNavigator());
                    case 7:
                        return new ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsPresenter create(ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits linkedCard) {
                                return new ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsPresenter(singletonComponentImpl.mainRouter(), linkedCard, singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.updateAutoRefillLimit(), singletonComponentImpl.getAutoRefillInfo());
                            }
                        };
                    case 8:
                        return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.walletAnalytics(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.bookmakersPresentationAnalytics(), (ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersDataLoader) singletonComponentImpl.bookmakersDataLoaderProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.bookmakerListNavigationRoute(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.bookmakerDetailsFeature(), (ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore) singletonComponentImpl.bookmakersStoreProvider.get(), singletonComponentImpl.navigationDispatcher());
                    case 9:
                        return new ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillPresenter create(ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams initParams) {
                                return new ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillPresenter(singletonComponentImpl.mainRouter(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), initParams, singletonComponentImpl.activityMessenger(), singletonComponentImpl.transferLoader(), singletonComponentImpl.paymentSdkScreenNavigator(), singletonComponentImpl.mgpAnalytics(), singletonComponentImpl.observeAutoRefillUseCase(), singletonComponentImpl.autoRefillAnalytics(), singletonComponentImpl.disableAutoRefillUseCase(), singletonComponentImpl.autoRefillUseCase(), singletonComponentImpl.disableAutoRefill(), singletonComponentImpl.removeAutoRefillRoute(), singletonComponentImpl.autoRefillInfoRoute(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.autoRefillNavigation(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 10:
                        return new ru.zalvovik.features.autorefill.impl.promo.presentation.PromoAutoRefillViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.mgpAnalytics());
                    case 11:
                        return new ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel create(ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams initParams) {
                                return new ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), initParams, singletonComponentImpl.appResourceProvider(), singletonComponentImpl.bookmakerDetailsInteractor(), singletonComponentImpl.bookmakersDetailsAnalytics(), singletonComponentImpl.textLinkHandler());
                            }
                        };
                    case 12:
                        return new ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel create(ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams screenParams) {
                                return new ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), screenParams, (ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository) singletonComponentImpl.bookmakerRepositoryProvider.get(), singletonComponentImpl.getFrequentPaymentsUseCase(), singletonComponentImpl.bookmakerDetailsFeature());
                            }
                        };
                    case 13:
                        return new ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.context(), singletonComponentImpl.qrNavigation(), singletonComponentImpl.crashLogger(), singletonComponentImpl.navigationDispatcher());
                    case 14:
                        return new ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel create(ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam params) {
                                return new ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), params, singletonComponentImpl.c2bInfoScenario(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.paymentSdkScreenNavigator(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.amountDescriptionUseCase(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 15:
                        return new ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel create(ru.zalvovik.features.captcha.api.CaptchaParams captchaParams, ru.zalvovik.features.captcha.api.CaptchaVerifier captchaStrategy) {
                                return new ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.dialogRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), captchaParams, captchaStrategy, singletonComponentImpl.antifraudAnalytics(), singletonComponentImpl.captchaInteractor());
                            }
                        };
                    case 16:
                        return new ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsViewModel(singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.cardLimitsRepository(), singletonComponentImpl.cardLimitsAnalytics(), singletonComponentImpl.identificationNavigation(), singletonComponentImpl.mainRouter());
                    case 17:
                        return new ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailPresenter(singletonComponentImpl.navigationDispatcher(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.changeEmailUseCase(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.captchaRoute(), singletonComponentImpl.changeEmailAnalytics());
                    case 18:
                        return new ru.zalvovik.features.main.account.impl.presentation.AccountPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.accountAnalytics(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerRefreshUseCase(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.customerSessionFlowUseCase(), singletonComponentImpl.responsibleGamingApi(), (ru.zalvovik.features.reports.api.ReportsApi) singletonComponentImpl.reportsApiProvider.get(), singletonComponentImpl.blockedInfoNavigation(), singletonComponentImpl.educationApi(), singletonComponentImpl.identificationNavigation(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.responsibleGamingNavigation(), singletonComponentImpl.reportsNavigation(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.financeApi(), singletonComponentImpl.securityFeatureApi(), singletonComponentImpl.observeAutoRefillUseCase(), singletonComponentImpl.newAutoRefillScreen(), singletonComponentImpl.loadAutoRefillUseCase(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) singletonComponentImpl.appSettingsStorageProvider.get(), singletonComponentImpl.disableAutoRefill(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), singletonComponentImpl.navigationDispatcher());
                    case 19:
                        return new ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel create(ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs params) {
                                return new ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), params, (ru.zalvovik.lapi.api.LocalStringsApi) singletonComponentImpl.lapiServiceProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.issueUseCase(), (ru.zalvovik.features.main.digitalcard.api.DigitalCardApi) singletonComponentImpl.digitalCardApiProvider.get(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.digitalCardAnalytics2());
                            }
                        };
                    case 20:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueDcBottomSheetViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.digitalCardAnalytics());
                    case 21:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinCodeViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinCodeViewModel create(ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams params) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinCodeViewModel(params, singletonComponentImpl.context(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.pinUseCase(), singletonComponentImpl.setPinUseCase(), singletonComponentImpl.otpScreenProvider(), singletonComponentImpl.captchaRoute(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.digitalCardPinAnalytics());
                            }
                        };
                    case 22:
                        return new ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.lapi.api.LocalStringsApi) singletonComponentImpl.lapiServiceProvider.get(), singletonComponentImpl.digitalCardAnalytics3());
                    case 23:
                        return new ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.periodFilterInteractor(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.bookmakerFilterMapper(), (ru.zalvovik.features.main.history.impl.filter.main.domain.FilterModelLoader) singletonComponentImpl.filterModelLoaderProvider.get(), singletonComponentImpl.saveFilterUseCase(), (ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouter) singletonComponentImpl.filterPeriodRouterProvider.get(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.filterAnalytics());
                    case 24:
                        return new ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel create(ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams params) {
                                return new ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel(params, singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.periodFilterUseCase());
                            }
                        };
                    case 25:
                        return new ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsPresenter create(ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs params) {
                                return new ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.paymentDetailsAnalytics(), singletonComponentImpl.getPaymentDetailsUseCase(), singletonComponentImpl.customerRefreshUseCase(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.paymentDetailsCancelUseCase(), singletonComponentImpl.sendDocumentUseCase(), singletonComponentImpl.navigationDispatcher(), params);
                            }
                        };
                    case 26:
                        return new ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel create(ru.zalvovik.features.main.tabs.api.router.TabScreenParams params) {
                                return new ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel(params, singletonComponentImpl.flowRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerSessionFlowUseCase(), singletonComponentImpl.paymentSdkScreenNavigator(), singletonComponentImpl.accountNavigation(), singletonComponentImpl.loadingNavigation(), singletonComponentImpl.mainNavigation(), singletonComponentImpl.historyFeatureApi(), singletonComponentImpl.walletRouter(), singletonComponentImpl.historyMainNavigation(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) singletonComponentImpl.storiesManagerProvider2.get(), singletonComponentImpl.nonFatalCrashLogger(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 27:
                        return new ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerSessionFlowUseCase(), singletonComponentImpl.balanceAnalytics(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.emailConfirmationScreenApi(), singletonComponentImpl.navigationDispatcher());
                    case 28:
                        return new ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository) singletonComponentImpl.paymentHistoryRepositoryProvider.get(), singletonComponentImpl.cardReportAnalytics(), singletonComponentImpl.antifraudAnalytics(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.customerRefreshUseCase(), singletonComponentImpl.navigationDispatcher());
                    case 29:
                        return new ru.zalvovik.features.main.wallet.impl.components.banner.InAppBannerViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) singletonComponentImpl.storiesManagerProvider2.get());
                    case 30:
                        return new ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsPresenter(singletonComponentImpl.mainRouter(), (ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus) singletonComponentImpl.walletEventBusProvider.get(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.fendatiaUserInfoProvider(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.blockingReasonsProvider(), singletonComponentImpl.fendatiaSdkFactory(), singletonComponentImpl.blockingReasonsAnalytics2(), singletonComponentImpl.textLinkHandler());
                    case 31:
                        return new ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.cashbackAnalytics(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), (ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader) singletonComponentImpl.partnerCashbackLoaderProvider.get(), (ru.zalvovik.features.main.digitalcard.api.DigitalCardApi) singletonComponentImpl.digitalCardApiProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.issueDigitalCardNavigation(), singletonComponentImpl.partnerCashbackNavigation(), (ru.zalvovik.features.cashback.api.CashbackApi) singletonComponentImpl.cashbackApiProvider.get(), singletonComponentImpl.navigationDispatcher());
                    case 32:
                        return new ru.zalvovik.features.main.wallet.impl.WalletViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.customerSessionFlowUseCase(), (ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus) singletonComponentImpl.walletEventBusProvider.get(), singletonComponentImpl.deviceInfoSource(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) singletonComponentImpl.storiesManagerProvider2.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) singletonComponentImpl.persistentStorageProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) singletonComponentImpl.secureStorageProvider.get(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.digitalcard.api.DigitalCardApi) singletonComponentImpl.digitalCardApiProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.customerRefreshUseCase(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), singletonComponentImpl.promoNavigation(), singletonComponentImpl.updateControllerFactory(), (ru.zalvovik.dradadex.DradadexSession) singletonComponentImpl.dradadexSessionProvider.get(), singletonComponentImpl.identificationBottomSheetNavigation(), singletonComponentImpl.identificationNavigation(), singletonComponentImpl.walletAnalytics(), singletonComponentImpl.crashLogger());
                    case 33:
                        return new ru.zalvovik.features.main.wallet.impl.components.game.GameBannerViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.remoteConfig(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), (ru.zalvovik.features.web.api.WebGameRouter) singletonComponentImpl.webGameRouterProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.gameBannerAnalytics());
                    case 34:
                        return new ru.zalvovik.features.main.wallet.impl.components.goods.GoodsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.customerSessionFlowUseCase(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.goods.list.api.domain.GoodsLoader) singletonComponentImpl.goodsLoaderProvider.get(), singletonComponentImpl.customerUseCase(), (ru.zalvovik.features.goods.list.api.navigation.GoodsListNavigationApi) singletonComponentImpl.goodsListNavigationApiProvider.get(), singletonComponentImpl.qrScannerNavigator(), singletonComponentImpl.navigationDispatcher());
                    case 35:
                        return new ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModel create(ru.zalvovik.features.main.wallet.impl.components.stories.StoriesParams initParams) {
                                return new ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.customerSessionFlowUseCase(), singletonComponentImpl.customerUseCase(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) singletonComponentImpl.storiesManagerProvider2.get(), singletonComponentImpl.activityMessenger(), initParams);
                            }
                        };
                    case 36:
                        return new ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarViewModel(singletonComponentImpl.mainRouter(), (ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore) singletonComponentImpl.blockingReasonStoreProvider.get(), singletonComponentImpl.customerSessionFlowUseCase(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.createNotificationsNavigation(), singletonComponentImpl.qrScannerNavigator(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), singletonComponentImpl.notificationsSyncer(), singletonComponentImpl.notificationsLoader(), singletonComponentImpl.navigationDispatcher());
                    case 37:
                        return new ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestPresenter((ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), (ru.zalvovik.common.session.inactive.InactivityMonitor) singletonComponentImpl.inactivityMonitorProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), singletonComponentImpl.notificationRequestAnalytics(), singletonComponentImpl.pushScheduler(), singletonComponentImpl.pushDomainRepository(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.identificationNavigation());
                    case 38:
                        return new ru.zalvovik.features.notifications.impl.presentation.NotificationsListViewModel((ru.zalvovik.features.notifications.impl.domain.NotificationHistoryLoader) singletonComponentImpl.notificationHistoryLoaderProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.notificationHistoryAnalytics(), singletonComponentImpl.context(), singletonComponentImpl.mainRouter());
                    case 39:
                        return new ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel.OtpViewModelFactory() {
                            @Override
                            public ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel create(ru.zalvovik.features.otp.common.api.domain.model.OtpParams params, ru.zalvovik.features.otp.common.api.domain.OtpInteractor strategy, ru.zalvovik.features.otp.common.api.domain.OtpEvents analytics) {
                                return new ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.otpSmsSender(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.web.api.WebRouter) singletonComponentImpl.webRouterProvider.get(), params, strategy, analytics);
                            }
                        };
                    case 40:
                        return new ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel create(ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams initParams, ru.zalvovik.features.paymenttransfer.api.domain.analytics.TransferAnalytics transferAnalytics) {
                                return new ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), initParams, transferAnalytics, singletonComponentImpl.transferTypeUseCase(), singletonComponentImpl.transferRequestUseCase(), singletonComponentImpl.amountDescriptionUseCase(), singletonComponentImpl.paymentTransferUseCase(), singletonComponentImpl.loadAutoRefillUseCase(), singletonComponentImpl.observeAutoRefillUseCase(), singletonComponentImpl.toggleAutoRefillUseCase(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), singletonComponentImpl.paymentSdkScreenNavigator(), singletonComponentImpl.sbpRecipientApi(), singletonComponentImpl.identificationNavigation(), singletonComponentImpl.promoAutoRefillDialog(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 41:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.RemoveAccountAcceptanceViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.otpCodeVerifier(), singletonComponentImpl.captchaRoute(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.otpScreenProvider(), singletonComponentImpl.removeAccountAnalytics());
                    case 42:
                        return new ru.zalvovik.features.removeaccount.impl.reasons.RemoveReasonsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.removeAccountAnalytics(), (ru.zalvovik.stories.inappstory.impl.StoriesManager) singletonComponentImpl.storiesManagerProvider2.get());
                    case 43:
                        return new ru.zalvovik.features.reports.impl.presentation.ReportsViewModel.ReportsViewModelFactory() {
                            @Override
                            public ru.zalvovik.features.reports.impl.presentation.ReportsViewModel create(ru.zalvovik.features.reports.api.navigation.ReportsScreenParams params) {
                                return new ru.zalvovik.features.reports.impl.presentation.ReportsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), params, singletonComponentImpl.reportsAnalytics(), singletonComponentImpl.availableBalanceNavigation(), singletonComponentImpl.openAccountsNavigation(), singletonComponentImpl.historyReportNavigation());
                            }
                        };
                    case 44:
                        return new ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader) singletonComponentImpl.sbpSettingsLoaderProvider.get(), singletonComponentImpl.sbpBanksUseCase(), singletonComponentImpl.sbpBanksListUseCase());
                    case 45:
                        return new ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel create(ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams params) {
                                return new ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), params, singletonComponentImpl.withdrawAnalytics(), singletonComponentImpl.transferRequestUseCase(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), singletonComponentImpl.rateAppFeatureApi(), singletonComponentImpl.paymentSdkScreenNavigator(), singletonComponentImpl.contactPickerApi(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 46:
                        return new ru.zalvovik.features.sbpsettings.impl.presentation.SbpDefaultBankViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.customerUseCase(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader) singletonComponentImpl.sbpSettingsLoaderProvider.get(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsRefresher) singletonComponentImpl.sbpSettingsRefresherProvider.get(), (ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker) singletonComponentImpl.featureToggleCheckerProvider.get(), singletonComponentImpl.otpCodeVerifier(), singletonComponentImpl.sbpBanksListNavigation(), singletonComponentImpl.captchaRoute(), singletonComponentImpl.otpScreenProvider(), singletonComponentImpl.sbpSettingsAnalytics(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsStore) singletonComponentImpl.sbpSettingsStoreProvider.get(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository) singletonComponentImpl.sbpSettingsBankRepositoryProvider.get());
                    case 47:
                        return new ru.zalvovik.features.security.impl.presentation.SecurityViewModel(singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), (ru.zalvovik.features.aida.biometric.service.BiometricService) singletonComponentImpl.biometricServiceProvider.get(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), (ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi) singletonComponentImpl.customerSessionApiProvider.get(), (ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter) singletonComponentImpl.passCodeFlowRouterProvider.get(), singletonComponentImpl.navigationDispatcher(), singletonComponentImpl.securityAnalytics());
                    case 48:
                        return new ru.zalvovik.features.settings.impl.presentation.SettingsPresenter.Factory() {
                            @Override
                            public ru.zalvovik.features.settings.impl.presentation.SettingsPresenter create(ru.zalvovik.features.settings.api.SettingsScreenParams screenParams) {
                                return new ru.zalvovik.features.settings.impl.presentation.SettingsPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.customerSessionFlowUseCase(), screenParams, singletonComponentImpl.settingsAnalytics2(), singletonComponentImpl.removeAccountAnalytics(), singletonComponentImpl.deviceInfoSource(), singletonComponentImpl.settingsUseCase(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.customerRefreshUseCase(), (ru.zalvovik.features.changeemail.api.ChangeEmailApi) singletonComponentImpl.changeEmailApiProvider.get(), singletonComponentImpl.screenNavigator(), singletonComponentImpl.rateAppFeatureApi(), singletonComponentImpl.aboutScreen(), singletonComponentImpl.blockingReasonsNavigation(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.removeAccountNavigation(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 49:
                        return new ru.zalvovik.features.web.impl.game.WebGameViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.web.impl.game.WebGameViewModel create(ru.zalvovik.features.web.api.WebGameParams params) {
                                return new ru.zalvovik.features.web.impl.game.WebGameViewModel(params, singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.nonFatalCrashLogger());
                            }
                        };
                    case 50:
                        return new ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaPresenter.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaPresenter create(ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams params) {
                                return new ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaPresenter(singletonComponentImpl.dialogRouter(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.availableBalanceUseCase(), (ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository) singletonComponentImpl.openAccountsRepositoryProvider.get(), (ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository) singletonComponentImpl.paymentHistoryRepositoryProvider.get(), singletonComponentImpl.captchaUseCase(), singletonComponentImpl.loginStatusInteractor(), singletonComponentImpl.antifraudAnalytics(), (ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository) singletonComponentImpl.sbpDefaultBankRepositoryProvider.get(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) singletonComponentImpl.cardTokenizationRepositoryProvider.get(), singletonComponentImpl.logoutInteractor(), singletonComponentImpl.customerOpenSessionUseCase(), params);
                            }
                        };
                    case 51:
                        return new ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackPresenter.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackPresenter create(ru.zalvovik.newwallet.feature.cashback.partners.model.PartnersCashbackParams partnersCashbackParams) {
                                return new ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackPresenter(singletonComponentImpl.mainRouter(), (ru.zalvovik.newwallet.feature.cashback.partners.domain.SweetcardOptionsRepository) singletonComponentImpl.sweetcardOptionsRepositoryProvider2.get(), singletonComponentImpl.activityMessenger(), partnersCashbackParams);
                            }
                        };
                    case 52:
                        return new ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsViewModel((ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.domain.ConditionsRepository) singletonComponentImpl.conditionsRepositoryProvider.get(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.digitalCardAnalytics4(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get());
                    case 53:
                        return new ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardViewModel((ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository) singletonComponentImpl.historyRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) singletonComponentImpl.cardTokenizationRepositoryProvider.get(), singletonComponentImpl.digitalCardAnalytics4(), singletonComponentImpl.paymentDetailsNavigation(), singletonComponentImpl.mainRouter());
                    case 54:
                        return new ru.zalvovik.newwallet.feature.digitalcard.load.LoadDigitalCardViewModel(singletonComponentImpl.flowRouter(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) singletonComponentImpl.cardTokenizationRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainNavigation(), singletonComponentImpl.mainRouter());
                    case 55:
                        return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardPresenter.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardPresenter create(ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams initParams) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardPresenter(singletonComponentImpl.context(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) singletonComponentImpl.cardTokenizationRepositoryProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiDataStorage) singletonComponentImpl.displayUiDataStorageProvider.get(), singletonComponentImpl.logoutInteractor(), singletonComponentImpl.historyTypeSource(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.digitalCardAnalytics4(), (ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository) singletonComponentImpl.paidNotificationsRepositoryProvider.get(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService) singletonComponentImpl.mirPayCardServiceProvider.get(), singletonComponentImpl.paymentTransferNavigation(), initParams, (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), singletonComponentImpl.captchaRoute(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), (ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter) singletonComponentImpl.confirmExitRouterProvider.get(), singletonComponentImpl.pincodeNavigation(), (ru.zalvovik.features.reports.api.ReportsApi) singletonComponentImpl.reportsApiProvider.get(), singletonComponentImpl.reportsNavigation(), (ru.zalvovik.features.cashback.api.CashbackApi) singletonComponentImpl.cashbackApiProvider.get(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 56:
                        return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetViewModel.ReissueBottomSheetViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetViewModel create(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams params) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetViewModel(params, (ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueDataSource) singletonComponentImpl.reissueDataSourceProvider.get(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger());
                            }
                        };
                    case 57:
                        return new ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel.ViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel create(ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams params) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.digitalCardAnalytics4(), singletonComponentImpl.cardLimitsNavigation(), params, singletonComponentImpl.pincodeNavigation());
                            }
                        };
                    case 58:
                        return new ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionViewModel(singletonComponentImpl.tariffConditionUseCase(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), singletonComponentImpl.digitalCardAnalytics4(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get());
                    case 59:
                        return new ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationInfoViewModel(singletonComponentImpl.appResourceProvider(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.common.utils.GooglePlayChecker) singletonComponentImpl.googlePlayCheckerProvider.get());
                    case 60:
                        return new ru.zalvovik.newwallet.feature.education.EducationViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.educationAnalytics(), singletonComponentImpl.storiesInteractor(), singletonComponentImpl.activityMessenger());
                    case 61:
                        return new ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationViewModel2.CreateEmailConfirmationViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationViewModel2 create(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogParams initParams) {
                                return new ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationViewModel2(singletonComponentImpl.confirmEmailAnalytics(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), initParams, (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 62:
                        return new ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentViewModel((ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) singletonComponentImpl.systemDomainRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository) singletonComponentImpl.historyRepositoryProvider.get(), singletonComponentImpl.historyFilterInteractor(), singletonComponentImpl.historyPeriodSource(), singletonComponentImpl.historySettingsSource(), singletonComponentImpl.loginStatusInteractor(), (ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) singletonComponentImpl.analyticsBaseProvider.get(), singletonComponentImpl.historyAnalytics(), (ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository) singletonComponentImpl.paymentHistoryRepositoryProvider.get(), singletonComponentImpl.paymentAnalyticsUseCase(), singletonComponentImpl.paymentAnalytics(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.historyFilterNavigation(), singletonComponentImpl.paymentDetailsNavigation(), singletonComponentImpl.customerRefreshUseCase(), singletonComponentImpl.paymentAnalyticsApi(), singletonComponentImpl.navigationDispatcher(), singletonComponentImpl.mainRouter());
                    case 63:
                        return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalPresenter.PresenterFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalPresenter create(ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam param) {
                                return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalPresenter((ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository) singletonComponentImpl.esiaDigitalProfileRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.digitalProfileAnalytics(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.educationAnalytics(), param, singletonComponentImpl.mainRouter());
                            }
                        };
                    case 64:
                        return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfilePresenter((ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository) singletonComponentImpl.esiaDigitalProfileRepositoryProvider.get(), singletonComponentImpl.esiaDigitalProfileValidator(), singletonComponentImpl.digitalProfileAnalytics(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.esiaDigitalProfileFinalNavigation(), singletonComponentImpl.mainRouter(), singletonComponentImpl.navigationDispatcher());
                    case 65:
                        return new ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormViewModel((ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) singletonComponentImpl.systemDomainRepositoryProvider.get(), singletonComponentImpl.identificationAnalytics(), (ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormRepository) singletonComponentImpl.onlineFormRepositoryProvider.get(), singletonComponentImpl.onlineFormValidator(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.mainRouter(), (ru.zalvovik.features.web.api.WebRouter) singletonComponentImpl.webRouterProvider.get());
                    case 66:
                        return new ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel.ViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel create(ru.zalvovik.newwallet.feature.identification.result.IdentificationResultParams params) {
                                return new ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel(params, singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.educationAnalytics());
                            }
                        };
                    case 67:
                        return new ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationPresenter((ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository) singletonComponentImpl.paidNotificationsRepositoryProvider.get(), singletonComponentImpl.paidNotificationAnalytics(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.paymentTransferNavigation(), singletonComponentImpl.mainRouter(), singletonComponentImpl.navigationDispatcher());
                    case 68:
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel create(ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsParams params) {
                                return new ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.paymentAnalytics(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository) singletonComponentImpl.historyRepositoryProvider.get(), singletonComponentImpl.paymentDetailsNavigation(), params);
                            }
                        };
                    case 69:
                        return new ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel create(ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams params) {
                                return new ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.goods.list.api.domain.GoodsLoader) singletonComponentImpl.goodsLoaderProvider.get(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.purchaseScreen(), params, singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 70:
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodPresenter.PresenterFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodPresenter create(ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodParams params) {
                                return new ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.paymentAnalytics(), params);
                            }
                        };
                    case 71:
                        return new ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel.ContactPickerViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel create(ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerParams params) {
                                return new ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel(singletonComponentImpl.mainRouter(), (ru.zalvovik.newwallet.feature.phonepicker.domain.ContactsPermissionChecker) singletonComponentImpl.contactsPermissionCheckerProvider.get(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.phonepicker.data.PhoneContactsDataSource) singletonComponentImpl.phoneContactsDataSourceProvider.get(), params);
                            }
                        };
                    case 72:
                        return new ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalancePresenter.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalancePresenter create(ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceParams params) {
                                return new ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalancePresenter(singletonComponentImpl.availableBalanceUseCase(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.cardReportAnalytics(), singletonComponentImpl.antifraudAnalytics(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), singletonComponentImpl.mainRouter(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.customerRefreshUseCase(), params, singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 73:
                        return new ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository) singletonComponentImpl.openAccountsRepositoryProvider.get(), singletonComponentImpl.cardReportAnalytics(), singletonComponentImpl.antifraudAnalytics(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.customerRefreshUseCase(), singletonComponentImpl.navigationDispatcher());
                    case 74:
                        return new ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingPresenter(singletonComponentImpl.mainRouter(), (ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository) singletonComponentImpl.restrictionsRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.responsibleGamingAnalytics(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get());
                    case 75:
                        return new ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel.ViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel create(ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams initParams) {
                                return new ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel(singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository) singletonComponentImpl.sbpDefaultBankRepositoryProvider.get(), (ru.zalvovik.newwallet.domain.options.OptionsLoader) singletonComponentImpl.optionsLoaderProvider.get(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), singletonComponentImpl.mainRouter(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), initParams, singletonComponentImpl.settingsScreenTarget(), singletonComponentImpl.screenNavigator(), singletonComponentImpl.sbpBanksListNavigation(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 76:
                        return new ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel.PresenterFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel create(ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeParams params) {
                                return new ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.smsCodeAnalytics(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService) singletonComponentImpl.mirPayCardServiceProvider.get(), (ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository) singletonComponentImpl.cardTokenizationRepositoryProvider.get(), singletonComponentImpl.digitalCardAnalytics4(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.web.api.WebRouter) singletonComponentImpl.webRouterProvider.get(), singletonComponentImpl.smsCodeErrorHandler(), params);
                            }
                        };
                    case 77:
                        return new ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel create(ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorParams initParams) {
                                return new ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.startupHandler(), singletonComponentImpl.shakeMenuNavigator(), initParams);
                            }
                        };
                    case 78:
                        return new ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.common.utils.GooglePlayChecker) singletonComponentImpl.googlePlayCheckerProvider.get());
                    case 79:
                        return new ru.zalvovik.newwallet.presentation.activity.MainActivityViewModel((ru.zalvovik.core.network.api.SignalHub) singletonComponentImpl.signalHubProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.historyFilterInteractor(), singletonComponentImpl.loginStatusInteractor(), singletonComponentImpl.logoutInteractor(), (ru.zalvovik.data.StorageManager) singletonComponentImpl.storageManagerProvider.get(), (ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) singletonComponentImpl.customerDomainApiProvider.get(), (ru.zalvovik.newwallet.utils.NotificationPermissionChecker) singletonComponentImpl.notificationPermissionCheckerProvider.get(), (ru.zalvovik.common.session.inactive.InactivityMonitor) singletonComponentImpl.inactivityMonitorProvider.get(), singletonComponentImpl.deepLinkHandler(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) singletonComponentImpl.appSettingsStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) singletonComponentImpl.secureStorageProvider.get(), singletonComponentImpl.startupHandler(), singletonComponentImpl.shakeMenuNavigator(), singletonComponentImpl.mainRouter(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.enterFinishAnalytics(), singletonComponentImpl.stageSuffixProvider(), singletonComponentImpl.shakeMenuDomain(), (ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter) singletonComponentImpl.notificationRequestRouterProvider.get());
                    case 80:
                        return new ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModel.CommonWebViewModelFactory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModel create(ru.zalvovik.features.web.api.CommonWebInfoParams params) {
                                return new ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModel(singletonComponentImpl.mainRouter(), params, singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger());
                            }
                        };
                    case 81:
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel.PaymentAnalyticsFactory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel create(ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams params) {
                                return new ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.navigationDispatcher(), singletonComponentImpl.paymentAnalyticsApi(), singletonComponentImpl.paymentAnalyticsUseCase(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.paymentAnalytics(), singletonComponentImpl.appResourceProvider(), params);
                            }
                        };
                    case 82:
                        return new ru.zalvovik.newwallet.presentation.chat.ChatAttachmentViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.newwallet.domain.webim.WebimRepository) singletonComponentImpl.webimRepositoryProvider.get(), singletonComponentImpl.webimAnalytics());
                    case 83:
                        return new ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.webimAnalytics());
                    case 84:
                        return new ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel create(ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams screenParams) {
                                return new ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.appResourceProvider(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.paymentUseCase(), singletonComponentImpl.amountDescriptionUseCase(), singletonComponentImpl.goodInfoUseCase(), singletonComponentImpl.customerUseCase(), singletonComponentImpl.paymentSdkScreenNavigator(), singletonComponentImpl.goodsPurchaseAnalytics(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) singletonComponentImpl.displayUiStorageProvider.get(), singletonComponentImpl.rateAppFeatureApi(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.navigationDispatcher(), screenParams);
                            }
                        };
                    case 85:
                        return new ru.zalvovik.newwallet.presentation.identification.IdentificationPresenter.PresenterFactory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.IdentificationPresenter create(ru.zalvovik.newwallet.presentation.identification.IdentificationParams identificationParams) {
                                return new ru.zalvovik.newwallet.presentation.identification.IdentificationPresenter((ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository) singletonComponentImpl.systemDomainRepositoryProvider.get(), (ru.zalvovik.newwallet.domain.identification.IdentificationChecker) singletonComponentImpl.identificationCheckerProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.appResourceProvider(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), singletonComponentImpl.identificationAnalytics(), (ru.zalvovik.lapi.api.LocalStringsApi) singletonComponentImpl.lapiServiceProvider.get(), singletonComponentImpl.esiaDigitalProfileFinalNavigation(), identificationParams, singletonComponentImpl.mainRouter(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    case 86:
                        return new ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaMistakesViewModel(singletonComponentImpl.appResourceProvider(), singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger());
                    case 87:
                        return new ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel.RegistrationViewModelFactory() {
                            @Override
                            public ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel create3(ru.zalvovik.features.aida.registration.api.RegistrationParams registrationParams) {
                                return new ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.registrationAnalytics(), registrationParams, (ru.zalvovik.data.storage.persistent.DradadexSettingsStorage) singletonComponentImpl.persistentStorageProvider.get(), (ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter) singletonComponentImpl.setupPinRegistrationRouterProvider.get(), (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get());
                            }
                        };
                    case 88:
                        return new ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormViewModel(singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter());
                    case 89:
                        return new ru.zalvovik.newwallet.presentation.identification.instruction.InstructionPresenter.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.instruction.InstructionPresenter create(ru.zalvovik.newwallet.presentation.identification.instruction.InstructionParams instructionParams) {
                                return new ru.zalvovik.newwallet.presentation.identification.instruction.InstructionPresenter(singletonComponentImpl.mainRouter(), singletonComponentImpl.identificationAnalytics(), singletonComponentImpl.activityMessenger(), instructionParams);
                            }
                        };
                    case 90:
                        return new ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel create(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsParams servicePointsParams) {
                                return new ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel(singletonComponentImpl.mainRouter(), singletonComponentImpl.activityMessenger(), servicePointsParams);
                            }
                        };
                    case 91:
                        return new ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel create(ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationParams params) {
                                return new ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel((ru.zalvovik.newwallet.domain.tinkoff.TinkoffDataSource) singletonComponentImpl.tinkoffDataSourceProvider.get(), singletonComponentImpl.esiaUseCase(), (ru.zalvovik.newwallet.domain.sber.SberRepository) singletonComponentImpl.sberRepositoryProvider.get(), singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), singletonComponentImpl.identificationAnalytics(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), params);
                            }
                        };
                    case 92:
                        return new ru.zalvovik.newwallet.presentation.settings.blocked.BlockedVerificationViewModel(singletonComponentImpl.loginStatusInteractor(), singletonComponentImpl.verificationInteractor(), (ru.zalvovik.newwallet.presentation.verification.FendatiaVerificationController) singletonComponentImpl.fendatiaVerificationControllerProvider.get(), (ru.zalvovik.newwallet.domain.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(), singletonComponentImpl.fendatiaAnalytics(), singletonComponentImpl.activityMessenger(), (ru.zalvovik.features.main.tabs.api.router.TabsRouter) singletonComponentImpl.tabsRouterProvider.get(), singletonComponentImpl.mainRouter());
                    case 93:
                        return new ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModel create(ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams params) {
                                return new ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModel(singletonComponentImpl.activityMessenger(), singletonComponentImpl.mainRouter(), singletonComponentImpl.updateAlertAnalytics(), (ru.zalvovik.data.StorageManager) singletonComponentImpl.storageManagerProvider.get(), params, (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator) singletonComponentImpl.welcomeNavigatorProvider.get(), (ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter) singletonComponentImpl.passCodeFlowRouterProvider.get(), singletonComponentImpl.navigationDispatcher());
                            }
                        };
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
