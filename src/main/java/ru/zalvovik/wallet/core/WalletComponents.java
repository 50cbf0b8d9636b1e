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
            if (resourceProviderFactory == null) {
                resourceProviderFactory = new ResourceProviderFactory();
            }
            // Arguments must follow the constructor's parameter order. All ten types differ, so a
            // swap fails to compile instead of wiring the wrong module. Defaults were written back
            // into the fields above, so a second build() on the same builder passes the same ten
            // module objects again, and both singleton components share them.
            return new SingletonComponentImpl(accountValidatorConverterModule, applicationContextModule, contextModule, bookmakerOptionsConverterModule, dateTimeConverterModule, deviceInfoModule, navigationHolder, paymentTypeConverterModule, resourceProviderFactory);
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
        public final ResourceProviderFactory resourceProviderFactory;
        public final SingletonComponentImpl singletonComponentImpl = this;

        public Provider uploadLogsLoggerWorkerFactoryProvider;
        public Provider dataStoreProvider;
        public Provider dataStoreProvider2;
        public Provider dataStoreProvider3;
        public Provider dataStoreProvider4;
        public Provider dataStoreProvider6;
        public Provider certificatePinnerProvider;
        public Provider customerDomainApiProvider;
        public Provider appSettingsDataStoreProvider;
        public Provider appSettingsStorageProvider;
        public Provider responsesRepositoryImplProvider;
        public Provider responsesStorageProvider;
        public Provider secureStorageProvider;
        public Provider securityDataStoreProvider;
        public Provider sessionRepositoryImplProvider;
        public Provider sessionStorageProvider;
        public Provider biometricKeyManagerProvider;
        public Provider sbpSettingsBankRepositoryProvider;
        public Provider sbpBanksRepositoryImplProvider;
        public Provider dataStoreProvider5;
        public Provider logProvider;
        public Provider firebaseCrashLoggerProvider;
        public Provider tracerCrashLoggerProvider;
        public Provider remoteConfigRepositoryProvider;
        public Provider transferAnalyticsRouterProvider;

        public SingletonComponentImpl(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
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
            this.resourceProviderFactory = resourceProviderFactoryParam;
            initProvidersPartOne(accountValidatorConverterModuleParam, applicationContextModuleParam, contextModuleParam, bookmakerOptionsConverterModuleParam, dateTimeConverterModuleParam, deviceInfoModuleParam, navigationHolderParam, paymentTypeConverterModuleParam, resourceProviderFactoryParam);
        }

        // Providers with switching ids 0 to 162.
        public final void initProvidersPartOne(AccountValidatorConverterModule accountValidatorConverterModuleParam, ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam, BookmakerOptionsConverterModule bookmakerOptionsConverterModuleParam, DateTimeConverterModule dateTimeConverterModuleParam, DeviceInfoModule deviceInfoModuleParam, NavigationHolder navigationHolderParam, PaymentTypeConverterModule paymentTypeConverterModuleParam, ResourceProviderFactory resourceProviderFactoryParam) {
            this.uploadLogsLoggerWorkerFactoryProvider = new SwitchingProvider(singletonComponentImpl, 0);
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
            this.dataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
            this.dataStoreProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
            this.dataStoreProvider4 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
            this.dataStoreProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
            this.certificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
            this.customerDomainApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
            this.appSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
            this.appSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
            this.responsesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
            this.responsesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
            this.secureStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
            this.securityDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
            this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
            this.sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
            this.biometricKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 16));
            this.sbpSettingsBankRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
            this.sbpBanksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
            this.dataStoreProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
            this.logProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
            this.firebaseCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
            this.tracerCrashLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 22));
            this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
            this.transferAnalyticsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 162));
        }

        public android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        public android.app.Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        public java.util.Map captchaFactories() {
            return ImmutableMap.<Class<?>, ru.zalvovik.features.captcha.api.CaptchaFactory>builderWithExpectedSize(0).build();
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
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(1)
                    .put("ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker", this.uploadLogsLoggerWorkerFactoryProvider).build());
        }

        public java.util.Set delegateResolverSet() {
            return ImmutableSet.<ru.zalvovik.core.delegate.DelegateResolver>builderWithExpectedSize(4)
                    .add(this.customerDomainDelegate())
                    .add(this.storageCleaner())
                    .add(this.clearBanksDelegate())
                    .add(this.yandexPushDelegate()).build();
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

        public ru.zalvovik.data.delegate.StorageCleaner storageCleaner() {
            return new ru.zalvovik.data.delegate.StorageCleaner((ru.zalvovik.data.storage.responses.ResponsesStorage) this.responsesStorageProvider.get(), (ru.zalvovik.data.storage.session.SessionStorage) this.sessionStorageProvider.get(), (ru.zalvovik.data.storage.security.SecureStorage) this.secureStorageProvider.get());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthHelper biometricAuthHelper() {
            return new ru.zalvovik.features.aida.biometric.BiometricAuthHelper(this.biometricAuthenticator());
        }

        public ru.zalvovik.features.aida.biometric.BiometricAuthenticator biometricAuthenticator() {
            return ru.zalvovik.features.aida.biometric.di.BiometricAuthenticatorProvider.provideBiometricAuthenticator((ru.zalvovik.features.aida.biometric.BiometricKeyManager) this.biometricKeyManagerProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics authOtpAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.otp.AuthOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics smsAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.otp.SmsAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpListener welcomeOtpListener() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics setPinOtpAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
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

        public ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics removeAccountOtpAnalytics() {
            return new ru.zalvovik.features.removeaccount.analytics.RemoveAccountOtpAnalytics((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate clearBanksDelegate() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate((ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository) this.sbpSettingsBankRepositoryProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener deleteOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener setOtpLogListener() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetOtpLogListener((ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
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

        public ru.zalvovik.remoteconfig.api.RemoteConfig remoteConfig() {
            return (ru.zalvovik.remoteconfig.impl.RemoteConfigRepository) this.remoteConfigRepositoryProvider.get();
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
            // setDaggerComponent: waits for dagger.Lazy<okhttp3.Call.Factory>
            AppFieldInjector.setPaymentRouter(instance, this.paymentSdkInitializer());
            // setInactiveSession: waits for ru.zalvovik.common.session.inactive.InactivityMonitor
            // setActivityHolder: waits for ru.zalvovik.core.ui.utils.activity.ActivityMessenger
            AppFieldInjector.setLogger(instance, (ru.zalvovik.log.api.AnalyticsLogger) this.logProvider.get());
            return instance;
        }

        @Override
        public okhttp3.OkHttpClient getOkHttpClient() {
            throw new IllegalStateException("okhttp3.OkHttpClient is not bound");
        }

        @Override
        public dagger.Lazy<ru.zalvovik.log.api.AnalyticsLogger> analyticsLogger() {
            return DoubleCheck.lazy(this.logProvider);
        }

        @Override
        public dagger.Lazy<?> awaitOneProvider() {
            throw new IllegalStateException("dagger.Lazy<okhttp3.OkHttpClient> is not bound");
        }

        @Override
        public dagger.Lazy<?> awaitTwoProvider() {
            throw new IllegalStateException("dagger.Lazy<retrofit2.Retrofit@ProfileGson> is not bound");
        }

        @Override
        public dagger.Lazy<?> awaitThreeProvider() {
            throw new IllegalStateException("dagger.Lazy<ru.zalvovik.newwallet.core.network.services.profile.ProfileService> is not bound");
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
            throw new IllegalStateException("dagger.Lazy<ru.zalvovik.lapi.api.LocalStringsApi> is not bound");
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
                        return new WorkerAssistedFactory<ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker>() {
                            @Override
                            public ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
                                return new ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker(context, parameters);
                            }
                        };
                    case 1:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerModule.INSTANCE.provideUserDataStore(owner.context());
                    case 2:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStore.INSTANCE.createDataStore(owner.context());
                    case 3:
                        return ru.zalvovik.data.storage.responses.ResponsesDataStoreProvider.INSTANCE.createDataStore(owner.context());
                    case 4:
                        return ru.zalvovik.data.storage.security.SecurityDataStores.INSTANCE.createDataStore(owner.context());
                    case 5:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsModule.INSTANCE.provideSbpBanksDataStore(owner.context());
                    case 6:
                        return ru.zalvovik.wallet.di.NetworkModule.INSTANCE.provideCertificatePinner();
                    case 7:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerDomainModule.provideCustomerDomain(owner.customerDomainImpl());
                    case 8:
                        return new ru.zalvovik.data.storage.appsettings.AppSettingsDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider2.get());
                    case 9:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStorageModule.provideStorage((ru.zalvovik.data.storage.appsettings.AppSettingsDataStore) owner.appSettingsDataStoreProvider.get());
                    case 10:
                        return new ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider3.get());
                    case 11:
                        return ru.zalvovik.data.storage.responses.ResponsesStorageModule.provideStorage((ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl) owner.responsesRepositoryImplProvider.get());
                    case 12:
                        return ru.zalvovik.data.storage.security.SecureStorageProvider.provideSecureStorage((ru.zalvovik.data.storage.security.SecurityDataStore) owner.securityDataStoreProvider.get());
                    case 13:
                        return new ru.zalvovik.data.storage.security.SecurityDataStore((androidx.datastore.core.DataStore) owner.dataStoreProvider4.get());
                    case 14:
                        return new ru.zalvovik.data.storage.session.SessionRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider5.get());
                    case 15:
                        return ru.zalvovik.data.storage.session.SessionStorageProvider.provideSessionStorage((ru.zalvovik.data.storage.session.SessionRepositoryImpl) owner.sessionRepositoryImplProvider.get());
                    case 16:
                        return new ru.zalvovik.features.aida.biometric.BiometricKeyManager((ru.zalvovik.data.storage.security.SecureStorage) owner.secureStorageProvider.get());
                    case 17:
                        return ru.zalvovik.features.sbpsettings.impl.BankPriorityDomainModule.provideBankPriorityDomainApi((ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl) owner.sbpBanksRepositoryImplProvider.get());
                    case 18:
                        return new ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl((androidx.datastore.core.DataStore) owner.dataStoreProvider6.get());
                    case 19:
                        return ru.zalvovik.data.storage.session.SessionDataStoreFactory.INSTANCE.createDataStore(owner.context());
                    case 20:
                        return ru.zalvovik.log.yandex.impl.YandexLoggerFactory.createYandexLogger();
                    case 21:
                        return new ru.zalvovik.log.crashlogger.crashlytics.FirebaseCrashLogger();
                    case 22:
                        return new ru.zalvovik.log.crashlogger.tracer.TracerCrashLogger();
                    case 23:
                        return new ru.zalvovik.remoteconfig.impl.RemoteConfigRepository();
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the bindings with switching ids 100 to 199.
            public Object createForIds100To199() {
                switch (id) {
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
            dagger.hilt.internal.GeneratedComponent {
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
            ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragmentInjector,
            ru.zalvovik.features.aida.setuppin.impl.auth.presentation.FragmentInjector,
            ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinFragmentInjector,
            ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeFragmentInjector,
            ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetInjector,
            ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillInjector,
            ru.zalvovik.features.autorefill.impl.presentation.disable.DisableFragmentInjector,
            ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsFragmentInjector,
            ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsInjector,
            ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListFragmentInjector,
            ru.zalvovik.features.cardlimits.impl.presentation.ScreenInjector,
            ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailInjector,
            ru.zalvovik.features.goods.purchase.impl.dialog.BottomSheetInjector,
            ru.zalvovik.features.main.account.impl.presentation.AccountFragmentEntryPoint,
            ru.zalvovik.features.notification.request.impl.presentation.RequestFragmentInjector,
            ru.zalvovik.features.notifications.impl.presentation.NotificationsInjector,
            ru.zalvovik.features.rateapp.impl.presentation.FragmentInjector,
            ru.zalvovik.features.rateapp.impl.presentation.dialog.DialogFragmentInjector,
            ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceEntryPoint,
            ru.zalvovik.features.removeaccount.impl.reasons.ReasonsEntryPoint,
            ru.zalvovik.features.reports.impl.presentation.HiltInjector,
            ru.zalvovik.features.sbpbankslist.impl.presentation.BankListInjector,
            ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsFragmentComponent,
            ru.zalvovik.features.security.impl.presentation.SecurityFragmentInjector,
            ru.zalvovik.features.settings.impl.presentation.SettingsFragmentInjector,
            ru.zalvovik.features.web.impl.game.WebGameFragmentInjector,
            ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationComponent2,
            ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInjector,
            ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogInjector {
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
            return null;
        }

        @Override
        public void inject(ru.zalvovik.features.aboutscreen.impl.AboutFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataWarningComposeBottomSheetFragment fragment) {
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
        public void inject(ru.zalvovik.features.notification.request.impl.presentation.EnableNotificationsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.notifications.impl.presentation.NotificationsListFragment fragment) {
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
        public void inject(ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.security.impl.presentation.SecurityFragment fragment) {
            // waits for ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory
            fragment.setBiometricFeature(singletonComponentImpl.biometricAuthHelper());
        }

        @Override
        public void injectFragment(ru.zalvovik.features.settings.impl.presentation.SettingsFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.features.web.impl.game.WebGameFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogFragment fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInfoBottomSheet fragment) {
        }

        @Override
        public void inject(ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogFragment fragment) {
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
