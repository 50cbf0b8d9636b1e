/*
 * Builds the app's object graph in layers. SingletonComponentImpl hands itself to an
 * ActivityRetainedComponentBuilder, and that builder's product plus the singleton feed
 * ActivityComponentBuilder. All three then feed FragmentComponentBuilder. Each builder needs its
 * Android-side object set through a() before build(), because build() passes the stored field
 * straight into the new component. SingletonComponentImpl creates feature objects on demand: most
 * of its methods construct a new object per call from get() on its provider fields, from
 * applicationContext() or from other methods, so chains such as sbpConfirmationDeepLinkHandler
 * down to SbpAcceptanceNavigatorImpl resolve inside it.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.work.g0;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService;
import ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl;
import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl;
import ru.zalvovik.common.domain.customer.api.domain.CustomerStateHolder;
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase;
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase;
import ru.zalvovik.common.domain.customer.impl.di.CustomerLoadUseCaseModule;
import ru.zalvovik.common.domain.customer.impl.di.CustomerRefreshUseCaseModule;
import ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerUseCaseImpl;
import ru.zalvovik.common.domain.customer.impl.domain.usecase.GetCustomerUseCaseImpl;
import ru.zalvovik.common.session.inactive.InactiveSessionManager;
import ru.zalvovik.core.navigation.old.Navigator;
import ru.zalvovik.core.navigation.old.RootNavigator;
import ru.zalvovik.core.navigation.old.RouterNavigator;
import ru.zalvovik.core.network.api.NetworkConfig;
import ru.zalvovik.core.network.impl.connectivity.ConnectivityInterceptor;
import ru.zalvovik.core.network.impl.connectivity.ConnectivityMonitor;
import ru.zalvovik.core.network.impl.sessionvalidity.SessionValidityInterceptor;
import ru.zalvovik.core.presentation.resourse.ResourceProvider;
import ru.zalvovik.core.presentation.resourse.ResourceProviderFactory;
import ru.zalvovik.core.presentation.resourse.ResourceProviderModule;
import ru.zalvovik.data.DataManager;
import ru.zalvovik.data.storage.appsettings.AppSettingsDataStore;
import ru.zalvovik.data.storage.displayui.DisplayUiStorage;
import ru.zalvovik.data.storage.responses.ResponsesRepositoryImpl;
import ru.zalvovik.data.storage.security.SecurityStorage;
import ru.zalvovik.data.storage.session.SessionStorage;
import ru.zalvovik.features.aboutscreen.api.AboutScreen;
import ru.zalvovik.features.aboutscreen.impl.di.AboutScreenApiProvider;
import ru.zalvovik.features.aboutscreen.impl.router.AboutScreenRouter;
import ru.zalvovik.features.aida.biometric.service.BiometricService;
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter;
import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaBinding;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaBinding;
import ru.zalvovik.features.aida.passcode.auth.impl.di.CollectDataRouterBinding;
import ru.zalvovik.features.aida.passcode.auth.impl.di.ConfirmRouterBinding;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm.ConfirmDialogRouter;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2SetPinCaptchaImpl;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.SetPinCaptchaApi;
import ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpApi;
import ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpProvider;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaApi;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaApi;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler;
import ru.zalvovik.features.autorefill.impl.domain.usecase.IsAutoRefillAvailableUseCase;
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonsRepository;
import ru.zalvovik.features.blockingreasons.impl.domain.FendatiaTokenInteractor;
import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerDetailsService;
import ru.zalvovik.features.bookmakers.details.impl.data.repository.LoyaltyRepositoryImpl;
import ru.zalvovik.features.c2b.summary.impl.data.C2bSummaryDataSource;
import ru.zalvovik.features.c2b.summary.impl.domain.C2bSummaryInteractor;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaRoute;
import ru.zalvovik.features.captcha.impl.presentation.CaptchaRouterFromRouterFactory;
import ru.zalvovik.features.cardlimits.impl.data.CardLimitsRepositoryImpl;
import ru.zalvovik.features.cardlimits.impl.data.service.CardLimitsService;
import ru.zalvovik.features.changeemail.impl.domain.ChangeEmailUseCase;
import ru.zalvovik.features.main.digitalcard.impl.DigitalCardRepositoryImpl;
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardService;
import ru.zalvovik.features.main.digitalcard.impl.navigation.IssueNavigator;
import ru.zalvovik.features.main.digitalcard.impl.navigation.MainNavigator;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.SetupDcPinConfirmCaptchaFactory;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.SetupDcPinPermissionCaptchaFactory;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.SetupDcPinResendCaptchaFactory;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetPinOtpProvidesModule;
import ru.zalvovik.features.main.history.api.domain.HistoryRepository;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore;
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterUseCaseImpl;
import ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateRepository;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.paymenttransfer.impl.domain.analytics.ToBalanceAnalyticsImpl;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaFactory;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionResendCaptchaFactory;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveCaptchaFactory;
import ru.zalvovik.features.sbpbankslist.impl.SbpBanksListNavigator;
import ru.zalvovik.features.sbpsettings.api.SbpBanksStore;
import ru.zalvovik.features.sbpsettings.impl.CaptchaDeleteInputModule;
import ru.zalvovik.features.sbpsettings.impl.CaptchaDeleteStateModule;
import ru.zalvovik.features.sbpsettings.impl.ScreenNavigator;
import ru.zalvovik.features.sbpsettings.impl.domain.DefaultBankUseCaseImpl;
import ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl2;
import ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate;
import ru.zalvovik.features.web.impl.di.WebRouterProviderProxy;
import ru.zalvovik.features.web.impl.game.WebGameRouterImpl;
import ru.zalvovik.features.web.impl.router.CommonWebRouter;
import ru.zalvovik.lapi.api.LapiRepository;
import ru.zalvovik.lapi.impl.data.api.LapiApi;
import ru.zalvovik.lapi.impl.data.source.DictionaryRepository;
import ru.zalvovik.log.api.Logger;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.di.ContextModule_ProvideContextFactory;
import ru.zalvovik.newwallet.domain.service.AccountSessionService;
import ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository;
import ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.SbpConfirmationDeepLinkHandler;
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigator;
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorFactory;
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorImpl;
import ru.zalvovik.push.google.di.GooglePushModule;
import ru.zalvovik.stories.inappstory.impl.InAppStoryManager;

/**
 * Serves only as a namespace: the nested static classes carry all state, and nothing here needs an
 * instance of the outer abstract class.
 */
public abstract class WalletComponents {

    /**
     * Last link of the builder chain: it keeps references to all three parent components so the
     * FragmentComponentImpl it builds can reach bindings at each level.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.c {
        /**
         * Stays null until a(Fragment) runs; it is the one piece of per-build state in this
         * builder and is not final.
         */
        public Fragment fragment;

        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Stores the parents as given, without checking that they belong together, so callers must
         * pass the matching singleton, retained and activity components.
         */
        public FragmentComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityComponentImpl activityComponent
        ) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBase build() {
            // build() relies on a() having run first; otherwise fragment is still null when it is
            // passed here with Fragment.class and then into the component.
            dagger.internal.i.a(this.fragment, Fragment.class);
            return
                new FragmentComponentImpl(
                    singletonComponent,
                    activityRetainedComponent,
                    activityComponent,
                    fragment
                );
        }

        /**
         * The argument goes through i.b and its result is what gets stored; returning this lets
         * callers write a(fragment).build().
         */
        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = dagger.internal.i.b(fragment);
            return this;
        }
    }

    /**
     * Middle builder: it takes the singleton and retained components from its creator plus an
     * Activity supplied through a(), and produces an ActivityComponentImpl, the type
     * FragmentComponentBuilder takes as its third parent.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.a {
        /**
         * Null until a(Activity) is called; build() reads it with no default.
         */
        public Activity activity;

        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        /**
         * Stores both parents without checks; the caller decides which singleton and retained
         * component this activity level hangs under.
         */
        public ActivityComponentBuilder(
            SingletonComponentImpl appComponent,
            ActivityRetainedComponent activityRetainedComponent
        ) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Fluent setter: the activity passes through i.b before being stored, and returning this
         * allows chaining into build().
         */
        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = dagger.internal.i.b(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // The same ordering rule as the fragment builder applies: a() must come before
            // build(), which hands the stored activity with Activity.class to i.a before
            // constructing the component.
            dagger.internal.i.a(this.activity, Activity.class);
            return
                new ActivityComponentImpl(
                    appComponent,
                    activityRetainedComponent,
                    activity
                );
        }
    }

    /**
     * First builder below the singleton level, returned by
     * SingletonComponentImpl.retainedComponentBuilder(). It pairs that component with an object of
     * type managers.g and yields the ActivityRetainedComponent that the other two builders take as
     * a parent.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.b {
        /**
         * Set only by a(); the parameter there is named savedStateManager, and this field is what
         * build() passes on.
         */
        public dagger.hilt.android.internal.managers.g componentManager;

        public final SingletonComponentImpl component;

        /**
         * The single parent here is the singleton component; retainedComponentBuilder() passes its
         * self reference, so every builder made by one SingletonComponentImpl points at that same
         * instance.
         */
        public ActivityRetainedComponentBuilder(SingletonComponentImpl component) {
            this.component = component;
        }

        @Override
        public RetainedComponentBase build() {
            // componentManager must already be set by a(); it goes to i.a with its class and then
            // to the new ActivityRetainedComponent alongside the singleton.
            dagger.internal.i.a(componentManager, dagger.hilt.android.internal.managers.g.class);
            return
                new ActivityRetainedComponent(
                    component,
                    componentManager
                );
        }

        @Override
        public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.g savedStateManager) {
            // Stores the result of i.b on the argument and returns this for chaining.
            this.componentManager = dagger.internal.i.b(savedStateManager);
            return this;
        }
    }

    /**
     * Root holder of app-wide bindings. Its provider fields are read through get(), and each
     * factory method casts the results to the types it needs, so the method bodies rather than the
     * field names show what each field supplies.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {

        /**
         * Passed with applicationContext() to ResourceProviderModule in appResourceProvider();
         * unlike the j fields it is final.
         */
        public final ResourceProviderFactory resourceProvider;
        /**
         * Each j field below is read only through get(), with the caller casting the result, so an
         * object of the wrong type fails with ClassCastException at the call rather than here.
         * Several names do not match their use: cashbackNav is cast to DataManager,
         * autorefillLimitsUseCase to InAppStoryManager and amountDescriptionNav to SbpBanksStore,
         * so check the casts before reusing a field.
         */
        public dagger.internal.j authenticationProvider;
        public dagger.internal.j aidaRouterProvider;
        public dagger.internal.j closeSessionsProvider;
        public dagger.internal.j authByPinCaptchaProvider;
        public dagger.internal.j closeAllSessionsCaptchaProvider;
        public dagger.internal.j sessionStorageProvider;
        public dagger.internal.j securityStorageProvider;
        public dagger.internal.j bookmakerDataProvider;
        public dagger.internal.j lapiApiProvider;
        public dagger.internal.j lapiServiceProvider;
        public dagger.internal.j profileServiceProvider;
        public dagger.internal.j cardLimitsServiceProvider;
        public dagger.internal.j inactiveSessionProvider2;
        public dagger.internal.j analyticsProvider3;
        public dagger.internal.j pushDeviceProvider;
        public dagger.internal.j digitalCardPermissionCaptchaProvider;
        public dagger.internal.j autorefillLimitsUseCase;
        public dagger.internal.j bookmakerDetailsProvider;
        public dagger.internal.j bookmakersRepoProvider;
        public dagger.internal.j displayUiStorageProvider2;
        public dagger.internal.j c2bSummaryDataProvider;
        public dagger.internal.j bookmakerDomainApi;
        public dagger.internal.j amountDescriptionDataProvider;
        public dagger.internal.j captchaDomain;
        public dagger.internal.j historyFilterProvider2;
        public dagger.internal.j historyApiProvider;
        public dagger.internal.j cashbackNav;
        public dagger.internal.j bookmakersStoreProvider;
        public dagger.internal.j context;
        public dagger.internal.j removeAccountStoreProvider;
        public dagger.internal.j removeAccountServiceProvider;
        public dagger.internal.j changeEmailRepositoryProvider;
        public dagger.internal.j changeEmailDomainProvider;
        public dagger.internal.j bookmakerDomainImplSource;
        public dagger.internal.j autoRefillDomainProvider;
        public dagger.internal.j otpDomainProvider2;
        public dagger.internal.j pinStoreProvider;
        public dagger.internal.j aidaBiometricServiceProvider;
        public dagger.internal.j historyDataStoreProvider;
        public dagger.internal.j chatDelegateProvider;
        public dagger.internal.j digitalCardNavigationProvider;
        public dagger.internal.j authCaptchaProvider;
        public dagger.internal.j activityProvider;
        public dagger.internal.j paymentAnalyticsProvider;
        public dagger.internal.j passcodeRouterProvider;
        public dagger.internal.j cardLimitsDataProvider;
        public dagger.internal.j lapiDataSourceProvider;
        public dagger.internal.j closeSessionsCaptchaFactoryProvider;
        public dagger.internal.j responsesStoreProvider;
        public dagger.internal.j webGameProvider;
        public dagger.internal.j sessionProvider;
        public dagger.internal.j navigatorProvider;
        public dagger.internal.j bookmakersApiProvider;
        public dagger.internal.j fendatiaAnalyticsProvider;
        public dagger.internal.j restrictionsProvider;
        public dagger.internal.j customerApiProvider;
        public dagger.internal.j converterProvider;
        public dagger.internal.j customerUseCaseDiProvider;
        public dagger.internal.j captchaDataProvider;
        public dagger.internal.j captchaStoreProvider;
        public dagger.internal.j deeplinkHandlerProvider;
        public dagger.internal.j gsonProvider;
        public dagger.internal.j customerDomainProvider3;
        public dagger.internal.j domainServiceProvider;
        public dagger.internal.j permissionCaptchaFactoryProvider;
        public dagger.internal.j navigationProvider;
        public dagger.internal.j walletStoreProvider;
        public dagger.internal.j logProvider;
        public dagger.internal.j customerDataApiProvider;
        public dagger.internal.j bookmakerDetailsDomainB;
        public dagger.internal.j digitalCardCaptchaFactoryProvider;
        public dagger.internal.j sbpAcceptanceProvider;
        public dagger.internal.j authAnalyticsProviderAlt;
        public dagger.internal.j setPinCaptchaDataProvider;
        public dagger.internal.j aidaWelcomeCaptchaProvider;
        public dagger.internal.j blockingReasonsDataProvider;
        public dagger.internal.j sbpBanksProvider;
        public dagger.internal.j amountDescriptionNav;
        public dagger.internal.j authRetrofitProvider;
        public dagger.internal.j blockingReasonsDataProvider2;
        public dagger.internal.j pushProvidersProvider;
        public dagger.internal.j digitalCardStoreProvider;
        public dagger.internal.j aidaOtpProvider;
        public dagger.internal.j contextProvider;
        /**
         * Alias for this, passed into child builders by retainedComponentBuilder().
         */
        public final SingletonComponentImpl self = this;

        /**
         * Each call returns a new builder bound to this component; that builder still needs a()
         * before build().
         */
        @Override
        public dagger.hilt.android.internal.builders.b retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(self);
        }

        /**
         * Returns a new use case per call around whatever createChangeEmailRepository() yields;
         * nothing is cached at this level.
         */
        public ChangeEmailUseCase changeEmailUseCase() {
            return new ChangeEmailUseCase(createChangeEmailRepository());
        }

        /**
         * Reads bookmakerDataProvider on each call and casts it to BookmakerDataSource, the use
         * case's only dependency.
         */
        public FallbackStatusUseCaseImpl fallbackStatusUseCase() {
            return new FallbackStatusUseCaseImpl((BookmakerDataSource) bookmakerDataProvider.get());
        }

        /**
         * Combines session storage with customerUseCase(), so each call also builds a new
         * GetCustomerUseCaseImpl over createCustomerData().
         */
        public IsAutoRefillAvailableUseCase isAutoRefillAvailableUseCase() {
            return new IsAutoRefillAvailableUseCase((SessionStorage) sessionStorageProvider.get(), customerUseCase());
        }

        /**
         * Works in two steps: digitalCardOtpPresenter() supplies the delegate, and
         * SetPinOtpProvidesModule turns it into the OtpInteractorFactory.
         */
        public OtpInteractorFactory digitalCardOtpInteractorFactory() {
            return SetPinOtpProvidesModule.provideOtpDelegate(digitalCardOtpPresenter());
        }

        /**
         * Reads aidaWelcomeCaptchaProvider as ResendOtpCaptchaApi.Factory;
         * confirmOtpCaptchaHandler() uses a different field, captchaDataProvider, for the confirm
         * side.
         */
        public ResendOtpCaptchaHandler resendOtpCaptchaHandler() {
            return new ResendOtpCaptchaHandler((ResendOtpCaptchaApi.Factory) aidaWelcomeCaptchaProvider.get());
        }

        /**
         * Needs three inputs: the application context, the DataManager taken from cashbackNav, and
         * SecurityStorage. The same securityStorageProvider also feeds
         * sessionValidityInterceptor().
         */
        public BiometricService biometricService() {
            return new BiometricService(applicationContext(), (DataManager) cashbackNav.get(), (SecurityStorage) securityStorageProvider.get());
        }

        public ResetFilterUseCase resetFilterUseCase() {
            return new ResetFilterUseCase((HistoryFilterStore) historyFilterProvider2.get());
        }

        public C2bSummaryInteractor c2bSummaryInteractor() {
            return new C2bSummaryInteractor((C2bSummaryDataSource) c2bSummaryDataProvider.get());
        }

        /**
         * IssueNavigator and most routers below share navigatorProvider cast to Navigator, while
         * accountRouter() and mainNavigator() use navigationProvider cast to RootNavigator;
         * swapping the two fields would break those casts.
         */
        public IssueNavigator issueNavigator() {
            return new IssueNavigator((Navigator) navigatorProvider.get());
        }

        /**
         * The captcha factories in this class share one shape: a create or helper method builds
         * the domain or router, then a binding or module method wraps it into a CaptchaFactory.
         */
        public CaptchaFactory authByPinCaptchaFactory() {
            return AuthByPinCaptchaBinding.bindCaptcha(createAuthByPinCaptchaDomain());
        }

        /**
         * The context comes from applicationContext(), so each call recomputes it through
         * ContextModule_ProvideContextFactory before building the provider.
         */
        public ResourceProvider appResourceProvider() {
            return ResourceProviderModule.provideResourceProvider(resourceProvider, applicationContext());
        }

        public ToBalanceAnalyticsImpl toBalanceAnalytics() {
            return new ToBalanceAnalyticsImpl((Logger) logProvider.get());
        }

        /**
         * Delegates to passcodeWarningData(), which builds the CollectionDataRouter over the
         * shared Navigator.
         */
        public CollectDataWarningRouter collectDataWarningRouter() {
            return CollectDataRouterBinding.provideCollectDataRouter(passcodeWarningData());
        }

        public CardLimitsRepositoryImpl cardLimitsRepository() {
            return new CardLimitsRepositoryImpl((CardLimitsService) cardLimitsServiceProvider.get());
        }

        /**
         * DictionaryRepository needs both the application context and LapiApi. lapiApiProvider is
         * separate from lapiServiceProvider, which amountDescriptionRepository() casts to
         * LapiRepository.
         */
        public DictionaryRepository dictionaryRepository() {
            return new DictionaryRepository(applicationContext(), (LapiApi) lapiApiProvider.get());
        }

        public CaptchaFactory closeAllSessionsCaptchaFactory() {
            return CloseAllSessionsCaptchaBinding.bindCaptcha(createCloseAllSessionsCaptcha());
        }

        /**
         * closeSessionsProvider is cast to androidx.datastore.core.i, as are
         * bookmakersStoreProvider, sbpBanksStoreProvider and notificationsProvider below; each
         * repository reads its own store field.
         */
        public ResponsesRepositoryImpl responsesRepository() {
            return new ResponsesRepositoryImpl((androidx.datastore.core.i) closeSessionsProvider.get());
        }

        public WebGameRouterImpl webGameRouter() {
            return new WebGameRouterImpl((Navigator) navigatorProvider.get());
        }

        public AboutScreen aboutScreen() {
            return AboutScreenApiProvider.provideAboutScreenApi(aboutScreenRouter());
        }

        /**
         * Written with the fully qualified name because CollectionDataRouter is not imported;
         * collectDataWarningRouter() is its caller here.
         */
        public ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter passcodeWarningData() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter((Navigator) navigatorProvider.get());
        }

        /**
         * Built from two sources: the HistoryRepository from historyApiProvider and the domain
         * returned by createHistoryFilterDomain().
         */
        public FilterUseCaseImpl filterUseCase() {
            return new FilterUseCaseImpl((HistoryRepository) historyApiProvider.get(), createHistoryFilterDomain());
        }

        public LastBookmakersUiStateRepository lastBookmakersUiStateRepository() {
            return new LastBookmakersUiStateRepository((androidx.datastore.core.i) bookmakersStoreProvider.get());
        }

        public CaptchaFactory removeAccountCaptchaFactory() {
            return RemoveCaptchaFactory.provideCaptcha(createRemoveAccountRemoteRouter());
        }

        /**
         * Shares profileServiceProvider with accountSessionService() and adds the DisplayUiStorage
         * from displayUiStorageProvider2.
         */
        public RestrictionsRepository restrictionsRepository() {
            return new RestrictionsRepository((ProfileService) profileServiceProvider.get(), (DisplayUiStorage) displayUiStorageProvider2.get());
        }

        public AboutScreenRouter aboutScreenRouter() {
            return new AboutScreenRouter((Navigator) navigatorProvider.get());
        }

        /**
         * Wraps webRouter(), so the CommonWebRouter behind it is new on each call.
         */
        public ru.zalvovik.features.web.api.WebRouter webApiRouter() {
            return WebRouterProviderProxy.proxyProvideWebRouter(webRouter());
        }

        /**
         * customerUseCase() and customerRefreshUseCase() both start from createCustomerData() but
         * wrap it differently: GetCustomerUseCaseImpl here, CustomerUseCaseImpl there.
         */
        public CustomerLoadUseCase customerUseCase() {
            return CustomerLoadUseCaseModule.provideLoadUseCase(customerDomain());
        }

        /**
         * Shares securityStorageProvider with biometricService(); the interceptor itself is new on
         * every call.
         */
        public SessionValidityInterceptor sessionValidityInterceptor() {
            return new SessionValidityInterceptor((SecurityStorage) securityStorageProvider.get());
        }

        public CaptchaFactory removeAccountPermissionCaptchaFactory() {
            return PermissionCaptchaFactory.provideCaptcha(createPermissionCaptchaUseCase());
        }

        /**
         * A three-level chain: sbpAcceptanceNavigatorApi() passes sbpAcceptanceNavigator() through
         * SbpAcceptanceNavigatorFactory, and that method builds SbpAcceptanceNavigatorImpl over
         * the shared Navigator.
         */
        public SbpConfirmationDeepLinkHandler sbpConfirmationDeepLinkHandler() {
            return new SbpConfirmationDeepLinkHandler(sbpAcceptanceNavigatorApi());
        }

        public ru.zalvovik.features.main.account.impl.navigation.AccountRouter accountRouter() {
            return new ru.zalvovik.features.main.account.impl.navigation.AccountRouter((RootNavigator) navigationProvider.get());
        }

        public CommonWebRouter webRouter() {
            return new CommonWebRouter((Navigator) navigatorProvider.get());
        }

        public GetCustomerUseCaseImpl customerDomain() {
            return new GetCustomerUseCaseImpl(createCustomerData());
        }

        /**
         * The largest constructor here, with nine arguments in a fixed order. Seven come from
         * provider fields, with context cast to g0, contextProvider to NetworkConfig and
         * autorefillLimitsUseCase to InAppStoryManager. The other two come from
         * createDataAnalytics() and createPushDevice().
         */
        public AccountSessionService accountSessionService() {
            return new AccountSessionService((ProfileService) profileServiceProvider.get(), (DataManager) cashbackNav.get(), (CustomerStateHolder) customerApiProvider.get(), (g0) context.get(), createDataAnalytics(), (InactiveSessionManager) inactiveSessionProvider2.get(), createPushDevice(), (NetworkConfig) contextProvider.get(), (InAppStoryManager) autorefillLimitsUseCase.get());
        }

        public CaptchaFactory permissionResendCaptchaFactory() {
            return PermissionResendCaptchaFactory.provideCaptcha(createPermissionUseCase());
        }

        public SbpAcceptanceNavigator sbpAcceptanceNavigatorApi() {
            return SbpAcceptanceNavigatorFactory.provideNavigator(sbpAcceptanceNavigator());
        }

        public WelcomeOtpProvider welcomeOtpProvider() {
            return new WelcomeOtpProvider((WelcomeOtpApi.Factory) aidaOtpProvider.get());
        }

        /**
         * Goes through ConfirmRouterBinding so callers see the ConfirmExitRouter type, built from
         * the ConfirmDialogRouter that confirmPasscodeDialog() creates.
         */
        public ConfirmExitRouter confirmExitRouter() {
            return ConfirmRouterBinding.provideConfirmRouter(confirmPasscodeDialog());
        }

        public CustomerRefreshUseCase customerRefreshUseCase() {
            return CustomerRefreshUseCaseModule.provideRefreshUseCase(customerDomainImpl());
        }

        public LoyaltyRepositoryImpl loyaltyRepository() {
            return new LoyaltyRepositoryImpl((BookmakerDetailsService) bookmakerDetailsProvider.get());
        }

        /**
         * Digital card PIN captchas come in three variants: permission here, then confirm and
         * resend below. Each is built from its own helper and its own factory class.
         */
        public CaptchaFactory digitalCardPermissionCaptchaFactory() {
            return SetupDcPinPermissionCaptchaFactory.providePermissionCaptchaInstance(createPinCaptchaPermission());
        }

        public SbpAcceptanceNavigatorImpl sbpAcceptanceNavigator() {
            return new SbpAcceptanceNavigatorImpl((Navigator) navigatorProvider.get());
        }

        public AidaV2SetPinCaptchaImpl aidaV2SetPinCaptcha() {
            return new AidaV2SetPinCaptchaImpl((SetPinCaptchaApi.Factory) setPinCaptchaDataProvider.get());
        }

        public ConfirmDialogRouter confirmPasscodeDialog() {
            return new ConfirmDialogRouter((Navigator) navigatorProvider.get());
        }

        /**
         * Uses createCustomerData() as its source, as customerDomain() does.
         */
        public CustomerUseCaseImpl customerDomainImpl() {
            return new CustomerUseCaseImpl(createCustomerData());
        }

        public MainNavigator mainNavigator() {
            return new MainNavigator((RootNavigator) navigationProvider.get());
        }

        public CaptchaFactory digitalCardConfirmCaptchaFactory() {
            return SetupDcPinConfirmCaptchaFactory.provideConfirmCaptchaInstance(digitalCardCaptchaConfirmRepository());
        }

        public ClearBanksDelegate clearBanksDelegate() {
            // amountDescriptionNav is the field cast to SbpBanksStore here, whereas
            // sbpBanksRepository() reads sbpBanksStoreProvider.
            return new ClearBanksDelegate((SbpBanksStore) amountDescriptionNav.get());
        }

        public AmountDescriptionRepositoryImpl amountDescriptionRepository() {
            return new AmountDescriptionRepositoryImpl((AmountDescriptionService) amountDescriptionDataProvider.get(), (LapiRepository) lapiServiceProvider.get());
        }

        public ConfirmOtpCaptchaHandler confirmOtpCaptchaHandler() {
            return new ConfirmOtpCaptchaHandler((ConfirmOtpCaptchaApi.Factory) captchaDataProvider.get());
        }

        public FendatiaTokenInteractor fendatiaTokenInteractor() {
            return new FendatiaTokenInteractor((BlockingReasonsRepository) blockingReasonsDataProvider.get());
        }

        /**
         * A single-entry map from PushProvider.GOOGLE to the service from GooglePushModule. A new
         * ImmutableMap is built on each call, and the raw Map type leaves key and value types
         * unchecked for callers.
         */
        public Map pushServices() {
            return ImmutableMap.of(ru.zalvovik.data.model.PushProvider.GOOGLE, GooglePushModule.providePushService());
        }

        public CaptchaFactory digitalCardResendCaptchaFactory() {
            return SetupDcPinResendCaptchaFactory.provideResendCaptchaInstance(digitalCardCaptchaResendRepository());
        }

        public SbpBanksRepositoryImpl2 sbpBanksRepository() {
            return new SbpBanksRepositoryImpl2((androidx.datastore.core.i) sbpBanksStoreProvider.get());
        }

        /**
         * Single dependency: the AnalyticsTracker read from analyticsBaseProvider.
         */
        public AntifraudAnalytics antifraudAnalytics() {
            return new AntifraudAnalytics((AnalyticsTracker) analyticsBaseProvider.get());
        }

        /**
         * Wraps the ConnectivityMonitor from connectivityMonitorProvider and, like
         * sessionValidityInterceptor(), is rebuilt on each call.
         */
        public ConnectivityInterceptor connectivityInterceptor() {
            return new ConnectivityInterceptor((ConnectivityMonitor) connectivityMonitorProvider.get());
        }

        public DefaultBankUseCaseImpl defaultBankUseCase() {
            return new DefaultBankUseCaseImpl(createSbpDataSource());
        }

        // Worker providers keyed by the worker's class name.
        public Map workerFactories() {
            // Keys are fully qualified class names held as plain strings, so renaming or moving
            // one of the three worker classes means changing the matching string here. Values are
            // the provider fields themselves, not their get() results, so building the map creates
            // no worker dependency. ImmutableMap.of throws on duplicate keys and on null keys or
            // values, so all three fields must be set before this runs.
            return ImmutableMap.of("ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker", captchaDeleteDialogProvider, "ru.zalvovik.newwallet.presentation.account.LogoutWorker", displayUiStorageProvider, "ru.zalvovik.push.work.RegisterPushWorker", identificationNav);
        }

        public CaptchaFactory captchaDeleteStateFactory() {
            return CaptchaDeleteStateModule.provideCaptchaDeleteStateApi(createCaptchaDeletePresenter());
        }

        public SbpBanksListNavigator sbpBanksListNavigator() {
            return new SbpBanksListNavigator((Navigator) navigatorProvider.get());
        }

        /**
         * notificationsProvider is the store handed to AppSettingsDataStore.
         */
        public AppSettingsDataStore appSettingsDataStore() {
            return new AppSettingsDataStore((androidx.datastore.core.i) notificationsProvider.get());
        }

        /**
         * The context is not stored: each call asks ContextModule_ProvideContextFactory again,
         * passing appModule and the value of modules.c.a(hiltModule).
         */
        public Context applicationContext() {
            return ContextModule_ProvideContextFactory.provideContext(appModule, dagger.hilt.android.internal.modules.c.a(hiltModule));
        }

        /**
         * digitalCardDataProvider must yield a DigitalCardService, the only thing the repository
         * wraps.
         */
        public DigitalCardRepositoryImpl digitalCardRepository() {
            return new DigitalCardRepositoryImpl((DigitalCardService) digitalCardDataProvider.get());
        }

        /**
         * Unlike the other navigation methods, this one reads captchaNavigatorProvider and casts
         * it to RouterNavigator before the factory turns it into a CaptchaRoute.
         */
        public CaptchaRoute captchaRoute() {
            return CaptchaRouterFromRouterFactory.provideCaptchaRouterFromRouter((RouterNavigator) captchaNavigatorProvider.get());
        }

        /**
         * Pairs with captchaDeleteStateFactory(): both produce CaptchaFactory objects through
         * separate modules, one from createCaptchaDeleteRouter() and one from
         * createCaptchaDeletePresenter().
         */
        public CaptchaFactory captchaDeleteInputFactory() {
            return CaptchaDeleteInputModule.provideCaptchaDeleteInputApi(createCaptchaDeleteRouter());
        }

        /**
         * Another Navigator-backed object; like the other routers it gets whatever
         * navigatorProvider.get() returns at call time.
         */
        public ScreenNavigator screenNavigator() {
            return new ScreenNavigator((Navigator) navigatorProvider.get());
        }

        // Provider for the binding selected by switchId.
        public static final class SwitchingProvider implements dagger.internal.j {

            /**
             * Back-reference to the component that created this provider; because it is final, a
             * provider never moves to another component.
             */
            public final SingletonComponentImpl owner;
            /**
             * Fixed at construction; together with owner it makes up the provider's whole state.
             */
            public final int switchId;

            /**
             * Stores both values without checking them, so a null owner or an out-of-range id is
             * not noticed at construction.
             */
            public SwitchingProvider(SingletonComponentImpl owner, int switchId) {
                this.owner = owner;
                this.switchId = switchId;
            }

        }
    }
}
