/*
 * Builds the parts of the wallet's Hilt component tree that sit below the singleton component.
 * Each builder collects the one runtime object its component needs: a Service, a SavedStateHandle
 * with a ViewModelLifecycle, a Fragment, an Activity, or a SavedStateHandleHolder. Its setters
 * reject null, and build() checks that every required value was set before it constructs the
 * component implementation with references to the components above it. The view-model component's
 * SwitchingProvider turns a fixed integer id into either a view model or a factory object, pulling
 * dependencies from the singleton component and from the view-model component that owns it. The
 * activity component hands out a fresh view-model builder bound to its singleton and retained
 * components. Setters must run before build(), or build() throws.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import ru.zalvovik.wallet.core.ActivityComponentBuilder;
import ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder;
import ru.zalvovik.wallet.core.FragmentComponentBuilder;
import ru.zalvovik.wallet.core.ServiceComponentBuilder;
import ru.zalvovik.wallet.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.zalvovik.core.ui.utils.activity.ActivityUtils;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;
import ru.zalvovik.features.aida.registration.api.RegistrationParams;
import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel;
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillViewModel;
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams;
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams;
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams;
import ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModel;
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams;
import ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodViewModel;
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam;
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams;
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterViewModel;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams;
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersViewModel;
import ru.zalvovik.features.main.wallet.impl.WalletViewModel;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferParams;
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams;
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams;
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsViewModel;
import ru.zalvovik.features.settings.api.SettingsScreenParams;
import ru.zalvovik.features.settings.impl.presentation.SettingsViewModel;
import ru.zalvovik.features.web.api.CommonWebInfoParams;
import ru.zalvovik.features.web.api.WebGameParams;
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams;
import ru.zalvovik.newwallet.feature.cashback.partners.model.PartnersCashbackParams;
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams;
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams;
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogParams;
import ru.zalvovik.newwallet.feature.identification.result.IdentificationResultParams;
import ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsParams;
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodParams;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModel;
import ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerParams;
import ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceParams;
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryViewModel;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams;
import ru.zalvovik.newwallet.feature.smscode.SmsCodeInteractor;
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeParams;
import ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorParams;
import ru.zalvovik.newwallet.presentation.chat.ChatHostViewModel;
import ru.zalvovik.newwallet.presentation.identification.IdentificationParams;
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionParams;
import ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsParams;
import ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationParams;
import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams;

/**
 * Holds every builder and component implementation as a static nested class, so none of them needs
 * an instance of this outer class; each one instead keeps explicit references to the components
 * above it.
 */
public abstract class WalletComponents {

    /**
     * Collects the Service for a service-level component. Each build() call makes a new
     * ServiceCImpl from the current field values, so one builder used twice yields two components
     * that share the same Service and singleton.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        /**
         * Stays null until service(...) is called; build() relies on that null to detect a missing
         * call.
         */
        public Service service;
        /**
         * Singleton component handed unchanged to every ServiceCImpl this builder makes; it is
         * fixed at construction and cannot be swapped later.
         */
        public final SingletonCImpl parent;

        public ServiceCBuilder(SingletonCImpl parent) {
            this.parent = parent;
        }

        @Override
        public HiltServiceComponent build() {
            // Throws Dagger's IllegalStateException naming Service when service(...) was never
            // called, so no component is made without its Service. Example: new
            // ServiceCBuilder(singleton).build() throws before ServiceCImpl's constructor runs.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Reads the field at build time, so if service(...) was called more than once, the
            // last Service passed in is the one used.
            return new ServiceCImpl(parent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // checkNotNull throws NullPointerException on a null argument, so a null Service fails
            // at the call site instead of later in build(). On success the method returns this,
            // which lets the call be chained straight into build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Needs two runtime inputs, a SavedStateHandle and a ViewModelLifecycle, plus the singleton
     * and activity-retained components fixed at construction. build() refuses to run until both
     * inputs are set; the two setters can be called in either order.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        /**
         * Holds the SavedStateHandle given to savedStateHandle(...); it is null until that call,
         * and build() tests for exactly that null.
         */
        public SavedStateHandle storeOwner;
        /**
         * Holds the ViewModelLifecycle from viewModelLifecycle(...); it is null until that call.
         */
        public ViewModelLifecycle hiltOwner;
        public final SingletonCImpl parent;
        /**
         * Activity-retained component the new view-model component is built against; it is passed
         * unchanged as the second constructor argument of ViewModelCImpl.
         */
        public final ActivityRetainedCImpl component;

        public ViewModelCBuilder(SingletonCImpl parent, ActivityRetainedCImpl component) {
            this.parent = parent;
            this.component = component;
        }

        @Override
        public HiltViewModelComponent build() {
            // Both requirements are checked before construction, and the SavedStateHandle is
            // tested first. When neither input was set, the exception therefore names
            // SavedStateHandle. Setting only the lifecycle still throws for the missing handle.
            Preconditions.checkBuilderRequirement(storeOwner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(hiltOwner, ViewModelLifecycle.class);
            // The argument order is positional: singleton, retained component, state handle,
            // lifecycle. Swapping the two component arguments would not compile, because they have
            // different types.
            return new ViewModelCImpl(parent, component, storeOwner, hiltOwner);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle storeOwner) {
            // A null input fails here with NullPointerException. Returning this lets both setters
            // be chained ahead of build().
            this.storeOwner = Preconditions.checkNotNull(storeOwner);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle hiltOwner) {
            // Follows the same null rule as the state-handle setter; a second call replaces the
            // lifecycle stored by the first.
            this.hiltOwner = Preconditions.checkNotNull(hiltOwner);
            return this;
        }
    }

    /**
     * Carries three enclosing components (singleton, activity-retained and activity), so every
     * FragmentCImpl it makes receives references to all three. Only the Fragment is supplied
     * later, through fragment(...).
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonCImpl parent;
        public final ActivityRetainedCImpl component;
        public final ActivityCImpl activityComponent;

        public FragmentCBuilder(SingletonCImpl parent, ActivityRetainedCImpl component, ActivityCImpl activityComponent) {
            this.parent = parent;
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public HiltFragmentComponent build() {
            // Throws IllegalStateException naming Fragment when fragment(...) was skipped; the
            // three component references never need this check, because the constructor sets them.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Passes the stored components in the fixed order singleton, retained, activity,
            // followed by the Fragment read at this moment.
            return new FragmentCImpl(parent, component, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Rejects null with NullPointerException and returns the builder for chaining; a later
            // call overwrites the earlier Fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Takes the singleton and activity-retained components up front and the Activity later. The
     * setter is declared before build() here, but the call order is what matters: activity(...)
     * must run first.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonCImpl parent;
        public final ActivityRetainedCImpl component;

        public ActivityCBuilder(SingletonCImpl parent, ActivityRetainedCImpl component) {
            this.parent = parent;
            this.component = component;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null Activity fails immediately with NullPointerException instead of surfacing
            // inside build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HiltActivityComponent build() {
            // Throws IllegalStateException naming Activity if no activity was set on this builder.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // ActivityCImpl receives the Activity together with both enclosing components, in the
            // order singleton, retained, activity.
            return new ActivityCImpl(parent, component, activity);
        }
    }

    /**
     * Builds the activity-retained component from the singleton component plus a
     * SavedStateHandleHolder. The ActivityRetainedCImpl it returns is the type that
     * ActivityCBuilder, FragmentCBuilder and ViewModelCBuilder take as their second constructor
     * argument.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder manager;
        public final SingletonCImpl parent;

        public ActivityRetainedCBuilder(SingletonCImpl parent) {
            this.parent = parent;
        }

        @Override
        public HiltActivityRetainedComponent build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when
            // savedStateHandleHolder(...) was not called first.
            Preconditions.checkBuilderRequirement(manager, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(parent, manager);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder manager) {
            // Rejects a null holder with NullPointerException and returns this for chaining.
            this.manager = Preconditions.checkNotNull(manager);
            return this;
        }
    }

    /**
     * View-model component. SwitchingProvider reads some dependencies through methods on this
     * component (the owner.* calls) and reads the rest from the singleton component stored in
     * parent.
     */
    public static final class ViewModelCImpl extends HiltViewModelComponent {
        /**
         * Each of these fields is declared with the raw Provider type, so a value read through
         * get() comes back as Object and has to be cast by whoever reads it.
         */
        public Provider providerA;
        public Provider providerA0;
        public Provider providerB;
        public Provider providerB0;
        public Provider providerC;
        public Provider providerC0;
        public Provider providerD;
        public Provider providerE;
        public Provider providerF;
        public Provider providerF0;
        public Provider providerG;
        public Provider providerH;
        public Provider providerH0;
        public Provider providerI;
        public Provider providerI0;
        public Provider providerJ;
        public Provider providerJ0;
        public Provider providerK;
        public Provider providerL;
        public Provider providerM;
        public Provider providerN;
        public Provider providerO0;
        public Provider providerP0;
        public Provider providerQ0;
        public Provider providerR;
        public Provider providerR0;
        public Provider providerS;
        public Provider providerT;
        public Provider providerT0;
        public Provider providerU;
        public Provider providerV;
        public Provider providerV0;
        public Provider providerW;
        public Provider providerX;
        public Provider providerX0;
        public Provider providerY;
        public Provider providerY0;
        public Provider providerZ;
        public Provider providerLcB0;
        public Provider providerLcD0;
        public Provider providerLcE;
        public Provider providerLcG;
        public Provider providerLcL0;
        public Provider providerLcM0;
        public Provider providerLcO;
        public Provider providerLcP0;
        public Provider providerLcS0;
        public Provider providerLcT;
        public Provider providerLcT0;
        public Provider providerLcU;
        public Provider providerLcU0;
        public Provider providerLcW0;
        public Provider providerLcY;
        public Provider providerLcY0;
        public Provider providerLcZ0;
        public final ViewModelCImpl self = this;
        /**
         * Singleton component whose providers and methods supply most of the view-model
         * dependencies that SwitchingProvider passes on.
         */
        public final SingletonCImpl parent;

        // Creates view models (ids below 100) and assisted view model factories by id.
        public static final class SwitchingProvider implements Provider {
            /**
             * Singleton component; every parent.* provider read and method call inside the switch
             * goes through it.
             */
            public final WalletComponents.SingletonCImpl parent;
            /**
             * Activity-retained component this provider belongs under.
             */
            public final WalletComponents.ActivityRetainedCImpl component;
            /**
             * View-model component that owns this provider; the owner.* calls inside the switch go
             * through it, so a provider reads those dependencies from the component it was made
             * for.
             */
            public final WalletComponents.ViewModelCImpl owner;
            /**
             * Final key set once at construction. get() maps it to exactly one branch, so a given
             * provider always produces the same kind of object on every call.
             */
            public final int id;

            /**
             * Handles ids 0 to 99, which get() sends here when id / 100 is 0. Cases 0 to 52 build
             * a view model on each call. Most cases from 53 upward instead return an anonymous
             * Factory whose create method builds the view model later from arguments the caller
             * supplies. Nothing is cached here.
             */
            private Object createBelowHundred() {
                // Each case constructs a fresh object with new, so two get() calls on the same
                // provider return two distinct instances, never a shared one.
                switch (id) {
                    case 0:
                        // Built from one owner call, aboutScreenInteractor(), and two singleton
                        // providers. The casts narrow each get() result; if a binding had the
                        // wrong type, this line would throw ClassCastException when the case runs,
                        // not fail at compile time.
                        return new ru.zalvovik.features.aboutscreen.impl.AboutScreenViewModel(owner.aboutScreenInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 1:
                        // Mixes provider reads with direct singleton method calls, from
                        // accountRemovalChecker() through removeAccountInteractor(). Java
                        // evaluates the arguments left to right, so if one dependency throws, the
                        // later arguments are never resolved and the constructor never runs.
                        return new ru.zalvovik.features.removeaccount.impl.acceptance.RemoveAccountAcceptanceViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.accountRemovalChecker(), parent.errorHandler(), parent.featureToggles(), parent.messageFormatter(), parent.removeAccountInteractor());
                    case 2:
                        // Among the plain cases 0 to 52, this one has the longest argument list:
                        // 24 values. All of them come from the singleton except the
                        // NavigationBridge, which is created with new here, so every
                        // AccountViewModel gets its own bridge instance.
                        return new ru.zalvovik.features.main.account.impl.presentation.AccountViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.features.main.account.impl.presentation.AccountNavigator) parent.accountNavigatorProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                parent.amountFormatter(), parent.featureToggles(), parent.customerStatusUseCase(), (ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingInteractor) parent.responsibleGamingInteractorProvider.get(),
                                (ru.zalvovik.features.reports.api.ReportsInteractor) parent.reportsInteractorProvider.get(),
                                (ru.zalvovik.features.blockedinfo.api.BlockedInfoInteractor) parent.blockedInfoInteractorProvider.get(),
                                (ru.zalvovik.features.education.api.EducationInteractor) parent.educationInteractorProvider.get(), parent.deepLinkHandler(),
                                (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(),
                                (ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingRouter) parent.responsibleGamingRouterProvider.get(),
                                (ru.zalvovik.features.reports.api.navigation.ReportsRouter) parent.reportsRouterProvider.get(), parent.analyticsTracker(),
                                (ru.zalvovik.features.finance.api.FinanceInteractor) parent.financeInteractorProvider.get(),
                                (ru.zalvovik.features.security.api.SecurityInteractor) parent.securityInteractorProvider.get(),
                                (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillSettingsUseCase) parent.autoRefillSettingsUseCaseProvider.get(),
                                (ru.zalvovik.features.autorefill.api.navigation.AutoRefillRouter) parent.autoRefillRouterProvider.get(),
                                (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillUseCase) parent.autoRefillUseCaseProvider.get(),
                                (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) parent.appSettingsStorageProvider.get(),
                                (ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.AutoRefillStateUseCase) parent.autoRefillStateUseCaseProvider.get(), parent.linkOpener(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 3:
                        // Two arguments, operationsMapper() and mainActivityAnalytics(), come from
                        // the owning view-model component; the other nineteen come from the
                        // singleton. No dependency object is created with new here, so this case
                        // allocates only the view model itself.
                        return new ru.zalvovik.newwallet.presentation.activity.MainActivityViewModel((ru.zalvovik.core.network.api.NetworkApi) parent.networkApiProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), owner.operationsMapper(), (ru.zalvovik.newwallet.domain.login.LoginInteractor) parent.loginInteractorProvider.get(), parent.sessionManager(),
                                (ru.zalvovik.data.DataRepository) parent.dataRepositoryProvider.get(),
                                (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                (ru.zalvovik.newwallet.utils.AppUtils) parent.appUtilsProvider.get(),
                                (ru.zalvovik.common.session.inactive.InactiveSessionTracker) parent.inactiveSessionTrackerProvider.get(), parent.appStartChecker(),
                                (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) parent.appSettingsStorageProvider.get(),
                                (ru.zalvovik.data.storage.security.SecurityStorage) parent.securityStorageProvider.get(), parent.startErrorHandler(), parent.startErrorResolver(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(), parent.analyticsTracker(), owner.mainActivityAnalytics(),
                                parent.biometricHelper(), parent.notificationPermissionChecker(), (ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter) parent.notificationRequestRouterProvider.get());
                    case 4:
                        // Creates a new PaymentSdkRouter and a new NavigationBridge for each view
                        // model through plain constructors. The router, utils, transfer use case
                        // and AutoRefillAnalytics come from singleton providers.
                        return new ru.zalvovik.features.autorefill.impl.presentation.AutoRefillViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.features.paymenttransfer.api.domain.usecase.PaymentTransferUseCase) parent.paymentTransferUseCaseProvider.get(),
                                new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                (ru.zalvovik.features.autorefill.impl.analytics.AutoRefillAnalytics) parent.autoRefillAnalyticsProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 5:
                        // Nine of the ten arguments come from the singleton, and the tenth is a
                        // fresh NavigationBridge. customerStatusUseCase(), resourceProvider(),
                        // featureToggles() and dateFormatter() are method calls that need no cast;
                        // the rest are cast provider reads.
                        return new ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.customerStatusUseCase(),
                                (ru.zalvovik.features.main.wallet.impl.components.balance.analytics.BalanceAnalytics) parent.balanceAnalyticsProvider.get(),
                                parent.resourceProvider(), (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(), parent.featureToggles(), parent.dateFormatter(),
                                (ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationRouter) parent.emailConfirmationRouterProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 6:
                        // identificationStateUseCase() is the only argument taken from the owning
                        // component; it is also used by cases 68, 71, 74, 90 and 98. The
                        // interactors, routers and helpers are read from the singleton on every
                        // creation.
                        return new ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsViewModel((ru.zalvovik.newwallet.domain.login.LoginInteractor) parent.loginInteractorProvider.get(),
                                (ru.zalvovik.newwallet.domain.verification.VerificationInteractor) parent.verificationInteractorProvider.get(),
                                (ru.zalvovik.newwallet.presentation.verification.VerificationRouter) parent.verificationRouterProvider.get(), owner.identificationStateUseCase(), parent.verificationHelper(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 7:
                        // Takes both WalletEventBus and WalletRefreshBus. WalletRefreshBus comes
                        // from the same singleton provider that cases 8, 12, 26, 32, 51 and 96
                        // read, so a change to that binding reaches all of them. WalletEventBus is
                        // shared only with case 32.
                        return new ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus) parent.walletEventBusProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                (ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaInteractor) parent.fendatiaInteractorProvider.get(), parent.featureToggles(),
                                (ru.zalvovik.features.blockingreasons.api.BlockingReasonsInteractor) parent.blockingReasonsInteractorProvider.get(),
                                (ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaRouter) parent.fendatiaRouterProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsAnalytics) parent.blockingReasonsAnalyticsProvider.get(),
                                (ru.zalvovik.common.textlinkshandler.TextLinksHandler) parent.textLinksHandlerProvider.get());
                    case 8:
                        // bookmakersMapper() comes from the owning component. Two router providers
                        // (list and details) and a data store come from the singleton, and the
                        // NavigationBridge is new for each instance. The details router provider
                        // is read again in case 58.
                        return new BookmakersViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics) parent.walletAnalyticsProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.bookmakersMapper(),
                                (ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersInteractor) parent.bookmakersInteractorProvider.get(),
                                parent.featureToggles(), (ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListRouter) parent.bookmakerListRouterProvider.get(), parent.dateFormatter(),
                                (ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsRouter) parent.bookmakerDetailsRouterProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersDataStore) parent.bookmakersDataStoreProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 9:
                        // cardLimitsInteractor() from the owner supplies the interactor, while
                        // formatting and deep links come from singleton methods. Unlike many
                        // neighbouring cases, this view model receives no NavigationBridge.
                        return new ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsViewModel((ActivityUtils) parent.activityUtilsProvider.get(), parent.featureToggles(), parent.cardLimitsFormatter(),
                                owner.cardLimitsInteractor(), parent.deepLinkHandler(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 10:
                        // Takes two owner values, cashbackConditionsInteractor() and
                        // digitalCardRepository(). The repository method is also called by cases
                        // 11, 48, 74, 93 and 98, so changing what it returns affects all of those
                        // view models.
                        return new ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsViewModel(owner.cashbackConditionsInteractor(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.digitalCardRepository(), parent.analyticsTracker());
                    case 11:
                        // Reads HistoryPaymentInteractor and PaymentDetailsRouter from the
                        // singleton providers that cases 27 and 79 also read. It pairs the
                        // singleton's digitalCardUseCase() with the owner's
                        // digitalCardRepository().
                        return new ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.DigitalCardCashbackViewModel((ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryPaymentInteractor) parent.historyPaymentInteractorProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.digitalCardUseCase(), owner.digitalCardRepository(),
                                (ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsRouter) parent.paymentDetailsRouterProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 12:
                        // Twelve arguments: eleven come from the singleton, and the last is a new
                        // NavigationBridge. The partner-cashback interactor and its router are
                        // separate provider reads, each with its own cast.
                        return new ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.components.cashback.analytics.CashbackAnalytics) parent.cashbackAnalyticsProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(), parent.linkOpener(),
                                (ru.zalvovik.features.partnercashback.api.PartnerCashbackInteractor) parent.partnerCashbackInteractorProvider.get(),
                                (ru.zalvovik.features.main.digitalcard.api.DigitalCardInteractor) parent.digitalCardInteractorProvider.get(), parent.featureToggles(),
                                (ru.zalvovik.features.main.digitalcard.api.navigation.issue.DigitalCardIssueRouter) parent.digitalCardIssueRouterProvider.get(),
                                (ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackRouter) parent.partnerCashbackRouterProvider.get(),
                                (ru.zalvovik.features.cashback.api.CashbackInteractor) parent.cashbackInteractorProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 13:
                        // Unlike most cases, the NavigationBridge here is the first argument, not
                        // the last. Constructor arguments are positional, so this order has to
                        // match ChangeEmailViewModel's constructor exactly.
                        return new ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailViewModel(new ru.zalvovik.core.navigation.bridge.NavigationBridge(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.featureToggles(), parent.emailValidator(),
                                (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(), parent.errorHandler(), parent.changeEmailUseCase());
                    case 14:
                        // chatInteractor() and chatAnalytics() come from the owning component.
                        // chatAnalytics() is also called by cases 15 and 16, and chatInteractor()
                        // by case 16.
                        return new ru.zalvovik.newwallet.presentation.chat.ChatViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.chatInteractor(), owner.chatAnalytics());
                    case 15:
                        // Needs only three dependencies: the router and utils from the singleton,
                        // and chatAnalytics() from the owner.
                        return new ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), owner.chatAnalytics());
                    case 16:
                        // Combines the two chat owner calls with push, chat lifecycle, crash
                        // logging and remote config from the singleton. RemoteConfig is read
                        // through the same provider as in case 25.
                        return new ChatHostViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                owner.chatInteractor(), (ru.zalvovik.push.domain.PushInteractor) parent.pushInteractorProvider.get(), owner.chatAnalytics(),
                                (ru.zalvovik.chat.lifecycle.ChatLifecycle) parent.chatLifecycleProvider.get(),
                                (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) parent.crashLoggerProvider.get(),
                                (ru.zalvovik.remoteconfig.api.RemoteConfig) parent.remoteConfigProvider.get());
                    case 17:
                        // Three singleton provider reads and no owner call. AppSettingsStorage
                        // comes from the provider that cases 2, 3 and 78 also read.
                        return new ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataWarningViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) parent.appSettingsStorageProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get());
                    case 18:
                        // userStatusUseCase() comes from the owner and is also requested by cases
                        // 66 and 70; StoriesInteractor comes from a singleton provider.
                        return new ru.zalvovik.newwallet.feature.education.EducationViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                owner.userStatusUseCase(), (ru.zalvovik.newwallet.feature.stories.domain.StoriesInteractor) parent.storiesInteractorProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get());
                    case 19:
                        // notificationRequestInteractor() is the only owner dependency. The rest
                        // are singleton values, including both the push scheduler and the push
                        // interactor providers.
                        return new ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestViewModel((ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                (ru.zalvovik.common.session.inactive.InactiveSessionTracker) parent.inactiveSessionTrackerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), owner.notificationRequestInteractor(),
                                (ru.zalvovik.push.work.PushWorkScheduler) parent.pushWorkSchedulerProvider.get(), (ru.zalvovik.push.domain.PushInteractor) parent.pushInteractorProvider.get(),
                                (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(), parent.analyticsTracker(), parent.deepLinkHandler());
                    case 20:
                        // Creates an EsiaDigitalProfileDomainService with new for each view model.
                        // It pairs that service with the owner's esiaDigitalProfileInteractor()
                        // and esiaDigitalProfileMapper(), which case 66 also requests.
                        return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfileViewModel(owner.esiaDigitalProfileInteractor(),
                                new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileDomainService(), owner.esiaDigitalProfileMapper(),
                                parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker(), parent.esiaHelper(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 21:
                        // Needs only resource access, the router and utils, all from the
                        // singleton, with no owner call.
                        return new ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaBottomSheetViewModel(parent.resourceProvider(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get());
                    case 22:
                        // Like case 34, this takes just two arguments: the router and
                        // ActivityUtils.
                        return new ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.HistoryFilterPeriodViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get());
                    case 23:
                        // Four owner calls supply historyFilterMapper(), historyFilterUseCase(),
                        // historyFilterAnalytics() and historyFilterStateMapper(). The
                        // FilterPeriodStore and HistoryFilterInteractor are singleton provider
                        // reads.
                        return new HistoryFilterViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), owner.historyFilterMapper(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.main.history.impl.filter.main.domain.HistoryFilterInteractor) parent.historyFilterInteractorProvider.get(), owner.historyFilterUseCase(),
                                owner.historyFilterAnalytics(), (ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodStore) parent.filterPeriodStoreProvider.get(), parent.resourceProvider(),
                                owner.historyFilterStateMapper());
                    case 24:
                        // operationsMapper() is shared with cases 3 and 27, and
                        // historyPaymentFilterMapper() with case 27. Both are owner methods,
                        // called again for each creation.
                        return new ru.zalvovik.newwallet.feature.historypayment.filter.presentation.HistoryPaymentFilterViewModel(owner.historyPaymentFilterMapper(), owner.operationsMapper(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.newwallet.feature.bookmakers.common.domain.BookmakersCommonInteractor) parent.bookmakersCommonInteractorProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 25:
                        // Seven dependencies, all from the singleton, including the WebGameRouter
                        // and GameAnalytics providers; no owner call and no NavigationBridge.
                        return new ru.zalvovik.features.main.wallet.impl.components.game.GameViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.remoteconfig.api.RemoteConfig) parent.remoteConfigProvider.get(), parent.linkOpener(),
                                (ru.zalvovik.features.web.api.WebGameRouter) parent.webGameRouterProvider.get(), parent.featureToggles(),
                                (ru.zalvovik.features.main.wallet.impl.components.game.GameAnalytics) parent.gameAnalyticsProvider.get());
                    case 26:
                        // Reads the QrScannerRouter provider that case 51 also uses, and the
                        // GoodsInteractor provider that case 69's factory uses at create time.
                        return new ru.zalvovik.features.main.wallet.impl.components.goods.GoodsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                parent.customerStatusUseCase(), (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.goods.list.api.domain.GoodsInteractor) parent.goodsInteractorProvider.get(), parent.featureToggles(),
                                (ru.zalvovik.features.goods.list.api.navigation.GoodsRouter) parent.goodsRouterProvider.get(),
                                (ru.zalvovik.features.c2b.qrscanner.api.QrScannerRouter) parent.qrScannerRouterProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 27:
                        // The first argument is dispatchersProvider(), a singleton method also
                        // used by cases 35, 68, 71 and 74. Five arguments come from the owner:
                        // operationsMapper, historyPaymentFilterMapper, reportsRepository,
                        // paymentAnalyticsInteractor and paymentAnalyticsRepository. The Router is
                        // placed after the NavigationBridge here.
                        return new ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentViewModel(parent.dispatchersProvider(),
                                (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryPaymentInteractor) parent.historyPaymentInteractorProvider.get(), owner.operationsMapper(),
                                (ru.zalvovik.features.main.history.api.domain.HistoryFilterStateUseCase) parent.historyFilterStateUseCaseProvider.get(),
                                (ru.zalvovik.features.main.history.api.domain.HistoryUseCase) parent.historyUseCaseProvider.get(),
                                (ru.zalvovik.newwallet.domain.login.LoginInteractor) parent.loginInteractorProvider.get(),
                                (ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) parent.baseAnalyticsProvider.get(), owner.historyPaymentFilterMapper(), owner.reportsRepository(), owner.paymentAnalyticsInteractor(),
                                owner.paymentAnalyticsRepository(), parent.dateFormatter(), (ru.zalvovik.features.main.history.api.navigation.HistoryRouter) parent.historyRouterProvider.get(),
                                (ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsRouter) parent.paymentDetailsRouterProvider.get(), parent.amountFormatter(),
                                (ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsRouter) parent.paymentAnalyticsRouterProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 28:
                        // Three owner calls: reportsRepository(), reportsAnalytics() and
                        // documentsInteractor(). The last two are repeated in case 36 and inside
                        // case 56's factory.
                        return new PaymentHistoryViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.reportsRepository(), owner.reportsAnalytics(),
                                owner.documentsInteractor(), parent.resourceProvider(), (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(), parent.amountFormatter(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 29:
                        // Needs only the router, utils and the InAppStoryManager, which cases 32,
                        // 42, 96 and 97 also read from the same singleton provider.
                        return new ru.zalvovik.features.main.wallet.impl.components.banner.BannerViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) parent.inAppStoryManagerProvider.get());
                    case 30:
                        // digitalCardIssueInteractor() comes from the owner. analyticsTracker() is
                        // a singleton method call rather than a provider read, so it needs no
                        // cast.
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.issue.DigitalCardIssueViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker(), owner.digitalCardIssueInteractor());
                    case 31:
                        // Takes both TabsRouter and Router, which are two distinct singleton
                        // providers; case 97 also reads TabsRouter.
                        return new ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadViewModel((ru.zalvovik.core.navigation.old.TabsRouter) parent.tabsRouterProvider.get(),
                                parent.digitalCardUseCase(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardRouter) parent.mainDigitalCardRouterProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 32:
                        // Twenty-two arguments, every one from the singleton. There is no owner
                        // call, and no object is created here besides the view model.
                        return new WalletViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), parent.customerStatusUseCase(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus) parent.walletEventBusProvider.get(), parent.storiesUseCase(), parent.resourceProvider(),
                                (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) parent.inAppStoryManagerProvider.get(),
                                (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                (ru.zalvovik.data.storage.persistent.PersistentStorage) parent.persistentStorageProvider.get(),
                                (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                (ru.zalvovik.data.storage.security.SecurityStorage) parent.securityStorageProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.main.digitalcard.api.DigitalCardInteractor) parent.digitalCardInteractorProvider.get(), parent.featureToggles(), parent.amountFormatter(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(),
                                (ru.zalvovik.features.main.digitalcard.api.navigation.promo.DigitalCardPromoRouter) parent.digitalCardPromoRouterProvider.get(),
                                (ru.zalvovik.inappupdate.InAppUpdateManager) parent.inAppUpdateManagerProvider.get(), parent.walletStartupUseCase(),
                                (ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetRouter) parent.identificationBottomSheetRouterProvider.get(), parent.deepLinkHandler(),
                                (ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics) parent.walletAnalyticsProvider.get(),
                                (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) parent.crashLoggerProvider.get());
                    case 33:
                        // notificationsMapper() and notificationsInteractor() come from the owner.
                        // The fourth argument is computed by passing
                        // applicationContextModule(parent) through c.a, the same expression cases
                        // 85 and 95 use, so any change to it belongs in all three places.
                        return new ru.zalvovik.features.notifications.impl.presentation.NotificationsViewModel(owner.notificationsMapper(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                owner.notificationsInteractor(), dagger.hilt.android.internal.modules.c.a(WalletComponents.SingletonCImpl.applicationContextModule(parent)),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 34:
                        // Two arguments only, with ActivityUtils placed before the router, the
                        // reverse of most cases. The positional order has to match the
                        // constructor.
                        return new ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormBottomSheetViewModel((ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                    case 35:
                        // identificationInteractor() comes from the owner and is also used by
                        // cases 71, 72 and 101. The validator, the form interactor and
                        // countdownTimer() come from the singleton.
                        return new ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormViewModel(parent.dispatchersProvider(),
                                owner.identificationInteractor(), (ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormInteractor) parent.onlineFormInteractorProvider.get(),
                                (ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormValidator) parent.onlineFormValidatorProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), parent.countdownTimer());
                    case 36:
                        // Shares its tail with case 28 (customer interactor, settings router,
                        // amount formatter, new NavigationBridge) but starts from
                        // owner.openAccountsInteractor(), which case 61's factory also calls.
                        return new ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), owner.openAccountsInteractor(), owner.reportsAnalytics(), owner.documentsInteractor(), parent.resourceProvider(),
                                (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(), parent.amountFormatter(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 37:
                        // paidNotificationsInteractor() and paidNotificationsMapper() come from
                        // the owner; the interactor call appears again in case 74.
                        return new ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsViewModel(owner.paidNotificationsInteractor(), owner.paidNotificationsMapper(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(), parent.dateFormatter(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 38:
                        // Needs both Router and AuxiliaryRouter, two separate singleton providers;
                        // AuxiliaryRouter is also read in cases 60, 61 and 78.
                        return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.core.navigation.old.AuxiliaryRouter) parent.auxiliaryRouterProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get());
                    case 39:
                        // Takes analyticsTracker() and AutoRefillAnalytics side by side.
                        // AutoRefillAnalytics comes from the provider that cases 4 and 75 also
                        // read.
                        return new ru.zalvovik.features.autorefill.impl.promo.presentation.AutoRefillPromoViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker(), (ru.zalvovik.features.autorefill.impl.analytics.AutoRefillAnalytics) parent.autoRefillAnalyticsProvider.get());
                    case 40:
                        // Uses LapiClient from the singleton, also read by cases 71 and 73, plus
                        // the owner's digitalCardPromoInteractor().
                        return new ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.lapi.api.LapiClient) parent.lapiClientProvider.get(), owner.digitalCardPromoInteractor());
                    case 41:
                        // qrCodeParser() and cameraPermissionChecker() are singleton method calls,
                        // and qrCodeParser() also feeds case 74. A new NavigationBridge is made
                        // for each instance.
                        return new ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.qrCodeParser(), parent.cameraPermissionChecker(),
                                (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) parent.crashLoggerProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 42:
                        // removeAccountInteractor() comes from the singleton; it is the same
                        // method used by cases 1 and 94.
                        return new ru.zalvovik.features.removeaccount.impl.reasons.RemoveAccountReasonsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.removeAccountInteractor(), (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) parent.inAppStoryManagerProvider.get());
                    case 43:
                        // responsibleGamingUseCase() comes from the singleton and
                        // responsibleGamingInteractor() from the owner. Case 2 instead reads a
                        // ResponsibleGamingInteractor through a singleton provider, so the two
                        // sources are separate and a change to one does not reach the other.
                        return new ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                parent.responsibleGamingUseCase(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.responsibleGamingInteractor(), parent.analyticsTracker());
                    case 44:
                        // The owner supplies sbpBanksMapper() and sbpBanksListInteractor(); the
                        // SbpSettingsInteractor provider is shared with case 45.
                        return new ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsInteractor) parent.sbpSettingsInteractorProvider.get(), owner.sbpBanksMapper(), owner.sbpBanksListInteractor());
                    case 45:
                        // Thirteen dependencies, all from the singleton. accountRemovalChecker(),
                        // errorHandler() and messageFormatter() are the same method calls case 1
                        // makes.
                        return new SbpSettingsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), parent.featureToggles(),
                                (ru.zalvovik.features.sbpsettings.api.SbpSettingsInteractor) parent.sbpSettingsInteractorProvider.get(),
                                (ru.zalvovik.features.sbpsettings.api.SbpBanksInteractor) parent.sbpBanksInteractorProvider.get(), parent.linkOpener(), parent.accountRemovalChecker(),
                                (ru.zalvovik.features.sbpbankslist.api.SbpBanksListRouter) parent.sbpBanksListRouterProvider.get(), parent.errorHandler(), parent.messageFormatter(),
                                (ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsDialogs) parent.sbpSettingsDialogsProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.features.sbpsettings.api.SbpSettingsRouter) parent.sbpSettingsRouterProvider.get(),
                                (ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsAnalytics) parent.sbpSettingsAnalyticsProvider.get());
                    case 46:
                        // pinCodeStorage(), biometricAuthenticator() and logoutUseCase() come from
                        // the singleton, and securityInteractor() from the owner. Case 2 instead
                        // reads a SecurityInteractor from a singleton provider.
                        return new ru.zalvovik.features.security.impl.presentation.SecurityViewModel((ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), parent.pinCodeStorage(),
                                (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(), parent.biometricAuthenticator(), parent.logoutUseCase(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge(), owner.securityInteractor());
                    case 47:
                        // specialOfferInteractor() comes from the owner; otherwise the case needs
                        // only the router, utils and analyticsTracker().
                        return new ru.zalvovik.newwallet.feature.specialoffer.presentation.SpecialOfferViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                owner.specialOfferInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker());
                    case 48:
                        // Like case 10, this pairs an owner interactor with the owner's
                        // digitalCardRepository().
                        return new ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionViewModel(owner.tariffConditionsInteractor(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), owner.digitalCardRepository(), parent.analyticsTracker());
                    case 49:
                        // Four singleton dependencies, including CommonUtils, which case 50 reads
                        // from the same provider.
                        return new ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationViewModel(parent.resourceProvider(),
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.common.utils.CommonUtils) parent.commonUtilsProvider.get());
                    case 50:
                        // Three singleton reads and no owner call.
                        return new ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), (ru.zalvovik.common.utils.CommonUtils) parent.commonUtilsProvider.get());
                    case 51:
                        // Ten singleton values and a new NavigationBridge. NotificationsInteractor
                        // comes from a singleton provider here, while case 33 takes
                        // owner.notificationsInteractor() instead.
                        return new ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(), parent.customerStatusUseCase(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                parent.analyticsTracker(), (ru.zalvovik.features.notifications.api.navigation.NotificationsRouter) parent.notificationsRouterProvider.get(),
                                (ru.zalvovik.features.c2b.qrscanner.api.QrScannerRouter) parent.qrScannerRouterProvider.get(), parent.linkOpener(),
                                (ru.zalvovik.features.notifications.api.NotificationsInteractor) parent.notificationsInteractorProvider.get(),
                                (ru.zalvovik.features.notifications.api.NotificationsCounter) parent.notificationsCounterProvider.get(),
                                new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                    case 52:
                        // welcomeAnalytics() is the only owner call; the rest, including
                        // registrationUseCase(), authTokenUseCase() and countdownTimer(), are
                        // singleton methods or providers. This is the last case that returns a
                        // view model directly.
                        return new ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(), (ru.zalvovik.features.aida.welcome.api.domain.WelcomeInteractor) parent.welcomeInteractorProvider.get(),
                                (ru.zalvovik.features.aida.welcome.api.domain.otp.WelcomeOtpInteractor) parent.welcomeOtpInteractorProvider.get(), parent.phoneNumberFormatter(), parent.messageFormatter(),
                                parent.registrationUseCase(), parent.authTokenUseCase(), parent.countdownTimer(), owner.welcomeAnalytics(),
                                (ru.zalvovik.data.storage.persistent.PersistentStorage) parent.persistentStorageProvider.get(),
                                (ru.zalvovik.features.aida.welcome.api.domain.WelcomeStateUseCase) parent.welcomeStateUseCaseProvider.get(), parent.startErrorResolver());
                    case 53:
                        // Returns a factory instead of a view model, so nothing is resolved at
                        // this point. Each create(params) call reads the router and utils
                        // providers and both start-error methods at that moment, then passes the
                        // caller's params last.
                        return new ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel create(ApplicationStartErrorParams params) {
                                return new ru.zalvovik.newwallet.feature.starterror.ApplicationStartErrorViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.startErrorHandler(),
                                        parent.startErrorResolver(), params);
                            }
                        };
                    case 54:
                        // The factory's create(params) builds an AuthSetupPinViewModel from three
                        // auth-specific providers: authSetupPinUseCaseProvider,
                        // authPinValidationUseCaseProvider and authSetupPinAnalyticsProvider. Case
                        // 86 has the same argument layout but reads registration-specific
                        // providers instead.
                        return new ru.zalvovik.features.aida.setuppin.impl.auth.presentation.AuthSetupPinViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.auth.presentation.AuthSetupPinViewModel create(SetupPinCodeParams params) {
                                // pinCodeHasher(), pinCodeValidator() and pinSetupUseCase() are
                                // shared singleton methods, so only the three auth-specific
                                // provider reads tell this apart from case 86.
                                return new ru.zalvovik.features.aida.setuppin.impl.auth.presentation.AuthSetupPinViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), params,
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase) parent.authSetupPinUseCaseProvider
                                        .get(), parent.pinCodeHasher(),
                                        (ru.zalvovik.data.storage.persistent.PersistentStorage) parent.persistentStorageProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.messageFormatter(),
                                        parent.errorHandler(),
                                        (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(),
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase) parent.authPinValidationUseCaseProvider
                                        .get(), parent.pinCodeValidator(), parent.pinSetupUseCase(),
                                        (ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics) parent.authSetupPinAnalyticsProvider
                                        .get());
                            }
                        };
                    case 55:
                        // create takes AutoRefillData rather than a params object and places it
                        // second. SaveAutoRefillUseCase and AutoRefillLimitsUseCase are fetched
                        // from their providers on every create call.
                        return new ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsViewModel create(ru.zalvovik.features.autorefill.api.domain.model.AutoRefillData autoRefill) {
                                return new ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), autoRefill, (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.SaveAutoRefillUseCase) parent.saveAutoRefillUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.AutoRefillLimitsUseCase) parent.autoRefillLimitsUseCaseProvider
                                        .get());
                            }
                        };
                    case 56:
                        // The factory asks the owner for availableBalanceInteractor(),
                        // reportsAnalytics() and documentsInteractor() only when create runs. A
                        // view model made later therefore gets whatever the owner returns at that
                        // time, not at the time the factory was built.
                        return new ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceViewModel create(AvailableBalanceParams params) {
                                return new ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceViewModel(owner
                                        .availableBalanceInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.reportsAnalytics(),
                                        owner.documentsInteractor(), parent.resourceProvider(),
                                        (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(),
                                        parent.amountFormatter(), params, new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 57:
                        // create(params) combines the details interactor from the singleton with
                        // the owner's bookmakerDetailsMapper() and the TextLinksHandler provider
                        // shared with case 7.
                        return new ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel create(BookmakerDetailsScreenParams params) {
                                return new ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), params, parent.resourceProvider(),
                                        (ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor) parent.bookmakerDetailsInteractorProvider
                                        .get(), owner.bookmakerDetailsMapper(),
                                        (ru.zalvovik.common.textlinkshandler.TextLinksHandler) parent.textLinksHandlerProvider.get());
                            }
                        };
                    case 58:
                        // create(params) places params fourth, after the router, resources and
                        // utils. BookmakerInteractor and BookmakerUseCase come from two different
                        // singleton providers.
                        return new ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel create(BookmakerListParams params) {
                                return new ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(), params,
                                        (ru.zalvovik.newwallet.feature.bookmakers.common.domain.BookmakerInteractor) parent.bookmakerInteractorProvider.get(),
                                        (ru.zalvovik.common.domain.bookmaker.api.domain.usecase.BookmakerUseCase) parent.bookmakerUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsRouter) parent.bookmakerDetailsRouterProvider.get());
                            }
                        };
                    case 59:
                        // create takes a C2bSummaryParam. Each call makes its own PaymentSdkRouter
                        // and NavigationBridge, and summaryMapper() comes from the owner.
                        return new ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel create(C2bSummaryParam param) {
                                return new ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), param, owner.summaryMapper(),
                                        parent.resourceProvider(), new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                        parent.analyticsTracker(), parent.dateFormatter(),
                                        (ru.zalvovik.common.amount.description.api.AmountDescriptionProvider) parent.amountDescriptionProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 60:
                        // create needs two caller values, a CaptchaParams and then a
                        // CaptchaCallback, passed after the router, auxiliary router, utils and
                        // resources. documentsInteractor() and captchaRepository() come from the
                        // owner on each call.
                        return new ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel create(CaptchaParams params,
                                    ru.zalvovik.features.captcha.api.CaptchaCallback callback) {
                                return new ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ru.zalvovik.core.navigation.old.AuxiliaryRouter) parent.auxiliaryRouterProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(), params, callback,
                                        owner.documentsInteractor(), owner.captchaRepository());
                            }
                        };
                    case 61:
                        // Takes the wallet's own CaptchaParams type, a different class from the
                        // one case 60 imports, so the two factories cannot receive each other's
                        // params. Six owner values are resolved per create call, including
                        // captchaRepository(), which case 60 also uses.
                        return new ru.zalvovik.newwallet.feature.captcha.presentation.WalletCaptchaViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.captcha.presentation.WalletCaptchaViewModel create(ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams params) {
                                return new ru.zalvovik.newwallet.feature.captcha.presentation.WalletCaptchaViewModel((ru.zalvovik.core.navigation.old.AuxiliaryRouter) parent.auxiliaryRouterProvider
                                        .get(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), owner.availableBalanceInteractor(),
                                        owner.openAccountsInteractor(), owner.reportsRepository(), owner.captchaRepository(),
                                        (ru.zalvovik.newwallet.domain.login.LoginInteractor) parent.loginInteractorProvider.get(),
                                        owner.documentsInteractor(), owner.agreementInteractor(), parent.digitalCardUseCase(),
                                        parent.sessionManager(), parent.deviceInfoProvider(), params);
                            }
                        };
                    case 62:
                        // Besides params, which sits second, create needs only the router,
                        // resources and utils.
                        return new ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebInfoViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebInfoViewModel create(CommonWebInfoParams params) {
                                return new ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebInfoViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), params, parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get());
                            }
                        };
                    case 63:
                        // create(params) reads the ContactPickerInteractor and ContactsDataSource
                        // providers on each call; params is the last argument.
                        return new ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel create(ContactPickerParams params) {
                                return new ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(),
                                        (ru.zalvovik.newwallet.feature.phonepicker.domain.ContactPickerInteractor) parent.contactPickerInteractorProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(),
                                        (ru.zalvovik.newwallet.feature.phonepicker.data.ContactsDataSource) parent.contactsDataSourceProvider.get(),
                                        params);
                            }
                        };
                    case 64:
                        return new Object() {};
                    case 65:
                        // create(params) takes emailConfirmationInteractor() from the owner and
                        // the SettingsRouter provider that cases 2, 13, 28, 36, 56, 82 and 90 also
                        // read.
                        return new ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogViewModel create(EmailConfirmationDialogParams params) {
                                return new ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogViewModel(owner.emailConfirmationInteractor(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), params, parent.analyticsTracker(),
                                        (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 66:
                        // create(param) reuses esiaDigitalProfileInteractor() and
                        // esiaDigitalProfileMapper() from the owner, as case 20 does, and
                        // userStatusUseCase() as case 18 does.
                        return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalViewModel create(EsiaDigitalProfileFinalParam param) {
                                return new ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalViewModel(owner
                                        .esiaDigitalProfileInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                        owner.esiaDigitalProfileMapper(), parent.analyticsTracker(), owner.userStatusUseCase(),
                                        param, (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get());
                            }
                        };
                    case 67:
                        // create(params) puts params first; filterPeriodMapper() is its only owner
                        // dependency.
                        return new ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel create(FilterPeriodParams params) {
                                return new ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodViewModel(params,
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), owner.filterPeriodMapper());
                            }
                        };
                    case 68:
                        // create takes two caller values, FinanceParams and a FinanceHost. They
                        // are passed near the end of the argument list, just before a new
                        // NavigationBridge, in that order.
                        return new ru.zalvovik.newwallet.feature.account.finances.FinanceViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.account.finances.FinanceViewModel create(FinanceParams params,
                                    ru.zalvovik.newwallet.feature.account.finances.FinanceHost host) {
                                // Five owner calls are made on each create: financeInteractor(),
                                // financeMapper(), accountsInteractor(), financeAnalytics() and
                                // identificationStateUseCase(). AutoRefillUseCase and
                                // AutoRefillRouter come from the same providers that cases 2 and
                                // 83 read, and AutoRefillCheckUseCase is shared with case 83.
                                return new ru.zalvovik.newwallet.feature.account.finances.FinanceViewModel(owner.financeInteractor(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        owner.financeMapper(), owner.accountsInteractor(), owner.financeAnalytics(),
                                        parent.resourceProvider(),
                                        (ru.zalvovik.newwallet.domain.login.LoginInteractor) parent.loginInteractorProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillUseCase) parent.autoRefillUseCaseProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.usecase.AutoRefillCheckUseCase) parent.autoRefillCheckUseCaseProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.usecase.AutoRefillAmountUseCase) parent.autoRefillAmountUseCaseProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.navigation.AutoRefillRouter) parent.autoRefillRouterProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.navigation.AutoRefillPromoRouter) parent.autoRefillPromoRouterProvider.get(),
                                        (ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListRouter) parent.bookmakerListRouterProvider
                                        .get(), parent.dateFormatter(), parent.analyticsTracker(),
                                        parent.dispatchersProvider(), owner.identificationStateUseCase(), params, host,
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 69:
                        // create(params) adds goodsFormatter() to the GoodsInteractor and the
                        // feature toggles; params comes just before the NavigationBridge.
                        return new GoodsListViewModel.Factory() {
                            @Override
                            public GoodsListViewModel create(GoodsScreenParams params) {
                                return new GoodsListViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(),
                                        (ru.zalvovik.features.goods.list.api.domain.GoodsInteractor) parent.goodsInteractorProvider.get(),
                                        parent.featureToggles(), parent.goodsFormatter(), params,
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 70:
                        // create(params) passes params first, then utils, analytics, router,
                        // resources and the owner's userStatusUseCase().
                        return new ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel create(IdentificationResultParams params) {
                                return new ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModel(params,
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.analyticsTracker(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        parent.resourceProvider(), owner.userStatusUseCase());
                            }
                        };
                    case 71:
                        // create(params) needs identificationMapper(),
                        // identificationStateUseCase() and identificationInteractor() from the
                        // owner, plus LapiClient and esiaHelper() from the singleton. params is
                        // the ninth of eleven arguments, before the router and a new
                        // NavigationBridge.
                        return new ru.zalvovik.newwallet.presentation.identification.IdentificationViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.IdentificationViewModel create(IdentificationParams params) {
                                return new ru.zalvovik.newwallet.presentation.identification.IdentificationViewModel(parent.dispatchersProvider(),
                                        owner.identificationMapper(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                        parent.resourceProvider(), owner.identificationStateUseCase(), owner.identificationInteractor(),
                                        (ru.zalvovik.lapi.api.LapiClient) parent.lapiClientProvider.get(), parent.esiaHelper(),
                                        params, (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 72:
                        // create(params) takes only the router, owner.identificationInteractor(),
                        // utils and params.
                        return new ru.zalvovik.newwallet.presentation.identification.instruction.InstructionViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.instruction.InstructionViewModel create(InstructionParams params) {
                                return new ru.zalvovik.newwallet.presentation.identification.instruction.InstructionViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), owner.identificationInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(), params);
                            }
                        };
                    case 73:
                        // create receives IssueDigitalCardArgs rather than a params class.
                        // issueDigitalCardInteractor() and issueDigitalCardAnalytics() come from
                        // the owner, and DigitalCardInteractor from the singleton provider that
                        // cases 12 and 32 also read.
                        return new ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel create(IssueDigitalCardArgs args) {
                                return new ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), args,
                                        (ru.zalvovik.lapi.api.LapiClient) parent.lapiClientProvider.get(), parent.featureToggles(),
                                        owner.issueDigitalCardInteractor(),
                                        (ru.zalvovik.features.main.digitalcard.api.DigitalCardInteractor) parent.digitalCardInteractorProvider.get(),
                                        parent.analyticsTracker(), parent.resourceProvider(), owner.issueDigitalCardAnalytics());
                            }
                        };
                    case 74:
                        // With 23 arguments, this is the second-longest create after case 83's 29.
                        // It resolves qrCodeParser(), digitalCardUseCase(), history operations,
                        // MirPay, the PIN router, reports and cashback, plus three owner calls:
                        // identificationStateUseCase, digitalCardRepository and
                        // paidNotificationsInteractor.
                        return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardViewModel create(MainDigitalCardParams params) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardViewModel(parent
                                        .qrCodeParser(), parent.digitalCardUseCase(), parent.dispatchersProvider(),
                                        parent.sessionManager(),
                                        (ru.zalvovik.features.main.history.api.domain.HistoryOperationsUseCase) parent.historyOperationsUseCaseProvider.get(),
                                        owner.identificationStateUseCase(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                        owner.digitalCardRepository(), owner.paidNotificationsInteractor(),
                                        (ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayInteractor) parent.mirPayInteractorProvider
                                        .get(), parent.dateFormatter(), params,
                                        (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(),
                                        parent.errorHandler(), parent.analyticsTracker(), parent.cardDataProvider(),
                                        (ru.zalvovik.features.main.digitalcard.api.navigation.pincode.DigitalCardPinRouter) parent.digitalCardPinRouterProvider
                                        .get(), (ru.zalvovik.features.reports.api.ReportsInteractor) parent.reportsInteractorProvider.get(),
                                        (ru.zalvovik.features.reports.api.navigation.ReportsRouter) parent.reportsRouterProvider.get(),
                                        (ru.zalvovik.features.cashback.api.CashbackInteractor) parent.cashbackInteractorProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 75:
                        // create takes AutoRefillScreenArgs and places it third. The owner
                        // supplies autoRefillMapper(), autoRefillValidator() and
                        // autoRefillInteractor(), and the two dialog-result providers are read on
                        // every call.
                        return new NewAutoRefillViewModel.Factory() {
                            @Override
                            public NewAutoRefillViewModel create(ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillScreenArgs autoRefillArgs) {
                                return new NewAutoRefillViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        parent.linkOpener(), autoRefillArgs, (ActivityUtils) parent.activityUtilsProvider.get(),
                                        (ru.zalvovik.features.paymenttransfer.api.domain.usecase.PaymentTransferUseCase) parent.paymentTransferUseCaseProvider
                                        .get(), new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                        (ru.zalvovik.features.autorefill.impl.analytics.AutoRefillAnalytics) parent.autoRefillAnalyticsProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillSettingsUseCase) parent.autoRefillSettingsUseCaseProvider.get(),
                                        owner.autoRefillMapper(), owner.autoRefillValidator(), owner.autoRefillInteractor(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.AutoRefillStateUseCase) parent.autoRefillStateUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillDialogResult) parent.removeAutoRefillDialogResultProvider
                                        .get(),
                                        (ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoDialogResult) parent.autoRefillInfoDialogResultProvider
                                        .get(), parent.resourceProvider(),
                                        (ru.zalvovik.features.autorefill.api.navigation.AutoRefillInfoRouter) parent.autoRefillInfoRouterProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 76:
                        // create needs three caller values in a fixed order: OtpParams, an
                        // OtpCodeSender and an OtpCodeVerifier. They are appended after the
                        // router, resources, OtpInteractor, utils and countdownTimer(), so the
                        // sender and verifier are chosen by whoever calls create, not by this
                        // component.
                        return new ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel create(OtpParams params,
                                    ru.zalvovik.features.otp.common.api.domain.OtpCodeSender sender,
                                    ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier verifier) {
                                return new ru.zalvovik.features.otp.common.impl.presentation.OtpViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), parent.resourceProvider(),
                                        (ru.zalvovik.features.otp.common.api.domain.OtpInteractor) parent.otpInteractorProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.countdownTimer(), params, sender, verifier);
                            }
                        };
                    case 77:
                        // create(params) takes partnersCashbackInteractor() from the owner; params
                        // is last.
                        return new ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackViewModel create(PartnersCashbackParams params) {
                                return new ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), owner.partnersCashbackInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(), params);
                            }
                        };
                    case 78:
                        // create(params) resolves nineteen arguments and receives no Router at
                        // all, starting with the AuxiliaryRouter instead. passCodeInteractor() is
                        // the only owner call, and params sits sixth.
                        return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeAuthViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeAuthViewModel create(PassCodeAidaParams params) {
                                return new ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeAuthViewModel((ru.zalvovik.core.navigation.old.AuxiliaryRouter) parent.auxiliaryRouterProvider
                                        .get(), (ru.zalvovik.common.session.inactive.InactiveSessionTracker) parent.inactiveSessionTrackerProvider.get(),
                                        owner.passCodeInteractor(),
                                        (ru.zalvovik.data.storage.appsettings.AppSettingsStorage) parent.appSettingsStorageProvider.get(),
                                        parent.passCodeUseCase(), params, parent.deviceInfoProvider(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.biometricAvailabilityChecker(),
                                        parent.amountFormatter(), parent.sessionTimeoutUseCase(), parent.pinCodeStorage(),
                                        (ru.zalvovik.data.storage.security.SecurityStorage) parent.securityStorageProvider.get(),
                                        parent.biometricAuthenticator(), parent.loginUseCase(), parent.resourceProvider(),
                                        parent.cardDataProvider(), parent.pinCodeHasher(), parent.passCodeAnalytics());
                            }
                        };
                    case 79:
                        // create(params) uses owner.paymentAnalyticsRepository(), which cases 27,
                        // 80 and 81 also call.
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel create(PaymentAnalyticsOperationsParams params) {
                                return new ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), owner.paymentAnalyticsRepository(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                        (ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryPaymentInteractor) parent.historyPaymentInteractorProvider
                                        .get(),
                                        (ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsRouter) parent.paymentDetailsRouterProvider
                                        .get(), params);
                            }
                        };
                    case 80:
                        // create(params) passes the router, resources, utils, the owner's
                        // repository and params, in that order.
                        return new ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodViewModel create(PaymentAnalyticsPeriodParams params) {
                                return new ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                        owner.paymentAnalyticsRepository(), params);
                            }
                        };
                    case 81:
                        // Places the NavigationBridge second, right after the router, and params
                        // last. paymentAnalyticsInteractor() and paymentAnalyticsRepository() come
                        // from the owner.
                        return new PaymentAnalyticsViewModel.Factory() {
                            @Override
                            public PaymentAnalyticsViewModel create(PaymentAnalyticsParams params) {
                                return new PaymentAnalyticsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge(),
                                        (ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsRouter) parent.paymentAnalyticsRouterProvider.get(),
                                        owner.paymentAnalyticsInteractor(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                        owner.paymentAnalyticsRepository(), parent.resourceProvider(), params);
                            }
                        };
                    case 82:
                        // create receives PaymentDetailsArgs, passed last after a new
                        // NavigationBridge. Four owner calls supply the interactor, the mapper,
                        // the receipt interactor and the analytics.
                        return new ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsViewModel create(ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsArgs detailsArgs) {
                                return new ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.paymentDetailsInteractor(),
                                        owner.paymentDetailsMapper(), parent.amountFormatter(), parent.analyticsTracker(),
                                        (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(),
                                        owner.receiptInteractor(), owner.paymentDetailsAnalytics(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge(), detailsArgs);
                            }
                        };
                    case 83:
                        // Two caller values, PaymentTransferParams followed by
                        // PaymentTransferAnalyticsParams, open the argument list. The 27 arguments
                        // after them are fetched or created on every create call.
                        return new ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel create(PaymentTransferParams params,
                                    ru.zalvovik.features.paymenttransfer.api.domain.analytics.PaymentTransferAnalyticsParams analyticsParams) {
                                // Creates a PaymentSdkRouter and a NavigationBridge for each
                                // instance. paymentTransferMapper() is the only owner call, and
                                // paymentTransferHelper() is a singleton method. The confirm use
                                // case comes from the provider that case 91 also reads.
                                return new ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModel(params, analyticsParams,
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                        (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                        (ru.zalvovik.data.storage.session.SessionStorage) parent.sessionStorageProvider.get(),
                                        (ru.zalvovik.features.paymenthistory.api.domain.PaymentHistoryInteractor) parent.paymentHistoryInteractorProvider.get(),
                                        parent.amountFormatter(), parent.featureToggles(),
                                        (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                        (ru.zalvovik.features.paymenttransfer.api.domain.usecase.PaymentTransferCheckUseCase) parent.paymentTransferCheckUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.features.paymenttransfer.api.domain.usecase.PaymentTransferConfirmUseCase) parent.paymentTransferConfirmUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillUseCase) parent.autoRefillUseCaseProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.domain.usecase.AutoRefillSettingsUseCase) parent.autoRefillSettingsUseCaseProvider.get(),
                                        (ru.zalvovik.features.autorefill.api.usecase.AutoRefillCheckUseCase) parent.autoRefillCheckUseCaseProvider.get(),
                                        parent.analyticsTracker(), parent.deepLinkHandler(),
                                        (ru.zalvovik.features.rateapp.api.RateAppRouter) parent.rateAppRouterProvider.get(),
                                        new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                        (ru.zalvovik.features.sbprecipient.api.SbpRecipientRouter) parent.sbpRecipientRouterProvider.get(),
                                        (ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetRouter) parent.identificationBottomSheetRouterProvider
                                        .get(), (ru.zalvovik.common.amount.description.api.AmountDescriptionProvider) parent.amountDescriptionProvider.get(),
                                        owner.paymentTransferMapper(), parent.paymentTransferHelper(),
                                        (ru.zalvovik.features.autorefill.api.navigation.AutoRefillRouter) parent.autoRefillRouterProvider.get(),
                                        (ru.zalvovik.features.finance.api.FinanceInteractor) parent.financeInteractorProvider.get(),
                                        parent.linkOpener(), new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 84:
                        // create(params) uses purchaseGoodUseCase() and goodsPaymentUseCase() from
                        // the singleton and purchaseGoodMapper() from the owner; params is last.
                        return new PurchaseGoodViewModel.Factory() {
                            @Override
                            public PurchaseGoodViewModel create(PurchaseGoodScreenParams params) {
                                return new PurchaseGoodViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        parent.resourceProvider(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                        parent.purchaseGoodUseCase(),
                                        (ru.zalvovik.common.amount.description.api.AmountDescriptionProvider) parent.amountDescriptionProvider.get(),
                                        parent.goodsPaymentUseCase(), parent.featureToggles(),
                                        new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(), owner.purchaseGoodMapper(),
                                        (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                        (ru.zalvovik.features.rateapp.api.RateAppRouter) parent.rateAppRouterProvider.get(),
                                        parent.analyticsTracker(), new ru.zalvovik.core.navigation.bridge.NavigationBridge(), params);
                            }
                        };
                    case 85:
                        // create takes a RateAppSource rather than a params object.
                        // rateAppInteractor() and rateAppAnalytics() come from the owner, and the
                        // context-module expression shared with cases 33 and 95 is the sixth
                        // argument.
                        return new ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel create(ru.zalvovik.features.rateapp.api.model.RateAppSource source) {
                                return new ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), parent.resourceProvider(),
                                        (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                        owner.rateAppInteractor(),
                                        dagger.hilt.android.internal.modules.c.a(WalletComponents.SingletonCImpl.applicationContextModule(parent)),
                                        parent.featureToggles(), owner.rateAppAnalytics(), source);
                            }
                        };
                    case 86:
                        // Registration counterpart of case 54: the argument order and the shared
                        // singleton methods are the same, but the set-up, validation and analytics
                        // values come from the registration-specific providers.
                        return new ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationSetupPinViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationSetupPinViewModel create(SetupPinCodeParams params) {
                                return new ru.zalvovik.features.aida.setuppin.impl.registration.presentation.RegistrationSetupPinViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), params,
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase) parent.registrationSetupPinUseCaseProvider
                                        .get(), parent.pinCodeHasher(),
                                        (ru.zalvovik.data.storage.persistent.PersistentStorage) parent.persistentStorageProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.messageFormatter(),
                                        parent.errorHandler(),
                                        (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(),
                                        (ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase) parent.registrationPinValidationUseCaseProvider
                                        .get(), parent.pinCodeValidator(), parent.pinSetupUseCase(),
                                        (ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics) parent.registrationSetupPinAnalyticsProvider
                                        .get());
                            }
                        };
                    case 87:
                        // create(params) combines owner.registrationInteractor() with
                        // PersistentStorage and registrationAvailabilityUseCase(); params is the
                        // fourth argument.
                        return new RegistrationViewModel.Factory() {
                            @Override
                            public RegistrationViewModel create(RegistrationParams params) {
                                return new RegistrationViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), owner.registrationInteractor(), params,
                                        (ru.zalvovik.data.storage.persistent.PersistentStorage) parent.persistentStorageProvider.get(),
                                        parent.registrationAvailabilityUseCase(),
                                        (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get());
                            }
                        };
                    case 88:
                        // create(params) puts params first, followed by reissueCardUseCase() from
                        // the singleton, the router and utils.
                        return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueViewModel create(ReissueParams params) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueViewModel(params,
                                        parent.reissueCardUseCase(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get());
                            }
                        };
                    case 89:
                        // create(params) combines a ReportsNavigator provider with
                        // reportsUseCase(), reportsFormatter() and fileSaver() from the singleton.
                        return new ru.zalvovik.features.reports.impl.presentation.ReportsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.reports.impl.presentation.ReportsViewModel create(ReportsScreenParams params) {
                                return new ru.zalvovik.features.reports.impl.presentation.ReportsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), params,
                                        (ru.zalvovik.features.reports.impl.presentation.ReportsNavigator) parent.reportsNavigatorProvider.get(),
                                        parent.reportsUseCase(), parent.reportsFormatter(), parent.fileSaver());
                            }
                        };
                    case 90:
                        // Starts with ActivityUtils rather than the router. agreementInteractor(),
                        // also used by case 61, and identificationStateUseCase() come from the
                        // owner, and params is the seventh argument.
                        return new ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel create(SbpAcceptanceParams params) {
                                return new ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModel((ActivityUtils) parent.activityUtilsProvider
                                        .get(), owner.agreementInteractor(),
                                        (ru.zalvovik.newwallet.domain.options.OptionsInteractor) parent.optionsInteractorProvider.get(),
                                        owner.identificationStateUseCase(),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        parent.analyticsTracker(), params,
                                        (ru.zalvovik.features.settings.api.SettingsRouter) parent.settingsRouterProvider.get(),
                                        (ru.zalvovik.features.sbpsettings.api.SbpSettingsLauncher) parent.sbpSettingsLauncherProvider.get(),
                                        (ru.zalvovik.features.sbpbankslist.api.SbpBanksListRouter) parent.sbpBanksListRouterProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 91:
                        // create(params) reads the PaymentTransferAnalytics and confirm-use-case
                        // providers, creates a PaymentSdkRouter and a NavigationBridge, and takes
                        // ContactPickerRouter from the singleton; params is the third argument.
                        return new ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel create(SbpRecipientParams params) {
                                return new ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), parent.resourceProvider(), params,
                                        (ru.zalvovik.features.paymenttransfer.api.domain.analytics.PaymentTransferAnalytics) parent.paymentTransferAnalyticsProvider
                                        .get(),
                                        (ru.zalvovik.features.paymenttransfer.api.domain.usecase.PaymentTransferConfirmUseCase) parent.paymentTransferConfirmUseCaseProvider
                                        .get(),
                                        (ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) parent.customerInteractorProvider.get(),
                                        (ru.zalvovik.data.storage.displayui.DisplayUiStorage) parent.displayUiStorageProvider.get(),
                                        (ru.zalvovik.features.rateapp.api.RateAppRouter) parent.rateAppRouterProvider.get(),
                                        new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                        (ru.zalvovik.features.contactpicker.api.ContactPickerRouter) parent.contactPickerRouterProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 92:
                        // The factory with the fewest arguments in this switch: router, utils and
                        // params.
                        return new ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel create(ServicePointsParams params) {
                                return new ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), params);
                            }
                        };
                    case 93:
                        // create(params) pairs the owner's digitalCardRepository() with
                        // CardLimitsRouter and DigitalCardPinRouter; case 74 also reads
                        // DigitalCardPinRouter.
                        return new ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel create(SettingDigitalCardParams params) {
                                return new ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), (ActivityUtils) parent.activityUtilsProvider.get(), owner.digitalCardRepository(),
                                        (ru.zalvovik.features.cardlimits.api.navigation.CardLimitsRouter) parent.cardLimitsRouterProvider.get(),
                                        params,
                                        (ru.zalvovik.features.main.digitalcard.api.navigation.pincode.DigitalCardPinRouter) parent.digitalCardPinRouterProvider
                                        .get());
                            }
                        };
                    case 94:
                        // create(params) takes seventeen values from the singleton, places params
                        // fourth, and ends with a new NavigationBridge. There is no owner call.
                        return new SettingsViewModel.Factory() {
                            @Override
                            public SettingsViewModel create(SettingsScreenParams params) {
                                return new SettingsViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.customerStatusUseCase(), params,
                                        (ru.zalvovik.features.settings.impl.presentation.SettingsNavigator) parent.settingsNavigatorProvider.get(),
                                        parent.removeAccountInteractor(), parent.storiesUseCase(),
                                        (ru.zalvovik.features.settings.api.SettingsInteractor) parent.settingsInteractorProvider.get(),
                                        parent.featureToggles(), parent.amountFormatter(),
                                        (ru.zalvovik.features.changeemail.api.ChangeEmailRouter) parent.changeEmailRouterProvider.get(),
                                        (ru.zalvovik.features.sbpsettings.api.SbpSettingsLauncher) parent.sbpSettingsLauncherProvider.get(),
                                        (ru.zalvovik.features.rateapp.api.RateAppRouter) parent.rateAppRouterProvider.get(),
                                        parent.appVersionProvider(),
                                        (ru.zalvovik.features.blockingreasons.api.BlockingReasonsRouter) parent.blockingReasonsRouterProvider.get(),
                                        parent.analyticsTracker(),
                                        (ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountRouter) parent.removeAccountRouterProvider.get(),
                                        parent.dateFormatter(), new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 95:
                        // create(params) passes params first and the context-module expression
                        // second. setupPinInteractor() comes from the owner, and
                        // digitalCardPinUseCase() and pinEncryptor() from the singleton.
                        return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupPinCodeDigitalCardViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupPinCodeDigitalCardViewModel create(SetupPinCodeDigitalCardScreenParams params) {
                                return new ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupPinCodeDigitalCardViewModel(params,
                                        dagger.hilt.android.internal.modules.c.a(WalletComponents.SingletonCImpl.applicationContextModule(parent)),
                                        (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), owner.setupPinInteractor(),
                                        parent.digitalCardPinUseCase(), parent.messageFormatter(), parent.errorHandler(),
                                        parent.featureToggles(), parent.pinEncryptor());
                            }
                        };
                    case 96:
                        // create takes StoriesArgs and places it last, after the WalletRefreshBus
                        // and InAppStoryManager providers.
                        return new ru.zalvovik.features.main.wallet.impl.components.stories.StoriesViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.wallet.impl.components.stories.StoriesViewModel create(ru.zalvovik.features.main.wallet.impl.components.stories.StoriesArgs storiesArgs) {
                                return new ru.zalvovik.features.main.wallet.impl.components.stories.StoriesViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), parent.customerStatusUseCase(), parent.featureToggles(),
                                        (ru.zalvovik.features.main.wallet.impl.eventbus.WalletRefreshBus) parent.walletRefreshBusProvider.get(),
                                        (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) parent.inAppStoryManagerProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), storiesArgs);
                            }
                        };
                    case 97:
                        // create(params) passes params first, then the TabsRouter rather than the
                        // Router. It also reads five routers, HistoryInteractor, InAppStoryManager
                        // and ErrorLogger from singleton providers, and creates a new
                        // PaymentSdkRouter and NavigationBridge.
                        return new ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel.Factory() {
                            @Override
                            public ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel create(TabScreenParams params) {
                                return new ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModel(params,
                                        (ru.zalvovik.core.navigation.old.TabsRouter) parent.tabsRouterProvider.get(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.customerStatusUseCase(),
                                        new ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouter(),
                                        (ru.zalvovik.features.main.account.api.navigation.AccountTabRouter) parent.accountTabRouterProvider.get(),
                                        (ru.zalvovik.features.main.digitalcard.api.navigation.loading.DigitalCardLoadingRouter) parent.digitalCardLoadingRouterProvider
                                        .get(),
                                        (ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardRouter) parent.mainDigitalCardRouterProvider
                                        .get(), (ru.zalvovik.features.main.history.api.HistoryInteractor) parent.historyInteractorProvider.get(),
                                        (ru.zalvovik.features.main.wallet.api.WalletTabRouter) parent.walletTabRouterProvider.get(),
                                        (ru.zalvovik.features.main.history.api.navigation.HistoryTabRouter) parent.historyTabRouterProvider.get(),
                                        (ru.zalvovik.stories.inappstory.impl.InAppStoryManager) parent.inAppStoryManagerProvider.get(),
                                        (ru.zalvovik.log.crashlogger.api.loggers.ErrorLogger) parent.errorLoggerProvider.get(),
                                        new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    case 98:
                        // create(params) takes tokenizationSmsInteractor(),
                        // identificationStateUseCase() and digitalCardRepository() from the owner
                        // and a SmsCodeInteractor from the singleton; params is last.
                        return new ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel create(TokenizationSmsCodeParams params) {
                                return new ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModel((ru.zalvovik.core.navigation.old.Router) parent.routerProvider
                                        .get(), owner.tokenizationSmsInteractor(), owner.identificationStateUseCase(),
                                        (ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayInteractor) parent.mirPayInteractorProvider
                                        .get(), parent.digitalCardUseCase(), owner.digitalCardRepository(),
                                        (ActivityUtils) parent.activityUtilsProvider.get(), parent.countdownTimer(),
                                        (SmsCodeInteractor) parent.smsCodeInteractorProvider.get(), params);
                            }
                        };
                    case 99:
                        // create(params) starts with ActivityUtils, then the router,
                        // owner.versionStatusInteractor() and DataRepository, which comes from the
                        // same provider as in case 3. logoutUseCase() is shared with case 46.
                        return new ru.zalvovik.newwallet.presentation.versioncheck.VersionStatusViewModel.Factory() {
                            @Override
                            public ru.zalvovik.newwallet.presentation.versioncheck.VersionStatusViewModel create(VersionStatusParams params) {
                                return new ru.zalvovik.newwallet.presentation.versioncheck.VersionStatusViewModel((ActivityUtils) parent.activityUtilsProvider
                                        .get(), (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                        owner.versionStatusInteractor(), (ru.zalvovik.data.DataRepository) parent.dataRepositoryProvider.get(),
                                        params,
                                        (ru.zalvovik.features.aida.welcome.api.navigation.WelcomeRouter) parent.welcomeRouterProvider.get(),
                                        parent.logoutUseCase(), new ru.zalvovik.core.navigation.bridge.NavigationBridge());
                            }
                        };
                    default:
                        // Only ids from -99 to -1 can land here, because every id from 0 to 99 has
                        // its own case and get() sends all other ids elsewhere. Example: id -1
                        // gives -1 / 100 = 0 in get(), then reaches this AssertionError carrying
                        // -1.
                        throw new AssertionError(id);
                }
            }

            /**
             * Covers the two ids above 99. Id 100 falls past both tests to the WebGameViewModel
             * factory at the end, and id 101 returns the WebIdentificationViewModel factory.
             */
            private Object createFromHundred() {
                // Copies the final id into a local before the two comparisons; because the field
                // cannot change, the copy always matches it.
                int currentId = id;
                if (currentId != 100) {
                    if (currentId != 101) {
                        // Ids 102 through 199 end here, because get() routes the whole range 100
                        // to 199 to this method. Example: 150 / 100 is 1, and 150 matches neither
                        // branch, so this throws AssertionError(150).
                        throw new AssertionError(id);
                    }
                    return new ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel.Factory() {
                        @Override
                        public ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel create(WebIdentificationParams params) {
                            // create(params) asks the owner for webIdentificationInteractor(),
                            // webIdentificationMapper(), webIdentificationAnalytics() and
                            // identificationInteractor() at the time of the call; params is last.
                            return new ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationViewModel(owner.webIdentificationInteractor(),
                                    owner.webIdentificationMapper(), owner.webIdentificationAnalytics(), (ActivityUtils) parent.activityUtilsProvider.get(),
                                    (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                    owner.identificationInteractor(), parent.analyticsTracker(), params);
                        }
                    };
                }
                // Only id 100 reaches this return.
                return new ru.zalvovik.features.web.impl.game.WebGameViewModel.Factory() {
                    @Override
                    public ru.zalvovik.features.web.impl.game.WebGameViewModel create(WebGameParams params) {
                        // create(params) passes params first, then the router, utils and the
                        // ErrorLogger provider that case 97 also reads.
                        return new ru.zalvovik.features.web.impl.game.WebGameViewModel(params,
                                (ru.zalvovik.core.navigation.old.Router) parent.routerProvider.get(),
                                (ActivityUtils) parent.activityUtilsProvider.get(),
                                (ru.zalvovik.log.crashlogger.api.loggers.ErrorLogger) parent.errorLoggerProvider.get());
                    }
                };
            }

            @Override
            public Object get() {
                // Integer division splits the ids into hundreds: 57 / 100 is 0, 101 / 100 is 1,
                // and 250 / 100 is 2. Java division truncates toward zero, so negative ids down to
                // -99 also give 0.
                int group = id / 100;
                if (group != 0) {
                    if (group != 1) {
                        // Ids of 200 and up, and ids of -100 or less (group -1 or lower), stop
                        // here with the offending id in the error.
                        throw new AssertionError(id);
                    }
                    // Reached for ids 100 to 199.
                    return createFromHundred();
                }
                // Reached for ids -99 to 99, of which only 0 to 99 have cases.
                return createBelowHundred();
            }
        }
    }

    /**
     * Activity-level component holding the singleton and activity-retained components. Its a()
     * method is where view-model builders are handed out.
     */
    public static final class ActivityCImpl extends HiltActivityComponent {
        public final ActivityCImpl self = this;
        /**
         * Singleton component passed into every ViewModelCBuilder this component creates.
         */
        public final SingletonCImpl parent;
        /**
         * Retained component passed along to those builders, so new view-model components receive
         * the retained component rather than this activity component.
         */
        public final ActivityRetainedCImpl component;

        // The activity itself is not kept by this component.
        public ActivityCImpl(SingletonCImpl parent, ActivityRetainedCImpl component, Activity activity) {
            this.parent = parent;
            this.component = component;
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.a.c a() {
            // Builds a new ViewModelCBuilder on every call, bound to this component's singleton
            // and retained components, and passes it together with the result of b() to
            // lifecycle.b.a. The builder starts with neither a SavedStateHandle nor a
            // ViewModelLifecycle, so both must be set before its build() succeeds.
            return dagger.hilt.android.internal.lifecycle.b.a(b(), new ViewModelCBuilder(parent, component));
        }
    }
}
