/*
 * Assembles the app's dependency graph from Dagger-style components. SingletonComponentImpl holds
 * raw providers and module instances and exposes one factory method per binding. The two builders
 * create the activity and fragment components and keep references to their parent components. An
 * activity builder receives the singleton and activity-retained components, and the fragment
 * builder also receives the activity component; each build() passes its parents plus the host
 * Activity or Fragment into the new component. Many factory methods construct a new object with
 * new on each call, take shared collaborators from the provider fields, and cast each raw get()
 * result to the expected type.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import java.util.Set;

import retrofit2.Retrofit;
import ru.zalvovik.core.ui.utils.activity.ActivityHolder;
import ru.zalvovik.features.otp.common.impl.presentation.OtpNavigatorFactory;
import ru.zalvovik.features.sbpsettings.impl.SbpCaptchaConfirmRouterFactory;
import ru.zalvovik.features.sbpsettings.impl.SbpCaptchaRouterFactory;
import ru.zalvovik.features.sbpsettings.impl.SbpOtpRouterFactory;

/**
 * Being abstract, this class cannot be instantiated directly and serves only to group the three
 * static nested classes.
 */
public abstract class WalletComponents {

    /** Builds the fragment-scoped component for a single fragment. */
    public static final class FragmentComponentBuilder implements ru.zalvovik.wallet.core.FragmentComponentBuilder {
        /**
         * Stays null until fragment(...) is called, and build() rejects a null value, so the
         * setter must run before build().
         */
        public Fragment fragment;
        /**
         * These three parents are captured once at construction and handed unchanged to every
         * FragmentComponentImpl this builder creates.
         */
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBase build() {
            // checkBuilderRequirement throws IllegalStateException naming Fragment.class when no
            // fragment was set, so a missing argument fails at this point with a clear message
            // rather than as a null inside the component.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Calling build() twice on one builder yields two separate FragmentComponentImpl
            // objects that share the same three parents and the same fragment.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // checkNotNull throws NullPointerException on null, so a bad argument is rejected at
            // the setter instead of at build time. Returning this allows chained calls such as
            // fragment(f).build().
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /** Builds the activity-scoped component for a single activity. */
    public static final class ActivityComponentBuilderImpl implements ru.zalvovik.wallet.core.ActivityComponentBuilder {
        /**
         * Stays null until activity(...) is called, and build() refuses to continue while it is
         * still null.
         */
        public Activity activity;
        /**
         * Plays the same role as singletonComponent in the fragment builder: the application-wide
         * component passed down to every activity component.
         */
        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilderImpl(SingletonComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // A null activity is rejected here with NullPointerException, and the builder is
            // returned for chaining into build().
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws IllegalStateException naming Activity.class when activity(...) was never
            // called, before any component is constructed.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each call constructs a new ActivityComponentImpl from the two parents and the stored
            // activity.
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /** Application-wide component holding the singleton bindings. */
    public static final class SingletonComponentImpl extends SingletonComponentBase {
        /**
         * Providers are raw dagger.internal.Provider types, so each get() result is cast where it
         * is used. A provider that yields the wrong type fails with ClassCastException only when
         * the method reading it runs, not when the component is created.
         */
        public dagger.internal.Provider authTokenStoreProvider;
        public dagger.internal.Provider passcodeAssistProvider;
        public dagger.internal.Provider sbpSettingsRepositoryProvider;
        public dagger.internal.Provider deleteOtpViewModelFactoryProvider;
        public dagger.internal.Provider smsRetrieverProvider;
        public dagger.internal.Provider legacyDeeplinkHandlerProvider;
        public dagger.internal.Provider jsonProvider;
        public dagger.internal.Provider sbpSetCaptchaRouterProvider;
        public dagger.internal.Provider retrofitProvider;
        public dagger.internal.Provider notificationsDeeplinkHandlerProvider;
        public dagger.internal.Provider sbpSetCaptchaConfirmRouterProvider;
        public dagger.internal.Provider sbpSetOtpRouterProvider;
        public dagger.internal.Provider sbpSetCaptchaRetryRouterProvider;
        public dagger.internal.Provider deeplinkProcessorProvider;
        public dagger.internal.Provider bookmakerDetailsInteractorProvider;
        public dagger.internal.Provider notificationsApiProvider;
        public dagger.internal.Provider welcomeCaptchaRouterProvider;
        public dagger.internal.Provider sbpSettingsInteractorProvider;
        public dagger.internal.Provider availableBalanceReportRouterProvider;
        public dagger.internal.Provider tokenAuthenticatorProvider;
        public dagger.internal.Provider deeplinkLoggerProvider;
        public dagger.internal.Provider shakeMenuInteractorProvider;
        public dagger.internal.Provider customerRefreshUseCaseProvider;
        public dagger.internal.Provider sbpCaptchaRouterProvider;
        public dagger.internal.Provider historyFilterInteractorProvider;
        public dagger.internal.Provider openAccountsReportRouterProvider;
        public dagger.internal.Provider activityHolderProvider;
        public dagger.internal.Provider deleteCaptchaRetryRouterProvider;
        public dagger.internal.Provider reportsInteractorProvider;
        public dagger.internal.Provider customerRefreshUseCaseImplProvider;
        public dagger.internal.Provider sbpCaptchaConfirmRouterProvider;
        public dagger.internal.Provider historyFilterRepositoryProvider;
        public dagger.internal.Provider autoRefillLimitsRouterProvider;
        public dagger.internal.Provider deleteCaptchaRouterProvider;
        public dagger.internal.Provider captchaInteractorProvider;
        public dagger.internal.Provider reportsRepositoryProvider;
        public dagger.internal.Provider sbpOtpRouterProvider;
        public dagger.internal.Provider deeplinkHandlersProvider;
        public dagger.internal.Provider autoRefillNavigatorProvider;
        public dagger.internal.Provider deleteCaptchaConfirmRouterProvider;
        public dagger.internal.Provider deleteCaptchaViewModelFactoryProvider;
        public dagger.internal.Provider otpNavigatorProvider;
        public dagger.internal.Provider sbpCaptchaRetryRouterProvider;
        public dagger.internal.Provider converterPairsProvider;
        public dagger.internal.Provider availableBalanceReportNavigatorProvider;
        public dagger.internal.Provider deleteOtpRouterProvider;
        public dagger.internal.Provider partnerCashbackInteractorProvider;
        public dagger.internal.Provider otpScreenRouterProvider;
        public dagger.internal.Provider settingsDeeplinkHandlerProvider;
        public dagger.internal.Provider smsRetrieverSetProvider;
        public dagger.internal.Provider metricsAnalyticsProvider;
        public dagger.internal.Provider analyticsSenderProvider;
        public dagger.internal.Provider goodsListNavigatorProvider;
        public dagger.internal.Provider partnerCashbackNavigatorProvider;
        public dagger.internal.Provider goodsPurchaseNavigatorProvider;
        public dagger.internal.Provider appDelegatesProvider;
        public dagger.internal.Provider c2bSummaryDeeplinkHandlerProvider;
        public dagger.internal.Provider deviceInfoProvider;
        public dagger.internal.Provider deleteCaptchaRetryViewModelFactoryProvider;
        public dagger.internal.Provider passcodeAssistImplProvider;
        public dagger.internal.Provider goodsPurchaseRouterProvider;
        public dagger.internal.Provider digitalCardPinInteractorProvider;
        public dagger.internal.Provider c2bSummaryResultDeeplinkHandlerProvider;
        public dagger.internal.Provider lapiClientProvider;
        public dagger.internal.Provider featureTogglesImplProvider;
        public dagger.internal.Provider crashLoggerProvider;
        public dagger.internal.Provider captchaRepositoryProvider;
        public dagger.internal.Provider paymentTransferDeeplinkHandlerProvider;
        public dagger.internal.Provider paymentAnalyticsDeeplinkHandlerProvider;
        public dagger.internal.Provider goodsPurchaseDeeplinkHandlerProvider;
        public dagger.internal.Provider identificationDeeplinkHandlerProvider;
        public dagger.internal.Provider deleteCaptchaConfirmViewModelFactoryProvider;
        public dagger.internal.Provider bookmakerDetailsRepositoryProvider;
        public dagger.internal.Provider c2bSummaryRouterProvider;
        public dagger.internal.Provider navigationDispatcherProvider;
        public dagger.internal.Provider c2bSummaryResultRouterProvider;
        public dagger.internal.Provider partnerCashbackRepositoryProvider;
        public dagger.internal.Provider financeDeeplinkHandlerProvider;
        public dagger.internal.Provider partnerCashbackFeatureProvider;
        public dagger.internal.Provider historyFilterStoreProvider;
        public dagger.internal.Provider appDeeplinkHandlerProvider;
        public dagger.internal.Provider digitalCardRepositoryProvider;
        public dagger.internal.Provider screenDeeplinkHandlerProvider;
        public dagger.internal.Provider featureDeeplinkHandlerProvider;
        public dagger.internal.Provider primaryAppDelegateProvider;
        public dagger.internal.Provider welcomeOtpCaptchaRouterProvider;
        public dagger.internal.Provider secondaryAppDelegateProvider;
        public dagger.internal.Provider legacyRouterProvider;
        public dagger.internal.Provider converterPairProvider;
        public dagger.internal.Provider customerUseCaseProvider;
        public dagger.internal.Provider walletDeeplinkHandlerProvider;
        public dagger.internal.Provider gsonProvider;
        public dagger.internal.Provider loggerProvider;
        public dagger.internal.Provider applicationContextProvider;
        /**
         * The module instances are final and passed straight into static provide methods:
         * appModule into DeviceInfoFactory, and each converter module into its matching converter
         * factory in converterPairs().
         */
        public final ru.zalvovik.newwallet.di.app.AppModule appModule;
        public final ru.zalvovik.newwallet.core.api.converters.AmountConverterModule amountConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.DateConverterModule dateConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.EnumConverterModule enumConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.PhoneConverterModule phoneConverterModule;
        public final ru.zalvovik.newwallet.core.api.converters.StatusConverterModule statusConverterModule;

        /**
         * Each call builds a new DeeplinkProcessor with a freshly assembled handler set from
         * deeplinkHandlers(), a new DeeplinkNavigationBridge and a new DeeplinkLogger. Only the
         * NavigationDispatcher comes from a provider.
         */
        public ru.zalvovik.wallet.deeplink.DeeplinkProcessor deeplinkProcessor() {
            return new ru.zalvovik.wallet.deeplink.DeeplinkProcessor((ru.zalvovik.core.navigation.bridge.NavigationDispatcher) navigationDispatcherProvider.get(), deeplinkHandlers(),
                    new ru.zalvovik.core.navigation.bridge.DeeplinkNavigationBridge(), customerUseCase(), deeplinkLogger());
        }

        /**
         * A new interactor is built on each call, while the repository behind it is taken from
         * bookmakerDetailsRepositoryProvider.
         */
        public ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor bookmakerDetailsInteractor() {
            return new ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor((ru.zalvovik.features.bookmakers.details.impl.data.repository.BookmakerDetailsRepository) bookmakerDetailsRepositoryProvider.get());
        }

        /**
         * The API object comes from the Retrofit instance held by retrofitProvider.
         * goodsPurchaseApi() follows the same pattern with its own factory.
         */
        public ru.zalvovik.features.notifications.impl.data.NotificationsApi notificationsApi() {
            return ru.zalvovik.features.notifications.impl.di.NotificationsApiFactory.provide((Retrofit) retrofitProvider.get());
        }

        /**
         * Delegates to welcomeOtpCaptchaRouter() and lets WelcomeCaptchaRouterFactory expose the
         * result through the CaptchaRouter interface.
         */
        public ru.zalvovik.features.captcha.api.CaptchaRouter welcomeCaptchaRouter() {
            return ru.zalvovik.features.aida.welcome.impl.di.WelcomeCaptchaRouterFactory.provide(welcomeOtpCaptchaRouter());
        }

        /**
         * Calls sbpSettingsRepository() directly instead of reading sbpSettingsRepositoryProvider.
         * sbpSettingsUseCase() does the same, so whether the two share a repository depends on
         * what that method returns.
         */
        public ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsInteractor sbpSettingsInteractor() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsInteractor(sbpSettingsRepository());
        }

        /**
         * Combines the Gson instance and the AuthTokenStore, both taken from providers, into a new
         * TokenAuthenticator on each call.
         */
        public ru.zalvovik.core.network.impl.authentication.TokenAuthenticator tokenAuthenticator() {
            return new ru.zalvovik.core.network.impl.authentication.TokenAuthenticator((Gson) gsonProvider.get(),
                    (ru.zalvovik.core.network.impl.authentication.AuthTokenStore) authTokenStoreProvider.get());
        }

        public ru.zalvovik.wallet.deeplink.DeeplinkLogger deeplinkLogger() {
            return new ru.zalvovik.wallet.deeplink.DeeplinkLogger((ru.zalvovik.log.api.Logger) loggerProvider.get());
        }

        /**
         * Wraps a StubShakeMenuInteractor that is built with no arguments. shakeMenuActions() has
         * the same shape with StubShakeMenuActions.
         */
        public ru.zalvovik.shakemenu.api.domain.ShakeMenuInteractor shakeMenuInteractor() {
            return ru.zalvovik.shakemenu.stub.impl.ShakeMenuInteractorFactory.provide(new ru.zalvovik.shakemenu.stub.impl.domain.StubShakeMenuInteractor());
        }

        /**
         * Two-step chain: customerRefreshUseCaseImpl() builds a new implementation over
         * customerRepository(), and the factory exposes it through the CustomerRefreshUseCase
         * interface.
         */
        public ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase customerRefreshUseCase() {
            return ru.zalvovik.common.domain.customer.impl.di.CustomerRefreshUseCaseFactory.provide(customerRefreshUseCaseImpl());
        }

        /**
         * SbpCaptchaRouterFactory adapts the router from sbpSetCaptchaRouter().
         * sbpCaptchaConfirmRouter() and sbpCaptchaRetryRouter() mirror this with their own sbpSet*
         * routers, which gives three separate bindings that all have the CaptchaRouter type.
         */
        public ru.zalvovik.features.captcha.api.CaptchaRouter sbpCaptchaRouter() {
            return SbpCaptchaRouterFactory.provide(sbpSetCaptchaRouter());
        }

        /**
         * Each call builds a new interactor and, through historyFilterRepository(), a new
         * repository. The HistoryFilterStore underneath both comes from
         * historyFilterStoreProvider.
         */
        public ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterInteractor historyFilterInteractor() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterInteractor(historyFilterRepository());
        }

        /**
         * Takes the LegacyRouter from legacyRouterProvider, as do autoRefillLimitsRouter(),
         * autoRefillNavigator(), otpScreenRouter(), settingsRouter(), goodsPurchaseRouter() and
         * goodsListNavigator().
         */
        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRouter autoRefillInfoRouter() {
            return new ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRouter((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * Each delete-flow router receives the ViewModel.Factory from its own provider field. The
         * retry, plain, confirm and OTP variants use four different providers.
         */
        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaRetryRouter deleteCaptchaRetryRouter() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaRetryRouter((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaRetryViewModel.Factory) deleteCaptchaRetryViewModelFactoryProvider.get());
        }

        /**
         * A new interactor is built on each call over the ReportsRepository from
         * reportsRepositoryProvider.
         */
        public ru.zalvovik.features.reports.impl.domain.ReportsInteractor reportsInteractor() {
            return new ru.zalvovik.features.reports.impl.domain.ReportsInteractor((ru.zalvovik.features.reports.impl.data.ReportsRepository) reportsRepositoryProvider.get());
        }

        public ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerRefreshUseCaseImpl customerRefreshUseCaseImpl() {
            return new ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerRefreshUseCaseImpl(customerRepository());
        }

        public ru.zalvovik.features.captcha.api.CaptchaRouter sbpCaptchaConfirmRouter() {
            return SbpCaptchaConfirmRouterFactory.provide(sbpSetCaptchaConfirmRouter());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterRepository historyFilterRepository() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterRepository((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsRouter autoRefillLimitsRouter() {
            return new ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsRouter((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaRouter deleteCaptchaRouter() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaRouter((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaViewModel.Factory) deleteCaptchaViewModelFactoryProvider.get());
        }

        /**
         * A new CaptchaInteractor is built on each call, and the CaptchaRepository comes from
         * captchaRepositoryProvider.
         */
        public ru.zalvovik.features.captcha.impl.domain.CaptchaInteractor captchaInteractor() {
            return new ru.zalvovik.features.captcha.impl.domain.CaptchaInteractor((ru.zalvovik.features.captcha.impl.data.CaptchaRepository) captchaRepositoryProvider.get());
        }

        /**
         * The concrete OpenAccountsReportRouter comes from a provider, and the factory exposes it
         * through the navigator interface. availableBalanceReportNavigator() and
         * historyReportNavigator() use the same pattern.
         */
        public ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsReportNavigator openAccountsReportNavigator() {
            return ru.zalvovik.features.openaccountsreport.impl.di.OpenAccountsReportNavigatorFactory.provide((ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsReportRouter) openAccountsReportRouterProvider.get());
        }

        /**
         * Adapts sbpSetOtpRouter() to the OtpRouter interface through SbpOtpRouterFactory.
         */
        public ru.zalvovik.features.otp.common.api.domain.OtpRouter sbpOtpRouter() {
            return SbpOtpRouterFactory.provide(sbpSetOtpRouter());
        }

        /**
         * Guava's ImmutableSet.of takes six leading elements plus a varargs array, so the last
         * nine handlers travel in the array, for fifteen handlers in total. Iteration follows this
         * insertion order, starting with appDeeplinkHandler(). Any handlers that are equal by
         * equals() collapse to the first occurrence. Each call invokes every handler method again.
         */
        public Set deeplinkHandlers() {
            return ImmutableSet.of(appDeeplinkHandler(), c2bSummaryResultDeeplinkHandler(), c2bSummaryDeeplinkHandler(), screenDeeplinkHandler(), featureDeeplinkHandler(), goodsListDeeplinkHandler(),
                    new ru.zalvovik.core.navigation.api.DeeplinkHandler[]{legacyDeeplinkHandler(), paymentTransferDeeplinkHandler(), goodsPurchaseDeeplinkHandler(), settingsDeeplinkHandler(), identificationDeeplinkHandler(), walletDeeplinkHandler(), financeDeeplinkHandler(), notificationsDeeplinkHandler(), paymentAnalyticsDeeplinkHandler()});
        }

        public ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator autoRefillNavigator() {
            return new ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaConfirmRouter deleteCaptchaConfirmRouter() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaConfirmRouter((ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteCaptchaConfirmViewModel.Factory) deleteCaptchaConfirmViewModelFactoryProvider.get());
        }

        public ru.zalvovik.shakemenu.api.domain.ShakeMenuActions shakeMenuActions() {
            return ru.zalvovik.shakemenu.stub.impl.ShakeMenuActionsFactory.provide(new ru.zalvovik.shakemenu.stub.impl.domain.StubShakeMenuActions());
        }

        /**
         * OtpNavigatorFactory adapts a newly built OtpScreenRouter, so each navigator gets its own
         * router over the LegacyRouter from legacyRouterProvider.
         */
        public ru.zalvovik.features.otp.common.api.domain.OtpNavigator otpNavigator() {
            return OtpNavigatorFactory.provide(otpScreenRouter());
        }

        public ru.zalvovik.features.captcha.api.CaptchaRouter sbpCaptchaRetryRouter() {
            return ru.zalvovik.features.sbpsettings.impl.SbpCaptchaRetryRouterFactory.provide(sbpSetCaptchaRetryRouter());
        }

        /**
         * Six converter pairs fill the fixed arguments, and the empty kotlin.r array fills the
         * varargs slot, which selects Guava's six-plus-varargs overload. Five pairs come from
         * static factories fed by the module fields, and the fourth comes from
         * converterPairProvider. Iteration order is amount, date, enum, the provider's pair,
         * phone, then status.
         */
        public Set converterPairs() {
            return ImmutableSet.of(ru.zalvovik.newwallet.core.api.converters.AmountConverterFactory.provide(amountConverterModule),
                    ru.zalvovik.newwallet.core.api.converters.DateConverterFactory.provide(dateConverterModule), ru.zalvovik.newwallet.core.api.converters.EnumConverterFactory.provide(enumConverterModule),
                    (kotlin.r) converterPairProvider.get(), ru.zalvovik.newwallet.core.api.converters.PhoneConverterFactory.provide(phoneConverterModule),
                    ru.zalvovik.newwallet.core.api.converters.StatusConverterFactory.provide(statusConverterModule), new kotlin.r[0]);
        }

        public ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceReportNavigator availableBalanceReportNavigator() {
            return ru.zalvovik.features.availablebalancereport.impl.di.AvailableBalanceReportNavigatorFactory.provide((ru.zalvovik.features.availablebalancereport.impl.router.AvailableBalanceReportRouter) availableBalanceReportRouterProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpRouter deleteOtpRouter() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpRouter((ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteOtpViewModel.Factory) deleteOtpViewModelFactoryProvider.get());
        }

        /**
         * A new interactor is built on each call over the PartnerCashbackRepository from
         * partnerCashbackRepositoryProvider.
         */
        public ru.zalvovik.features.partnercashback.impl.PartnerCashbackInteractor partnerCashbackInteractor() {
            return new ru.zalvovik.features.partnercashback.impl.PartnerCashbackInteractor((ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackRepository) partnerCashbackRepositoryProvider.get());
        }

        public ru.zalvovik.features.otp.common.impl.presentation.OtpScreenRouter otpScreenRouter() {
            return new ru.zalvovik.features.otp.common.impl.presentation.OtpScreenRouter((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * Each handler built here receives a new SettingsRouter from settingsRouter().
         */
        public ru.zalvovik.core.navigation.api.DeeplinkHandler settingsDeeplinkHandler() {
            return ru.zalvovik.features.settings.impl.SettingsDeeplinkHandlerFactory.provide(settingsRouter());
        }

        /**
         * Exposes the single retriever from smsRetriever() as a set of size one, and rebuilds it
         * on each call.
         */
        public Set smsRetrieverSet() {
            return ImmutableSet.of(smsRetriever());
        }

        /**
         * Builds new MetricsAnalytics over the Logger from loggerProvider. deeplinkLogger() reads
         * the same provider.
         */
        public ru.zalvovik.log.bi.metrics.impl.analytics.MetricsAnalytics metricsAnalytics() {
            return new ru.zalvovik.log.bi.metrics.impl.analytics.MetricsAnalytics((ru.zalvovik.log.api.Logger) loggerProvider.get());
        }

        public ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsUseCase sbpSettingsUseCase() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsUseCase(sbpSettingsRepository());
        }

        public ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigator goodsListNavigator() {
            return new ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigator((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * Needs three collaborators, all from providers: the LegacyRouter, the
         * PartnerCashbackFeature and the ActivityHolder.
         */
        public ru.zalvovik.features.partnercashback.impl.navigation.PartnerCashbackNavigator partnerCashbackNavigator() {
            return new ru.zalvovik.features.partnercashback.impl.navigation.PartnerCashbackNavigator((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get(),
                    (ru.zalvovik.features.partnercashback.api.PartnerCashbackFeature) partnerCashbackFeatureProvider.get(), (ActivityHolder) activityHolderProvider.get());
        }

        /**
         * goodsPurchaseRouter() constructs a new GoodsPurchaseRouter on every call, so this
         * navigator and goodsPurchaseDeeplinkHandler() never hold the same router instance. Any
         * sharing happens only through the LegacyRouter that both routers receive.
         */
        public ru.zalvovik.features.goods.purchase.api.GoodsPurchaseNavigator goodsPurchaseNavigator() {
            return ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseNavigatorFactory.provide(goodsPurchaseRouter());
        }

        /**
         * Iteration order is primary then secondary. If both providers returned equal objects,
         * ImmutableSet would keep only one, and the set would hold one delegate instead of two.
         */
        public Set appDelegates() {
            return ImmutableSet.of((ru.zalvovik.core.delegate.AppDelegate) primaryAppDelegateProvider.get(), (ru.zalvovik.core.delegate.AppDelegate) secondaryAppDelegateProvider.get());
        }

        /**
         * Builds the handler around c2bSummaryRouter(). The result-screen variant below uses
         * c2bSummaryResultRouter() instead, and both appear among the first three entries of
         * deeplinkHandlers().
         */
        public ru.zalvovik.core.navigation.api.DeeplinkHandler c2bSummaryDeeplinkHandler() {
            return ru.zalvovik.features.c2b.summary.impl.di.C2bSummaryDeeplinkHandlerFactory.provide(c2bSummaryRouter());
        }

        /**
         * Passes the final appModule together with applicationContext() into DeviceInfoFactory.
         */
        public ru.zalvovik.common.utils.deviceinfo.DeviceInfo deviceInfo() {
            return ru.zalvovik.newwallet.di.app.DeviceInfoFactory.provide(appModule, applicationContext());
        }

        /**
         * Chain of three calls: featureToggleRepository() feeds a new FeatureTogglesImpl, which
         * the factory exposes as FeatureToggles.
         */
        public ru.zalvovik.common.featuretoggle.api.FeatureToggles featureToggles() {
            return ru.zalvovik.common.featuretoggle.impl.di.FeatureTogglesFactory.provide(featureTogglesImpl());
        }

        /**
         * The provider's value is cast to the concrete PasscodeAssistImpl before the factory
         * exposes it as PasscodeAssist, so a provider yielding any other type fails here with
         * ClassCastException.
         */
        public ru.zalvovik.features.aida.passcode.auth.api.assist.PasscodeAssist passcodeAssist() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.PasscodeAssistFactory.provide((ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PasscodeAssistImpl) passcodeAssistProvider.get());
        }

        public ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseRouter goodsPurchaseRouter() {
            return new ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseRouter((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * Builds a new PinInteractor on each call over the DigitalCardRepository from
         * digitalCardRepositoryProvider.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinInteractor digitalCardPinInteractor() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinInteractor((ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardRepository) digitalCardRepositoryProvider.get());
        }

        public ru.zalvovik.core.navigation.api.DeeplinkHandler c2bSummaryResultDeeplinkHandler() {
            return ru.zalvovik.features.c2b.summary.impl.di.C2bSummaryResultDeeplinkHandlerFactory.provide(c2bSummaryResultRouter());
        }

        /**
         * Gets the application context by method call, while the kotlinx Json instance and the
         * CrashLogger come from providers.
         */
        public ru.zalvovik.lapi.impl.LapiClient lapiClient() {
            return new ru.zalvovik.lapi.impl.LapiClient(applicationContext(), (kotlinx.serialization.json.Json) jsonProvider.get(),
                    (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) crashLoggerProvider.get());
        }

        public ru.zalvovik.common.featuretoggle.impl.FeatureTogglesImpl featureTogglesImpl() {
            return new ru.zalvovik.common.featuretoggle.impl.FeatureTogglesImpl(featureToggleRepository());
        }

        /**
         * Has no dependencies: a new PasscodeAuthRouterImpl is wrapped on each call.
         * passcodeAuthContract() works the same way with PasscodeAuthContractImpl.
         */
        public ru.zalvovik.features.aida.passcode.auth.api.router.PasscodeAuthRouter passcodeAuthRouter() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.PasscodeAuthRouterFactory.provide(new ru.zalvovik.features.aida.passcode.auth.impl.router.PasscodeAuthRouterImpl());
        }

        public ru.zalvovik.features.goods.purchase.impl.data.GoodsPurchaseApi goodsPurchaseApi() {
            return ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseApiFactory.provide((Retrofit) retrofitProvider.get());
        }

        /**
         * A new tracker is built over the AnalyticsSender from analyticsSenderProvider.
         */
        public ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker analyticsTracker() {
            return new ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker((ru.zalvovik.newwallet.data.analytics.base.AnalyticsSender) analyticsSenderProvider.get());
        }

        /**
         * Builds on goodsListNavigator(), which creates a new GoodsListNavigator over the
         * LegacyRouter. This handler is the sixth fixed argument in deeplinkHandlers().
         */
        public ru.zalvovik.core.navigation.api.DeeplinkHandler goodsListDeeplinkHandler() {
            return ru.zalvovik.features.goods.list.impl.di.GoodsListDeeplinkHandlerFactory.provide(goodsListNavigator());
        }

        /**
         * Combines one dependency built by method call, otpInteractor(), with three from
         * providers: the card service, the PCI info service and the digital card feature.
         */
        public ru.zalvovik.newwallet.feature.digitalcard.common.domain.DigitalCardInteractor digitalCardInteractor() {
            return new ru.zalvovik.newwallet.feature.digitalcard.common.domain.DigitalCardInteractor(otpInteractor(),
                    (ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService) digitalCardServiceProvider.get(),
                    (ru.zalvovik.newwallet.core.network.services.pciinfo.PciInfoService) pciInfoServiceProvider.get(),
                    (ru.zalvovik.features.main.digitalcard.api.DigitalCardFeature) digitalCardFeatureProvider.get());
        }

        /**
         * Hilt's WorkerFactoryModule builds the HiltWorkerFactory from the assisted worker
         * factories returned by workerAssistedFactories(). WorkManager uses such a factory to
         * create workers with injected arguments.
         */
        public HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerAssistedFactories());
        }

        public ru.zalvovik.features.aida.passcode.auth.api.contract.PasscodeAuthContract passcodeAuthContract() {
            return ru.zalvovik.features.aida.passcode.auth.impl.di.PasscodeAuthContractFactory.provide(new ru.zalvovik.features.aida.passcode.auth.impl.contract.PasscodeAuthContractImpl());
        }

        /**
         * The DataStore arrives raw-typed from pushDataStoreProvider and is cast without a type
         * argument, so its element type is not checked at this point. displayUiStorage() does the
         * same with displayUiDataStoreProvider.
         */
        public ru.zalvovik.data.storage.push.PushTokenStorage pushTokenStorage() {
            return new ru.zalvovik.data.storage.push.PushTokenStorage((androidx.datastore.core.DataStore) pushDataStoreProvider.get());
        }

        public ru.zalvovik.features.settings.impl.SettingsRouter settingsRouter() {
            return new ru.zalvovik.features.settings.impl.SettingsRouter((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * Builds the handler around paymentTransferRouter(). paymentTransferNavigator() also calls
         * that method, so whether the two share a router depends on what it returns.
         */
        public ru.zalvovik.core.navigation.api.DeeplinkHandler paymentTransferDeeplinkHandler() {
            return ru.zalvovik.features.paymenttransfer.impl.di.PaymentTransferDeeplinkHandlerFactory.provide(paymentTransferRouter());
        }

        /**
         * Takes a LegacyNavigator from legacyNavigatorProvider, not the LegacyRouter that most
         * navigators in this class use.
         */
        public ru.zalvovik.features.main.digitalcard.impl.navigation.DigitalCardNavigator digitalCardNavigator() {
            return new ru.zalvovik.features.main.digitalcard.impl.navigation.DigitalCardNavigator((ru.zalvovik.core.navigation.old.LegacyNavigator) legacyNavigatorProvider.get());
        }

        public ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigator historyReportNavigator() {
            return ru.zalvovik.features.historyreport.impl.di.HistoryReportNavigatorFactory.provide((ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter) historyReportRouterProvider.get());
        }

        /**
         * Returns the concrete handler type rather than the DeeplinkHandler interface.
         * deeplinkHandlers() places it last in its varargs array.
         */
        public ru.zalvovik.newwallet.feature.paymentanalitycs.impl.PaymentAnalyticsDeeplinkHandler paymentAnalyticsDeeplinkHandler() {
            return new ru.zalvovik.newwallet.feature.paymentanalitycs.impl.PaymentAnalyticsDeeplinkHandler((ru.zalvovik.core.navigation.old.LegacyRouter) legacyRouterProvider.get());
        }

        /**
         * A new repository is built on each call over the PushStorage from pushStorageProvider.
         */
        public ru.zalvovik.data.pushdevice.PushDeviceRepository pushDeviceRepository() {
            return new ru.zalvovik.data.pushdevice.PushDeviceRepository((ru.zalvovik.data.storage.push.PushStorage) pushStorageProvider.get());
        }

        /**
         * Follows the same ViewModel.Factory-per-router pattern as the delete-flow routers, using
         * pinCaptchaPermissionViewModelFactoryProvider.
         */
        public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PinCaptchaPermissionRouter pinCaptchaPermissionRouter() {
            return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PinCaptchaPermissionRouter((ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.PinCaptchaPermissionViewModel.Factory) pinCaptchaPermissionViewModelFactoryProvider.get());
        }

        public ru.zalvovik.core.navigation.api.DeeplinkHandler goodsPurchaseDeeplinkHandler() {
            return ru.zalvovik.features.goods.purchase.impl.GoodsPurchaseDeeplinkHandlerFactory.provide(goodsPurchaseRouter());
        }

        /**
         * A new use case is built on each call over the AutoRefillService from
         * autoRefillServiceProvider.
         */
        public ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitsUseCase getAutoRefillLimitsUseCase() {
            return new ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitsUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) autoRefillServiceProvider.get());
        }

        /**
         * Needs both navigation and login: identificationNavigator(), which itself wraps
         * identificationRouter(), and the LoginInteractor from loginInteractorProvider.
         */
        public ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.IdentificationDeeplinkHandler identificationDeeplinkHandler() {
            return new ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.IdentificationDeeplinkHandler(identificationNavigator(),
                    (ru.zalvovik.newwallet.domain.login.LoginInteractor) loginInteractorProvider.get());
        }

        public ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator paymentTransferNavigator() {
            return ru.zalvovik.features.paymenttransfer.impl.di.PaymentTransferNavigatorFactory.provide(paymentTransferRouter());
        }

        /**
         * A new interactor is built on each call over the SetupPinRepository from
         * setupPinRepositoryProvider.
         */
        public ru.zalvovik.features.aida.setuppin.impl.registration.domain.RegistrationPinInteractor registrationPinInteractor() {
            return new ru.zalvovik.features.aida.setuppin.impl.registration.domain.RegistrationPinInteractor((ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository) setupPinRepositoryProvider.get());
        }

        /**
         * Receives the SetupPinOtpViewModel.Factory from its own provider, following the same
         * pattern as the delete-flow routers.
         */
        public ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPinOtpRouter setupPinOtpRouter() {
            return new ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPinOtpRouter((ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPinOtpViewModel.Factory) setupPinOtpViewModelFactoryProvider.get());
        }

        /**
         * Exposes biometricManagerImpl() through the BiometricManager interface by way of
         * BiometricManagerFactory.
         */
        public ru.zalvovik.features.aida.biometric.BiometricManager biometricManager() {
            return ru.zalvovik.features.aida.biometric.di.BiometricManagerFactory.provide(biometricManagerImpl());
        }

        public ru.zalvovik.data.storage.displayui.DisplayUiStorage displayUiStorage() {
            return new ru.zalvovik.data.storage.displayui.DisplayUiStorage((androidx.datastore.core.DataStore) displayUiDataStoreProvider.get());
        }

        /**
         * Adapts identificationRouter() through IdentificationNavigatorFactory, and
         * identificationDeeplinkHandler() consumes the result.
         */
        public ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigator identificationNavigator() {
            return ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigatorFactory.provide(identificationRouter());
        }
    }
}
