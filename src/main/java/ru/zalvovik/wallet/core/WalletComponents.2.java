/*
 * Wires up dependency graphs at several nested scopes under a singleton root. Each builder class
 * collects the one input its scope needs, and build() hands that input, together with references
 * to every enclosing component, to a component constructor. The parent chain runs singleton,
 * activity-retained, activity, fragment, with view models hanging off the retained scope.
 * SingletonComponentImpl keeps ten module objects and fills its provider fields through fifteen
 * init calls run in sequence from its constructor. It then serves create methods that assemble
 * objects from those fields' get() results and from one another, so setters must precede build()
 * and create methods depend on construction having finished.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0;
import androidx.work.g0;

import retrofit2.u;
import ru.zalvovik.core.ui.utils.activity.ActivityHolder;
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsApiModule;

/**
 * Being abstract with no members of its own, it serves only as a container for the static nested
 * builder and component classes below.
 */
public abstract class WalletComponents {

    /**
     * Collects the two per-view-model inputs, while the singleton and retained components come in
     * through the constructor, so every view model component built by one builder shares those two
     * parents.
     */
    public static final class ViewModelBuilder implements dagger.hilt.android.internal.builders.e {
        /**
         * Set by a(); public and mutable, so whatever value it holds at the moment build() runs is
         * what the new component receives, and it stays null until a() is called.
         */
        public u0 stateHandle;
        /**
         * Set by b(); together with stateHandle it must be supplied before build(), since build()
         * passes both to dagger.internal.i.a before constructing anything.
         */
        public dagger.hilt.android.c lifecycle;
        /**
         * Fixed at construction; these two parent references are passed unchanged to each
         * component this builder creates.
         */
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBase build() {
            // stateHandle goes to dagger.internal.i.a first and lifecycle second, so the component
            // constructor is reached only after both calls have returned.
            dagger.internal.i.a(stateHandle, u0.class);
            dagger.internal.i.a(lifecycle, dagger.hilt.android.c.class);
            // Each build() call constructs a fresh ViewModelComponentImpl; calling it twice
            // without new setter calls yields two components holding the same stateHandle and
            // lifecycle.
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, stateHandle, lifecycle);
        }

        /**
         * Returns this so a() and b() can be chained in either order before build(); calling a()
         * again replaces the stored handle, so the last value passed wins.
         */
        @Override
        public ViewModelBuilder a(u0 handle) {
            stateHandle = (u0) dagger.internal.i.b(handle);
            return this;
        }

        /**
         * Same contract as a(): returns this for chaining, and the value set last before build()
         * is the one the component gets.
         */
        @Override
        public ViewModelBuilder b(dagger.hilt.android.c viewModelLifecycle) {
            lifecycle = (dagger.hilt.android.c) dagger.internal.i.b(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Fragment-scope builder, carrying all three enclosing components, one more than the activity
     * builder, because the fragment component is built with the activity component as well.
     */
    public static final class FragmentBuilder implements dagger.hilt.android.internal.builders.c {
        /**
         * The only per-build input; null until a() is called, and not cleared by build().
         */
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Supplied by whoever created this builder, which ties every fragment component it builds
         * to one activity component.
         */
        public final ActivityComponentImpl activityComponent;

        public FragmentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBase build() {
            // As in the view-model builder, build() can be repeated; each call yields a new
            // FragmentComponentImpl for whatever fragment is stored at that moment.
            dagger.internal.i.a(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        /**
         * The parameter shadows the field, so the explicit this. in the next line is what stores
         * the value; returns this for chaining.
         */
        @Override
        public FragmentBuilder a(Fragment fragment) {
            this.fragment = (Fragment) dagger.internal.i.b(fragment);
            return this;
        }
    }

    /**
     * Activity-scope builder: it needs the singleton and retained parents plus the activity
     * itself, and the ActivityComponentImpl it produces is the type FragmentBuilder takes as its
     * third parent.
     */
    public static final class ActivityBuilder implements dagger.hilt.android.internal.builders.a {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Declared before build() here, but declaration order has no effect; a() must still be
         * called before build() so the activity field is set.
         */
        @Override
        public ActivityBuilder a(Activity activity) {
            this.activity = (Activity) dagger.internal.i.b(activity);
            return this;
        }

        /**
         * The new ActivityComponentImpl receives the stored activity alongside both parent
         * components; the field is not reset, so a second build() reuses the same activity.
         */
        @Override
        public ActivityComponentBase build() {
            dagger.internal.i.a(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Sits directly under the singleton component: its constructor takes only that parent, while
     * ActivityBuilder and ViewModelBuilder both take an ActivityRetainedComponentImpl as their
     * second parent.
     */
    public static final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.b {
        /**
         * The sole per-build input, supplied through a() and passed to the new component together
         * with the singleton parent.
         */
        public dagger.hilt.android.internal.managers.g stateHandleHolder;
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // The holder must have been set through a() first, since build() hands it to
            // dagger.internal.i.a before constructing the component.
            dagger.internal.i.a(stateHandleHolder, dagger.hilt.android.internal.managers.g.class);
            return new ActivityRetainedComponentImpl(singletonComponent, stateHandleHolder);
        }

        @Override
        public ActivityRetainedBuilder a(dagger.hilt.android.internal.managers.g holder) {
            stateHandleHolder = (dagger.hilt.android.internal.managers.g) dagger.internal.i.b(holder);
            return this;
        }
    }

    /**
     * Root of the graph and shared by every builder above: it owns the provider fields and the ten
     * module objects, and its create methods assemble objects from them.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        /**
         * Provider fields, all of the same declared type and left unset until the init parts run
         * in the constructor; the create methods call get() on them and cast the result, so a
         * wrong stored type surfaces as a ClassCastException only when a create method runs its
         * cast.
         */
        public dagger.internal.j aidaSetupPinProvider;
        public dagger.internal.j authenticationProvider;
        public dagger.internal.j aidaRouterProvider;
        public dagger.internal.j sbpSetOtpFactoryProvider;
        public dagger.internal.j blockingReasonsPresenter;
        public dagger.internal.j sbpSettingsApiProvider;
        public dagger.internal.j closeSessionsProvider;
        public dagger.internal.j okHttpClientProvider;
        public dagger.internal.j customerProfileApiProvider;
        public dagger.internal.j authByPinCaptchaProvider;
        public dagger.internal.j blockingReasonsView;
        public dagger.internal.j securityPreferencesProvider;
        public dagger.internal.j responsesStorageProvider;
        public dagger.internal.j customerRepositoryProvider;
        public dagger.internal.j authByPinCaptchaFactoryProvider;
        public dagger.internal.j closeAllSessionsCaptchaProvider;
        public dagger.internal.j googleSmsProvider;
        public dagger.internal.j settingsInteractorProvider;
        public dagger.internal.j sessionDataStoreProvider;
        public dagger.internal.j customerDataSourceProvider;
        public dagger.internal.j closeAllSessionsCaptchaFactoryProvider;
        public dagger.internal.j securityDataStoreProvider;
        public dagger.internal.j retrofitProvider;
        public dagger.internal.j securityStorageProvider;
        public dagger.internal.j bookmakerRepositoryProvider;
        public dagger.internal.j activityHolderProvider;
        public dagger.internal.j captchaDeleteDialogProvider;
        public dagger.internal.j otpDeleteProvider;
        public dagger.internal.j customerSetProvider;
        public dagger.internal.j inactiveSessionProvider;
        public dagger.internal.j settingsRepositoryProvider;
        public dagger.internal.j crashLoggerProvider;
        public dagger.internal.j pushDeviceProvider;
        public dagger.internal.j customerAnalyticsProvider;
        public dagger.internal.j identificationProvider;
        public dagger.internal.j appSettingsStorageProvider;
        public dagger.internal.j digitalCardProvider;
        public dagger.internal.j goodsPurchaseProvider;
        public dagger.internal.j goodsPurchaseDomainProvider;
        public dagger.internal.j aidaCaptchaPostApiProvider;
        public dagger.internal.j setupPinApiProvider;
        public dagger.internal.j authSetupUseCaseProvider;
        public dagger.internal.j setupPinRepositoryProvider;
        public dagger.internal.j otpSetProvider;
        public dagger.internal.j notificationRequestStoreProvider;
        public dagger.internal.j captchaDomainProvider;
        public dagger.internal.j historyFilterStoreProvider;
        public dagger.internal.j captchaApiProvider;
        public dagger.internal.j mainTabsRouterProvider;
        public dagger.internal.j aidaCaptchaConfirmApiProvider;
        public dagger.internal.j digitalCardSessionProvider;
        public dagger.internal.j featureToggleProvider;
        public dagger.internal.j digitalCardDataProvider;
        public dagger.internal.j captchaConfirmApiProvider;
        public dagger.internal.j aidaBiometricProvider;
        public dagger.internal.j digitalCardServiceProvider;
        public dagger.internal.j biometricServiceProvider;
        public dagger.internal.j notificationRequestManagerProvider;
        public dagger.internal.j customerStoreProvider;
        public dagger.internal.j notificationRequestRouterProvider;
        public dagger.internal.j loggerProvider;
        public dagger.internal.j customerApiProvider;
        public dagger.internal.j cardLimitsDataProvider;
        public dagger.internal.j networkConfigProvider;
        public dagger.internal.j customerDomainProvider;
        public dagger.internal.j appProvider;
        public dagger.internal.j changeEmailCaptchaProvider;
        public dagger.internal.j appContextHolderProvider;
        public dagger.internal.j storiesProvider;
        /**
         * Holds the same reference as this; being final and initialized at declaration, it is set
         * before the constructor body runs.
         */
        public final SingletonComponentImpl self = this;
        /**
         * Module instances received by the constructor and kept for the component's lifetime;
         * createDradadexClient reads hiltModule from these fields rather than from a parameter.
         */
        public final ru.zalvovik.newwallet.di.ContextModule appModule;
        public final dagger.hilt.android.internal.modules.a hiltModule;
        public final ru.zalvovik.core.presentation.resourse.ResourceProviderFactoryModule resourceProvider;
        public final ru.zalvovik.newwallet.di.app.DeviceInfoModule appDiModule;
        public final ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule accountValidatorConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule bookmakerOptionsConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule dateTimeConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule paymentTypeConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule probeStateConverterModule;
        public final ru.zalvovik.core.navigation.NavigationModule navigationModule;

        /**
         * The ten modules arrive in an order different from the field declarations; the
         * assignments below match them by name, and the init calls receive them in this parameter
         * order.
         */
        public SingletonComponentImpl(ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule accountValidatorConverterModule,
                dagger.hilt.android.internal.modules.a hiltModule,
                ru.zalvovik.newwallet.di.ContextModule appModule,
                ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule bookmakerOptionsConverterModule,
                ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule dateTimeConverterModule,
                ru.zalvovik.newwallet.di.app.DeviceInfoModule appDiModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule,
                ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule paymentTypeConverterModule,
                ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule probeStateConverterModule,
                ru.zalvovik.core.presentation.resourse.ResourceProviderFactoryModule resourceProvider) {
            // Every module field is assigned before the first init part runs, so anything reached
            // from those parts that reads these fields already sees them set.
            this.appModule = appModule;
            this.hiltModule = hiltModule;
            this.resourceProvider = resourceProvider;
            this.appDiModule = appDiModule;
            this.accountValidatorConverterModule = accountValidatorConverterModule;
            this.bookmakerOptionsConverterModule = bookmakerOptionsConverterModule;
            this.dateTimeConverterModule = dateTimeConverterModule;
            this.paymentTypeConverterModule = paymentTypeConverterModule;
            this.probeStateConverterModule = probeStateConverterModule;
            this.navigationModule = navigationModule;
            // Provider setup is split across several initializer methods.
            initProvidersPartOne(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartTwo(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartThree(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartFour(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartFive(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartSix(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartSeven(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartEight(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartNine(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartTen(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartEleven(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartTwelve(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartThirteen(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            initProvidersPartFourteen(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
            // Once this last part returns, construction is complete and the create methods below
            // can read every field the parts assigned.
            initProvidersPartFifteen(accountValidatorConverterModule, hiltModule, appModule, bookmakerOptionsConverterModule, dateTimeConverterModule, appDiModule, navigationModule, paymentTypeConverterModule, probeStateConverterModule, resourceProvider);
        }

        /**
         * Builds a new SetupPinHelper on each call; its session repository comes through
         * createCustomerSessionRepository, which constructs a fresh CustomerSessionRepositoryImpl
         * every time.
         */
        public ru.zalvovik.features.aida.setuppin.impl.common.helper.SetupPinHelper createSetupPinHelper() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.helper.SetupPinHelper(createCustomerSessionRepository(), createFeatureToggles(), createCustomerStateUseCase());
        }

        /**
         * Two-step factory: the impl is built with new, then handed to CustomerDataModule, and
         * that module's return value is what callers receive as CustomerRepository.
         */
        public ru.zalvovik.common.domain.customer.api.data.CustomerRepository createCustomerRepository() {
            return ru.zalvovik.common.domain.customer.impl.data.CustomerDataModule.provideCustomerRepository(createCustomerRepositoryImpl());
        }

        /**
         * This use case and the filter state use case below both take their store from
         * historyFilterStoreProvider.get(), so whether they work on one store depends on what that
         * field returns.
         */
        public ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterUseCase createHistoryFilterUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterUseCase((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) historyFilterStoreProvider.get());
        }

        /**
         * Nine constructor arguments, the most of any factory here: four come from other methods
         * of this component and five from provider fields, each cast to its declared type.
         */
        public ru.zalvovik.features.aida.setuppin.impl.common.helper.SetupPinFlowHelper createSetupPinFlowHelper() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.helper.SetupPinFlowHelper(createCustomerSessionRepository(), aidaBiometricService(),
                    (ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager) notificationRequestManagerProvider.get(),
                    (ru.zalvovik.common.domain.customer.api.domain.CustomerStore) customerStoreProvider.get(),
                    (ru.zalvovik.common.session.inactive.InactiveSessionManager) inactiveSessionProvider.get(), createMainTabsRouter(), createIdentificationApi(),
                    (ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter) notificationRequestRouterProvider.get(),
                    (ActivityHolder) activityHolderProvider.get());
        }

        /**
         * Chains three steps: the delete captcha factory is built, passed to
         * SbpDeleteCaptchaModule, and the handler it returns goes out; createSbpDeleteOtpHandler
         * follows the same pattern with the OTP factory.
         */
        public ru.zalvovik.features.captcha.api.CaptchaHandler createSbpDeleteCaptchaHandler() {
            return ru.zalvovik.features.sbpsettings.impl.SbpDeleteCaptchaModule.provideCaptchaHandler(createSbpDeleteCaptchaFactory());
        }

        /**
         * Casts the object behind retrofitProvider to u before passing it to SbpSettingsApiModule;
         * that cast is where a mismatched stored type would fail.
         */
        public ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi createSbpSettingsApi() {
            return SbpSettingsApiModule.provideSbpSettingsApi((u) retrofitProvider.get());
        }

        /**
         * Like the other analytics factories below, this one takes only the logger from
         * loggerProvider.
         */
        public ru.zalvovik.features.aida.passcode.auth.impl.analytics.PasscodeAuthAnalytics createPasscodeAuthAnalytics() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.analytics.PasscodeAuthAnalytics((ru.zalvovik.log.api.Logger) loggerProvider.get());
        }

        /**
         * All four inputs come from provider fields; createCustomerRepository wraps this result,
         * and each call to either constructs a new CustomerRepositoryImpl.
         */
        public ru.zalvovik.common.domain.customer.impl.data.CustomerRepositoryImpl createCustomerRepositoryImpl() {
            return new ru.zalvovik.common.domain.customer.impl.data.CustomerRepositoryImpl((ru.zalvovik.common.domain.customer.impl.data.api.CustomerApi) customerApiProvider.get(),
                    (ru.zalvovik.common.domain.customer.api.domain.CustomerStore) customerStoreProvider.get(), (ru.zalvovik.log.api.Logger) loggerProvider.get(),
                    (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) crashLoggerProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterStateUseCase createHistoryFilterStateUseCase() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterStateUseCase((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) historyFilterStoreProvider.get());
        }

        /**
         * Wraps the object from authByPinCaptchaFactoryProvider in a new delegate factory on each
         * call; the close-sessions and SBP captcha and OTP factories below repeat this
         * wrap-the-stored-factory shape.
         */
        public ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaDelegateFactory createAuthByPinCaptchaFactory() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaDelegateFactory((ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.AuthByPinCaptchaDelegate.Factory) authByPinCaptchaFactoryProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpHandler createSbpDeleteOtpHandler() {
            return ru.zalvovik.features.sbpsettings.impl.SbpDeleteOtpModule.provideOtpHandler(createSbpDeleteOtpFactory());
        }

        /**
         * Each storage built here and in createSessionDataStorage takes one object from its own
         * data store provider field, cast to androidx.datastore.core.i.
         */
        public ru.zalvovik.data.storage.security.SecurityPreferencesStorage createSecurityPreferencesStorage() {
            return new ru.zalvovik.data.storage.security.SecurityPreferencesStorage((androidx.datastore.core.i) securityDataStoreProvider.get());
        }

        /**
         * Needs setupPinApiProvider plus createPushDevice(), which the customer profile repository
         * and use case factories also call, each time separately.
         */
        public ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetupPinAuthRepository createSetupPinAuthRepository() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.SetupPinAuthRepository((ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi) setupPinApiProvider.get(),
                    createPushDevice());
        }

        /**
         * Reached from the setup-PIN helpers and the profile use case; every call constructs a new
         * impl before handing it to CustomerSessionModule.
         */
        public ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository createCustomerSessionRepository() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerSessionModule.provideCustomerSessionRepository(createCustomerSessionRepositoryImpl());
        }

        public ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerInteractor createBookmakerInteractor() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerInteractor((ru.zalvovik.common.domain.bookmaker.api.data.BookmakerRepository) bookmakerRepositoryProvider.get());
        }

        public ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaDelegateFactory createCloseAllSessionsCaptchaFactory() {
            return new ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaDelegateFactory((ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaDelegate.Factory) closeAllSessionsCaptchaFactoryProvider.get());
        }

        /**
         * Passes the result of context() rather than a provider field or another create method.
         */
        public ru.zalvovik.smsretriever.SmsRetriever createSmsRetriever() {
            return ru.zalvovik.google.SmsRetrieverModule.provideSmsRetriever(context());
        }

        public ru.zalvovik.features.settings.impl.domain.SettingsInteractor createSettingsInteractor() {
            return new ru.zalvovik.features.settings.impl.domain.SettingsInteractor((ru.zalvovik.features.settings.impl.data.SettingsRepository) settingsRepositoryProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.SetupPinAuthUseCase createSetupPinAuthUseCase() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.SetupPinAuthUseCase((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository) setupPinRepositoryProvider.get());
        }

        /**
         * Mixes three provider-field inputs with two built per call, createCustomerAnalytics() and
         * createDelegateSet().
         */
        public ru.zalvovik.common.domain.customer.impl.data.CustomerSessionRepositoryImpl createCustomerSessionRepositoryImpl() {
            return new ru.zalvovik.common.domain.customer.impl.data.CustomerSessionRepositoryImpl((ru.zalvovik.common.domain.customer.api.domain.CustomerStore) customerStoreProvider.get(),
                    (ru.zalvovik.data.storage.security.SecurityStorage) securityStorageProvider.get(), (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) appSettingsStorageProvider.get(), createCustomerAnalytics(),
                    createDelegateSet());
        }

        /**
         * Same two-step shape as the info use case below: each impl is built around its own
         * createGoodsPurchaseRepository() call, then passed through its module.
         */
        public ru.zalvovik.features.goods.purchase.api.usecase.GoodsPurchaseUseCase createGoodsPurchaseUseCase() {
            return ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseModule.provideGoodsPurchaseUseCase(createGoodsPurchaseUseCaseImpl());
        }

        /**
         * The service is taken from autorefillServiceProvider and cast to AutorefillService on
         * every call.
         */
        public ru.zalvovik.features.autorefill.impl.domain.usecase.AutorefillUseCase createAutorefillUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.AutorefillUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutorefillService) autorefillServiceProvider.get());
        }

        public ru.zalvovik.core.navigation.api.FeatureNavigator createPartnerCashbackNavigator() {
            return ru.zalvovik.features.partnercashback.impl.di.PartnerCashbackNavigationModule.provideNavigator(createPartnerCashbackNavigation());
        }

        public ru.zalvovik.data.storage.session.SessionDataStorage createSessionDataStorage() {
            return new ru.zalvovik.data.storage.session.SessionDataStorage((androidx.datastore.core.i) sessionDataStoreProvider.get());
        }

        public ru.zalvovik.features.aida.setuppin.impl.auth.analytics.SetupPinAuthAnalytics createSetupPinAuthAnalytics() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.analytics.SetupPinAuthAnalytics((ru.zalvovik.log.api.Logger) loggerProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerDataAnalytics createCustomerDataAnalytics() {
            return new ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerDataAnalytics((ru.zalvovik.log.api.Logger) loggerProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.impl.domain.GoodsPurchaseUseCaseImpl createGoodsPurchaseUseCaseImpl() {
            return new ru.zalvovik.features.goods.purchase.impl.domain.GoodsPurchaseUseCaseImpl(createGoodsPurchaseRepository());
        }

        /**
         * The data store object comes from notificationHistoryDataStoreProvider, cast like the
         * other storage factories.
         */
        public ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage createNotificationHistoryStorage() {
            return new ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage((androidx.datastore.core.i) notificationHistoryDataStoreProvider.get());
        }

        /**
         * Each of the four setup-PIN captcha and OTP handler factories passes a different delegate
         * factory to its own module and returns what that module gives back.
         */
        public ru.zalvovik.features.captcha.api.CaptchaHandler createSetupPinConfirmCaptchaHandler() {
            return ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinConfirmCaptchaModule.provideCaptchaHandler(createConfirmCaptchaFactory());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaDelegateFactory createSbpSetCaptchaFactory() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaDelegateFactory((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaDelegate.Factory) sbpSetCaptchaFactoryProvider.get());
        }

        /**
         * This router impl, the notifications navigation and the notification request router all
         * take the object from routerProvider cast to AppRouter.
         */
        public ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouterImpl createSetupPinAuthRouterImpl() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouterImpl((ru.zalvovik.core.navigation.old.AppRouter) routerProvider.get());
        }

        public ru.zalvovik.common.domain.customer.api.data.CustomerProfileRepository createCustomerProfileRepository() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerProfileModule.provideCustomerProfileRepository(createCustomerProfileRepositoryImpl());
        }

        public ru.zalvovik.features.goods.purchase.api.usecase.GoodsPurchaseInfoUseCase createGoodsPurchaseInfoUseCase() {
            return ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseInfoModule.provideGoodsPurchaseInfoUseCase(createGoodsPurchaseInfoUseCaseImpl());
        }

        public ru.zalvovik.features.notifications.api.navigation.NotificationsNavigation createNotificationsNavigation() {
            return new ru.zalvovik.features.notifications.api.navigation.NotificationsNavigation((ru.zalvovik.core.navigation.old.AppRouter) routerProvider.get());
        }

        public ru.zalvovik.features.otp.common.api.domain.OtpHandler createSetupPinOtpHandler() {
            return ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinOtpModule.provideOtpHandler(createSetupPinOtp());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaConfirmDelegateFactory createSbpSetCaptchaConfirmFactory() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaConfirmDelegateFactory((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaConfirmDelegate.Factory) sbpSetCaptchaConfirmFactoryProvider.get());
        }

        /**
         * createSetupPinAuthRouterImpl builds the impl; SetupPinAuthRouterModule decides what is
         * returned under the SetupPinAuthRouter type.
         */
        public ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter createSetupPinAuthRouter() {
            return ru.zalvovik.features.aida.setuppin.impl.auth.di.SetupPinAuthRouterModule.provideSetupPinAuthRouter(createSetupPinAuthRouterImpl());
        }

        /**
         * Eight inputs: six from provider fields, the first cast to g0, and two built per call,
         * the data analytics and the push device.
         */
        public ru.zalvovik.common.domain.customer.impl.data.CustomerProfileRepositoryImpl createCustomerProfileRepositoryImpl() {
            return new ru.zalvovik.common.domain.customer.impl.data.CustomerProfileRepositoryImpl((g0) workManagerProvider.get(),
                    (ru.zalvovik.common.session.inactive.InactiveSessionManager) inactiveSessionProvider.get(), (ru.zalvovik.data.UserDataStorage) userDataStorageProvider.get(),
                    (ru.zalvovik.core.network.api.NetworkConfig) networkConfigProvider.get(), (ru.zalvovik.common.domain.customer.impl.data.api.CustomerApi) customerApiProvider.get(),
                    createCustomerDataAnalytics(), createPushDevice(), (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) inAppStoryManagerProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.impl.domain.GoodsPurchaseInfoUseCaseImpl createGoodsPurchaseInfoUseCaseImpl() {
            return new ru.zalvovik.features.goods.purchase.impl.domain.GoodsPurchaseInfoUseCaseImpl(createGoodsPurchaseRepository());
        }

        /**
         * Pairs a display-UI storage object from its provider field with a device info built per
         * call through createDeviceInfo().
         */
        public ru.zalvovik.features.notification.request.impl.manager.NotificationRequestManagerImpl createNotificationRequestManager() {
            return new ru.zalvovik.features.notification.request.impl.manager.NotificationRequestManagerImpl((ru.zalvovik.data.storage.displayui.DisplayUiStorage) displayUiStorageProvider.get(),
                    createDeviceInfo());
        }

        public ru.zalvovik.features.captcha.api.CaptchaHandler createSetupPinPostCaptchaHandler() {
            return ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinPostCaptchaModule.provideCaptchaHandler(createPostCaptchaFactory());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SbpSetOtpDelegateFactory createSbpSetOtpFactory() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SbpSetOtpDelegateFactory((ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SbpSetOtpDelegate.Factory) sbpSetOtpFactoryProvider.get());
        }

        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerProfileUseCase createCustomerProfileUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerUseCaseModule.provideCustomerProfileUseCase(createCustomerProfileUseCaseImpl());
        }

        /**
         * The only factory here that reads a module field, passing hiltModule to
         * dagger.hilt.android.internal.modules.b.a, so it relies on the constructor having
         * assigned that field.
         */
        public ru.zalvovik.dradadex.DradadexClient createDradadexClient() {
            return new ru.zalvovik.dradadex.DradadexClient(dagger.hilt.android.internal.modules.b.a(hiltModule));
        }

        public ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor createGoodsListInteractor() {
            return new ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor((ru.zalvovik.features.goods.list.impl.data.GoodsListRepository) goodsListRepositoryProvider.get());
        }

        public ru.zalvovik.features.notification.request.impl.router.NotificationRequestRouterImpl createNotificationRequestRouter() {
            return new ru.zalvovik.features.notification.request.impl.router.NotificationRequestRouterImpl((ru.zalvovik.core.navigation.old.AppRouter) routerProvider.get());
        }

        public ru.zalvovik.features.captcha.api.CaptchaHandler createSetupPinCaptchaHandler() {
            return ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinSetPinCaptchaModule.provideCaptchaHandler(createSetPinCaptchaFactory());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaFinalDelegateFactory createSbpSetCaptchaFinalFactory() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaFinalDelegateFactory((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SbpSetCaptchaFinalDelegate.Factory) sbpSetCaptchaFinalFactoryProvider.get());
        }

        /**
         * Six inputs, including a session repository obtained through
         * createCustomerSessionRepository(), which constructs a fresh impl;
         * createCustomerProfileUseCase passes this result through CustomerUseCaseModule.
         */
        public ru.zalvovik.common.domain.customer.impl.domain.CustomerProfileUseCaseImpl createCustomerProfileUseCaseImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.CustomerProfileUseCaseImpl((ru.zalvovik.common.domain.customer.impl.data.api.CustomerProfileApi) customerProfileApiProvider.get(),
                    (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) appSettingsStorageProvider.get(), createPushDevice(), createCustomerSessionRepository(), (ru.zalvovik.core.network.api.NetworkConfig) networkConfigProvider.get(),
                    (ru.zalvovik.log.api.Logger) loggerProvider.get());
        }
    }
}
