/*
 * Builds the wallet app's dependency graph out of nested component types. Four builders create
 * child components for the activity-retained, activity, fragment and view-model scopes. Each
 * builder hands the parent components it was constructed with on to the child it builds, so the
 * child can reach the bindings above it. SingletonComponentImpl holds the app-wide bindings as
 * Provider fields, which four init methods fill with DoubleCheck-wrapped SwitchingProvider objects
 * that point back at the component. Objects behind those fields are therefore created on the first
 * get() and reused afterwards. The component's other methods build fresh objects on every call,
 * pulling shared pieces such as the LegacyRouter from those providers.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import dagger.hilt.android.ViewModelLifecycle;
import ru.zalvovik.wallet.core.ActivityComponentBuilder;
import ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder;
import ru.zalvovik.wallet.core.FragmentComponentBuilder;
import ru.zalvovik.wallet.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;
import ru.zalvovik.abtesting.api.AbTestingApi;
import ru.zalvovik.app.startup.api.StartupApi;
import ru.zalvovik.app.startup.impl.StartupManager;
import ru.zalvovik.app.startup.impl.di.StartupModule;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerApi;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepository;
import ru.zalvovik.core.delegate.AppDelegate;
import ru.zalvovik.core.navigation.NavigationHolder;
import ru.zalvovik.core.navigation.old.LegacyRouter;
import ru.zalvovik.core.presentation.resourse.ResourceProviderModule;
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.data.storage.responses.ResponsesStorage;
import ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationApi;
import ru.zalvovik.features.aida.setuppin.impl.common.di.AidaV1ConfirmCaptchaProvider;
import ru.zalvovik.features.aida.setuppin.impl.common.di.AidaV2CaptchaProvider;
import ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinOtpModule;
import ru.zalvovik.features.aida.setuppin.impl.registration.di.SetupPinRegistrationModule;
import ru.zalvovik.features.autorefill.impl.promo.AutoRefillPromoRouter;
import ru.zalvovik.features.c2b.summary.api.navigation.C2bSummaryNavigator;
import ru.zalvovik.features.c2b.summary.impl.di.C2bSummaryModule;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.C2bSummaryNavigationRouter;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.C2bSummaryRouter;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource;
import ru.zalvovik.features.captcha.api.domain.CaptchaRepository;
import ru.zalvovik.features.captcha.impl.domain.di.CaptchaRepositoryFactory;
import ru.zalvovik.features.captcha.impl.domain.di.CaptchaValidatorFromSourceFactory;
import ru.zalvovik.features.finance.impl.FinanceNavigation;
import ru.zalvovik.features.main.digitalcard.impl.promo.router.DigitalCardPromoRouter;
import ru.zalvovik.features.main.history.impl.filter.main.HistoryMainFilterRouter;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryMainFilterStore;
import ru.zalvovik.features.main.history.impl.filter.period.HistoryPeriodFilterRouter;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.HistoryPeriodFilterStore;
import ru.zalvovik.features.otp.common.api.domain.OtpRepository;
import ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository;
import ru.zalvovik.features.removeaccount.di.RemoveAccountModule;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaApi;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaRepository;
import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountRepositoryImpl;
import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountService;
import ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule;
import ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule;
import ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule;
import ru.zalvovik.newwallet.di.ContextModule;
import ru.zalvovik.newwallet.di.app.DeviceInfoModule;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.di.ReissueCardModule;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueCardInteractor;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueCardRepository;
import ru.zalvovik.newwallet.feature.stories.data.StoriesDataSource;
import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator;
import ru.zalvovik.shakemenu.stub.impl.ShakeMenuStubModule;
import ru.zalvovik.shakemenu.stub.impl.navigator.StubShakeMenuNavigator;
import ru.zalvovik.stories.inappstory.impl.InAppStoryController;

/**
 * Abstract and holding only static nested classes, it serves as a namespace that groups the
 * component builders and the singleton component implementation.
 */
public abstract class WalletComponents {

    /**
     * Builder for the view-model component, created with the singleton and activity-retained
     * components it must pass down; callers set both inputs and then call build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Holds the SavedStateHandle given to savedStateHandle(); it stays null until that setter
         * runs, and build() rejects the null.
         */
        public SavedStateHandle owner;
        /**
         * Holds the ViewModelLifecycle given to viewModelLifecycle(); like owner, build() requires
         * it to be set.
         */
        public ViewModelLifecycle hiltComponentManager;

        @Override
        public WalletViewModelComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the type when the setter
            // was never called, and both inputs are checked before any component is created.
            Preconditions.checkBuilderRequirement(this.owner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.hiltComponentManager, ViewModelLifecycle.class);
            // Every build() creates a new ViewModelComponentImpl; calling it twice on one builder
            // yields two components that share the same handle, lifecycle and parents.
            return new ViewModelComponentImpl(this.appComponent, this.activityRetainedComponent, this.owner, this.hiltComponentManager);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // checkNotNull throws NullPointerException right away, so a null never reaches
            // build(); a second call replaces the earlier handle, and returning this lets calls
            // chain.
            this.owner = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Same contract as savedStateHandle(): null fails at once, a repeat call overwrites,
            // and the builder is returned for chaining.
            this.hiltComponentManager = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Parents are fixed here and are not null-checked, unlike the values set through the
         * setters.
         */
        public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = singletonComponentImpl;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Builder for the fragment component; it carries all three enclosing components so the
     * fragment scope can reach singleton, retained and activity bindings.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {

        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * The only input callers supply; it is null until fragment() runs, and build() refuses to
         * proceed while it is null.
         */
        public Fragment fragment;

        public FragmentCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponentImpl) {
            this.singletonComponent = singletonComponentImpl;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponentImpl;
        }

        @Override
        public WalletFragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called, so no component is
            // created without its fragment.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment fails here with NullPointerException; a repeat call swaps the
            // fragment, and build() uses the most recent one.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for the activity component; it needs only the Activity, because the singleton and
     * retained parents arrive through the constructor.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {

        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects null immediately and returns the builder, so activity(...).build() can be
            // chained.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public WalletActivityComponent build() {
            // Guards the case where activity() was skipped, throwing IllegalStateException before
            // any ActivityComponentImpl exists.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponent, this.activityRetainedComponent, this.activity);
        }

        public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = singletonComponentImpl;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Builder for the activity-retained component, the first child below the singleton; it needs a
     * SavedStateHandleHolder before it can build.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

        public final SingletonComponentImpl component;
        /**
         * Holds the SavedStateHandleHolder from savedStateHandleHolder(); it is null until then.
         */
        public SavedStateHandleHolder componentManager;

        @Override
        public WalletActivityRetainedComponent build() {
            // Without the holder, build() throws IllegalStateException, so the retained component
            // always starts with a non-null holder.
            Preconditions.checkBuilderRequirement(this.componentManager, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.component, this.componentManager);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Null fails fast here, and the builder is returned for chaining with build().
            this.componentManager = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.component = singletonComponentImpl;
        }
    }

    /**
     * App-wide component. The init methods fill the provider fields, and every accessor that reads
     * one of those fields depends on the init method that sets it having already run.
     */
    public static final class SingletonComponentImpl extends WalletSingletonComponent {

        /**
         * Fields are raw Provider, so get() returns Object and every accessor casts the result; a
         * binding of the wrong type surfaces as ClassCastException at the call site, not at
         * startup.
         */
        public Provider provider250;
        public Provider provider251;
        public Provider responsesStorageProvider;
        public Provider provider252;
        public Provider provider253;
        public Provider provider254;
        public Provider otherLazyEntryProvider;
        public Provider provider255;
        public Provider bookmakerDataSource;
        public Provider provider256;
        public Provider reissueCardRepositoryProvider;
        public Provider provider257;
        public Provider switchingProvider258;
        public Provider historyFilterMainDomainF;
        public Provider historyStoreProvider;
        public Provider captchaUseCaseProvider;
        public Provider deeplinkHandlersProvider;
        public Provider authServiceProvider;
        public Provider provider260;
        public Provider customerSetProvider;
        public Provider featureToggle;
        public Provider digitalCardPinProvider;
        public Provider analyticsProvider3;
        public Provider captchaDataRepoProvider;
        public Provider digitalCardPermissionCaptchaProvider;
        public Provider provider264;
        public Provider provider265;
        public Provider provider266;
        public Provider pinSetupTimerProvider;
        public Provider bookmakerDetailsProvider;
        public Provider bookmakersRepoProvider;
        public Provider digitalCardNav;
        public Provider logProvider;
        public Provider historyPeriodFilterDataStoreProvider;
        public Provider provider271;
        public Provider retrofitProvider;
        public Provider aidaCaptchaPostApi;
        public Provider switchingProvider272;
        public Provider bookmakerCommonUseCase;
        public Provider authDataProvider;
        public Provider authSetupUseCaseProvider;
        public Provider digitalCardNavFactoryProvider;
        public Provider digitalCardNavProvider;
        public Provider autorefillApiUseCase;
        public Provider captchaDomain;
        public Provider navigationAidaProvider;
        public Provider domainServiceProvider;
        public Provider amountDescriptionDataProvider;
        public Provider provider274;
        public Provider provider273;
        public Provider historyFilterProvider;
        public Provider provider276;
        public Provider digitalCardSessionProvider;
        public Provider provider278;
        public Provider featureToggleProvider;
        public Provider provider279;
        public Provider customerDomainProvider;
        public Provider customerDomainProvider2;
        public Provider provider281;
        public Provider navigatorProvider;
        public Provider lazyEntryProvider;
        /**
         * Passed to each SwitchingProvider so its get() can call back into this component's fields
         * and methods; the field initializer runs before any init method can use it.
         */
        public final SingletonComponentImpl self = this;

        /**
         * Builds a new router on each call; it gets the LegacyRouter from navigatorProvider when
         * called, so it sees whatever that provider returns at that moment.
         */
        public AutoRefillPromoRouter autoRefillPromoRouter() {
            return new AutoRefillPromoRouter((LegacyRouter) navigatorProvider.get());
        }

        public SetupPinRegistrationApi setupPinRegistrationApi() {
            // Creates the setup-pin router through setupPinRouter() and hands it to the module,
            // which decides the returned API object.
            return SetupPinRegistrationModule.provideRegistrationApi(setupPinRouter());
        }

        public ShakeMenuNavigator shakeMenuNavigator() {
            // A new StubShakeMenuNavigator is created on every call before the module receives it.
            return ShakeMenuStubModule.provideNavigator(new StubShakeMenuNavigator());
        }

        @Override
        public Lazy lazyEntryPoint() {
            // Nothing is resolved here; lazyEntryProvider.get() runs on the first Lazy.get(), and
            // that Lazy then caches the value for its later calls.
            return DoubleCheck.lazy(lazyEntryProvider);
        }

        public BookmakerRepository bookmakerRepository() {
            // New repository on each call, combining the API from bookmakerDataSource, the shared
            // ResponsesStorage and a logger from bookmakerLogger().
            return new BookmakerRepository((BookmakerApi) bookmakerDataSource.get(),
                    (ResponsesStorage) responsesStorageProvider.get(), bookmakerLogger());
        }

        public HistoryMainFilterStore historyMainFilterStore() {
            // Wraps whatever historyFilterProvider returns, cast to androidx.datastore.core.i, in
            // a new HistoryMainFilterStore per call.
            return new HistoryMainFilterStore((androidx.datastore.core.i) historyFilterProvider.get());
        }

        // Scoped singleton providers with switching ids 250 to 270.
        public final void initProvidersPartOne(AccountValidatorConverterModule accountValidatorConverterModule,
                ApplicationContextModule applicationContextModule, ContextModule contextModule,
                BookmakerOptionsConverterModule bookmakerOptionsConverterModule,
                DateTimeConverterModule dateTimeConverterModule, DeviceInfoModule deviceInfoModule,
                NavigationHolder navigationHolder, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            // DoubleCheck.provider wraps each SwitchingProvider in a memoizing provider, so the
            // object for an id is created once on the first get() and later calls return that same
            // instance.
            this.provider250 = DoubleCheck.provider(new SwitchingProvider(this.self, 250));
            this.provider251 = DoubleCheck.provider(new SwitchingProvider(this.self, 251));
            this.provider252 = DoubleCheck.provider(new SwitchingProvider(this.self, 252));
            this.provider253 = DoubleCheck.provider(new SwitchingProvider(this.self, 253));
            this.provider254 = DoubleCheck.provider(new SwitchingProvider(this.self, 254));
            this.provider255 = DoubleCheck.provider(new SwitchingProvider(this.self, 255));
            this.provider256 = DoubleCheck.provider(new SwitchingProvider(this.self, 256));
            this.provider257 = DoubleCheck.provider(new SwitchingProvider(this.self, 257));
            // The raw SwitchingProvider is also kept in its own field, and only calls through the
            // wrapped historyFilterMainDomainF share the cached instance.
            this.switchingProvider258 = new SwitchingProvider(this.self, 258);
            this.historyFilterMainDomainF = DoubleCheck.provider(this.switchingProvider258);
            this.historyStoreProvider = new SwitchingProvider(this.self, 259);
            // deeplinkHandlersProvider is the memoizing wrapper around id 259, held raw in
            // historyStoreProvider.
            this.deeplinkHandlersProvider = DoubleCheck.provider(this.historyStoreProvider);
            this.authServiceProvider = new SwitchingProvider(this.self, 260);
            this.provider260 = DoubleCheck.provider(this.authServiceProvider);
            this.customerSetProvider = new SwitchingProvider(this.self, 261);
            this.digitalCardPinProvider = DoubleCheck.provider(this.customerSetProvider);
            // Ids 263 and 262 are assigned out of numeric order; this does no harm, because
            // nothing is built until get(), so only the fields matter and their assignment order
            // does not.
            this.analyticsProvider3 = DoubleCheck.provider(new SwitchingProvider(this.self, 263));
            this.captchaDataRepoProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 262));
            this.digitalCardPermissionCaptchaProvider = new SwitchingProvider(this.self, 264);
            this.provider264 = DoubleCheck.provider(this.digitalCardPermissionCaptchaProvider);
            this.provider265 = DoubleCheck.provider(new SwitchingProvider(this.self, 265));
            this.provider266 = DoubleCheck.provider(new SwitchingProvider(this.self, 266));
            this.pinSetupTimerProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 267));
            // As with 263 and 262, id 270 comes before 269; the id, not the statement order,
            // selects the binding.
            this.bookmakerDetailsProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 270));
            this.bookmakersRepoProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 269));
        }

        /**
         * Same pattern as autoRefillPromoRouter: a new router per call around the LegacyRouter
         * that navigatorProvider returns.
         */
        public DigitalCardPromoRouter digitalCardPromoRouter() {
            return new DigitalCardPromoRouter((LegacyRouter) navigatorProvider.get());
        }

        public ReissueCardInteractor reissueCardInteractor() {
            // reissueCardRepositoryProvider is set only in initProvidersPartThree, so this
            // accessor needs that method to have run first, or it dereferences null.
            return ReissueCardModule.provideInteractor((ReissueCardRepository) reissueCardRepositoryProvider.get());
        }

        public CaptchaConfigSource createCaptchaDomain() {
            // Chains two steps: createCaptchaDomainUseCase() builds the input, and the factory
            // turns it into a CaptchaConfigSource.
            return CaptchaValidatorFromSourceFactory.provideCaptchaValidatorFromSource(createCaptchaDomainUseCase());
        }

        @Override
        public Lazy otherLazyEntryPoint() {
            // Works like lazyEntryPoint() but defers otherLazyEntryProvider; the value is fetched
            // on the first Lazy.get() and reused after that.
            return DoubleCheck.lazy(otherLazyEntryProvider);
        }

        public C2bSummaryRouter c2bSummaryRouter() {
            // Pairs the LegacyRouter with a feature-toggle API from createFeatureToggleApi(), both
            // fetched fresh on each call.
            return new C2bSummaryRouter((LegacyRouter) navigatorProvider.get(),
                    createFeatureToggleApi());
        }

        public HistoryMainFilterRouter historyMainFilterRouter() {
            // New filter router per call; its only dependency is the LegacyRouter cast from
            // navigatorProvider.
            return new HistoryMainFilterRouter((LegacyRouter) navigatorProvider.get());
        }

        // Scoped singleton providers with switching ids 268 to 290.
        public final void initProvidersPartTwo(AccountValidatorConverterModule accountValidatorConverterModule,
                ApplicationContextModule applicationContextModule, ContextModule contextModule,
                BookmakerOptionsConverterModule bookmakerOptionsConverterModule,
                DateTimeConverterModule dateTimeConverterModule, DeviceInfoModule deviceInfoModule,
                NavigationHolder navigationHolder, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            // Across the four init methods, ids 250 through 315 each appear exactly once, so each
            // binding gets one memoizing provider field.
            this.digitalCardNav = DoubleCheck.provider(new SwitchingProvider(this.self, 268));
            this.provider271 = DoubleCheck.provider(new SwitchingProvider(this.self, 271));
            this.switchingProvider272 = new SwitchingProvider(this.self, 272);
            this.autorefillApiUseCase = DoubleCheck.provider(this.switchingProvider272);
            this.amountDescriptionDataProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 275));
            this.provider274 = DoubleCheck.provider(new SwitchingProvider(this.self, 274));
            this.provider273 = DoubleCheck.provider(new SwitchingProvider(this.self, 273));
            this.provider276 = DoubleCheck.provider(new SwitchingProvider(this.self, 276));
            this.digitalCardSessionProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 277));
            this.provider278 = DoubleCheck.provider(new SwitchingProvider(this.self, 278));
            this.featureToggleProvider = new SwitchingProvider(this.self, 279);
            this.provider279 = DoubleCheck.provider(this.featureToggleProvider);
            this.customerDomainProvider = new SwitchingProvider(this.self, 280);
            this.customerDomainProvider2 = DoubleCheck.provider(this.customerDomainProvider);
            this.provider281 = DoubleCheck.provider(new SwitchingProvider(this.self, 281));
            this.bankIdProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 282));
            this.aidaBiometricServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 283));
            this.paymentAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 284));
            this.provider285 = DoubleCheck.provider(new SwitchingProvider(this.self, 285));
            this.provider286 = DoubleCheck.provider(new SwitchingProvider(this.self, 286));
            this.provider287 = DoubleCheck.provider(new SwitchingProvider(this.self, 287));
            this.provider288 = DoubleCheck.provider(new SwitchingProvider(this.self, 288));
            this.switchingProvider289 = new SwitchingProvider(this.self, 289);
            this.provider289 = DoubleCheck.provider(this.switchingProvider289);
            // Id 290 is created here but wrapped only in initProvidersPartThree, so that method
            // must run after this one or it wraps an unset field.
            this.switchingProvider290 = new SwitchingProvider(this.self, 290);
        }

        public CaptchaFactory createCaptchaApi() {
            // The captcha factory is built from setPin(), so each call goes through that method
            // again.
            return AidaV2CaptchaProvider.provideAidaV2Captcha(setPin());
        }

        public RemoveAccountCaptchaRepository removeAccountCaptchaRepository() {
            // The cast to RemoveAccountCaptchaApi.Service means bookmakerDetailsDomain must
            // resolve to that service type, or the call fails with ClassCastException.
            return new RemoveAccountCaptchaRepository((RemoveAccountCaptchaApi.Service) bookmakerDetailsDomain.get());
        }

        public StartupApi startupApi() {
            // Unwraps the StartupManager from its provider and lets StartupModule expose it as
            // StartupApi.
            return StartupModule.provideStartupApi((StartupManager) startupManagerProvider.get());
        }

        @Override
        public Set appDelegates() {
            // Collects eight delegates, six as fixed arguments and two in the varargs array.
            // ImmutableSet keeps argument order for iteration, drops repeats of an equal element,
            // and throws NullPointerException if any provider returns null.
            return ImmutableSet.of((AppDelegate) appDelegateProvider1.get(), (AppDelegate) appDelegateProvider2.get(),
                    (AppDelegate) appDelegateProvider3.get(), (AppDelegate) appDelegateProvider4.get(),
                    (AppDelegate) appProvider.get(), (AppDelegate) aidaSetupPinProvider.get(),
                    new AppDelegate[]{(AppDelegate) appDelegateProvider5.get(),
                    (AppDelegate) analyticsProvider2.get()});
        }

        public C2bSummaryNavigator c2bSummaryNavigator() {
            // Builds a new navigation router through c2bSummaryNavigationRouter() and hands it to
            // the module as the C2bSummaryNavigator.
            return C2bSummaryModule.provideNavigator(c2bSummaryNavigationRouter());
        }

        public HistoryPeriodFilterStore historyPeriodFilterStore() {
            // Same shape as historyMainFilterStore(), backed by
            // historyPeriodFilterDataStoreProvider instead.
            return new HistoryPeriodFilterStore((androidx.datastore.core.i) historyPeriodFilterDataStoreProvider.get());
        }

        // Scoped singleton providers with switching ids 290 to 310.
        public final void initProvidersPartThree(AccountValidatorConverterModule accountValidatorConverterModule,
                ApplicationContextModule applicationContextModule, ContextModule contextModule,
                BookmakerOptionsConverterModule bookmakerOptionsConverterModule,
                DateTimeConverterModule dateTimeConverterModule, DeviceInfoModule deviceInfoModule,
                NavigationHolder navigationHolder, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            // Wraps the id-290 provider created at the end of initProvidersPartTwo; that is the
            // ordering dependency between the two methods.
            this.provider290 = DoubleCheck.provider(this.switchingProvider290);
            this.otpCommonProvider = new SwitchingProvider(this.self, 291);
            this.provider291 = DoubleCheck.provider(this.otpCommonProvider);
            this.switchingProvider292 = new SwitchingProvider(this.self, 292);
            this.provider292 = DoubleCheck.provider(this.switchingProvider292);
            this.switchingProvider293 = new SwitchingProvider(this.self, 293);
            this.provider293 = DoubleCheck.provider(this.switchingProvider293);
            this.provider294 = DoubleCheck.provider(new SwitchingProvider(this.self, 294));
            // This is the field reissueCardInteractor() reads, so the interactor is only available
            // after this method has run.
            this.reissueCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 295));
            this.provider296 = DoubleCheck.provider(new SwitchingProvider(this.self, 296));
            this.openAccountsRouterProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 297));
            this.historyReportRouterProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 298));
            this.provider299 = DoubleCheck.provider(new SwitchingProvider(this.self, 299));
            this.provider300 = DoubleCheck.provider(new SwitchingProvider(this.self, 300));
            this.switchingProvider301 = new SwitchingProvider(this.self, 301);
            this.provider301 = DoubleCheck.provider(this.switchingProvider301);
            this.provider302 = DoubleCheck.provider(new SwitchingProvider(this.self, 302));
            this.provider303 = DoubleCheck.provider(new SwitchingProvider(this.self, 303));
            // Id 305 precedes 304 here, which is harmless for the same reason as the earlier
            // out-of-order pairs: creation waits for get().
            this.provider305 = DoubleCheck.provider(new SwitchingProvider(this.self, 305));
            this.provider304 = DoubleCheck.provider(new SwitchingProvider(this.self, 304));
            this.provider306 = DoubleCheck.provider(new SwitchingProvider(this.self, 306));
            this.provider307 = DoubleCheck.provider(new SwitchingProvider(this.self, 307));
            this.provider308 = DoubleCheck.provider(new SwitchingProvider(this.self, 308));
            this.provider309 = DoubleCheck.provider(new SwitchingProvider(this.self, 309));
            this.provider310 = DoubleCheck.provider(new SwitchingProvider(this.self, 310));
        }

        public CaptchaFactory createCaptchaApiTwo() {
            // The V1 confirm captcha is built on aidaCaptchaConfirmRepository(), in contrast to
            // createCaptchaApi(), which goes through setPin().
            return AidaV1ConfirmCaptchaProvider.provideAidaV1ConfirmCaptcha(aidaCaptchaConfirmRepository());
        }

        public RemoveAccountRepository removeAccountRepository() {
            // Layers the module over removeAccountRepositoryImpl(), so each call also builds a new
            // implementation object.
            return RemoveAccountModule.provideRepository(removeAccountRepositoryImpl());
        }

        public InAppStoryController inAppStoryController() {
            // Combines the application context from context() with the ActivityMessenger from
            // activityUtilsProvider into a new controller per call.
            return new InAppStoryController(context(), (ActivityMessenger) activityUtilsProvider.get());
        }

        @Override
        public AbTestingApi abTestingApi() {
            // Unlike most accessors, this creates nothing and returns whatever
            // abTestingApiProvider yields, cast to AbTestingApi.
            return (AbTestingApi) abTestingApiProvider.get();
        }

        public C2bSummaryNavigationRouter c2bSummaryNavigationRouter() {
            // Takes the same two inputs as c2bSummaryRouter() but builds the navigation router
            // type that c2bSummaryNavigator() exposes.
            return new C2bSummaryNavigationRouter((LegacyRouter) navigatorProvider.get(),
                    createFeatureToggleApi());
        }

        public HistoryPeriodFilterRouter historyPeriodFilterRouter() {
            // New router per call around the LegacyRouter from navigatorProvider.
            return new HistoryPeriodFilterRouter((LegacyRouter) navigatorProvider.get());
        }

        // Scoped singleton providers with switching ids 311 to 315.
        public final void initProvidersPartFour(AccountValidatorConverterModule accountValidatorConverterModule,
                ApplicationContextModule applicationContextModule, ContextModule contextModule,
                BookmakerOptionsConverterModule bookmakerOptionsConverterModule,
                DateTimeConverterModule dateTimeConverterModule, DeviceInfoModule deviceInfoModule,
                NavigationHolder navigationHolder, PaymentTypeConverterModule paymentTypeConverterModule,
                ProbeStateConverterModule probeStateConverterModule, ResourceProviderModule resourceProviderModule) {
            // Last batch of ids; after all four init methods have run, every provider field
            // assigned in them is non-null.
            this.switchingProvider311 = new SwitchingProvider(this.self, 311);
            this.provider311 = DoubleCheck.provider(this.switchingProvider311);
            this.switchingProvider312 = new SwitchingProvider(this.self, 312);
            this.provider312 = DoubleCheck.provider(this.switchingProvider312);
            this.switchingProvider313 = new SwitchingProvider(this.self, 313);
            this.provider313 = DoubleCheck.provider(this.switchingProvider313);
            this.provider314 = DoubleCheck.provider(new SwitchingProvider(this.self, 314));
            this.provider315 = DoubleCheck.provider(new SwitchingProvider(this.self, 315));
        }

        public OtpRepository setupPinOtpRepository() {
            // Builds the OTP repository from createSetupPinOtp() through SetupPinOtpModule, so
            // each call creates fresh inputs.
            return SetupPinOtpModule.provideOtpRepository(createSetupPinOtp());
        }

        public RemoveAccountRepositoryImpl removeAccountRepositoryImpl() {
            // New implementation on each call; only the RemoveAccountService comes from a
            // provider.
            return new RemoveAccountRepositoryImpl((RemoveAccountService) removeAccountServiceProvider.get());
        }

        public StoriesDataSource storiesDataSource() {
            // A new data source for each call, built only from the application context.
            return new StoriesDataSource(context());
        }

        @Override
        public Set emptyEntries() {
            // Returns an empty immutable set, so callers iterate over nothing and cannot add
            // entries.
            return ImmutableSet.of();
        }

        public CaptchaRepository createCaptchaDomainApi() {
            // captchaDomainUseCase() supplies the input, and the factory returns the
            // CaptchaRepository built from it.
            return CaptchaRepositoryFactory.provideCaptchaRepository(captchaDomainUseCase());
        }

        public FinanceNavigation financeNavigation() {
            // Pairs the navigator from financesNavigator() with the feature-toggle API, both
            // obtained anew each time this is called.
            return new FinanceNavigation(financesNavigator(), createFeatureToggleApi());
        }
    }

}
