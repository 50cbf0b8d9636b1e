/*
 * Wires the app's dependency graph: builders for the service, view-model, fragment, activity and
 * activity-retained components, plus the application-wide singleton component. Each builder takes
 * the parent components through its constructor and its one Android object, or two for the
 * view-model builder, through chained setters. build() checks that every object was set before
 * creating the child component. The singleton's initializer methods wrap numbered
 * SwitchingProvider instances in DoubleCheck or SingleCheck caches stored in fields. Its accessor
 * methods then read those fields to assemble objects, so the initializers must run before any
 * accessor.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import ru.zalvovik.common.amount.description.api.AmountDescriptionSource;
import ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionInteractor;
import ru.zalvovik.common.featuretoggle.api.FeatureToggles;
import ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleModule;
import ru.zalvovik.core.navigation.NavigationModule;
import ru.zalvovik.core.navigation.api.FeatureNavigator;
import ru.zalvovik.core.navigation.old.Router;
import ru.zalvovik.core.presentation.resourse.ResourceProviderModule;
import ru.zalvovik.data.storage.displayui.DisplayUiStorage;
import ru.zalvovik.data.storage.session.SessionStorage;
import ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinCaptchaModule;
import ru.zalvovik.features.autorefill.impl.data.service.AutorefillService;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutorefillLimitsUseCase;
import ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakersListNavigationModule;
import ru.zalvovik.features.captcha.api.CaptchaApi;
import ru.zalvovik.features.captcha.api.CaptchaNavigator;
import ru.zalvovik.features.captcha.api.domain.CaptchaValidator;
import ru.zalvovik.features.captcha.impl.domain.CaptchaInteractor;
import ru.zalvovik.features.captcha.impl.domain.LocalCaptchaValidator;
import ru.zalvovik.features.captcha.impl.domain.di.CaptchaDomainModule;
import ru.zalvovik.features.captcha.impl.presentation.CaptchaNavigatorModule;
import ru.zalvovik.features.cashback.impl.di.CashbackModule;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;
import ru.zalvovik.features.changeemail.impl.ChangeEmailModule;
import ru.zalvovik.features.main.tabs.api.router.TabsRouter;
import ru.zalvovik.features.main.tabs.impl.di.TabsModule;
import ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl;
import ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsImpl;
import ru.zalvovik.features.removeaccount.analytics.RemoveAccountAnalyticsModule;
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics;
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpViewModel;
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpViewModelFactory;
import ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation;
import ru.zalvovik.log.api.Logger;
import ru.zalvovik.newwallet.core.api.converters.ApiConverterModule;
import ru.zalvovik.newwallet.core.api.converters.ApiLapiConverterModule;
import ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.core.system.domain.SystemInteractor;
import ru.zalvovik.newwallet.di.ApplicationModule;
import ru.zalvovik.newwallet.di.app.AppBindingsModule;
import ru.zalvovik.newwallet.feature.account.finances.navigator.FinancesNavigator;
import ru.zalvovik.newwallet.feature.account.finances.navigator.FinancesNavigatorImpl;
import ru.zalvovik.newwallet.feature.account.finances.navigator.FinancesNavigatorModule;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.DigitalCardCaptchaViewModel;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.DigitalCardCaptchaViewModelFactory;
import ru.zalvovik.remoteconfig.api.RemoteConfig;

// Hilt component builders and the application-wide component.
public abstract class WalletComponents {

    /**
     * Builder for a service component bound to one service instance.
     */
    public static final class ServiceComponentBuilder implements ru.zalvovik.wallet.core.ServiceComponentBuilder {
        /**
         * Stays null until service(Service) is called; build() relies on that null to detect a
         * missing call.
         */
        public Service service;
        public final SingletonComponentImpl component;

        /**
         * The singleton component is fixed here and passed unchanged to every ServiceComponentImpl
         * this builder creates.
         */
        public ServiceComponentBuilder(SingletonComponentImpl component) {
            this.component = component;
        }

        @Override
        public ServiceComponentBase build() {
            // Throws IllegalStateException naming Service when service(...) was never called. Each
            // successful call returns a new ServiceComponentImpl for the same service and the same
            // singleton parent.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(component, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Null is rejected here with a NullPointerException, so build() can fail only if this
            // setter was skipped, not if it was passed null. Returning this allows
            // builder.service(s).build() chaining.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builder for a view-model component bound to a saved state handle and a view-model lifecycle.
     */
    public static final class ViewModelComponentBuilder implements ru.zalvovik.wallet.core.ViewModelComponentBuilder {
        /**
         * Both objects are null until their setters run; build() checks each one separately.
         */
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        /**
         * Both parents come from the constructor and are shared by every view-model component this
         * builder creates.
         */
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBase build() {
            // Both requirements are checked before construction. If either setter was skipped, an
            // IllegalStateException names the missing type and no component is built.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Both parents are passed on so the view-model component can reach activity-retained
            // and singleton bindings.
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected at set time; a later call replaces the stored handle before
            // build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same contract as savedStateHandle: non-null, overwritable, returns this for
            // chaining.
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builder for a fragment component scoped to the owning activity component.
     */
    public static final class FragmentComponentBuilder implements ru.zalvovik.wallet.core.FragmentComponentBuilder {
        /**
         * The only required input; null until fragment(Fragment) is called.
         */
        public Fragment fragment;
        public final SingletonComponentImpl component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Takes the whole parent chain, singleton to activity-retained to activity, because the
         * fragment component is built under one specific activity component.
         */
        public FragmentComponentBuilder(SingletonComponentImpl component, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The three parents plus the fragment go to the new component; every build() yields a
            // distinct instance.
            return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null with a NullPointerException and returns this so the call can be chained
            // with build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for an activity component bound to a single activity instance.
     */
    public static final class ActivityComponentBuilder implements ru.zalvovik.wallet.core.ActivityComponentBuilder {
        /**
         * Null until activity(Activity) is set.
         */
        public Activity activity;
        public final SingletonComponentImpl component;
        public final ActivityRetainedComponentImpl retainedComponent;

        public ActivityComponentBuilder(SingletonComponentImpl component, ActivityRetainedComponentImpl retainedComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null immediately; calling it again before build() replaces the stored
            // activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws IllegalStateException without a prior activity(...) call; otherwise creates
            // an ActivityComponentImpl under the given singleton and activity-retained parents.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(component, retainedComponent, activity);
        }
    }

    /**
     * Builder for an activity-retained component bound to a saved state handle holder.
     */
    public static final class ActivityRetainedComponentBuilder implements ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder {
        /**
         * Holds the SavedStateHandleHolder given to savedStateHandleHolder(...); null until then.
         */
        public SavedStateHandleHolder componentManager;
        public final SingletonComponentImpl component;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // The holder is the only required input; a missing call produces an
            // IllegalStateException naming SavedStateHandleHolder.
            Preconditions.checkBuilderRequirement(componentManager, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(component, componentManager);
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder componentManager) {
            // Rejects null with a NullPointerException and returns this for chaining.
            this.componentManager = Preconditions.checkNotNull(componentManager);
            return this;
        }
    }

    /**
     * Application-wide component. Provider fields are named after the SwitchingProvider id they wrap:
     * switchingProviderN is the raw provider, providerN its double-checked cache and
     * reusableProviderN its single-checked cache.
     */
    public static final class SingletonComponentImpl extends SingletonComponentBase {
        public Provider provider55;
        public Provider provider52;
        public Provider provider61;
        public Provider provider62;
        /**
         * Read by systemInteractor() with no null check, so it must be assigned before that method
         * runs.
         */
        public Provider sessionStorageProvider;
        public Provider provider64;
        public Provider provider63;
        public Provider provider65;
        public Provider provider68;
        /**
         * Read once by initializeProviders22To44, which wraps whatever reference this field holds
         * at that moment.
         */
        public Provider delegateProvider;
        /**
         * DoubleCheck cache over delegateProvider: the first get() builds the value and later
         * calls return that same instance.
         */
        public Provider cachedDelegateProvider;
        /**
         * Raw provider kept next to its cached wrapper provider23; a get() through this field
         * skips the DoubleCheck cache.
         */
        public Provider switchingProvider23;
        public Provider provider23;
        public Provider switchingProvider22;
        public Provider profileServiceProvider;
        public Provider provider22;
        public Provider provider26;
        public Provider switchingProvider28;
        public Provider provider28;
        public Provider switchingProvider29;
        public Provider provider29;
        public Provider switchingProvider27;
        // Assigned by other initializers.
        public Provider lateProvider1;
        public Provider provider27;
        public Provider provider33;
        public Provider lateProvider2;
        public Provider provider32;
        public Provider provider35;
        public Provider displayUiStorageProvider;
        public Provider provider37;
        public Provider provider36;
        public Provider provider39;
        public Provider lateProvider3;
        public Provider provider38;
        public Provider provider41;
        public Provider provider40;
        public Provider provider44;
        public Provider lateProvider4;
        public Provider lateProvider5;
        public Provider lateProvider6;
        public Provider lateProvider7;
        public Provider provider43;
        public Provider provider90;
        public Provider lateProvider8;
        public Provider provider42;
        public Provider provider93;
        public Provider provider45;
        /**
         * Passed to every SwitchingProvider so that each one resolves its binding against this
         * component.
         */
        public final SingletonComponentImpl singletonComponent = this;

        /**
         * DoubleCheck.provider only wraps and never calls get(), so no binding is built here;
         * objects are created on the first get() of each field. The module parameters are not read
         * in this body.
         */
        public final void initializeProviders22To44(ApiConverterModule apiConverterModule, ApplicationContextModule applicationContextModule,
                ApplicationModule applicationModule, ApiLapiConverterModule apiLapiConverterModule,
                DateTimeConverterModule dateTimeConverterModule, AppBindingsModule appBindingsModule,
                NavigationModule navigationModule, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            // delegateProvider must already be assigned, because DoubleCheck.provider captures its
            // current value and does not see later changes to the field.
            cachedDelegateProvider = DoubleCheck.provider(delegateProvider);
            // The assignment expression stores the raw SwitchingProvider in switchingProvider23
            // and also passes it to DoubleCheck. This leaves both an uncached and a cached path to
            // binding 23.
            provider23 = DoubleCheck.provider(switchingProvider23 = new SwitchingProvider(singletonComponent, 23));
            provider22 = DoubleCheck.provider(switchingProvider22 = new SwitchingProvider(singletonComponent, 22));
            // No raw field is kept for id 26, so provider26 is the only way to reach this binding.
            provider26 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 26));
            provider28 = DoubleCheck.provider(switchingProvider28 = new SwitchingProvider(singletonComponent, 28));
            provider29 = DoubleCheck.provider(switchingProvider29 = new SwitchingProvider(singletonComponent, 29));
            provider27 = DoubleCheck.provider(switchingProvider27 = new SwitchingProvider(singletonComponent, 27));
            provider33 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 33));
            provider32 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 32));
            provider35 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 35));
            // Binding 34 is stored under a descriptive name rather than a numbered one;
            // systemInteractor() reads it as a DisplayUiStorage.
            displayUiStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 34));
            provider37 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 37));
            provider36 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 36));
            provider39 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 39));
            provider38 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 38));
            provider41 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 41));
            provider40 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 40));
            provider44 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 44));
            provider43 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 43));
            provider42 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 42));
        }

        /**
         * Builds a new CaptchaApi on each call from the result of aidaCaptchaPostApi(), passed
         * through SetupPinCaptchaModule.
         */
        public CaptchaApi setupPinCaptchaApi() {
            return SetupPinCaptchaModule.provideCaptchaApi(aidaCaptchaPostApi());
        }

        /**
         * A fresh RemoveAccountAnalyticsImpl is built per call and handed to the module. This
         * works only after logProvider has been assigned in initializeProviders25To68.
         */
        public RemoveAccountAnalytics removeAccountAnalytics() {
            return RemoveAccountAnalyticsModule.provideRemoveAccountAnalytics(removeAccountAnalyticsImpl());
        }

        /**
         * Creates a new SystemInteractor on every call. ProfileService and DisplayUiStorage come
         * from DoubleCheck caches, so every interactor shares one instance of each. The raw get()
         * results are cast, so a provider returning the wrong type fails here with
         * ClassCastException.
         */
        public SystemInteractor systemInteractor() {
            return new SystemInteractor((ProfileService) profileServiceProvider.get(),
                    (SessionStorage) sessionStorageProvider.get(), (DisplayUiStorage) displayUiStorageProvider.get());
        }

        @Override
        public Lazy lazyDependency61() {
            // provider61 is already a DoubleCheck, so the returned Lazy yields the same cached
            // instance as provider61.get(). Nothing is built until the Lazy's get() is called.
            return DoubleCheck.lazy(provider61);
        }

        public CaptchaInteractor captchaInteractor() {
            // A new CaptchaInteractor each call. Its local validator is also new each time,
            // because localCaptchaValidator() constructs a fresh LocalCaptchaValidator.
            return new CaptchaInteractor(captchaValidator(), localCaptchaValidator(), captchaSettings());
        }

        public FinancesNavigator financesNavigator() {
            // Goes through financesNavigatorImpl(), so each call creates a new
            // FinancesNavigatorImpl and reads routerProvider.
            return FinancesNavigatorModule.provideFinancesNavigator(financesNavigatorImpl());
        }

        /**
         * Wraps bindings whose ids fall between 25 and 68, in an order that does not follow the
         * ids. Because wrapping triggers no get(), the order matters only for which fields are
         * assigned when this method returns.
         */
        public final void initializeProviders25To68(ApiConverterModule apiConverterModule, ApplicationContextModule applicationContextModule,
                ApplicationModule applicationModule, ApiLapiConverterModule apiLapiConverterModule,
                DateTimeConverterModule dateTimeConverterModule, AppBindingsModule appBindingsModule,
                NavigationModule navigationModule, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            provider31 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 31));
            provider45 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 45));
            provider30 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 30));
            provider48 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 48));
            provider47 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 47));
            provider50 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 50));
            provider49 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 49));
            provider46 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 46));
            provider51 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 51));
            provider25 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 25));
            provider54 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 54));
            provider53 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 53));
            // Binding 57 is kept under a descriptive name; removeAccountAnalyticsImpl() reads it
            // as a Logger.
            logProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 57));
            provider56 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 56));
            provider59 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 59));
            provider58 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 58));
            provider60 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 60));
            provider55 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 55));
            provider52 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 52));
            // Backs lazyDependency61(); until this line runs the field is null and that method
            // cannot work.
            provider61 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 61));
            provider62 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 62));
            provider64 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 64));
            provider63 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 63));
            // Backs lazyDependency65().
            provider65 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 65));
            provider68 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 68));
        }

        /**
         * Wraps a new bookmakersListNavigation() result through the module on each call.
         */
        public FeatureNavigator bookmakersListNavigator() {
            return BookmakersListNavigationModule.provideFeatureNavigator(bookmakersListNavigation());
        }

        public RemoveAccountAnalyticsImpl removeAccountAnalyticsImpl() {
            // logProvider is a DoubleCheck cache, so every analytics instance receives the same
            // Logger even though the impl itself is new per call.
            return new RemoveAccountAnalyticsImpl((Logger) logProvider.get());
        }

        public TabsRouter tabsRouter() {
            // The router comes from tabsRouterProvider, assigned in initializeProviders86To114.
            // The module receives the cached TabsRouterImpl and returns it as the TabsRouter
            // interface.
            return TabsModule.provideTabsRouter((TabsRouterImpl) tabsRouterProvider.get());
        }

        @Override
        public Lazy lazyDependency65() {
            // Same pattern as lazyDependency61: the Lazy shares provider65's single cached
            // instance.
            return DoubleCheck.lazy(provider65);
        }

        public CaptchaNavigator captchaNavigator() {
            // Reads routerProvider, which is assigned only in initializeProviders86To114, so that
            // initializer must have run first.
            return CaptchaNavigatorModule.provideCaptchaNavigator((Router) routerProvider.get());
        }

        public FinancesNavigatorImpl financesNavigatorImpl() {
            // Each call creates a new FinancesNavigatorImpl, but all of them hold the same Router
            // from the DoubleCheck cache.
            return new FinancesNavigatorImpl((Router) routerProvider.get());
        }

        /**
         * Mixes DoubleCheck and SingleCheck wrapping. Ids 69, 72 and 80 get SingleCheck, the rest
         * DoubleCheck.
         */
        public final void initializeProviders66To91(ApiConverterModule apiConverterModule, ApplicationContextModule applicationContextModule,
                ApplicationModule applicationModule, ApiLapiConverterModule apiLapiConverterModule,
                DateTimeConverterModule dateTimeConverterModule, AppBindingsModule appBindingsModule,
                NavigationModule navigationModule, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            provider67 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 67));
            provider66 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 66));
            provider71 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 71));
            provider70 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 70));
            // SingleCheck caches after the first get() but takes no lock, so two threads racing on
            // the first call may each build an instance. DoubleCheck locks to build exactly once.
            reusableProvider69 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 69));
            // Binding 73, read by systemInteractor() as the ProfileService.
            profileServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 73));
            provider74 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 74));
            provider76 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 76));
            provider75 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 75));
            provider78 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 78));
            provider79 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 79));
            provider77 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 77));
            reusableProvider72 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 72));
            provider82 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 82));
            // Keeps the raw provider for 81 in switchingProvider81 next to its cached wrapper;
            // binding 83 below follows the same pattern.
            provider81 = DoubleCheck.provider(switchingProvider81 = new SwitchingProvider(singletonComponent, 81));
            reusableProvider80 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 80));
            provider83 = DoubleCheck.provider(switchingProvider83 = new SwitchingProvider(singletonComponent, 83));
            provider84 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 84));
            provider85 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 85));
            provider89 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 89));
            provider88 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 88));
            provider87 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 87));
            provider91 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 91));
        }

        public FeatureNavigator cashbackNavigator() {
            // Each call builds a new CashbackNavigation via cashbackNavigation() and passes it
            // through CashbackModule.
            return CashbackModule.provideFeatureNavigator(cashbackNavigation());
        }

        public RemoveAccountNavigation removeAccountNavigation() {
            // New RemoveAccountNavigation per call, sharing the cached Router; routerProvider must
            // already be assigned.
            return new RemoveAccountNavigation((Router) routerProvider.get());
        }

        public DigitalCardCaptchaViewModelFactory digitalCardCaptchaViewModelFactory() {
            // Wraps the cached DigitalCardCaptchaViewModel.Factory in a new factory object on each
            // call.
            return new DigitalCardCaptchaViewModelFactory((DigitalCardCaptchaViewModel.Factory) digitalCardCaptchaFactoryProvider.get());
        }

        @Override
        public RemoteConfig remoteConfig() {
            // Returns the instance held by remoteConfigProvider, cast from the raw provider's
            // Object result.
            return (RemoteConfig) remoteConfigProvider.get();
        }

        public CashbackNavigation cashbackNavigation() {
            // Shares the Router from routerProvider with the other navigation helpers built here.
            return new CashbackNavigation((Router) routerProvider.get());
        }

        public AmountDescriptionInteractor amountDescriptionInteractor() {
            // New AmountDescriptionInteractor per call around whatever
            // amountDescriptionSourceProvider returns.
            return new AmountDescriptionInteractor((AmountDescriptionSource) amountDescriptionSourceProvider.get());
        }

        /**
         * Assigns routerProvider and tabsRouterProvider, which several accessors read, so this
         * initializer has to complete before any of those accessors is called.
         */
        public final void initializeProviders86To114(ApiConverterModule apiConverterModule, ApplicationContextModule applicationContextModule,
                ApplicationModule applicationModule, ApiLapiConverterModule apiLapiConverterModule,
                DateTimeConverterModule dateTimeConverterModule, AppBindingsModule appBindingsModule,
                NavigationModule navigationModule, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            provider90 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 90));
            provider93 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 93));
            provider92 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 92));
            provider97 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 97));
            provider96 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 96));
            provider95 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 95));
            provider94 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 94));
            provider99 = DoubleCheck.provider(switchingProvider99 = new SwitchingProvider(singletonComponent, 99));
            provider98 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 98));
            provider100 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 100));
            // Binding 102 is the Router used by the captcha, finances, cashback and remove-account
            // navigation helpers.
            routerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 102));
            // Binding 101, cast to TabsRouterImpl in tabsRouter().
            tabsRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 101));
            provider103 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 103));
            provider104 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 104));
            // Ids 86, 105, 108 and 111 use SingleCheck caching in this method; the others use
            // DoubleCheck.
            reusableProvider86 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 86));
            provider106 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 106));
            provider107 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 107));
            reusableProvider105 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 105));
            provider109 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 109));
            provider110 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 110));
            reusableProvider108 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 108));
            reusableProvider111 = SingleCheck.provider(new SwitchingProvider(singletonComponent, 111));
            provider114 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 114));
            provider113 = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 113));
        }

        public FeatureNavigator changeEmailNavigator() {
            // Builds a new navigator on each call from changeEmailNavigation() through
            // ChangeEmailModule.
            return ChangeEmailModule.provideFeatureNavigator(changeEmailNavigation());
        }

        public RemoveAccountOtpViewModelFactory removeAccountOtpViewModelFactory() {
            // Wraps the cached RemoveAccountOtpViewModel.Factory in a new factory object per call.
            return new RemoveAccountOtpViewModelFactory((RemoveAccountOtpViewModel.Factory) removeAccountOtpFactoryProvider.get());
        }

        public FeatureToggles featureToggles() {
            // Passes featureTogglesImpl() through FeatureToggleModule on every call, returning it
            // as FeatureToggles.
            return FeatureToggleModule.provideFeatureToggles(featureTogglesImpl());
        }

        @Override
        public Lazy lazyDependency66() {
            // provider66 is assigned in initializeProviders66To91; the Lazy shares its single
            // cached instance.
            return DoubleCheck.lazy(provider66);
        }

        public CaptchaValidator localCaptchaValidator() {
            // No cache is involved: each call constructs a new LocalCaptchaValidator and returns
            // it as a CaptchaValidator.
            return CaptchaDomainModule.provideLocalCaptchaValidator(new LocalCaptchaValidator());
        }

        public GetAutorefillLimitsUseCase getAutorefillLimitsUseCase() {
            // New use case per call around whatever autorefillServiceProvider.get() returns, cast
            // to AutorefillService.
            return new GetAutorefillLimitsUseCase((AutorefillService) autorefillServiceProvider.get());
        }
    }
}
