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
        public FragmentComponentImpl build() {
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
        public ActivityComponentImpl build() {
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

        public Provider biMetricRegisterEventWorkerFactoryProvider;
        public Provider uploadLogsLoggerWorkerFactoryProvider;
        public Provider registerPushWorkerFactoryProvider;
        public Provider dataStoreProvider;
        public Provider dataStoreProvider2;
        public Provider dataStoreProvider3;
        public Provider dataStoreProvider4;
        public Provider dataStoreProvider5;
        public Provider dataStoreProvider6;
        public Provider dataStoreProvider7;
        public Provider dataStoreProvider9;
        public Provider dataStoreProvider10;
        public Provider dataStoreProvider11;
        public Provider workManagerProvider;
        public Provider gsonProvider;
        public Provider jsonProvider;
        public Provider okHttpClientProvider;
        public Provider certificatePinnerProvider;
        public Provider okHttpClientProvider2;
        public Provider dataStoreProvider8;
        public Provider plainOkHttpClientProvider;
        public Provider retrofitLapiGsonProvider;
        public Provider retrofitProfileGsonProvider;
        public Provider retrofitProfileJsonProvider;
        public Provider retrofitRefreshGsonProvider;
        public Provider customerDomainApiProvider;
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
        public Provider sessionValidityInterceptorProvider;
        public Provider apiEndpointResolverProvider;
        public Provider storageManagerProvider;
        public Provider appSettingsDataStoreProvider;
        public Provider appSettingsStorageProvider;
        public Provider displayUiDataStorageProvider;
        public Provider displayUiStorageProvider;
        public Provider dataStoreNotificationHistoryRepositoryProvider;
        public Provider notificationHistoryStorageProvider;
        public Provider pushDataRepositoryProvider;
        public Provider pushTokenStorageProvider;
        public Provider responsesRepositoryImplProvider;
        public Provider responsesStorageProvider;
        public Provider secureStorageProvider;
        public Provider securityDataStoreProvider;
        public Provider sessionRepositoryImplProvider;
        public Provider sessionStorageProvider;
        public Provider dataStoreUpdateInfoStoreProvider;
        public Provider biometricKeyManagerProvider;
        public Provider registrationApiProvider;
        public Provider registrationRouterImplProvider;
        public Provider setupPinAuthRouterProvider;
        public Provider setupPinDataSourceRegistrationProvider;
        public Provider setupPinAuthRouterProvider2;
        public Provider setupPinApiProvider;
        public Provider registrationOtpConfirmRepositoryProvider;
        public Provider welcomeDataSourceProvider;
        public Provider factoryProvider2;
        public Provider historyFilterStoreProvider;
        public Provider permissionOtpApiProvider;
        public Provider permissionOtpRepositoryImplProvider;
        public Provider otpScreenNavigatorProvider;
        public Provider sbpSettingsBankRepositoryProvider;
        public Provider sbpBanksRepositoryImplProvider;
        public Provider metricsRepositoryProvider;
        public Provider lapiServiceProvider;
        public Provider localStringsStoreProvider;
        public Provider dictionaryApiProvider;
        public Provider dictionaryRepositoryProvider;
        public Provider logProvider;
        public Provider metricsApiProvider;
        public Provider firebaseCrashLoggerProvider;
        public Provider tracerCrashLoggerProvider;
        public Provider profileServiceProvider;
        public Provider systemDomainRepositoryProvider;
        public Provider pushTokenRegistrarProvider;
        public Provider notificationPermissionCheckerProvider;
        public Provider remoteConfigRepositoryProvider;
        public Provider removePermissionCaptchaHandlerFactoryProvider;
        public Provider removePermissionResendCaptchaHandlerFactoryProvider;
        public Provider factoryProvider4;
        public Provider factoryProvider6;
        public Provider factoryProvider7;
        public Provider factoryProvider5;
        public Provider factoryProvider;
        public Provider setupPinDataSourceAuthProvider;
        public Provider otpRepositoryProvider;
        public Provider factoryProvider3;
        public Provider confirmOtpCaptchaCallbackFactoryProvider;
        public Provider resendOtpCaptchaCallbackFactoryProvider;
        public Provider transferAnalyticsRouterProvider;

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
        }

        // Providers with switching ids 0 to 39.
        public final void initProvidersPartOne(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.biMetricRegisterEventWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 0);
            this.uploadLogsLoggerWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 1);
            this.registerPushWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 2);
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
            this.dataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
            this.dataStoreProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
            this.dataStoreProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
            this.dataStoreProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
            this.dataStoreProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
            this.dataStoreProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
            this.dataStoreProvider9 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
            this.dataStoreProvider10 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
            this.dataStoreProvider11 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
            this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
            this.jsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
            this.okHttpClientProvider = new SwitchingProvider(singletonComponentImpl, 16);
            this.certificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
            this.okHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
            this.dataStoreProvider8 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
            this.plainOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
            this.retrofitLapiGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
            this.retrofitProfileGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 22));
            this.retrofitProfileJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
            this.retrofitRefreshGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 24));
            this.customerDomainApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 25));
            this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 26));
            this.inactivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 27));
            this.googlePlayCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 28));
            this.signalHubProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 29));
            this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 30));
            this.requestRefresherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 31));
            this.refreshTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 32));
            this.connectivityCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 33));
            this.headersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 34));
            this.networkErrorLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 35));
            this.sessionValidityInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 36));
            this.apiEndpointResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 37));
            this.storageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 38));
            this.appSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 39));
        }

        // Providers with switching ids 40 to 79.
        public final void initProvidersPartTwo(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.appSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 40));
            this.displayUiDataStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 41));
            this.displayUiStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 42));
            this.dataStoreNotificationHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 43));
            this.notificationHistoryStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 44));
            this.pushDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 45));
            this.pushTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 46));
            this.responsesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 47));
            this.responsesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 48));
            this.secureStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 49));
            this.securityDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 50));
            this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 51));
            this.sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 52));
            this.dataStoreUpdateInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 53));
            this.biometricKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 54));
            this.registrationApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 55));
            this.registrationRouterImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 56));
            this.setupPinAuthRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 57));
            this.setupPinDataSourceRegistrationProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 58));
            this.setupPinAuthRouterProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 59));
            this.setupPinApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 60));
            this.registrationOtpConfirmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 61));
            this.welcomeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 62));
            this.factoryProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 63));
            this.historyFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 64));
            this.permissionOtpApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 65));
            this.permissionOtpRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 66));
            this.otpScreenNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 67));
            this.sbpSettingsBankRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 68));
            this.sbpBanksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 69));
            this.metricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 70));
            this.lapiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 71));
            this.localStringsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 72));
            this.dictionaryApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 73));
            this.dictionaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 74));
            this.logProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 75));
            this.metricsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 76));
            this.firebaseCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 77));
            this.tracerCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 78));
            this.profileServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 79));
        }

        // Providers with switching ids 80 to 162.
        public final void initProvidersPartThree(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ProbeStateConverterModule probeStateConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.systemDomainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 80));
            this.pushTokenRegistrarProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 81));
            this.notificationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 82));
            this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 83));
            this.removePermissionCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 117));
            this.removePermissionResendCaptchaHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 119));
            this.factoryProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 120));
            this.factoryProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 121));
            this.factoryProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 122));
            this.factoryProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 123));
            this.factoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 130));
            this.setupPinDataSourceAuthProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 133));
            this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 134));
            this.factoryProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 144));
            this.confirmOtpCaptchaCallbackFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 150));
            this.resendOtpCaptchaCallbackFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 153));
            this.transferAnalyticsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 162));
        }

        public android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        public android.app.Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        public java.util.Map captchaFactories() {
            return ImmutableMap.<Class<?>, ru.zalvovik.features.captcha.api.CaptchaFactory>builderWithExpectedSize(12)
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams.Auth.class, this.aidaV1PostCaptchaImpl())
                    .put(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams.Registration.class, this.aidaV1PostCaptchaImpl())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams.class, this.confirmOtpCaptchaHandler())
                    .put(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams.class, this.resendOtpCaptchaHandler())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.SetupDcPinPermissionCaptchaParams.class, this.permissionCaptchaProvider())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.SetupDcPinResendCaptchaParams.class, this.resendCaptchaProvider())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaParams.class, this.permissionCaptchaProvider2())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaParams.class, this.permissionResendCaptchaProvider())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaParams.class, this.deleteDefaultBankCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaParams.class, this.deleteDefaultBankResendCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaParams.class, this.setDefaultBankCaptchaHandler())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaParams.class, this.setDefaultBankResendCaptchaHandler()).build();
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
            return ImmutableMap.<Class<?>, ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory>builderWithExpectedSize(0).build();
        }

        public androidx.hilt.work.HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(3)
                    .put("ru.zalvovik.push.work.RegisterPushWorker", this.registerPushWorkerFactoryProvider)
                    .put("ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker", this.biMetricRegisterEventWorkerFactoryProvider)
                    .put("ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker", this.uploadLogsLoggerWorkerFactoryProvider).build());
        }

        public java.util.Map pushProviderPushSenderMap() {
            return ImmutableMap.<ru.zalvovik.data.model.PushProvider, ru.zalvovik.push.PushSender>builderWithExpectedSize(1)
                    .put(ru.zalvovik.data.model.PushProvider.GOOGLE, this.firebaseTokenFetcher()).build();
        }

        public java.util.Set objectSet() {
            return ImmutableSet.of(ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule_ProvideConverterFactory.provideConverter(this.accountValidatorConverterModule), ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule_ProvideConverterFactory.provideConverter(this.bookmakerOptionsConverterModule), ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule_ProvideConverterFactory.provideConverter(this.dateTimeConverterModule), ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule_ProvideConverterFactory.provideConverter(this.paymentTypeConverterModule), ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule_ProvideConverterFactory.provideConverter(this.probeStateConverterModule), ru.zalvovik.newwallet.core.api.converters.PaymentSourceTypeConverterModule_ProvideConverterFactory.provideConverter());
        }

        public java.util.Set delegateResolverSet() {
            return ImmutableSet.<ru.zalvovik.core.delegate.DelegateResolver>builderWithExpectedSize(5)
                    .add(this.customerDomainDelegate())
                    .add(this.storageCleaner())
                    .add(this.clearBanksDelegate())
                    .add(this.workDelegate())
                    .add(this.yandexPushDelegate()).build();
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

        public ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl customerDomainImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl((androidx.datastore.core.DataStore) this.dataStoreProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate customerDomainDelegate() {
            return new ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate((ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi) this.customerDomainApiProvider.get());
        }

        public ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource deviceInfoSource() {
            return ru.zalvovik.newwallet.di.app.DeviceInfoModule_ProvideDeviceInfoFactory.provideDeviceInfo(this.deviceInfoModule, this.context());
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

        public ru.zalvovik.data.delegate.StorageCleaner storageCleaner() {
            return new ru.zalvovik.data.delegate.StorageCleaner((ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) this.sessionStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) this.secureStorageProvider.get());
        }

        public ru.zalvovik.data.pushdevice.DeviceIdProvider deviceIdProvider() {
            return new ru.zalvovik.data.pushdevice.DeviceIdProvider((ru.zalvovik.data.storage.push.PushTokenStorage) this.pushTokenStorageProvider.get());
        }

        public ru.zalvovik.data.storage.updateinfo.UpdateInfoSource updateInfoSource() {
            return ru.zalvovik.data.storage.updateinfo.UpdateInfoStorageProvider.provideUpdateInfoStorage((ru.zalvovik.data.storage.updateinfo.DataStoreUpdateInfoStore) this.dataStoreUpdateInfoStoreProvider.get());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthHelper biometricAuthHelper() {
            return new ru.zalvovik.features.aida.biometric.BiometricAuthHelper(this.biometricAuthenticator());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthenticator biometricAuthenticator() {
            return ru.zalvovik.features.aida.biometric.di.BiometricAuthenticatorProvider.provideBiometricAuthenticator((ru.zalvovik.features.aida.biometric.BiometricKeyManager) this.biometricKeyManagerProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory passCodeContractFactory() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.ContractApiBinding.provideContractApi(this.passCodeContractProvider());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider passCodeContractProvider() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider();
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase smsCodeUseCaseAuth() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSmsCodeUseCaseModule.provideSmsCodeUseCase(this.verifyCodeUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase smsCodeUseCaseRegistration() {
            return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideConfirmRegistrationUseCase(this.phoneCodeRegistrationUseCaseImpl());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl verifyCodeUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceAuthProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics authOtpAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl aidaV1PostCaptchaImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler.Factory) this.factoryProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl phoneCodeRegistrationUseCaseImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.PhoneCodeRegistrationUseCaseImpl((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource) this.setupPinDataSourceRegistrationProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics smsAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender otpSender() {
            return this.welcomeOtpConfirmImpl();
        }

        public ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier otpVerifier() {
            return this.welcomeOtpRequestImpl();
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

        public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler confirmOtpCaptchaHandler() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler((ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory) this.confirmOtpCaptchaCallbackFactoryProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler resendOtpCaptchaHandler() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler((ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory) this.resendOtpCaptchaCallbackFactoryProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaProvider permissionCaptchaProvider() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaProvider((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler.Factory) this.factoryProvider2.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.ResendCaptchaProvider resendCaptchaProvider() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.ResendCaptchaProvider((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway.Factory) this.factoryProvider3.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase setPinUseCase() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase(this.otpCodeVerifier());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics setPinOtpAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.history.api.domain.HistoryStateSource historyStateSource() {
            return ru.zalvovik.features.main.history.impl.filter.main.FilterDomainModule.provideFilterDomain(this.resetFilterUseCase());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl filterStoreImpl() {
            return new ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl((androidx.datastore.core.DataStore) this.dataStoreProvider10.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase resetFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) this.historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier otpCodeVerifier() {
            return ru.zalvovik.features.otp.common.impl.domain.OtpDomainBinding.provideInteractorProxy((ru.zalvovik.features.otp.common.impl.domain.PermissionOtpRepositoryImpl) this.permissionOtpRepositoryImplProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider otpScreenProvider() {
            return ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigatorBinding.bindNavigator((ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigator) this.otpScreenNavigatorProvider.get());
        }

        public ru.zalvovik.features.paymentsdk.api.router.PaymentSdkInitializer paymentSdkInitializer() {
            return this.paymentSdkInitializerImpl();
        }

        public ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkInitializerImpl paymentSdkInitializerImpl() {
            return new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkInitializerImpl(this.application());
        }

        public ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics withdrawAnalytics() {
            return this.withdrawAnalyticsImpl();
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

        public ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsImpl removeAccountAnalyticsImpl() {
            return new ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsImpl((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics removeAccountOtpAnalytics() {
            return new ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics removeAccountAnalytics() {
            return ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsProvider.provideAnalytics(this.removeAccountAnalyticsImpl());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaProvider permissionCaptchaProvider2() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaProvider((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler.RemovePermissionCaptchaHandlerFactory) this.removePermissionCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionResendCaptchaProvider permissionResendCaptchaProvider() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionResendCaptchaProvider((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler.RemovePermissionResendCaptchaHandlerFactory) this.removePermissionResendCaptchaHandlerFactoryProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate clearBanksDelegate() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate((ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository) this.sbpSettingsBankRepositoryProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler deleteDefaultBankCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler.Factory) this.factoryProvider4.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler deleteDefaultBankResendCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender.Factory) this.factoryProvider5.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler setDefaultBankCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester.Factory) this.factoryProvider6.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler setDefaultBankResendCaptchaHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester.Factory) this.factoryProvider7.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener deleteOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener setOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter biMetricsErrorReporter() {
            return new ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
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

        public ru.zalvovik.newwallet.di.core.work.WorkDelegate workDelegate() {
            return new ru.zalvovik.newwallet.di.core.work.WorkDelegate(DoubleCheck.lazy(this.workManagerProvider));
        }

        public ru.zalvovik.push.domain.PushDomainRepository pushDomainRepository() {
            return (ru.zalvovik.newwallet.domain.service.PushTokenRegistrar) this.pushTokenRegistrarProvider.get();
        }

        public ru.zalvovik.push.google.data.FirebaseTokenFetcher firebaseTokenFetcher() {
            return new ru.zalvovik.push.google.data.FirebaseTokenFetcher();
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
            // setActivityHolder: waits for ru.zalvovik.core.ui.utils.activity.ActivityMessenger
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
            throw new IllegalStateException("ru.zalvovik.abtesting.api.AbTestingInitializer is not bound");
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
                        return new WorkerAssistedFactory<ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker>() {
                            @Override
                            public ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker(context, parameters, owner.biMetricsErrorReporter(), (ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository) owner.metricsRepositoryProvider.get());
                            }
                        };
                    case 1:
                        return new WorkerAssistedFactory<ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker>() {
                            @Override
                            public ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker(context, parameters);
                            }
                        };
                    case 2:
                        return new WorkerAssistedFactory<ru.zalvovik.push.work.RegisterPushWorker>() {
                            @Override
                            public ru.zalvovik.push.work.RegisterPushWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.push.work.RegisterPushWorker(context, parameters, owner.pushDomainRepository(), (ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get(), owner.pushProviderPushSenderMap());
                            }
                        };
                    case 3:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerModule.INSTANCE.provideUserDataStore(owner.context());
                    case 4:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStore.INSTANCE.createDataStore(owner.context());
                    case 5:
                        return ru.zalvovik.data.storage.displayui.DisplayUiDataStore.INSTANCE.createDataStore(owner.context());
                    case 6:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorageModule.INSTANCE.provideDataStore(owner.context());
                    case 7:
                        return ru.zalvovik.data.storage.push.PushStorageModule.INSTANCE.createDataStore(owner.context());
                    case 8:
                        return ru.zalvovik.data.storage.responses.ResponsesDataStoreProvider.INSTANCE.createDataStore(owner.context());
                    case 9:
                        return ru.zalvovik.data.storage.security.SecurityDataStores.INSTANCE.createDataStore(owner.context());
                    case 10:
                        return ru.zalvovik.data.storage.updateinfo.UpdateInfoStoreModule.INSTANCE.createDataStore(owner.context());
                    case 11:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterHistoryModule.INSTANCE.provideFilterDataStore(owner.context());
                    case 12:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsModule.INSTANCE.provideSbpBanksDataStore(owner.context());
                    case 13:
                        return ru.zalvovik.newwallet.di.core.work.WorkModule_ProvideWorkManagerFactory.provideWorkManager(owner.context());
                    case 14:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideGson(owner.objectSet());
                    case 15:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideJson();
                    case 16:
                        return (okhttp3.OkHttpClient) owner.okHttpClientProvider2.get();
                    case 17:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideCertificatePinner();
                    case 18:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor) owner.sessionValidityInterceptorProvider.get(), (ru.zalvovik.core.network.impl.authentication.AuthInterceptor) owner.authInterceptorProvider.get(), (ru.zalvovik.core.network.impl.servererror.NetworkErrorLogger) owner.networkErrorLoggerProvider.get(), (ru.zalvovik.core.network.impl.authentication.RequestRefresher) owner.requestRefresherProvider.get());
                    case 19:
                        return ru.zalvovik.data.storage.session.SessionDataStoreFactory.INSTANCE.createDataStore(owner.context());
                    case 20:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.providePlainOkHttpClient((ru.zalvovik.core.network.impl.headers.HeadersInterceptor) owner.headersInterceptorProvider.get());
                    case 21:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideLapiGsonRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 22:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileGsonRetrofit((okhttp3.OkHttpClient) owner.okHttpClientProvider2.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 23:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideProfileJsonRetrofit((okhttp3.OkHttpClient) owner.okHttpClientProvider2.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (kotlinx.serialization.json.Json) owner.jsonProvider.get());
                    case 24:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideRefreshRetrofit((okhttp3.OkHttpClient) owner.plainOkHttpClientProvider.get(), (ru.zalvovik.core.network.impl.utils.ApiEndpointResolver) owner.apiEndpointResolverProvider.get(), (com.google.gson.Gson) owner.gsonProvider.get());
                    case 25:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerDomainModule.provideCustomerDomain(owner.customerDomainImpl());
                    case 26:
                        return ru.zalvovik.newwallet.di.auth.AuthModule_ProvideSessionFactory.provideSession((ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get());
                    case 27:
                        return new ru.zalvovik.common.session.inactive.InactivityMonitor((ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get());
                    case 28:
                        return new ru.zalvovik.common.utils.GooglePlayChecker(owner.context());
                    case 29:
                        return new ru.zalvovik.core.network.api.SignalHub();
                    case 30:
                        return new ru.zalvovik.core.network.impl.authentication.AuthInterceptor((com.google.gson.Gson) owner.gsonProvider.get(), (ru.zalvovik.core.network.impl.authentication.RequestRefresher) owner.requestRefresherProvider.get());
                    case 31:
                        return new ru.zalvovik.core.network.impl.authentication.RequestRefresher((ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), owner.refreshTokenAnalytics(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService) owner.refreshTokenServiceProvider.get(), owner.deviceIdProvider(), owner.context(), (ru.zalvovik.core.network.api.SignalHub) owner.signalHubProvider.get());
                    case 32:
                        return ((retrofit2.Retrofit) owner.retrofitRefreshGsonProvider.get()).create(ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService.class);
                    case 33:
                        return new ru.zalvovik.core.network.impl.connectivity.ConnectivityChecker(owner.context());
                    case 34:
                        return new ru.zalvovik.core.network.impl.headers.HeadersInterceptor(owner.context(), (ru.zalvovik.data.StorageManager) owner.storageManagerProvider.get(), owner.deviceInfoSource(), (ru.zalvovik.common.utils.GooglePlayChecker) owner.googlePlayCheckerProvider.get(), (ru.zalvovik.core.network.impl.connectivity.ConnectivityChecker) owner.connectivityCheckerProvider.get());
                    case 35:
                        return new ru.zalvovik.core.network.impl.servererror.NetworkErrorLogger(owner.crashLogger(), owner.remoteConfig());
                    case 36:
                        return new ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 37:
                        return new ru.zalvovik.core.network.impl.utils.ApiEndpointResolver(owner.context(), owner.shakeMenuConfig(), owner.shakeMenuDomain());
                    case 38:
                        return new ru.zalvovik.data.StorageManager((ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get(), (ru.zalvovik.data.storage.push.PushTokenStorage) owner.pushTokenStorageProvider.get(), (ru.zalvovik.data.storage.responses.ResponsesStorage) owner.responsesStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(), (ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) owner.notificationHistoryStorageProvider.get(), owner.updateInfoSource(), owner.historyStateSource());
                    case 39:
                        return new ru.zalvovik.data.storage.appsettings.AppSettingsDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider2.get());
                    case 40:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStorageModule.provideStorage((ru.zalvovik.data.storage.appsettings.AppSettingsDataStore) owner.appSettingsDataStoreProvider.get());
                    case 41:
                        return new ru.zalvovik.data.storage.displayui.DisplayUiDataStorage((androidx.datastore.core.DataStore) owner.dataStoreProvider3.get());
                    case 42:
                        return ru.zalvovik.data.storage.displayui.DisplayUiStorageModule.provideStorage((ru.zalvovik.data.storage.displayui.DisplayUiDataStorage) owner.displayUiDataStorageProvider.get());
                    case 43:
                        return new ru.zalvovik.data.storage.notificationhistory.DataStoreNotificationHistoryRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider4.get());
                    case 44:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorageModule2.provideStorage((ru.zalvovik.data.storage.notificationhistory.DataStoreNotificationHistoryRepository) owner.dataStoreNotificationHistoryRepositoryProvider.get());
                    case 45:
                        return new ru.zalvovik.data.storage.push.PushDataRepository((androidx.datastore.core.DataStore) owner.dataStoreProvider5.get());
                    case 46:
                        return ru.zalvovik.data.storage.push.PushStorageModule2.provideStorage((ru.zalvovik.data.storage.push.PushDataRepository) owner.pushDataRepositoryProvider.get());
                    case 47:
                        return new ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider6.get());
                    case 48:
                        return ru.zalvovik.data.storage.responses.ResponsesStorageModule.provideStorage((ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl) owner.responsesRepositoryImplProvider.get());
                    case 49:
                        return ru.zalvovik.data.storage.security.SecureStorageProvider.provideSecureStorage((ru.zalvovik.data.storage.security.SecurityDataStore) owner.securityDataStoreProvider.get());
                    case 50:
                        return new ru.zalvovik.data.storage.security.SecurityDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider7.get());
                    case 51:
                        return new ru.zalvovik.data.storage.session.SessionRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider8.get());
                    case 52:
                        return ru.zalvovik.data.storage.session.SessionStorageProvider.provideSessionStorage((ru.zalvovik.data.storage.session.SessionRepositoryImpl) owner.sessionRepositoryImplProvider.get());
                    case 53:
                        return new ru.zalvovik.data.storage.updateinfo.DataStoreUpdateInfoStore((androidx.datastore.core.DataStore) owner.dataStoreProvider9.get());
                    case 54:
                        return new ru.zalvovik.features.aida.biometric.BiometricKeyManager((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 55:
                        return ru.zalvovik.features.aida.registration.impl.di.RegistrationApiModule.provideRegistrationApi((ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl) owner.registrationRouterImplProvider.get());
                    case 56:
                        return new ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl(owner.mainRouter());
                    case 57:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthRouterModule.provideAuthRouter((ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter) owner.setupPinAuthRouterProvider2.get());
                    case 58:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationProvidersModule.INSTANCE.provideLocalDataSource((ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository) owner.registrationOtpConfirmRepositoryProvider.get());
                    case 59:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter(owner.mainRouter());
                    case 60:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi.class);
                    case 61:
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationOtpConfirmRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 62:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource.class);
                    case 63:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler create(java.lang.String phone, java.lang.String sessionId, java.lang.String displayKey) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PermissionCaptchaHandler(phone, sessionId, displayKey, owner.mainRouter(), owner.otpScreenProvider(), owner.setPinUseCase());
                            }
                        };
                    case 64:
                        return ru.zalvovik.features.main.history.impl.filter.main.FilterStoreModule.provideFilterStore(owner.filterStoreImpl());
                    case 65:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi.class);
                    case 66:
                        return new ru.zalvovik.features.otp.common.impl.domain.PermissionOtpRepositoryImpl((ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi) owner.permissionOtpApiProvider.get());
                    case 67:
                        return new ru.zalvovik.features.otp.common.impl.presentation.OtpScreenNavigator(owner.mainRouter());
                    case 68:
                        return ru.zalvovik.features.sbpsettings.impl.BankPriorityDomainModule.provideBankPriorityDomainApi((ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl) owner.sbpBanksRepositoryImplProvider.get());
                    case 69:
                        return new ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider11.get());
                    case 70:
                        return ru.zalvovik.log.bi.metrics.impl.di.MetricsRepositoryFactory.createMetricsRepository((ru.zalvovik.log.bi.metrics.impl.data.MetricsApi) owner.metricsApiProvider.get());
                    case 71:
                        return ru.zalvovik.lapi.impl.di.LocalStringsApiBindings.provideStringsApi((ru.zalvovik.lapi.impl.data.source.DictionaryRepository) owner.dictionaryRepositoryProvider.get(), (ru.zalvovik.lapi.impl.LocalStringsStore) owner.localStringsStoreProvider.get(), owner.nonFatalCrashLogger());
                    case 72:
                        return new ru.zalvovik.lapi.impl.LocalStringsStore(owner.context(), (kotlinx.serialization.json.Json) owner.jsonProvider.get(), owner.nonFatalCrashLogger());
                    case 73:
                        return ((retrofit2.Retrofit) owner.retrofitLapiGsonProvider.get()).create(ru.zalvovik.lapi.impl.data.api.DictionaryApi.class);
                    case 74:
                        return new ru.zalvovik.lapi.impl.data.source.DictionaryRepository(owner.context(), (ru.zalvovik.lapi.impl.data.api.DictionaryApi) owner.dictionaryApiProvider.get());
                    case 75:
                        return ru.zalvovik.log.yandex.impl.YandexLoggerFactory.createYandexLogger();
                    case 76:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.log.bi.metrics.impl.data.MetricsApi.class);
                    case 77:
                        return new ru.zalvovik.log.crashlogger.crashlytics.FirebaseCrashLogger();
                    case 78:
                        return new ru.zalvovik.log.crashlogger.tracer.TracerCrashLogger();
                    case 79:
                        return ((retrofit2.Retrofit) owner.retrofitProfileJsonProvider.get()).create(ru.zalvovik.newwallet.core.network.services.profile.ProfileService.class);
                    case 80:
                        return new ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 81:
                        return new ru.zalvovik.newwallet.domain.service.PushTokenRegistrar((ru.zalvovik.common.utils.GooglePlayChecker) owner.googlePlayCheckerProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(), (ru.zalvovik.data.storage.push.PushTokenStorage) owner.pushTokenStorageProvider.get(), owner.deviceIdProvider(), (ru.zalvovik.newwallet.utils.NotificationPermissionChecker) owner.notificationPermissionCheckerProvider.get(), (ru.zalvovik.common.session.SessionStore) owner.sessionStoreProvider.get(), owner.pushProviderPushSenderMap());
                    case 82:
                        return new ru.zalvovik.newwallet.utils.NotificationPermissionChecker(owner.context(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 83:
                        return new ru.zalvovik.remoteconfig.impl.RemoteConfigRepository();
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the bindings with switching ids 100 to 199.
            public Object createForIds100To199() {
                switch (id) {
                    case 117:
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler.RemovePermissionCaptchaHandlerFactory() {
                            @Override
                            public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler create(java.lang.String maskedPhone) {
                                return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler(maskedPhone, owner.mainRouter(), owner.removeAccountAnalytics(), owner.otpCodeVerifier(), owner.otpScreenProvider());
                            }
                        };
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
                    case 130:
                        return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler create(ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler(params, owner.smsCodeUseCaseAuth(), owner.smsCodeUseCaseRegistration(), owner.otpScreenProvider(), owner.mainRouter());
                            }
                        };
                    case 133:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetupPinDataSourceModule.provideSetupPinDataSource((ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl) owner.otpRepositoryProvider.get());
                    case 134:
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) owner.setupPinApiProvider.get(), owner.deviceIdProvider());
                    case 144:
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway create() {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway(owner.setPinUseCase());
                            }
                        };
                    case 150:
                        return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory() {
                            @Override
                            public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback create(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams params) {
                                return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback(params, owner.otpSender(), owner.appResourceProvider(), (ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter) owner.setupPinAuthRouterProvider.get(), (ru.zalvovik.features.aida.registration.api.RegistrationApi) owner.registrationApiProvider.get());
                            }
                        };
                    case 153:
                        return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory() {
                            @Override
                            public ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback create(ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams params) {
                                return new ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback(params, owner.otpVerifier());
                            }
                        };
                    case 162:
                        return new ru.zalvovik.features.paymenttransfer.impl.presentation.TransferAnalyticsRouter(owner.topUpAnalyticsImpl(), owner.toBalanceAnalytics(), owner.withdrawAnalytics());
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
            // waits for ru.zalvovik.push.handler.PushHandler
        }

        @Override
        public void injectMessagingService(ru.zalvovik.push.huawei.data.HuaweiMessagingService service) {
            // waits for ru.zalvovik.push.handler.PushHandler
        }

    }

    /**
     * Activity component. It injects the two activities that use it and hands out the builders
     * of the fragment and view-model components. The view-model builder gets only the singleton
     * and activity-retained components, so view models never reach the activity instance.
     */
    public static final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent,
            ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeInjector {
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
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(0)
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
        public void inject(ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity activity) {
            activity.setNavigatorHolder(singletonComponentImpl.navigatorHolderTertiary());
        }

    }

    /**
     * Fragment component. It implements every fragment injector the screens cast to; a fragment
     * without injected fields gets an empty method.
     */
    public static final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent,
            ru.zalvovik.core.ui.compose.provider.strings.di.StringsDependencies,
            ru.zalvovik.features.aboutscreen.impl.AboutFragmentInjector,
            ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataInjector,
            ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentInjector,
            ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragmentInjector,
            ru.zalvovik.features.aida.setuppin.impl.auth.presentation.FragmentInjector,
            ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinFragmentInjector,
            ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeFragmentInjector,
            ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetInjector,
            ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillInjector,
            ru.zalvovik.features.autorefill.impl.presentation.disable.DisableFragmentInjector,
            ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsFragmentInjector,
            ru.zalvovik.features.autorefill.impl.presentation.newautorefill.AutoRefillComponent,
            ru.zalvovik.features.autorefill.impl.promo.presentation.PromoFragmentInjector,
            ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsInjector,
            ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListFragmentInjector,
            ru.zalvovik.features.cardlimits.impl.presentation.ScreenInjector,
            ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailInjector,
            ru.zalvovik.features.goods.purchase.impl.dialog.BottomSheetInjector,
            ru.zalvovik.features.main.account.impl.presentation.AccountFragmentEntryPoint,
            ru.zalvovik.features.main.digitalcard.impl.issue.IssueFragmentComponent,
            ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueFragmentInjector,
            ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinFragmentInjector,
            ru.zalvovik.features.main.digitalcard.impl.promo.PromoInjector,
            ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryInjector,
            ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodInjector,
            ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsInjector,
            ru.zalvovik.features.main.tabs.impl.presentation.TabsFragmentInjector,
            ru.zalvovik.features.notification.request.impl.presentation.RequestFragmentInjector,
            ru.zalvovik.features.notifications.impl.presentation.NotificationsInjector,
            ru.zalvovik.features.otp.common.impl.presentation.OtpFragmentInjector,
            ru.zalvovik.features.paymenttransfer.impl.presentation.FragmentInjector,
            ru.zalvovik.features.rateapp.impl.presentation.FragmentInjector,
            ru.zalvovik.features.rateapp.impl.presentation.dialog.DialogFragmentInjector,
            ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceEntryPoint,
            ru.zalvovik.features.removeaccount.impl.reasons.ReasonsEntryPoint,
            ru.zalvovik.features.reports.impl.presentation.HiltInjector,
            ru.zalvovik.features.sbpbankslist.impl.presentation.BankListInjector,
            ru.zalvovik.features.sbprecipient.impl.SbpRecipientInjector,
            ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsFragmentComponent,
            ru.zalvovik.features.security.impl.presentation.SecurityFragmentInjector,
            ru.zalvovik.features.settings.impl.presentation.SettingsFragmentInjector,
            ru.zalvovik.features.web.impl.game.WebGameFragmentInjector,
            ru.zalvovik.newwallet.feature.digitalcard.load.LoadComponent,
            ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueComponent,
            ru.zalvovik.newwallet.feature.education.EducationComponent,
            ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationComponent2,
            ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.FinalScreenInjector,
            ru.zalvovik.newwallet.feature.identification.result.ResultInjector,
            ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsInjector,
            ru.zalvovik.newwallet.feature.phonepicker.presentation.PhonePickerInjector,
            ru.zalvovik.newwallet.feature.starterror.StartErrorInjector,
            ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInjector,
            ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragmentComponent,
            ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogInjector,
            ru.zalvovik.newwallet.presentation.identification.instruction.InstructionSheetInjector,
            ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsInjector,
            ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckInjector {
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
        public void inject(ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailFragment fragment) {
        }

        @Override
        public void injectInto(ru.zalvovik.features.goods.purchase.impl.dialog.InfoBottomSheetDialogFragment fragment) {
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
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.education.EducationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogFragment fragment) {
        }

        @Override
        public void injectFinalScreen(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.identification.result.IdentificationResultFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerFragment fragment) {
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
        public void inject(ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.instruction.InstructionFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment fragment) {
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
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(0)
                    .build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(0)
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
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
