/*
 * Builds the app's dependency graph by explicit construction. Two builders collect service-scoped
 * or view-model-scoped inputs and turn them into component instances. SingletonComponentImpl holds
 * the application-wide provider fields and modules. Each singleton object is created by a
 * SwitchingProvider, whose integer id picks one branch of get0. That branch constructs the object
 * and pulls its dependencies from the same owner, either by calling get() on provider fields or
 * through owner helper methods, so one request can pass through several branches. All
 * SwitchingProviders of one owner share its fields, and a field must hold a provider before any
 * branch that reads it runs.
 */
package ru.zalvovik.wallet.core;
import android.app.Service;
import android.content.Context;
import androidx.lifecycle.u0;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.u;
import ru.zalvovik.core.network.impl.di.GsonProvider;
import ru.zalvovik.core.ui.utils.activity.ActivityTracker;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2CaptchaParams;
import ru.zalvovik.log.bi.metrics.impl.work.BiMetricRegisterEventWorker;
import ru.zalvovik.newwallet.presentation.account.LogoutWorker;
import ru.zalvovik.push.work.RegisterPushWorker;

public abstract class WalletComponents {

    /**
     * Collects the Service that a service-scoped component is made for; a(...) has to run before
     * build(), because build() hands the stored field straight to the new ServiceComponentImpl.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.d {
        /**
         * Null until a(...) stores a service; it is public and mutable, so build() uses whatever
         * value was set last.
         */
        public Service service;
        /**
         * The singleton component passed to every ServiceComponentImpl this builder creates, so
         * all service components resolve dependencies through the same owner.
         */
        public final SingletonComponentImpl componentImpl;

        public ServiceComponentBuilder(SingletonComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public PushComponentBase build() {
            // The stored service and its class are passed to dagger.internal.i.a before
            // construction; the return type is PushComponentBase, so callers see only that base
            // type.
            dagger.internal.i.a(service, Service.class);
            return new ServiceComponentImpl(componentImpl, service);
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            // Stores the value dagger.internal.i.b returns for the argument rather than the
            // argument itself, and returns this so the call can be chained with build().
            this.service = (Service) dagger.internal.i.b(service);
            return this;
        }
    }

    /**
     * Needs two inputs before build(), set through a(...) and b(...) in either order; it pairs
     * them with the app and activity-retained components it was constructed with.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.e {
        /**
         * The u0 value passed on to the view-model component; it is null until a(...) runs.
         */
        public u0 owner;
        /**
         * Null until b(...) runs; build() passes it as the last constructor argument.
         */
        public dagger.hilt.android.c hiltComponentManager;
        /**
         * Both parent components are fixed at construction and shared by every
         * ViewModelComponentImpl this builder makes.
         */
        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(SingletonComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewComponentBase build() {
            // Both stored inputs go through dagger.internal.i.a together with their classes before
            // the component is made, owner first and then the manager.
            dagger.internal.i.a(owner, u0.class);
            dagger.internal.i.a(hiltComponentManager, dagger.hilt.android.c.class);
            // Argument order matters here: the app component, the activity-retained component, and
            // then the two values set on this builder.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, owner, hiltComponentManager);
        }

        @Override
        public ViewModelComponentBuilder a(u0 handle) {
            // A later call replaces an earlier value, so the last call wins; the builder returns
            // itself for chaining.
            owner = (u0) dagger.internal.i.b(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder b(dagger.hilt.android.c hiltComponentManager) {
            // Follows the same pattern as a(...): the value returned by dagger.internal.i.b is
            // what gets stored.
            this.hiltComponentManager = (dagger.hilt.android.c) dagger.internal.i.b(hiltComponentManager);
            return this;
        }
    }

    /**
     * Application-wide component that keeps one provider field per binding plus two modules; its
     * nested SwitchingProvider creates the objects those fields stand for.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        /**
         * Every field from here to networkEventBusProvider has the raw type dagger.internal.j, so
         * get0 casts each get() result to the type its consumer expects. A branch that read the
         * wrong field would compile and then fail with a ClassCastException at run time. The
         * constructor leaves all of these fields null.
         */
        public dagger.internal.j captchaAnalyticsProvider;
        public dagger.internal.j captchaRepositoryProvider;
        public dagger.internal.j extendedOkHttpClientProvider;
        public dagger.internal.j securityDataStoreProvider;
        public dagger.internal.j responsesStorageProvider;
        public dagger.internal.j lapiOkHttpClientProvider;
        public dagger.internal.j authPinRepositoryProvider;
        public dagger.internal.j profileRetrofitProvider;
        public dagger.internal.j sessionDataStoreProvider;
        public dagger.internal.j sessionStorageProvider;
        public dagger.internal.j jsonProvider;
        public dagger.internal.j notificationHistoryDataStoreProvider;
        public dagger.internal.j retrofitProvider;
        public dagger.internal.j securityStorageProvider;
        public dagger.internal.j lapiRetrofitProvider;
        public dagger.internal.j tokenAuthenticatorProvider;
        public dagger.internal.j appBuildInfoProvider;
        public dagger.internal.j activityTrackerProvider;
        public dagger.internal.j biMetricsDataSourceProvider;
        public dagger.internal.j biMetricsRepositoryProvider;
        public dagger.internal.j pushDrawerProvider;
        public dagger.internal.j environmentStorageProvider;
        public dagger.internal.j gsonBuilderProvider;
        public dagger.internal.j profileServiceProvider;
        public dagger.internal.j biMetricsEventSenderProvider;
        public dagger.internal.j connectivityMonitorProvider;
        public dagger.internal.j sessionManagerProvider;
        public dagger.internal.j inAppStoryUserSourceProvider;
        public dagger.internal.j lapiSettingsProvider;
        public dagger.internal.j tracerLoggerProvider;
        public dagger.internal.j inAppStoryApiProvider;
        public dagger.internal.j pushDataStoreProvider;
        public dagger.internal.j accountInteractorProvider;
        public dagger.internal.j crashlyticsLoggerProvider;
        public dagger.internal.j displayUiDataStoreProvider;
        public dagger.internal.j notificationsHelperProvider;
        public dagger.internal.j persistentDataStoreProvider;
        public dagger.internal.j blockingReasonsStorageProvider;
        public dagger.internal.j appSettingsStorageProvider;
        public dagger.internal.j pushRepositoryProvider;
        public dagger.internal.j updateInfoDataStoreProvider;
        public dagger.internal.j registrationPinApiProvider;
        public dagger.internal.j displayUiStorageProvider;
        public dagger.internal.j registrationPinRepositoryProvider;
        public dagger.internal.j pushStorageProvider;
        public dagger.internal.j historyFilterDataStoreProvider;
        public dagger.internal.j notificationHistoryStorageProvider;
        public dagger.internal.j inAppStoryConfigProvider;
        public dagger.internal.j updateInfoStorageProvider;
        public dagger.internal.j authSetPinUseCaseProvider;
        public dagger.internal.j registrationSetPinUseCaseProvider;
        public dagger.internal.j historyFilterRepositoryProvider;
        public dagger.internal.j biMetricsWorkSchedulerProvider;
        public dagger.internal.j dataManagerProvider;
        public dagger.internal.j deviceUtilsProvider;
        public dagger.internal.j workManagerProvider;
        public dagger.internal.j headersInterceptorProvider;
        public dagger.internal.j bookmakersPreferencesProvider;
        public dagger.internal.j customerStorageProvider;
        public dagger.internal.j networkEnvironmentProvider;
        public dagger.internal.j bookmakersLocalDataSourceProvider;
        public dagger.internal.j customerDataStoreProvider;
        public dagger.internal.j certificatePinnerProvider;
        public dagger.internal.j blockingReasonsDataStoreProvider;
        public dagger.internal.j persistentStorageProvider;
        public dagger.internal.j pushWorkSchedulerProvider;
        public dagger.internal.j certificatePinningManagerProvider;
        public dagger.internal.j activityStateStorageProvider;
        public dagger.internal.j pinnedHostsProvider;
        public dagger.internal.j lapiRepositoryProvider;
        public dagger.internal.j responsesDataStoreProvider;
        public dagger.internal.j okHttpClientProvider;
        public dagger.internal.j legacyRouterProvider;
        public dagger.internal.j bookmakersDataStoreProvider;
        public dagger.internal.j connectivityInterceptorProvider;
        public dagger.internal.j gsonProvider;
        public dagger.internal.j logoutInteractorProvider;
        public dagger.internal.j analyticsLoggerProvider;
        public dagger.internal.j auxiliaryProvider;
        public dagger.internal.j authAnalyticsProvider;
        public dagger.internal.j sbpSettingsStorageProvider;
        public dagger.internal.j authRetrofitProvider;
        public dagger.internal.j pushTokenStorageProvider;
        public dagger.internal.j sbpSettingsDataStoreProvider;
        public dagger.internal.j authServiceProvider;
        public dagger.internal.j appSettingsDataStoreProvider;
        public dagger.internal.j networkEventBusProvider;
        /**
         * Kept for the lifetime of the component; get0 does not read it directly.
         */
        public final ru.zalvovik.newwallet.di.AppModule appModule;
        /**
         * Read in case 83 through hiltModuleOf to build the PaymentSdkInitializer's first
         * argument.
         */
        public final dagger.hilt.android.internal.modules.a hiltModule;

        /**
         * Sets only the two modules; the provider fields stay null here. They must be filled
         * before any SwitchingProvider branch that calls get() on them is reached, or that call
         * fails with a NullPointerException.
         */
        public SingletonComponentImpl(ru.zalvovik.newwallet.di.AppModule appModule,
                dagger.hilt.android.internal.modules.a hiltModule) {
            this.appModule = appModule;
            this.hiltModule = hiltModule;
        }

        /**
         * A single class serves every singleton binding: the switchId fixed at construction
         * selects which branch of get0 runs, so a provider built with id 31 always yields a new
         * DataManager.
         */
        public static final class SwitchingProvider implements dagger.internal.j {
            /**
             * Shared, not copied: every branch resolves its dependencies through this component's
             * fields, so all providers of one owner draw from the same set of providers.
             */
            public final SingletonComponentImpl owner;
            /**
             * Valid ids are 0 through 99; any other value reaches the default branch of get0.
             */
            public final int switchId;

            public SwitchingProvider(SingletonComponentImpl owner, int switchId) {
                this.owner = owner;
                this.switchId = switchId;
            }

            /**
             * Static accessor that the anonymous classes in cases 69, 72, 80 and 86 call with
             * SwitchingProvider.this to reach the component from inside their own methods.
             */
            private static SingletonComponentImpl ownerOf(SwitchingProvider provider) {
                return provider.owner;
            }

            // Creates the binding selected by the switch id.
            public final Object get0() {
                // Each call runs the chosen constructor or factory again, and get0 keeps no result
                // of its own, so any reuse of instances depends on how the owner's fields wrap
                // these providers. For example, id 3 calls owner.blockingReasonsStorage(), while
                // id 4 reads blockingReasonsDataStoreProvider.get(). A provider with id 5 then
                // builds that data store from the application context, so one repository request
                // can pass through three branches.
                switch (switchId) {
                    // Receives the WorkManager provider passed through dagger.internal.c.b rather
                    // than a value fetched with get() here; cases 14, 93 and 99 follow the same
                    // pattern.
                    case 0:
                        return new ru.zalvovik.abtesting.impl.AbTestingService(owner.applicationContext(),
                                dagger.internal.c.b(owner.workManagerProvider));
                    case 1:
                        return ru.zalvovik.newwallet.di.core.work.WorkManagerFactory.provide(owner.applicationContext());
                    case 2:
                        return new ru.zalvovik.remoteconfig.impl.RemoteConfigManager();
                    case 3:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsRepositoryFactory.provide(
                                owner.blockingReasonsStorage());
                    case 4:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsStorageFactory.provide(
                                (androidx.datastore.core.i) owner.blockingReasonsDataStoreProvider.get());
                    case 5:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsDataStoreFactory.provide(
                                owner.applicationContext());
                    // Cases 6 to 8 form a chain. The repository comes from customer storage, the
                    // storage comes from the customer data store, and the data store comes from
                    // the application context. The inner links are reached through owner helper
                    // methods, not provider fields.
                    case 6:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerRepositoryFactory.provide(
                                owner.customerStorage());
                    case 7:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerStorageFactory.provide(
                                owner.customerDataStore());
                    case 8:
                        return ru.zalvovik.common.domain.customer.impl.di.CustomerDataStoreFactory.provide(
                                owner.applicationContext());
                    case 9:
                        return ru.zalvovik.yandexmetrica.google.GoogleServicesFactory.provide(owner.applicationContext());
                    case 10:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsRepositoryFactory.provide(
                                owner.sbpSettingsStorage());
                    case 11:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsStorageFactory.provide(
                                owner.sbpSettingsDataStore());
                    case 12:
                        return ru.zalvovik.features.sbpsettings.impl.SbpSettingsDataStoreFactory.provide(
                                owner.applicationContext());
                    case 13:
                        // Takes no dependencies, so this branch never cascades into other
                        // branches.
                        return ru.zalvovik.wallet.di.WalletConfigFactory.provide();
                    case 14:
                        return ru.zalvovik.newwallet.di.core.work.WorkSchedulerFactory.provide(
                                dagger.internal.c.b(owner.workManagerProvider));
                    // Reads the responses, session and security storage providers in that order;
                    // these are the same storage types that cases 16, 18 and 20 create from the
                    // data stores of cases 17, 19 and 21.
                    case 15:
                        return new ru.zalvovik.data.delegate.SessionDataDelegate(
                                (ru.zalvovik.data.storage.responses.ResponsesStorage) owner.responsesStorageProvider.get(),
                                (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(),
                                (ru.zalvovik.data.storage.security.SecurityStorage) owner.securityStorageProvider.get());
                    case 16:
                        return ru.zalvovik.data.storage.responses.ResponsesStorageFactory.provide(owner.responsesDataStore());
                    case 17:
                        return ru.zalvovik.data.storage.responses.ResponsesDataStoreFactory.provide(owner.applicationContext());
                    case 18:
                        return ru.zalvovik.data.storage.session.SessionStorageFactory.provide(owner.sessionDataStore());
                    case 19:
                        return ru.zalvovik.data.storage.session.SessionDataStoreFactory.provide(owner.applicationContext());
                    case 20:
                        return ru.zalvovik.data.storage.security.SecurityStorageFactory.provide(owner.securityDataStore());
                    case 21:
                        return ru.zalvovik.data.storage.security.SecurityDataStoreFactory.provide(owner.applicationContext());
                    // The delegate gets its drawer from pushDrawerProvider, which has the type
                    // case 23 builds with an ActivityTracker. Case 24 creates that tracker from
                    // the activity state storage.
                    case 22:
                        return new ru.zalvovik.push.delegate.PushNotificationDelegate(
                                (ru.zalvovik.push.drawer.PushDrawer) owner.pushDrawerProvider.get());
                    case 23:
                        return new ru.zalvovik.push.drawer.DefaultPushDrawer(owner.applicationContext(),
                                (ActivityTracker) owner.activityTrackerProvider.get());
                    case 24:
                        return new ru.zalvovik.newwallet.presentation.activity.ActivityTrackerImpl(owner.activityStateStorage());
                    // Builds the base HTTP client from the logging, connectivity, server-error,
                    // crash-logging and headers interceptors plus certificate pinning. A fresh
                    // ServerErrorInterceptor is created every time this branch runs. The headers
                    // interceptor, pinning manager and pinned hosts come from shared provider
                    // fields.
                    case 25:
                        return ru.zalvovik.core.network.impl.di.OkHttpClientFactory.provide(owner.applicationContext(),
                                owner.loggingInterceptor(), owner.connectivityInterceptor(),
                                new ru.zalvovik.core.network.impl.servererror.ServerErrorInterceptor(),
                                owner.crashLoggingInterceptor(),
                                (ru.zalvovik.core.network.impl.headers.HeadersInterceptor) owner.headersInterceptorProvider.get(),
                                (ru.zalvovik.core.network.impl.sslpinning.CertificatePinningManager) owner.certificatePinningManagerProvider.get(),
                                (ru.zalvovik.core.network.impl.sslpinning.PinnedHostsProvider) owner.pinnedHostsProvider.get());
                    case 26:
                        return new ru.zalvovik.core.network.impl.connectivity.ConnectivityMonitor(owner.applicationContext());
                    case 27:
                        return new ru.zalvovik.log.crashlogger.impl.CrashLoggerImpl(
                                (ru.zalvovik.log.crashlogger.api.loggers.TracerLogger) owner.tracerLoggerProvider.get(),
                                (ru.zalvovik.log.crashlogger.api.loggers.CrashlyticsLogger) owner.crashlyticsLoggerProvider.get());
                    case 28:
                        return new ru.zalvovik.log.crashlogger.tracer.TracerLoggerImpl();
                    case 29:
                        return new ru.zalvovik.log.crashlogger.crashlytics.CrashlyticsLoggerImpl();
                    // Needs DataManager, device info, device utilities and ConnectivityMonitor.
                    // Building the headers interceptor can therefore pull in the DataManager
                    // branch and its nine storages.
                    case 30:
                        return new ru.zalvovik.core.network.impl.headers.HeadersInterceptor(owner.applicationContext(),
                                (ru.zalvovik.data.DataManager) owner.dataManagerProvider.get(),
                                owner.deviceInfoProvider(), (ru.zalvovik.common.utils.DeviceUtils) owner.deviceUtilsProvider.get(),
                                (ru.zalvovik.core.network.impl.connectivity.ConnectivityMonitor) owner.connectivityMonitorProvider.get());
                    // Takes nine storage or repository values, each read from its own provider
                    // field; every cast must match its constructor position, because a mismatch is
                    // only caught at run time.
                    case 31:
                        return new ru.zalvovik.data.DataManager(
                                (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(),
                                (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get(),
                                (ru.zalvovik.data.storage.push.PushStorage) owner.pushStorageProvider.get(),
                                (ru.zalvovik.data.storage.responses.ResponsesStorage) owner.responsesStorageProvider.get(),
                                (ru.zalvovik.data.storage.security.SecurityStorage) owner.securityStorageProvider.get(),
                                (ru.zalvovik.data.storage.session.SessionStorage) owner.sessionStorageProvider.get(),
                                (ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) owner.notificationHistoryStorageProvider.get(),
                                (ru.zalvovik.data.storage.updateinfo.UpdateInfoStorage) owner.updateInfoStorageProvider.get(),
                                (ru.zalvovik.features.main.history.api.domain.HistoryFilterRepository) owner.historyFilterRepositoryProvider.get());
                    // Cases 32 to 44 repeat one pattern per storage. A storage factory takes a
                    // data store from an owner helper, and the data store factory takes only the
                    // application context. The history filter adds a repository layer on top in
                    // case 42.
                    case 32:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsStorageFactory.provide(owner.appSettingsDataStore());
                    case 33:
                        return ru.zalvovik.data.storage.appsettings.AppSettingsDataStoreFactory.provide(owner.applicationContext());
                    case 34:
                        return ru.zalvovik.data.storage.displayui.DisplayUiStorageFactory.provide(owner.displayUiDataStore());
                    case 35:
                        return ru.zalvovik.data.storage.displayui.DisplayUiDataStoreFactory.provide(owner.applicationContext());
                    case 36:
                        return ru.zalvovik.data.storage.push.PushStorageFactory.provide(owner.pushDataStore());
                    case 37:
                        return ru.zalvovik.data.storage.push.PushDataStoreFactory.provide(owner.applicationContext());
                    case 38:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorageFactory.provide(
                                owner.notificationHistoryDataStore());
                    case 39:
                        return ru.zalvovik.data.storage.notificationhistory.NotificationHistoryDataStoreFactory.provide(
                                owner.applicationContext());
                    case 40:
                        return ru.zalvovik.data.storage.updateinfo.UpdateInfoStorageFactory.provide(owner.updateInfoDataStore());
                    case 41:
                        return ru.zalvovik.data.storage.updateinfo.UpdateInfoDataStoreFactory.provide(owner.applicationContext());
                    case 42:
                        return ru.zalvovik.features.main.history.impl.filter.main.HistoryFilterRepositoryFactory.provide(
                                owner.historyFilterStorage());
                    case 43:
                        return ru.zalvovik.features.main.history.impl.filter.main.HistoryFilterStorageFactory.provide(
                                owner.historyFilterDataStore());
                    case 44:
                        return ru.zalvovik.features.main.history.impl.filter.main.HistoryFilterDataStoreFactory.provide(
                                owner.applicationContext());
                    // DeviceUtils depends only on the application context, so this branch does not
                    // cascade.
                    case 45:
                        return new ru.zalvovik.common.utils.DeviceUtils(owner.applicationContext());
                    // Pairs the certificate pinner value with persistent storage. The pinner in
                    // case 47 and the pinned hosts in case 51 both read
                    // networkEnvironmentProvider, so both follow the same environment object.
                    case 46:
                        return new ru.zalvovik.core.network.impl.sslpinning.CertificatePinningManager(
                                (okhttp3.g) owner.certificatePinnerProvider.get(),
                                (ru.zalvovik.data.storage.persistent.PersistentStorage) owner.persistentStorageProvider.get());
                    case 47:
                        return ru.zalvovik.core.network.impl.di.CertificatePinnerFactory.provide(owner.applicationContext(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get());
                    // NetworkEnvironment is built from the environment storage and build info
                    // helpers rather than from provider fields.
                    case 48:
                        return new ru.zalvovik.core.network.impl.utils.NetworkEnvironment(owner.applicationContext(),
                                owner.environmentStorage(), owner.appBuildInfo());
                    case 49:
                        return ru.zalvovik.data.storage.persistent.PersistentStorageFactory.provide(owner.persistentDataStore());
                    case 50:
                        return ru.zalvovik.data.storage.persistent.PersistentDataStoreFactory.provide(owner.applicationContext());
                    case 51:
                        return new ru.zalvovik.core.network.impl.sslpinning.PinnedHostsProvider(
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get());
                    // Adds the owner's tokenAuthenticator() result to the client read from
                    // okHttpClientProvider; the base client is passed in, not rebuilt here.
                    case 52:
                        return ru.zalvovik.core.network.impl.di.AuthorizedOkHttpClientFactory.provide(
                                (OkHttpClient) owner.okHttpClientProvider.get(), owner.tokenAuthenticator());
                    case 53:
                        return GsonProvider.provide(owner.gsonBuilder());
                    case 54:
                        return ru.zalvovik.newwallet.core.api.converters.GsonBuilderFactory.provide();
                    // Needs seven dependencies, including AuthService from authServiceProvider,
                    // the account interactor helper and the shared NetworkEventBus. The bus comes
                    // from networkEventBusProvider, the type that case 60 constructs with no
                    // arguments.
                    case 55:
                        return new ru.zalvovik.core.network.impl.authentication.TokenAuthenticator(
                                (ru.zalvovik.data.DataManager) owner.dataManagerProvider.get(),
                                (ru.zalvovik.core.network.impl.authentication.analytics.AuthAnalytics) owner.authAnalyticsProvider.get(),
                                (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) owner.appSettingsStorageProvider.get(),
                                (ru.zalvovik.core.network.impl.authentication.service.AuthService) owner.authServiceProvider.get(),
                                owner.accountInteractor(), owner.applicationContext(),
                                (ru.zalvovik.core.network.api.NetworkEventBus) owner.networkEventBusProvider.get());
                    case 56:
                        return new ru.zalvovik.core.network.impl.authentication.analytics.AuthAnalytics(
                                (ru.zalvovik.log.api.AnalyticsLogger) owner.analyticsLoggerProvider.get());
                    // The analytics logger comes from a factory with no arguments, so it does not
                    // depend on any other branch.
                    case 57:
                        return ru.zalvovik.log.yandex.impl.YandexAnalyticsLoggerFactory.provide();
                    case 58:
                        // Turns the value read from authRetrofitProvider into an AuthService; that
                        // value is cast to u before the call.
                        return ru.zalvovik.core.network.impl.authentication.service.AuthServiceFactory.provide(
                                (u) owner.authRetrofitProvider.get());
                    case 59:
                        // Builds on okHttpClientProvider, the network environment and the Gson
                        // instance; it takes Gson where cases 63, 65 and 68 take the jsonProvider
                        // value instead.
                        return ru.zalvovik.core.network.impl.di.AuthRetrofitFactory.provide(
                                (OkHttpClient) owner.okHttpClientProvider.get(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get(),
                                (Gson) owner.gsonProvider.get());
                    case 60:
                        return new ru.zalvovik.core.network.api.NetworkEventBus();
                    // Derives the extended client from the base client in okHttpClientProvider;
                    // cases 62 and 63 then read extendedOkHttpClientProvider.
                    case 61:
                        return ru.zalvovik.core.network.impl.di.ExtendedOkHttpClientFactory.provide(owner.applicationContext(),
                                (OkHttpClient) owner.okHttpClientProvider.get());
                    // Four Retrofit branches differ only in client and serializer. Case 62 uses
                    // the extended client with Gson, and case 63 uses the extended client with the
                    // jsonProvider value. Case 65 uses the base client with the jsonProvider
                    // value, and case 68 uses the lapiOkHttpClientProvider client with it. All
                    // four read networkEnvironmentProvider.
                    case 62:
                        return ru.zalvovik.core.network.impl.di.GsonRetrofitFactory.provide(
                                (OkHttpClient) owner.extendedOkHttpClientProvider.get(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get(),
                                (Gson) owner.gsonProvider.get());
                    case 63:
                        return ru.zalvovik.core.network.impl.di.JsonRetrofitFactory.provide(
                                (OkHttpClient) owner.extendedOkHttpClientProvider.get(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get(),
                                (kotlinx.serialization.json.b) owner.jsonProvider.get());
                    case 64:
                        return ru.zalvovik.core.network.impl.di.JsonFactory.provide();
                    case 65:
                        return ru.zalvovik.core.network.impl.di.RetrofitFactory.provide(
                                (OkHttpClient) owner.okHttpClientProvider.get(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get(),
                                (kotlinx.serialization.json.b) owner.jsonProvider.get());
                    case 66:
                        // Combines the owner's lapiRepository() and lapiSettings() helpers with
                        // the shared tracer logger from tracerLoggerProvider.
                        return ru.zalvovik.lapi.impl.di.LapiClientFactory.provide(owner.lapiRepository(), owner.lapiSettings(),
                                (ru.zalvovik.log.crashlogger.api.loggers.TracerLogger) owner.tracerLoggerProvider.get());
                    case 67:
                        return ru.zalvovik.lapi.impl.di.LapiServiceFactory.provide((u) owner.lapiRetrofitProvider.get());
                    case 68:
                        return ru.zalvovik.core.network.impl.di.LapiRetrofitFactory.provide(
                                (OkHttpClient) owner.lapiOkHttpClientProvider.get(),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get(),
                                (kotlinx.serialization.json.b) owner.jsonProvider.get());
                    // Returns an anonymous factory instead of a worker. Each call to its a(...)
                    // makes a new BiMetricRegisterEventWorker from the given context and
                    // parameters. The event sender and repository are resolved through ownerOf
                    // only at that moment, not when this branch runs.
                    case 69:
                        return new androidx.hilt.work.b() {
                            @Override
                            public BiMetricRegisterEventWorker a(Context context, WorkerParameters parameters) {
                                return new BiMetricRegisterEventWorker(context, parameters,
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).biMetricsEventSender(),
                                        (ru.zalvovik.log.bi.metrics.impl.domain.BiMetricsRepository) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).biMetricsRepositoryProvider.get());
                            }
                        };
                    // The repository wraps the data source of case 71, which is built from
                    // retrofitProvider; cases 78, 79 and 89 read that same retrofitProvider.
                    case 70:
                        return ru.zalvovik.log.bi.metrics.impl.di.BiMetricsRepositoryFactory.provide(
                                (ru.zalvovik.log.bi.metrics.impl.data.BiMetricsDataSource) owner.biMetricsDataSourceProvider.get());
                    case 71:
                        return ru.zalvovik.log.bi.metrics.impl.di.BiMetricsDataSourceFactory.provide(
                                (u) owner.retrofitProvider.get());
                    // Same factory pattern for LogoutWorker: the owner's logoutInteractor() helper
                    // is called each time a(...) creates a worker.
                    case 72:
                        return new androidx.hilt.work.b() {
                            @Override
                            public LogoutWorker a(Context context, WorkerParameters parameters) {
                                return new LogoutWorker(context, parameters,
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).logoutInteractor());
                            }
                        };
                    // Uses profileRetrofitProvider, a separate field from the retrofitProvider
                    // that the metrics, stories, feature toggle and pin API branches read.
                    case 73:
                        return ru.zalvovik.newwallet.core.network.services.profile.ProfileServiceFactory.provide(
                                (u) owner.profileRetrofitProvider.get());
                    case 74:
                        return new ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics();
                    case 75:
                        // Reads sessionManagerProvider, the type that case 76 builds from
                        // DataManager; cases 80 and 81 read the same field.
                        return new ru.zalvovik.common.session.inactive.InactiveSessionTracker(
                                (ru.zalvovik.common.session.SessionManager) owner.sessionManagerProvider.get());
                    case 76:
                        return ru.zalvovik.newwallet.di.auth.SessionManagerFactory.provide(
                                (ru.zalvovik.data.DataManager) owner.dataManagerProvider.get());
                    case 77:
                        // Takes its config and user source from owner helpers, while the API is
                        // read from inAppStoryApiProvider, which case 78 builds from
                        // retrofitProvider.
                        return new ru.zalvovik.stories.inappstory.impl.InAppStoryManager(owner.inAppStoryConfig(),
                                (ru.zalvovik.stories.inappstory.impl.data.InAppStoryApi) owner.inAppStoryApiProvider.get(),
                                owner.inAppStoryUserSource());
                    case 78:
                        return ru.zalvovik.stories.inappstory.impl.data.InAppStoryApiFactory.provide(
                                (u) owner.retrofitProvider.get());
                    case 79:
                        return ru.zalvovik.common.featuretoggle.impl.di.FeatureToggleApiFactory.provide(
                                (u) owner.retrofitProvider.get());
                    // Worker factory that reads the push repository and session manager providers,
                    // plus pushTokenStorage(), each time a(...) creates a RegisterPushWorker.
                    case 80:
                        return new androidx.hilt.work.b() {
                            @Override
                            public RegisterPushWorker a(Context context, WorkerParameters parameters) {
                                return new RegisterPushWorker(context, parameters,
                                        (ru.zalvovik.push.domain.PushRepository) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).pushRepositoryProvider.get(),
                                        (ru.zalvovik.common.session.SessionManager) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).sessionManagerProvider.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).pushTokenStorage());
                            }
                        };
                    case 81:
                        // Collects eight arguments. The notifications helper among them has the
                        // type that case 82 builds from the application context and the display UI
                        // storage.
                        return new ru.zalvovik.newwallet.domain.service.PushRegistrationService(
                                (ru.zalvovik.common.utils.DeviceUtils) owner.deviceUtilsProvider.get(),
                                (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(),
                                (ru.zalvovik.newwallet.core.network.services.profile.ProfileService) owner.profileServiceProvider.get(),
                                (ru.zalvovik.data.storage.push.PushStorage) owner.pushStorageProvider.get(), owner.accountInteractor(),
                                (ru.zalvovik.newwallet.utils.NotificationsHelper) owner.notificationsHelperProvider.get(),
                                (ru.zalvovik.common.session.SessionManager) owner.sessionManagerProvider.get(),
                                owner.pushTokenStorage());
                    case 82:
                        return new ru.zalvovik.newwallet.utils.NotificationsHelper(owner.applicationContext(),
                                (ru.zalvovik.data.storage.displayui.DisplayUiStorage) owner.displayUiStorageProvider.get());
                    case 83:
                        // The first argument comes from the hilt module through hiltModuleOf and
                        // dagger.hilt.android.internal.modules.b.a. The second reads
                        // networkEnvironmentProvider, the same field the network branches read.
                        return new ru.zalvovik.features.paymentsdk.api.router.PaymentSdkInitializer(
                                dagger.hilt.android.internal.modules.b.a(SingletonComponentImpl.hiltModuleOf(owner)),
                                (ru.zalvovik.core.network.impl.utils.NetworkEnvironment) owner.networkEnvironmentProvider.get());
                    case 84:
                        // Cases 84 and 85 both read navigationModuleOf(owner), so the router and
                        // the navigator holder come from the same module.
                        return ru.zalvovik.core.navigation.NavigationRouterFactory.provide(
                                SingletonComponentImpl.navigationModuleOf(owner));
                    case 85:
                        return ru.zalvovik.core.navigation.NavigatorHolderFactory.provide(
                                SingletonComponentImpl.navigationModuleOf(owner));
                    case 86:
                        // Returns a factory whose create(params) builds a new
                        // SetPinCaptchaViewModel for each AidaV2CaptchaParams. It passes two
                        // SetPinUseCase values: authSetPinUseCaseProvider first, then
                        // registrationSetPinUseCaseProvider. Both share one declared type, so
                        // swapping them would still compile.
                        return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.SetPinCaptchaViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.SetPinCaptchaViewModel create(AidaV2CaptchaParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.SetPinCaptchaViewModel(params,
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetPinUseCase) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).authSetPinUseCaseProvider.get(),
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetPinUseCase) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).registrationSetPinUseCaseProvider.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).captchaRepository(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).captchaAnalytics(),
                                        (ru.zalvovik.core.navigation.old.LegacyRouter) SwitchingProvider
                                                .ownerOf(SwitchingProvider.this).legacyRouterProvider.get());
                            }
                        };
                    case 87:
                        // Auth chain: the use case comes from owner.authPinRepository(), the
                        // repository from owner.authPinApi(), and case 89 builds the setup pin API
                        // from retrofitProvider. Registration mirrors this pattern in cases 90 and
                        // 91.
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetPinUseCaseFactory.provide(
                                owner.authPinRepository());
                    case 88:
                        return ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthPinRepositoryFactory.provide(
                                owner.authPinApi());
                    case 89:
                        return ru.zalvovik.features.aida.setuppin.impl.common.di.SetupPinApiFactory.provide(
                                (u) owner.retrofitProvider.get());
                    case 90:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationSetPinUseCaseFactory.provide(
                                owner.registrationPinRepository());
                    case 91:
                        return ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationPinRepositoryFactory.provide(
                                owner.registrationPinApi());
                    case 92:
                        // Wraps the BiMetricsWorkScheduler type, which case 93 creates from the
                        // WorkManager provider, through the scheduler factory.
                        return ru.zalvovik.log.bi.metrics.impl.di.BiMetricsSchedulerFactory.provide(
                                (ru.zalvovik.log.bi.metrics.impl.work.BiMetricsWorkScheduler) owner.biMetricsWorkSchedulerProvider.get());
                    case 93:
                        return new ru.zalvovik.log.bi.metrics.impl.work.BiMetricsWorkScheduler(
                                dagger.internal.c.b(owner.workManagerProvider));
                    case 94:
                        // Bookmakers chain: the repository comes from the local data source
                        // provider, and the data source from the preferences provider. The
                        // preferences come from the bookmakers data store helper, which case 97
                        // builds from the application context.
                        return ru.zalvovik.features.main.wallet.impl.components.bookmakers.di.BookmakersRepositoryFactory.provide(
                                (ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersLocalDataSource) owner.bookmakersLocalDataSourceProvider.get());
                    case 95:
                        return new ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersLocalDataSource(
                                (ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersPreferences) owner.bookmakersPreferencesProvider.get());
                    case 96:
                        return ru.zalvovik.features.main.wallet.impl.components.bookmakers.di.BookmakersPreferencesFactory.provide(
                                owner.bookmakersDataStore());
                    case 97:
                        return ru.zalvovik.features.main.wallet.impl.components.bookmakers.di.BookmakersDataStoreFactory.provide(
                                owner.applicationContext());
                    case 98:
                        // Combines the push repository, the work scheduler type that case 99
                        // builds from the WorkManager provider, and the push token storage helper.
                        return new ru.zalvovik.push.delegate.PushTokenDelegate(
                                (ru.zalvovik.push.domain.PushRepository) owner.pushRepositoryProvider.get(),
                                (ru.zalvovik.push.work.PushWorkScheduler) owner.pushWorkSchedulerProvider.get(),
                                owner.pushTokenStorage());
                    case 99:
                        return new ru.zalvovik.push.work.PushWorkSchedulerImpl(dagger.internal.c.b(owner.workManagerProvider));
                    // Any id outside 0 to 99 ends here with an AssertionError carrying that id, so
                    // a wrong id fails on its first get0 call instead of returning null.
                    default:
                        throw new AssertionError(switchId);
                }
            }
        }
    }
}
