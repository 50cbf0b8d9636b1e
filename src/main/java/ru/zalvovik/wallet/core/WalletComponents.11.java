/*
 * Wires a Dagger and Hilt component tree for the wallet app. A singleton component sits at the
 * root. An activity-retained component is built from it by a builder that needs a
 * SavedStateHandleHolder. Activity components come from the retained component, and fragment
 * components are built with an activity component, each child holding references to all its
 * ancestors. Objects are supplied by SwitchingProvider instances that carry an integer id and, on
 * get, pick the matching construction in a switch, pulling shared dependencies from the singleton
 * component. Caching is layered on from outside: DoubleCheck keeps one value per component, and
 * SingleCheck keeps the first value for view-model ids 53 to 74.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import ru.zalvovik.wallet.core.ActivityComponentBuilder;
import ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder;
import ru.zalvovik.wallet.core.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.u;

import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.main.wallet.impl.WalletRouterImpl;
import ru.zalvovik.newwallet.feature.smscode.SmsCodeErrorHandler;
import ru.zalvovik.push.google.data.GoogleMessagingService;

/**
 * Holds no state of its own and serves only as the enclosing scope for the nested builders and
 * component implementations, which refer to one another by these nested names.
 */
public abstract class WalletComponents {

    /**
     * Collects the one fragment a fragment component needs, on top of the three ancestor
     * components it is constructed with, and turns them into a FragmentCImpl on build.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        /**
         * Null until fragment(...) is called; build reads it and refuses to proceed while it is
         * still null.
         */
        public Fragment fragment;
        public final SingletonCImpl singletonComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public final ActivityCImpl activityC;

        /**
         * The three ancestors are fixed here and forwarded unchanged to every FragmentCImpl this
         * builder makes, so all fragment components from one builder share the same singleton,
         * retained and activity components.
         */
        public FragmentCBuilder(SingletonCImpl singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityC) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityC = activityC;
        }

        @Override
        public FragmentC build() {
            // Throws IllegalStateException naming Fragment if fragment(...) was never called, so a
            // half-configured builder fails here instead of yielding a component with a null
            // fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build call creates a new component; calling build twice on one builder gives
            // two distinct components that share the same fragment and parents.
            return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityC, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null argument is rejected here with NullPointerException, so the error surfaces at
            // the setter rather than at build; returning this allows chaining such as
            // builder.fragment(f).build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Same pattern as the fragment builder one level up: holds the singleton and retained
     * components from its constructor and requires an activity before build.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonCImpl singletonComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityCBuilder(SingletonCImpl singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null is rejected immediately; a later call simply replaces the stored activity, so
            // the last value set before build wins.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // If activity(...) was never called this throws IllegalStateException naming Activity
            // instead of building.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Root-level builder for the retained component: it starts with only the singleton component,
     * and build cannot succeed until a SavedStateHandleHolder has been supplied.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonCImpl singletonComponent;

        public ActivityRetainedCBuilder(SingletonCImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedC build() {
            // Fails with IllegalStateException naming SavedStateHandleHolder when the setter was
            // skipped.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build creates a separate retained component, and with it its own
            // DoubleCheck-wrapped lifecycle provider.
            return new ActivityRetainedCImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolderParam) {
            // Null is refused at once with NullPointerException; the method returns the builder
            // for chaining.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
            return this;
        }
    }

    /**
     * Application-wide component that keeps the two modules it was built with; the nested
     * SwitchingProvider reads its members to assemble objects.
     */
    public static final class SingletonCImpl extends SingletonC {
        public Provider provider;
        public Provider otherProvider;
        /**
         * Both modules are final, so a component keeps the modules passed at construction for its
         * whole life.
         */
        public final ru.zalvovik.newwallet.di.ContextModule contextModule;
        public final ApplicationContextModule applicationContextModule;

        /**
         * Only stores the modules; no provider is created or called in this constructor.
         */
        public SingletonCImpl(ru.zalvovik.newwallet.di.ContextModule contextModule,
                ApplicationContextModule applicationContextModule) {
            this.contextModule = contextModule;
            this.applicationContextModule = applicationContextModule;
        }

        /**
         * Serves many bindings through one class: each instance stores an id, and get turns that
         * id into one object by dispatching to a per-group method and then a switch case.
         */
        public static final class SwitchingProvider implements Provider {
            public final WalletComponents.SingletonCImpl singletonComponent;
            /**
             * Selects the binding: the hundreds part picks the group method, and the exact value
             * picks the case inside it, so 312 goes to getGroup3 and then case 312.
             */
            public final int id;

            public SwitchingProvider(WalletComponents.SingletonCImpl singletonComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.id = id;
            }

            /**
             * Handles ids 300 to 315; the switch keeps no cache, so every call runs the chosen
             * case again and returns what that case constructs or receives from a static factory.
             */
            public final Object getGroup3() {
                switch (id) {
                    case 300:
                        // Some cases pass the result of a singleton helper method to a static
                        // factory; the helper is called each time the case runs.
                        return ru.zalvovik.features.sbpsettings.impl.ScreenNavigationModule.provideScreenNavigationApi(singletonComponent.sbpStorage());
                    case 301:
                        // Provider values come back as Object and are cast to the constructor's
                        // parameter type; a provider that returned another type would fail here
                        // with ClassCastException at run time.
                        return new ru.zalvovik.features.contactpicker.impl.ContactPickerNavigator((ru.zalvovik.core.navigation.old.Navigator) singletonComponent.navigatorProvider.get());
                    case 302:
                        return new ru.zalvovik.features.cardlimits.impl.presentation.router.CardLimitsRouter((ru.zalvovik.core.navigation.old.Navigator) singletonComponent.navigatorProvider.get());
                    case 303:
                        return new ru.zalvovik.features.settings.impl.presentation.SettingsAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
                    case 304:
                        // Like cases 300 and 306 to 310, this calls a singleton helper first and
                        // hands its result to a static provide or bind method, returning whatever
                        // that method returns.
                        return ru.zalvovik.features.settings.impl.SettingsUseCaseProvider.provideSettingsUseCase(singletonComponent.createSettingsDomain());
                    case 305:
                        // The retrofit provider's value is cast to the imported type u before
                        // being passed to the data-source factory.
                        return ru.zalvovik.features.settings.impl.SettingsDataSourceProvider.provideSettingsDataSource((u) singletonComponent.retrofitProvider.get());
                    case 306:
                        return ru.zalvovik.features.changeemail.impl.ChangeEmailApiFactory.provideChangeEmailApi(singletonComponent.createChangeEmailNavigator());
                    case 307:
                        return ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsNavigationFactory.provideNavigation(singletonComponent.blockingReasonsNavigator());
                    case 308:
                        return ru.zalvovik.features.removeaccount.di.RemoveAccountNavigationProvider.provideNavigation(singletonComponent.removeAccountNavigation());
                    case 309:
                        return ru.zalvovik.features.main.account.impl.navigation.AccountNavigationBinding.bindAccountNavigation(singletonComponent.accountNavigation());
                    case 310:
                        return ru.zalvovik.features.main.digitalcard.impl.di.LoadingNavigationProvider.provideLoadingNavigation(singletonComponent.createMainDigitalCardNavigator());
                    case 311:
                        // Cases 311, 312 and 313 all take the same Router from navigationProvider,
                        // so the three navigators share whatever instance that provider supplies.
                        return new ru.zalvovik.features.main.history.impl.HistorySupportNavigator((ru.zalvovik.core.navigation.old.Router) singletonComponent.navigationProvider.get());
                    case 312:
                        return new WalletRouterImpl((ru.zalvovik.core.navigation.old.Router) singletonComponent.navigationProvider.get());
                    case 313:
                        return new ru.zalvovik.features.main.history.impl.HistoryNavigator((ru.zalvovik.core.navigation.old.Router) singletonComponent.navigationProvider.get());
                    case 314:
                        // Combines two provider values with a direct call to
                        // antifraudRepository(), which is made each time this case runs; each
                        // provider value is cast to the type the constructor expects.
                        return new SmsCodeErrorHandler((ActivityMessenger) singletonComponent.activityUtilsProvider.get(), singletonComponent.antifraudRepository(),
                                (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigation) singletonComponent.goodsListDomain.get());
                    case 315:
                        // Gathers five provider values and the singleton context, each cast to its
                        // expected type, and passes them in this order to the push module's
                        // factory method.
                        return ru.zalvovik.push.di.PushModule.providePushHandler((ru.zalvovik.push.domain.PushDomain) singletonComponent.pushDomainProvider.get(),
                                (ru.zalvovik.push.work.PushWorkManager) singletonComponent.bookmakerDomainImplSource.get(),
                                (ru.zalvovik.push.drawer.PushDrawer) singletonComponent.autorefillNavProvider.get(), singletonComponent.context(),
                                (ru.zalvovik.chat.lifecycle.ChatLifecycle) singletonComponent.chatLifecycleProvider.get(),
                                (ru.zalvovik.features.otp.common.api.domain.OtpDomain) singletonComponent.otpDomainProvider.get());
                    default:
                        // Any id from 316 to 399 reaches here; for example get() with id 316
                        // computes group 3, enters getGroup3 and throws AssertionError(316), so an
                        // unmapped id fails loudly instead of returning null.
                        throw new AssertionError(id);
                }
            }

            // Ids are grouped by hundreds, one method per group.
            @Override
            public Object get() {
                // Integer division drops the last two digits: 305 / 100 = 3 and 42 / 100 = 0;
                // because Java truncates toward zero, -5 / 100 is also 0.
                int group = id / 100;
                // The nested checks map group 0 to getGroup0, 1 to getGroup1, 2 to getGroup2 and 3
                // to getGroup3; any other group, such as 4 for id 457 or -1 for id -150, falls
                // through to the AssertionError.
                if (group != 0) {
                    if (group != 1) {
                        if (group != 2) {
                            if (group != 3) {
                                // The error carries the full id, not the group, so the message
                                // shows exactly which binding was requested.
                                throw new AssertionError(id);
                            }
                            return getGroup3();
                        }
                        return getGroup2();
                    }
                    return getGroup1();
                }
                return getGroup0();
            }
        }
    }

    /**
     * Service-level component that keeps the singleton component and injects a
     * GoogleMessagingService from it.
     */
    public static final class ServiceCImpl extends ServiceC {
        public final ServiceCImpl self = this;
        public final SingletonCImpl singletonComponent;

        public ServiceCImpl(SingletonCImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public void injectService(GoogleMessagingService service) {
            injectMessagingService(service);
        }

        public final GoogleMessagingService injectMessagingService(GoogleMessagingService service) {
            // Reads pushHandlerProvider on every injection and casts the value to PushHandler
            // before handing it to the members injector; whether repeated injections share one
            // handler depends on that provider.
            ru.zalvovik.push.google.data.GoogleMessagingService_MembersInjector.injectHandler(service,
                    (ru.zalvovik.push.handler.PushHandler) singletonComponent.pushHandlerProvider.get());
            return service;
        }
    }

    /**
     * Middle layer between the singleton and activity components; it owns a lifecycle provider and
     * hands out activity builders bound to itself.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedC {
        /**
         * Assigned once in initialize during construction and read by
         * getActivityRetainedLifecycle; it stays null only if that method were skipped.
         */
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedComponent = this;
        public final SingletonCImpl singletonComponent;

        /**
         * Field initializers run before this body, so activityRetainedComponent already equals
         * this when initialize passes it to the SwitchingProvider.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonComponent = singletonComponent;
            initialize(savedStateHandleHolder);
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is returned on every call, and each carries this component and the
            // singleton, so all activity components made here share the same parents.
            return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because the provider is wrapped in DoubleCheck, the first call computes the
            // lifecycle and every later call on this component returns that same object.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            // DoubleCheck memoizes with thread-safe locking, so even concurrent first calls yield
            // one shared value; id 0 is the only id the nested provider accepts.
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, 0));
        }

        /**
         * Single-binding provider for this component; it keeps references to both components even
         * though only id 0 is handled.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonCImpl singletonComponent;
            public final ActivityRetainedCImpl activityRetainedComponent;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id other than 0 throws AssertionError with that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The value returned here is what the DoubleCheck wrapper from initialize stores
                // and then reuses.
                return dagger.hilt.android.internal.managers.c.a();
            }
        }
    }

    /**
     * View-model component holding one provider field per id and a set of factory methods that
     * build helper objects on demand from singleton providers.
     */
    public static final class ViewModelCImpl extends ViewModelC {
        // Each provider is named after the id its SwitchingProvider resolves.
        public Provider provider23;
        public Provider provider75;
        public Provider provider24;
        public Provider provider76;
        public Provider provider25;
        public Provider provider77;
        public Provider provider26;
        public Provider provider78;
        public Provider provider27;
        public Provider provider79;
        public Provider provider28;
        public Provider provider80;
        public Provider provider29;
        public Provider provider81;
        public Provider provider30;
        public Provider provider82;
        public Provider provider31;
        public Provider provider83;
        public Provider provider32;
        public Provider provider84;
        public Provider provider33;
        public Provider provider85;
        public Provider provider34;
        public Provider provider86;
        public Provider provider35;
        public Provider provider87;
        public Provider provider36;
        public Provider provider88;
        public Provider provider37;
        public Provider provider89;
        public Provider provider38;
        public Provider provider90;
        public Provider provider39;
        public Provider provider91;
        public Provider provider40;
        public Provider provider92;
        public Provider provider41;
        public Provider provider93;
        public Provider provider42;
        public Provider provider94;
        public Provider provider43;
        public Provider provider95;
        public Provider provider44;
        public Provider provider96;
        public Provider provider45;
        public Provider provider97;
        public Provider provider46;
        public Provider provider98;
        public Provider provider47;
        public Provider provider99;
        public Provider provider48;
        public Provider provider100;
        public Provider provider49;
        public Provider provider101;
        public Provider provider50;
        public Provider provider51;
        public Provider provider0;
        public Provider provider52;
        public Provider provider1;
        public Provider provider53;
        public Provider provider2;
        public Provider provider54;
        public Provider provider3;
        public Provider provider55;
        public Provider provider4;
        public Provider provider56;
        public Provider provider5;
        public Provider provider57;
        public Provider provider6;
        public Provider provider58;
        public Provider provider7;
        public Provider provider59;
        public Provider provider8;
        public Provider provider60;
        public Provider provider9;
        public Provider provider61;
        public Provider provider10;
        public Provider provider62;
        public Provider provider11;
        public Provider provider63;
        public Provider provider12;
        public Provider provider64;
        public Provider provider13;
        public Provider provider65;
        public Provider provider14;
        public Provider provider66;
        public Provider provider15;
        public Provider provider67;
        public Provider provider16;
        public Provider provider68;
        public Provider provider17;
        public Provider provider69;
        public Provider provider18;
        public Provider provider70;
        public Provider provider19;
        public Provider provider71;
        public Provider provider20;
        public Provider provider72;
        public Provider provider21;
        public Provider provider73;
        public Provider provider22;
        public Provider provider74;
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when the initialize methods pass it into every SwitchingProvider.
         */
        public final ViewModelCImpl viewModelCImpl = this;
        public final SingletonCImpl singletonComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ViewModelCImpl(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // The provider setup is split across five methods that must all run here in the
            // constructor; a provider field left unassigned stays null and would fail on first
            // use.
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
            initialize3(savedStateHandle, viewModelLifecycle);
            initialize4(savedStateHandle, viewModelLifecycle);
            initialize5(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Unscoped factory: each call creates a new RateAppUtils from the singleton context, so
         * callers do not share an instance.
         */
        public ru.zalvovik.features.rateapp.impl.utils.RateAppUtils rateAppUtils() {
            return new ru.zalvovik.features.rateapp.impl.utils.RateAppUtils(singletonComponent.context());
        }

        public ru.zalvovik.newwallet.data.analytics.LogAnalytics logAnalytics() {
            // Like the other factories below, this builds a new object on every call, while the
            // Logger it receives comes from logProvider and may be shared.
            return new ru.zalvovik.newwallet.data.analytics.LogAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.analytics.FilterAnalytics filterAnalytics() {
            return new ru.zalvovik.features.main.history.impl.filter.main.analytics.FilterAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
        }

        public ru.zalvovik.newwallet.domain.webim.WebimDomain webimDomain() {
            // Takes two values from separate singleton providers, casting each to its service
            // type; a wrong type would surface as ClassCastException here.
            return new ru.zalvovik.newwallet.domain.webim.WebimDomain((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get(),
                    (ru.zalvovik.newwallet.core.network.services.webimdocument.WebimDocumentService) singletonComponent.webimDocumentServiceProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.finance.FinanceAnalytics financeAnalytics() {
            // FinanceAnalytics, HintBindCardAnalytics, HistoryAnalytics and
            // IdentificationAnalytics all read baseAnalyticsProvider, so they share whatever
            // BaseAnalytics that provider supplies.
            return new ru.zalvovik.newwallet.data.analytics.finance.FinanceAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.baseAnalyticsProvider.get());
        }

        public ru.zalvovik.features.aida.welcome.impl.analytics.WelcomeAnalytics welcomeAnalytics() {
            return new ru.zalvovik.features.aida.welcome.impl.analytics.WelcomeAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterDomain historyFilterDomain() {
            return new ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterDomain((ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore) singletonComponent.historyFilterStoreProvider.get());
        }

        public ru.zalvovik.features.main.history.impl.filter.period.domain.PeriodFilterInteractor periodFilterInteractor() {
            return new ru.zalvovik.features.main.history.impl.filter.period.domain.PeriodFilterInteractor((ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore) singletonComponent.periodFilterStoreProvider.get());
        }

        public ru.zalvovik.features.notifications.impl.domain.NotificationsDomain notificationsDomain() {
            // Mixes a provider value with a direct notificationsRepository() call on the
            // singleton, which is made again on each call of this method.
            return new ru.zalvovik.features.notifications.impl.domain.NotificationsDomain((ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage) singletonComponent.notificationHistoryStorageProvider.get(),
                    singletonComponent.notificationsRepository());
        }

        public ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.PaymentDetailsUseCase paymentDetailsUseCase() {
            return new ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.PaymentDetailsUseCase((ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsRepository) singletonComponent.paymentDetailsRepositoryProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.hintbindcard.HintBindCardAnalytics hintBindCardAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.hintbindcard.HintBindCardAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.baseAnalyticsProvider.get());
        }

        public ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor historyFilterInteractor() {
            return new ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor((ru.zalvovik.data.storage.responses.ResponsesStorage) singletonComponent.responsesStorageProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics historyAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.baseAnalyticsProvider.get());
        }

        public ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryReportDomain paymentHistoryReportDomain() {
            // This method and identificationDomain both read profileServiceProvider, so the two
            // domains share whatever ProfileService that provider supplies.
            return new ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryReportDomain((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.domain.identification.IdentificationDomain identificationDomain() {
            return new ru.zalvovik.newwallet.domain.identification.IdentificationDomain((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics identificationAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.baseAnalyticsProvider.get());
        }

        /**
         * Assigns providers 0 to 24 without caching wrappers; the SavedStateHandle and lifecycle
         * arguments are passed in but not read in this method.
         */
        public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Each provider gets this component and its two ancestors plus its own id, which is
            // the number in the field name.
            provider0 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 0);
            provider1 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 1);
            provider2 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 2);
            provider3 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 3);
            provider4 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 4);
            provider5 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 5);
            provider6 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 6);
            provider7 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 7);
            provider8 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 8);
            provider9 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 9);
            provider10 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 10);
            provider11 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 11);
            provider12 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 12);
            provider13 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 13);
            provider14 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 14);
            provider15 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 15);
            provider16 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 16);
            provider17 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 17);
            provider18 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 18);
            provider19 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 19);
            provider20 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 20);
            provider21 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 21);
            provider22 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 22);
            provider23 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 23);
            provider24 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 24);
        }

        /**
         * Continues the same pattern for ids 25 to 49, again as unwrapped providers.
         */
        public final void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            provider25 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 25);
            provider26 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 26);
            provider27 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 27);
            provider28 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 28);
            provider29 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 29);
            provider30 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 30);
            provider31 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 31);
            provider32 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 32);
            provider33 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 33);
            provider34 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 34);
            provider35 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 35);
            provider36 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 36);
            provider37 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 37);
            provider38 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 38);
            provider39 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 39);
            provider40 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 40);
            provider41 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 41);
            provider42 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 42);
            provider43 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 43);
            provider44 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 44);
            provider45 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 45);
            provider46 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 46);
            provider47 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 47);
            provider48 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 48);
            provider49 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 49);
        }

        /**
         * Ids 50 to 52 stay unwrapped, while ids 53 to 74 are wrapped in SingleCheck.
         */
        public final void initialize3(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            provider50 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 50);
            provider51 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 51);
            provider52 = new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 52);
            // SingleCheck stores the first value returned and gives it back on later calls within
            // this component; unlike DoubleCheck it takes no lock, so concurrent first calls may
            // each compute a value.
            provider53 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 53));
            provider54 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 54));
            provider55 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 55));
            provider56 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 56));
            provider57 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 57));
            provider58 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 58));
            provider59 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 59));
            provider60 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 60));
            provider61 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 61));
            provider62 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 62));
            provider63 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 63));
            provider64 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 64));
            provider65 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 65));
            provider66 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 66));
            provider67 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 67));
            provider68 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 68));
            provider69 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 69));
            provider70 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 70));
            provider71 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 71));
            provider72 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 72));
            provider73 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 73));
            provider74 = SingleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent, viewModelCImpl, 74));
        }
    }
}
