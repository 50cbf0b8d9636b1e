/*
 * Wires a dependency graph with Dagger and Hilt. Three builders each collect the runtime object
 * their child component needs: a SavedStateHandle with a ViewModelLifecycle, a Fragment, or an
 * Activity. Each rejects nulls and passes that object, together with the parent component objects,
 * to the matching component implementation. SingletonCImpl holds the app-wide Provider fields, and
 * its initialize methods wrap SwitchingProvider instances in DoubleCheck so each scoped binding is
 * built on its first get and then shared. Its factory methods build a new object on every call
 * from those provider fields, so they can run only after the fields they read have been assigned.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.Lazy;
import dagger.hilt.android.ViewModelLifecycle;
import ru.zalvovik.wallet.core.ActivityComponentBuilder;
import ru.zalvovik.wallet.core.FragmentComponentBuilder;
import ru.zalvovik.wallet.core.ServiceComponentBuilder;
import ru.zalvovik.wallet.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Serves as a namespace for the nested static builder and component classes. Being abstract it
 * cannot be instantiated directly, and the nested classes need no outer instance.
 */
public abstract class WalletComponents {

    /**
     * Collects the two per-view-model inputs before build. The singleton and activity-retained
     * parents come through the constructor, so every view-model component from one builder shares
     * those parents.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle(...) is called, and build rejects the builder while it
         * is still null.
         */
        public SavedStateHandle savedStateHandle;
        /**
         * Set through viewModelLifecycle(...) and must be non-null by the time build runs.
         */
        public ViewModelLifecycle viewModelLifecycle;
        /**
         * The two parent components are passed unchanged to every ViewModelCImpl this builder
         * creates, so all of them resolve wider-scoped bindings from the same graph.
         */
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Stores the parents as given; unlike the setters, the constructor performs no null check.
         */
        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelC build() {
            // Checks the required inputs in order. If a setter was skipped, Dagger's
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // missing SavedStateHandle is reported before a missing ViewModelLifecycle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Builds a fresh component on each call. Calling build twice gives two components that
            // share the same handle, lifecycle and parents.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on null and otherwise returns its argument,
            // so a null never reaches the field. The cast only restores the static type of the
            // returned reference.
            savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
            // Returning the builder itself lets both setters be chained before build.
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Follows the same null rule as savedStateHandle: a null lifecycle fails here with
            // NullPointerException rather than later in build.
            viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builds fragment components under an existing activity component. All three parents are fixed
     * by the constructor, and only the Fragment is supplied before each build.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Passed to each FragmentCImpl alongside the singleton and retained parents, tying every
         * fragment component from this builder to one activity component.
         */
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentC build() {
            // Throws IllegalStateException if fragment(...) was never called on this builder.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each call yields a new component bound to whichever Fragment was set last.
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Rejects null with NullPointerException. Calling it again replaces the Fragment
            // stored earlier.
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds activity components. The singleton and retained parents are fixed per builder, while
     * the Activity is supplied before each build.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // checkNotNull rejects a null Activity immediately, and a later call overwrites the
            // stored one.
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // Fails with IllegalStateException when no Activity was set, so build never passes a
            // null activity to ActivityCImpl.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Repeated calls return separate components that share the same Activity and parents,
            // because the builder keeps no other state.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Application-wide component. Its Provider fields hold the singleton-level bindings, and its
     * methods construct unscoped objects on demand from those providers. Every Provider field is
     * null until some initialize method assigns it, and a factory method that dereferences a null
     * field throws NullPointerException.
     */
    public static final class SingletonCImpl extends SingletonC {
        /**
         * The scoped fields hold DoubleCheck wrappers once assigned, so repeated get calls return
         * one cached instance. Provider is used as a raw type, so each caller below casts the
         * result to the type it expects.
         */
        public Provider scopedProvider14;
        public Provider scopedProvider17;
        public Provider scopedProvider16;
        public Provider scopedProvider200;
        public Provider scopedProvider19;
        public Provider scopedProvider204;
        /**
         * Wrapped in DoubleCheck in initialize, so featureToggleImpl and any other reader share
         * one session storage instance.
         */
        public Provider sessionStorageProvider;
        public Provider scopedProvider205;
        public Provider scopedProvider21;
        /**
         * Also DoubleCheck-wrapped, so every BiometricRepository built by biometricRepository gets
         * the same secure storage object.
         */
        public Provider secureStorageProvider;
        /**
         * Holds the unwrapped SwitchingProvider behind scopedProvider15, giving a way to reach it
         * without going through the DoubleCheck cache.
         */
        public Provider provider15;
        public Provider scopedProvider15;
        /**
         * Assigned without a DoubleCheck wrapper, so each get goes straight to its
         * SwitchingProvider with no caching at this level.
         */
        public Provider provider24;
        public Provider otpRepositoryProvider;
        public Provider nonFatalLoggerProvider;
        public Provider captchaRepositoryProvider;
        public Provider scopedProvider219;
        public Provider bindingProvider1;
        public Provider scopedProvider221;
        public Provider bindingProvider2;
        public Provider crashLoggerProvider;
        public Provider bindingProvider3;
        public Provider bindingProvider4;
        public Provider bindingProvider5;
        public Provider scopedProvider222;
        public Provider bindingProvider6;
        public Provider bindingProvider7;
        public Provider bindingProvider8;
        public Provider bindingProvider9;
        public Provider bindingProvider10;
        public Provider scopedProvider224;
        public Provider bindingProvider11;
        public Provider bindingProvider12;
        public Provider bindingProvider13;
        public Provider bindingProvider14;
        public Provider bindingProvider15;
        public Provider scopedProvider223;
        public Provider bindingProvider16;
        public Provider bindingProvider17;
        public Provider bindingProvider18;
        public Provider bindingProvider19;
        public Provider autoRefillServiceProvider;
        public Provider scopedProvider225;
        public Provider bindingProvider20;
        public Provider bindingProvider21;
        public Provider bindingProvider22;
        public Provider bindingProvider23;
        public Provider bindingProvider24;
        public Provider scopedProvider226;
        public Provider bindingProvider25;
        public Provider bindingProvider26;
        public Provider bindingProvider27;
        public Provider bindingProvider28;
        public Provider setupPinCaptchaPostApiProvider;
        public Provider setupPinApiProvider;
        public Provider updateInfoDataStoreProvider;
        public Provider baseSetupPinRepositoryProvider;
        public Provider setupPinCaptchaConfirmApiProvider;
        public Provider digitalCardCaptchaConfirmApiProvider;
        public Provider digitalCardCaptchaResendApiProvider;
        public Provider scopedProvider1;
        public Provider scopedProvider0;
        /**
         * The raw provider that remoteConfigProvider wraps; both fields refer to one
         * SwitchingProvider instance.
         */
        public Provider remoteConfigUnscopedProvider;
        /**
         * Cached remote config, read by serverErrorHandler together with the crash logger.
         */
        public Provider remoteConfigProvider;
        public Provider persistentDataStoreProvider;
        public Provider bindingProvider29;
        public Provider scopedProvider5;
        public Provider blockingReasonsDataStoreProvider;
        public Provider scopedProvider3;
        public Provider scopedProvider8;
        /**
         * Read by each navigator and router factory method below, so all of them navigate through
         * whatever object this provider returns.
         */
        public Provider navigationRouterProvider;
        public Provider scopedProvider7;
        public Provider bindingProvider30;
        public Provider scopedProvider6;
        public Provider scopedProvider9;
        /**
         * Shared by the analytics factories for setup-PIN registration, digital-card PIN and
         * payment transfer, and by bookmakerLogger.
         */
        public Provider analyticsLoggerProvider;
        public Provider scopedProvider12;
        public Provider scopedProvider11;
        public Provider scopedProvider10;
        public Provider scopedProvider13;
        /**
         * Set as a field initializer, so it already points at this object before any initialize
         * method passes it to a SwitchingProvider or a builder.
         */
        public final SingletonCImpl singletonCImpl = this;

        /**
         * Builds a new navigator per call from the navigation router provider and the use case
         * from getCustomerUseCase. Repeated calls share only what those two sources return.
         */
        public ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator paymentTransferNavigator() {
            return new ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get(),
                    getCustomerUseCase());
        }

        /**
         * Each call yields a new analytics object, and only the logger obtained from
         * analyticsLoggerProvider may be shared across them.
         */
        public ru.zalvovik.features.aida.setuppin.impl.registration.analytics.RegistrationAnalytics setupPinRegistrationAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.analytics.RegistrationAnalytics((ru.zalvovik.log.api.AnalyticsLogger) analyticsLoggerProvider.get());
        }

        /**
         * Wraps the captcha post API from its provider in a new repository. The cast fixes the raw
         * Provider result to the Api type, so a provider returning any other type fails here with
         * ClassCastException.
         */
        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.CaptchaPostRepository setupPinCaptchaPostRepository() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.CaptchaPostRepository((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.CaptchaPostDataSource.Api) setupPinCaptchaPostApiProvider.get());
        }

        /**
         * Creates a new repository on each call over the single cached secure storage.
         */
        public ru.zalvovik.features.aida.biometric.BiometricRepository biometricRepository() {
            return new ru.zalvovik.features.aida.biometric.BiometricRepository((ru.zalvovik.data.storage.security.SecureStorage) secureStorageProvider.get());
        }

        /**
         * Creates a fresh use case on each call around the service returned by
         * autoRefillServiceProvider.
         */
        public ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitsUseCase getAutoRefillLimitsUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitsUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) autoRefillServiceProvider.get());
        }

        /**
         * Creates a new navigator per call; only the router from navigationRouterProvider can be
         * common to them.
         */
        public ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigator identificationNavigator() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Wraps the object from persistentDataStoreProvider in a new PersistentDataStorage on
         * every call.
         */
        public ru.zalvovik.data.storage.persistent.PersistentDataStorage persistentDataStorage() {
            return new ru.zalvovik.data.storage.persistent.PersistentDataStorage((androidx.datastore.core.i) persistentDataStoreProvider.get());
        }

        /**
         * Combines the setup-PIN API with the result of pushDeviceRepository(), which is invoked
         * anew for every repository built here.
         */
        public ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationStartRepository registrationStartRepository() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationStartRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) setupPinApiProvider.get(),
                    pushDeviceRepository());
        }

        /**
         * Follows the same pattern as setupPinCaptchaPostRepository, using the confirm API
         * provider instead.
         */
        public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.CaptchaConfirmRepository setupPinCaptchaConfirmRepository() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.CaptchaConfirmRepository((ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.CaptchaConfirmDataSource.Api) setupPinCaptchaConfirmApiProvider.get());
        }

        /**
         * Wraps the cached-or-provided blocking reasons data store in a new store object per call.
         */
        public ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsStore blockingReasonsStore() {
            return new ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsStore((ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonsDataStore) blockingReasonsDataStoreProvider.get());
        }

        /**
         * Nested factory: each CustomerAnalytics triggers one call to biMetricsLogger() for its
         * logger.
         */
        public ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalytics customerAnalytics() {
            return new ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalytics(biMetricsLogger());
        }

        /**
         * Chain: identificationFlowRouter reads navigationRouterProvider once, and the new router
         * is passed to IdentificationFlowModule.provideIdentificationFlowApi, whose result is
         * returned as is.
         */
        public ru.zalvovik.features.identification.api.IdentificationFlowApi identificationFlowApi() {
            return ru.zalvovik.features.identification.impl.di.IdentificationFlowModule.provideIdentificationFlowApi(identificationFlowRouter());
        }

        /**
         * Creates a new interactor per call over whatever captchaRepositoryProvider yields.
         */
        public ru.zalvovik.features.captcha.impl.domain.CaptchaInteractor captchaInteractor() {
            return new ru.zalvovik.features.captcha.impl.domain.CaptchaInteractor((ru.zalvovik.features.captcha.impl.data.CaptchaRepository) captchaRepositoryProvider.get());
        }

        /**
         * Passes a newly built RegistrationRouter to RegistrationModule.provideRegistrationApi and
         * returns that method's result.
         */
        public ru.zalvovik.features.aida.registration.api.RegistrationApi registrationApi() {
            return ru.zalvovik.features.aida.registration.impl.di.RegistrationModule.provideRegistrationApi(registrationRouter());
        }

        /**
         * Uses the same shared analytics logger as the other analytics factories, in a new
         * PinAnalytics object.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.PinAnalytics digitalCardPinAnalytics() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics.PinAnalytics((ru.zalvovik.log.api.AnalyticsLogger) analyticsLoggerProvider.get());
        }

        /**
         * Creates a new navigator per call over the shared navigation router provider.
         */
        public ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsNavigator blockingReasonsNavigator() {
            return new ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Needs both the crash logger and remote config. Because remoteConfigProvider is
         * DoubleCheck-wrapped in initialize, every handler sees one remote config instance.
         */
        public ru.zalvovik.core.network.impl.servererror.ServerErrorHandler serverErrorHandler() {
            return new ru.zalvovik.core.network.impl.servererror.ServerErrorHandler((ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) crashLoggerProvider.get(),
                    (ru.zalvovik.remoteconfig.api.RemoteConfig) remoteConfigProvider.get());
        }

        /**
         * Also feeds identificationFlowApi, which calls this method to get its router.
         */
        public ru.zalvovik.features.identification.impl.router.IdentificationFlowRouter identificationFlowRouter() {
            return new ru.zalvovik.features.identification.impl.router.IdentificationFlowRouter((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Traced: this calls otpUseCase, which builds an OtpUseCaseImpl from otpRepositoryProvider
         * and passes it through OtpDomainModule.provideOtpUseCase. Each interactor therefore gets
         * its own use case chain over the repository that provider returns.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinInteractor digitalCardPinInteractor() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinInteractor(otpUseCase());
        }

        /**
         * Also feeds registrationApi, so each registrationApi call constructs one of these
         * routers.
         */
        public ru.zalvovik.features.aida.registration.impl.router.RegistrationRouter registrationRouter() {
            return new ru.zalvovik.features.aida.registration.impl.router.RegistrationRouter((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Wraps the digital-card captcha confirm API in a new repository per call.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.PinCaptchaConfirmRepository digitalCardCaptchaConfirmRepository() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.PinCaptchaConfirmRepository((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.PinCaptchaConfirmDataSource.Api) digitalCardCaptchaConfirmApiProvider.get());
        }

        /**
         * Creates a new navigator per call over the shared navigation router provider.
         */
        public ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsNavigator bookmakerDetailsNavigator() {
            return new ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Builds a fresh IdentificationRouter and hands it to
         * IdentificationModule.provideIdentificationApi.
         */
        public ru.zalvovik.features.identification.api.IdentificationApi identificationApi() {
            return ru.zalvovik.features.identification.impl.di.IdentificationModule.provideIdentificationApi(identificationRouter());
        }

        /**
         * Follows the same pattern as persistentDataStorage, but reads
         * updateInfoDataStoreProvider.
         */
        public ru.zalvovik.data.storage.updateinfo.UpdateInfoStorage updateInfoStorage() {
            return new ru.zalvovik.data.storage.updateinfo.UpdateInfoStorage((androidx.datastore.core.i) updateInfoDataStoreProvider.get());
        }

        /**
         * Passes a newly built OtpUseCaseImpl to the module's provide method and returns its
         * result.
         */
        public ru.zalvovik.features.otp.common.api.domain.OtpUseCase otpUseCase() {
            return ru.zalvovik.features.otp.common.impl.domain.OtpDomainModule.provideOtpUseCase(otpUseCaseImpl());
        }

        /**
         * Mirrors registrationStartRepository with the same API provider and a separate
         * pushDeviceRepository() call.
         */
        public ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationFinishRepository registrationFinishRepository() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.data.repository.RegistrationFinishRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) setupPinApiProvider.get(),
                    pushDeviceRepository());
        }

        /**
         * Wraps the digital-card captcha resend API in a new repository per call.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.PinCaptchaResendRepository digitalCardCaptchaResendRepository() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.PinCaptchaResendRepository((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.PinCaptchaResendDataSource.Api) digitalCardCaptchaResendApiProvider.get());
        }

        /**
         * Creates a new list navigator per call over the shared navigation router provider.
         */
        public ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListNavigator bookmakerListNavigator() {
            return new ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Also feeds identificationApi, so each identificationApi call constructs one of these
         * routers.
         */
        public ru.zalvovik.features.identification.impl.router.IdentificationRouter identificationRouter() {
            return new ru.zalvovik.features.identification.impl.router.IdentificationRouter((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        // Scoped bindings are created lazily through SwitchingProvider ids.
        public final void initialize(ru.zalvovik.newwallet.core.api.converters.ConvertersModule convertersModule, ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.MapperConvertersModule mapperConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.DomainConvertersModule domainConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.NetworkConvertersModule networkConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.UiConvertersModule uiConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            // Nothing here calls get, so no binding is built during initialization and the
            // assignment order triggers no construction. Each DoubleCheck wrapper builds its value
            // on the first get, under a lock, and returns that cached value afterwards.
            scopedProvider1 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
            scopedProvider0 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
            // The nested assignment keeps the raw SwitchingProvider in
            // remoteConfigUnscopedProvider and puts the DoubleCheck wrapper in
            // remoteConfigProvider; both use the one instance created here.
            remoteConfigProvider = DoubleCheck.provider(remoteConfigUnscopedProvider = new SwitchingProvider(singletonCImpl, 2));
            scopedProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
            blockingReasonsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
            scopedProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
            scopedProvider8 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
            scopedProvider7 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
            scopedProvider6 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
            scopedProvider9 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
            scopedProvider12 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
            scopedProvider11 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
            scopedProvider10 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
            scopedProvider13 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
            scopedProvider14 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
            scopedProvider17 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
            scopedProvider16 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
            scopedProvider19 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
            sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
            scopedProvider21 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
            secureStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
            // Uses the same nested-assignment pattern as remoteConfig: provider15 keeps the raw
            // SwitchingProvider and scopedProvider15 holds its caching wrapper.
            scopedProvider15 = DoubleCheck.provider(provider15 = new SwitchingProvider(singletonCImpl, 15));
            // Left unwrapped, so provider24.get() has no DoubleCheck caching.
            provider24 = new SwitchingProvider(singletonCImpl, 24);
        }

        /**
         * Creates a new use case per call, taking its repository from otpRepositoryProvider.
         */
        public ru.zalvovik.features.otp.common.impl.domain.OtpUseCaseImpl otpUseCaseImpl() {
            return new ru.zalvovik.features.otp.common.impl.domain.OtpUseCaseImpl((ru.zalvovik.features.otp.common.impl.data.OtpRepository) otpRepositoryProvider.get());
        }

        /**
         * Reads baseSetupPinRepositoryProvider, so every interactor built here works with whatever
         * repository that provider returns.
         */
        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.RegistrationInteractor setupPinRegistrationInteractor() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.RegistrationInteractor((ru.zalvovik.features.aida.setuppin.api.base.data.BaseSetupPinRepository) baseSetupPinRepositoryProvider.get());
        }

        /**
         * Creates a new navigator per call over the shared navigation router provider.
         */
        public ru.zalvovik.features.main.digitalcard.impl.navigation.DigitalCardNavigator digitalCardNavigator() {
            return new ru.zalvovik.features.main.digitalcard.impl.navigation.DigitalCardNavigator((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A service component receives only the singleton parent, since no activity or
            // retained component stands between them. Each call returns a new builder.
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Combines the analytics logger and the non-fatal logger into a new BookmakerLogger on
         * each call.
         */
        public ru.zalvovik.common.domain.bookmaker.impl.logger.BookmakerLogger bookmakerLogger() {
            return new ru.zalvovik.common.domain.bookmaker.impl.logger.BookmakerLogger((ru.zalvovik.log.api.AnalyticsLogger) analyticsLoggerProvider.get(),
                    (ru.zalvovik.log.crashlogger.api.loggers.NonFatalLogger) nonFatalLoggerProvider.get());
        }

        /**
         * Chain: featureToggleImpl reads featureToggleStorageProvider and the DoubleCheck-wrapped
         * sessionStorageProvider, then FeatureToggleModule.provideFeatureToggle receives that new
         * implementation.
         */
        public ru.zalvovik.common.featuretoggle.api.FeatureToggle featureToggle() {
            return ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleModule.provideFeatureToggle(featureToggleImpl());
        }

        /**
         * Continues the same wrapping for ids from 200 upward. Like initialize it only creates
         * wrappers and calls no get, so it must run before any code reads these fields.
         */
        public final void initializeProviders200(ru.zalvovik.newwallet.core.api.converters.ConvertersModule convertersModule, ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.MapperConvertersModule mapperConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.DomainConvertersModule domainConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.NetworkConvertersModule networkConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.UiConvertersModule uiConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            scopedProvider200 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 200));
            scopedProvider204 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 204));
            scopedProvider205 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 205));
            scopedProvider206 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 206));
            scopedProvider210 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 210));
            scopedProvider209 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 209));
            scopedProvider208 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 208));
            scopedProvider211 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 211));
            scopedProvider207 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 207));
            scopedProvider212 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 212));
            scopedProvider213 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 213));
            scopedProvider214 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 214));
            scopedProvider215 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 215));
            scopedProvider216 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 216));
            scopedProvider218 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 218));
            scopedProvider217 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 217));
            scopedProvider219 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 219));
            scopedProvider220 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 220));
            scopedProvider221 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 221));
            scopedProvider222 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 222));
            scopedProvider224 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 224));
            scopedProvider223 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 223));
            scopedProvider225 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 225));
            scopedProvider226 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 226));
            scopedProvider228 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 228));
        }

        /**
         * Passes a fresh implementation from autoRefillPromoNavigatorImpl() to the promo module's
         * provide method.
         */
        public ru.zalvovik.features.autorefill.api.navigation.AutoRefillPromoNavigator autoRefillPromoNavigator() {
            return ru.zalvovik.features.autorefill.impl.promo.di.AutoRefillPromoModule.provideAutoRefillPromoNavigator(autoRefillPromoNavigatorImpl());
        }

        /**
         * Creates a new router per call over the shared navigation router provider.
         */
        public ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter setupPinRegistrationRouter() {
            return new ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter((ru.zalvovik.core.navigation.old.NavigationRouter) navigationRouterProvider.get());
        }

        /**
         * Wraps the digital-card PIN OTP API from its provider in a new repository per call.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.PinOtpRepository digitalCardPinOtpRepository() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.PinOtpRepository((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.PinOtpDataSource.Api) digitalCardPinOtpApiProvider.get());
        }

        @Override
        public Lazy lazyDependency() {
            // DoubleCheck.lazy defers the provider's get until the returned Lazy is first asked
            // for its value, and then keeps that value. When the provider is not already a
            // DoubleCheck, each call returns a new Lazy with its own cache.
            return DoubleCheck.lazy(lazyDependencyProvider);
        }

        /**
         * Creates a new analytics object per call over the shared analytics logger.
         */
        public ru.zalvovik.features.paymenttransfer.impl.domain.analytics.PaymentTransferAnalytics paymentTransferAnalytics() {
            return new ru.zalvovik.features.paymenttransfer.impl.domain.analytics.PaymentTransferAnalytics((ru.zalvovik.log.api.AnalyticsLogger) analyticsLoggerProvider.get());
        }

        /**
         * Combines the feature toggle storage with the cached session storage in a new
         * FeatureToggleImpl on each call.
         */
        public ru.zalvovik.common.featuretoggle.impl.FeatureToggleImpl featureToggleImpl() {
            return new ru.zalvovik.common.featuretoggle.impl.FeatureToggleImpl((ru.zalvovik.common.featuretoggle.impl.FeatureToggleStorage) featureToggleStorageProvider.get(),
                    (ru.zalvovik.data.storage.session.SessionStorage) sessionStorageProvider.get());
        }

        /**
         * A third batch of the same pattern for ids from 227 upward. Ids 239, 244 and 249 also
         * keep their raw SwitchingProvider in a separate field.
         */
        public final void initializeProviders227(ru.zalvovik.newwallet.core.api.converters.ConvertersModule convertersModule, ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.MapperConvertersModule mapperConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.DomainConvertersModule domainConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.NetworkConvertersModule networkConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.UiConvertersModule uiConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            scopedProvider227 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 227));
            scopedProvider231 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 231));
            scopedProvider230 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 230));
            scopedProvider229 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 229));
            scopedProvider232 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 232));
            scopedProvider233 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 233));
            scopedProvider234 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 234));
            scopedProvider235 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 235));
            scopedProvider237 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 237));
            scopedProvider236 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 236));
            scopedProvider238 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 238));
            // Uses the nested-assignment pattern: provider239 holds the raw SwitchingProvider and
            // scopedProvider239 its caching wrapper.
            scopedProvider239 = DoubleCheck.provider(provider239 = new SwitchingProvider(singletonCImpl, 239));
            scopedProvider240 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 240));
            scopedProvider241 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 241));
            scopedProvider242 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 242));
            scopedProvider243 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 243));
            // Same split as for 239: provider244 bypasses the cache that scopedProvider244 adds.
            scopedProvider244 = DoubleCheck.provider(provider244 = new SwitchingProvider(singletonCImpl, 244));
            scopedProvider245 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 245));
            scopedProvider246 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 246));
            scopedProvider247 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 247));
            scopedProvider248 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 248));
            // Last binding in this batch; provider249 and scopedProvider249 share one
            // SwitchingProvider, and only the latter caches.
            scopedProvider249 = DoubleCheck.provider(provider249 = new SwitchingProvider(singletonCImpl, 249));
        }
    }
}
