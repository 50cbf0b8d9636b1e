/*
 * Wires the wallet app's Hilt components together. Each builder collects one or two runtime
 * objects (a Service, Fragment, Activity, SavedStateHandleHolder, or a SavedStateHandle plus a
 * ViewModelLifecycle) and null-checks them in the setter. Its build() then passes them, along with
 * the parent components it was given, into the matching component implementation.
 * ViewModelComponentImpl is the view-model-level component, and every factory method on it
 * constructs a new feature object per call from dependencies pulled out of the shared
 * SingletonComponentImpl. The singleton component is the state all builders share, and the
 * required call order is always setter first, then build().
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.features.aboutscreen.impl.domain.AboutScreenInteractor;
import ru.zalvovik.lapi.api.LocalStringsApi;
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage;
import ru.zalvovik.newwallet.feature.paymentanalitycs.domain.AggregationInteractor;
import ru.zalvovik.newwallet.feature.paymentanalitycs.data.AggregationApi;
import ru.zalvovik.newwallet.data.analytics.addnewcard.AddNewCardAnalytics;
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDocumentAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt.PinPublicKeyEncryptor;
import ru.zalvovik.features.aida.passcode.auth.impl.analytics.PassCodeAnalytics;
import ru.zalvovik.newwallet.domain.pocket.PocketRepository;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.features.paymenttransfer.impl.domain.usecase.TransferAutoRefillRules;
import ru.zalvovik.features.main.history.impl.filter.period.domain.SetFilterPeriodUseCase;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore;
import ru.zalvovik.newwallet.feature.reports.availablebalance.domain.AvailableBalanceUseCase;
import ru.zalvovik.newwallet.domain.profile.ProfileRepository;
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi;
import ru.zalvovik.features.bookmakers.details.impl.analytics.BookmakerDetailsAnalytics;
import ru.zalvovik.features.main.digitalcard.impl.promo.analytics.DigitalCardPromoAnalytics;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics.BookmakersAnalytics;
import ru.zalvovik.features.goods.purchase.impl.analytics.OtherPaymentsAnalytics;
import ru.zalvovik.features.c2b.summary.impl.domain.C2bInfoScenario;
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase;
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase;
import ru.zalvovik.features.rateapp.impl.presentation.analytics.RateAppAnalytics;
import ru.zalvovik.newwallet.domain.captcha.CaptchaRepository2;
import ru.zalvovik.newwallet.core.network.services.captcha.CaptchaService;
import ru.zalvovik.features.aida.registration.impl.analytics.SignUpAnalytics;
import ru.zalvovik.features.cardlimits.impl.analytics.CardLimitsAnalytics;
import ru.zalvovik.features.autorefill.impl.domain.usecase.RemoveAutoRefillUseCase;
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService;
import ru.zalvovik.newwallet.data.analytics.cardreport.CardReportAnalytics;
import ru.zalvovik.features.sbpbankslist.impl.domain.CancelPaymentOrderUseCase;
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi;
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.domain.ConditionsRepository;
import ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService;
import ru.zalvovik.newwallet.feature.responsiblegaming.analytics.ResponsibleGamingAnalytics;
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics;
import ru.zalvovik.newwallet.domain.sber.SberRepository;
import ru.zalvovik.newwallet.data.analytics.confirmemail.ConfirmEmailAnalytics;
import ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository;
import ru.zalvovik.features.sbpbankslist.impl.domain.CreatePaymentOrderUseCase;
import ru.zalvovik.features.security.impl.analytics.SecurityAnalytics;
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics;
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentUseCase;
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentCopyUseCase;
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi;
import ru.zalvovik.features.main.history.impl.filter.main.domain.SaveFilterUseCase;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore;
import ru.zalvovik.newwallet.feature.smscode.analytics.SmsCodeAnalytics;
import ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics;
import ru.zalvovik.newwallet.data.analytics.digitalprofile.DigitalProfileAnalytics;
import ru.zalvovik.features.notification.request.impl.presentation.PushPermissionAnalytics;
import ru.zalvovik.newwallet.domain.esia.EsiaMapper;
import ru.zalvovik.newwallet.domain.tinkoff.TinkoffDataSource;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository;
import ru.zalvovik.newwallet.feature.specialoffer.domain.LotUrlRepository;
import ru.zalvovik.features.main.digitalcard.impl.issue.domain.IssueCardUseCase;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.PinEncryptionUseCase;
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.domain.TariffConditionsInteractor;
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi;
import ru.zalvovik.features.autorefill.impl.domain.usecase.EnableAutoRefillUseCase;

/**
 * Serves only as a namespace for the nested builder and component classes; being abstract, it
 * cannot be instantiated directly.
 */
public abstract class WalletComponents {

    /**
     * Builds the component for one Android Service: call service(s), then build(). Every build()
     * creates a fresh ServiceComponentImpl from the same singleton component and the most recently
     * set service.
     */
    public static final class ServiceComponentBuilder
        implements ru.zalvovik.wallet.core.ServiceComponentBuilder {
        /**
         * The app-wide singleton component, passed unchanged into every ServiceComponentImpl this
         * builder creates, so services see the same singleton-level bindings.
         */
        public final SingletonComponentImpl component;

        /**
         * Stays null until service() is called; build() relies on that null to detect a missing
         * setter call.
         */
        public Service service;

        public ServiceComponentBuilder(SingletonComponentImpl component) {
            this.component = component;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull throws NullPointerException on a null argument, so a null service is
            // rejected here rather than at build(); calling this twice keeps only the second
            // service.
            this.service = Preconditions.checkNotNull(service);
            // Returning the builder itself lets callers chain service(s).build() in one
            // expression.
            return this;
        }

        @Override
        public PushComponentBase build() {
            // Throws IllegalStateException naming Service when service() was never called, so
            // build() cannot create a component without its service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The declared return type is PushComponentBase, so callers only see the base type
            // even though the object is a ServiceComponentImpl.
            return new ServiceComponentImpl(component, service);
        }
    }

    /**
     * View-model-level component whose public methods each return a newly constructed feature
     * object. Every dependency comes from singletonComponent, either through a provider's get() or
     * through one of its helper methods, so two calls to the same method return two distinct
     * instances.
     */
    public static final class ViewModelComponentImpl extends ViewComponentBase {

        /**
         * The only source of dependencies for the factory methods below; each method reads one of
         * its provider fields or calls one of its helpers.
         */
        public final SingletonComponentImpl singletonComponent;
        /**
         * Refers to this same instance and is fixed at construction.
         */
        public final ViewModelComponentImpl self = this;

        public Provider cachedProviderOne;
        public Provider cachedProviderTwo;
        public Provider cachedProviderThree;
        public Provider activityViewModel;
        public Provider cachedProviderFive;
        public Provider cachedProviderSix;
        public Provider cachedProviderSeven;

        public Provider cachedProviderEight;
        public Provider cachedProviderNine;
        public Provider cachedProviderTen;
        public Provider cachedProviderEleven;
        public Provider cachedProviderTwelve;
        public Provider cachedProviderThirteen;
        public Provider cachedProviderFourteen;
        public Provider cachedProviderFifteen;

        public ViewModelComponentImpl(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponent activityRetainedComponent,
                SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Shows the common pattern: the provider is raw, so get() returns Object and the cast
         * picks the type. A provider holding some other type would fail with ClassCastException
         * only when this method runs, not when the component is built.
         */
        public PaymentAnalytics paymentAnalytics() {
            return new PaymentAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public AboutScreenInteractor aboutScreenUseCase() {
            // Takes two singleton dependencies in fixed positional order: the strings API from
            // lapiServiceProvider first, then the settings storage from changeEmailDomainProvider.
            return new AboutScreenInteractor((LocalStringsApi) singletonComponent.lapiServiceProvider.get(),
                    (DradadexSettingsStorage) singletonComponent.changeEmailDomainProvider.get());
        }

        public AggregationInteractor paymentAnalyticsUseCase() {
            // Despite the method name, this builds an AggregationInteractor over the
            // AggregationApi that activityProvider yields.
            return new AggregationInteractor((AggregationApi) singletonComponent.activityProvider.get());
        }

        public AddNewCardAnalytics addNewCardAnalytics() {
            // Analytics objects here take one of two sinks: AnalyticsTracker from
            // analyticsBaseProvider, as here, or AnalyticsLogger from logProvider; the
            // constructor's parameter type decides which one.
            return new AddNewCardAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public PaymentDocumentAnalytics paymentDetailsAnalytics() {
            // Uses the AnalyticsLogger sink from logProvider rather than the tracker.
            return new PaymentDocumentAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public AntifraudAnalytics antiFraudAnalytics() {
            return new AntifraudAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public PinPublicKeyEncryptor pinEncryption() {
            // Gets its dependency from singletonComponent.context() rather than a provider, so no
            // cast is involved; pinUseCase builds on this method.
            return new PinPublicKeyEncryptor(singletonComponent.context());
        }

        public PassCodeAnalytics passcodeAuthAnalytics() {
            return new PassCodeAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public PocketRepository pocketUseCase() {
            // The first of eight factory methods here (pocket, available balance, sber, sbp
            // settings, special offer, two esia ones and tinkoff) that read profileServiceProvider
            // and cast the result to ProfileService.
            return new PocketRepository((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public TransferAutoRefillRules paymentTransferUseCase() {
            // The feature-toggle API comes from a helper call on the singleton component made on
            // every invocation, not from a provider field.
            return new TransferAutoRefillRules(singletonComponent.createFeatureToggleApi());
        }

        public SetFilterPeriodUseCase periodFilterUseCase() {
            // Wraps the period filter store; saving the whole history filter goes through
            // filterUseCase, which uses a different store.
            return new SetFilterPeriodUseCase((PeriodFilterStore) singletonComponent.periodFilterStoreProvider.get());
        }

        public AvailableBalanceUseCase availableBalanceUseCase() {
            return new AvailableBalanceUseCase((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public ProfileRepository profileUseCase() {
            // Unlike the other repositories here that take ProfileService, this one is built over
            // CustomerDomainApi from customerApiProvider.
            return new ProfileRepository((CustomerDomainApi) singletonComponent.customerApiProvider.get());
        }

        public BookmakerDetailsAnalytics bookmakersDetailsAnalytics() {
            return new BookmakerDetailsAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public DigitalCardPromoAnalytics promoAnalytics() {
            return new DigitalCardPromoAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public BookmakersAnalytics bookmakersPresentationAnalytics() {
            return new BookmakersAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public OtherPaymentsAnalytics goodsPurchaseAnalytics() {
            return new OtherPaymentsAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public C2bInfoScenario c2bSummaryUseCase() {
            // The constructor takes five arguments by position: summaryDomain(), customerCase(),
            // the observe and toggle auto-refill use cases from two separate providers, and the
            // feature-toggle API. The two casts fix which provider fills which role, so swapping
            // those providers would fail with ClassCastException at call time.
            return new C2bInfoScenario(
                singletonComponent.summaryDomain(),
                singletonComponent.customerCase(),
                (ObserveAutoRefillUseCase) singletonComponent.autorefillDomainUseCase.get(),
                (ToggleAutoRefillUseCase) singletonComponent.autorefillApiUseCase.get(),
                singletonComponent.createFeatureToggleApi()
            );
        }

        public RateAppAnalytics rateAppAnalytics() {
            // The first argument is the application context module taken from singletonComponent
            // and passed through dagger.hilt.android.internal.modules.c.a; the second is the
            // AnalyticsLogger from logProvider.
            return new RateAppAnalytics(
                dagger.hilt.android.internal.modules.c.a(SingletonComponentImpl.applicationContextModule(singletonComponent)),
                (AnalyticsLogger) singletonComponent.logProvider.get()
            );
        }

        public CaptchaRepository2 captchaUseCase() {
            // Builds the captcha repository over CaptchaService from captchaServiceProvider.
            return new CaptchaRepository2((CaptchaService) singletonComponent.captchaServiceProvider.get());
        }

        public SignUpAnalytics registrationAnalytics() {
            return new SignUpAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public CardLimitsAnalytics cardLimitsAnalytics() {
            return new CardLimitsAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public RemoveAutoRefillUseCase autoRefillUseCase() {
            // Despite the method name, this builds RemoveAutoRefillUseCase. It reads
            // autorefillService, the same provider that autoRefillAnalytics uses for
            // EnableAutoRefillUseCase.
            return new RemoveAutoRefillUseCase((AutoRefillService) singletonComponent.autorefillService.get());
        }

        public CardReportAnalytics cardReportAnalytics() {
            return new CardReportAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public CancelPaymentOrderUseCase sbpBanksListUseCase() {
            // Builds the cancel use case over paymentOrderApiProvider; sbpBanksUseCase builds the
            // create use case from that same provider.
            return new CancelPaymentOrderUseCase((PaymentOrderApi) singletonComponent.paymentOrderApiProvider.get());
        }

        public ConditionsRepository cashbackConditionsUseCase() {
            // Builds ConditionsRepository over the ConditionsService from goodsPurchaseProvider;
            // tariffConditionUseCase reads the same provider.
            return new ConditionsRepository((ConditionsService) singletonComponent.goodsPurchaseProvider.get());
        }

        public ResponsibleGamingAnalytics responsibleGamingAnalytics() {
            return new ResponsibleGamingAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public ChatAnalytics webimAnalytics() {
            return new ChatAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public SberRepository sberUseCase() {
            return new SberRepository((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public ConfirmEmailAnalytics confirmEmailAnalytics() {
            return new ConfirmEmailAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public SbpDefaultBankRepository sbpSettingsUseCase() {
            // Takes two arguments in order: ProfileService from its provider, then the OTP API
            // from the singleton's otpCommonApi() helper.
            return new SbpDefaultBankRepository(
                (ProfileService) singletonComponent.profileServiceProvider.get(),
                singletonComponent.otpCommonApi()
            );
        }

        public CreatePaymentOrderUseCase sbpBanksUseCase() {
            // Creates payment orders over the same PaymentOrderApi provider that the cancel use
            // case reads.
            return new CreatePaymentOrderUseCase((PaymentOrderApi) singletonComponent.paymentOrderApiProvider.get());
        }

        public SecurityAnalytics securityAnalytics() {
            return new SecurityAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public DigitalCardAnalytics digitalCardAnalytics() {
            return new DigitalCardAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public SendDocumentUseCase paymentDetailsUseCase2() {
            // Builds SendDocumentUseCase over PaymentDetailsApi; paymentDetailsCancelUseCase uses
            // the same provider for the copy variant.
            return new SendDocumentUseCase((PaymentDetailsApi) singletonComponent.paymentDetailsApiProvider.get());
        }

        public DigitalProfileAnalytics digitalProfileAnalytics() {
            return new DigitalProfileAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public SendDocumentCopyUseCase paymentDetailsCancelUseCase() {
            // Despite the method name, this builds SendDocumentCopyUseCase over the same
            // PaymentDetailsApi provider.
            return new SendDocumentCopyUseCase((PaymentDetailsApi) singletonComponent.paymentDetailsApiProvider.get());
        }

        public EducationAnalytics educationAnalytics() {
            return new EducationAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public SaveFilterUseCase filterUseCase() {
            // Reads HistoryFilterStore from historyFilterProvider2, which is a different provider
            // from the period filter store used by periodFilterUseCase.
            return new SaveFilterUseCase((HistoryFilterStore) singletonComponent.historyFilterProvider2.get());
        }

        public EnableAutoRefillUseCase autoRefillAnalytics() {
            // Despite the method name, this builds EnableAutoRefillUseCase from autorefillService,
            // not an analytics object.
            return new EnableAutoRefillUseCase((AutoRefillService) singletonComponent.autorefillService.get());
        }

        public SmsCodeAnalytics smsCodeAnalytics() {
            return new SmsCodeAnalytics((AnalyticsTracker) singletonComponent.analyticsBaseProvider.get());
        }

        public PushPermissionAnalytics notificationRequestAnalytics() {
            return new PushPermissionAnalytics((AnalyticsLogger) singletonComponent.logProvider.get());
        }

        public LotUrlRepository specialOfferUseCase() {
            return new LotUrlRepository((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public PinEncryptionUseCase pinUseCase() {
            // Calls pinEncryption() inside, so each PinEncryptionUseCase gets its own new
            // PinPublicKeyEncryptor and two calls never share one.
            return new PinEncryptionUseCase(pinEncryption());
        }

        public IssueCardUseCase issueUseCase() {
            // Builds the card issue use case over DigitalCardApi from digitalCardDataProvider.
            return new IssueCardUseCase((DigitalCardApi) singletonComponent.digitalCardDataProvider.get());
        }

        public EsiaDigitalProfileRepository esiaProfileUseCase() {
            return new EsiaDigitalProfileRepository((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public TariffConditionsInteractor tariffConditionUseCase() {
            // Reads the same goodsPurchaseProvider as cashbackConditionsUseCase and casts it to
            // ConditionsService.
            return new TariffConditionsInteractor((ConditionsService) singletonComponent.goodsPurchaseProvider.get());
        }

        public EsiaMapper esiaUseCase() {
            // Builds a mapper that, like the repositories above, takes ProfileService from
            // profileServiceProvider.
            return new EsiaMapper((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        public TinkoffDataSource tinkoffUseCase() {
            return new TinkoffDataSource((ProfileService) singletonComponent.profileServiceProvider.get());
        }

        /**
         * Nested provider type whose constructor records three components and an integer id
         * exactly as passed, with no checks on any of them.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            public final ViewModelComponentImpl viewModelComponent;
            /**
             * Stored as given; the constructor applies no range check to the id.
             */
            public final int switchId;

            public SwitchingProvider(
                    SingletonComponentImpl singletonComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ViewModelComponentImpl viewModelComponent,
                    int switchId) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.switchId = switchId;
            }
        }
    }

    /**
     * Builds the Fragment-level component. The three parent components are fixed when the builder
     * is constructed, the fragment is supplied per build, and build() passes all four in the order
     * singleton, retained, activity, fragment.
     */
    public static final class FragmentComponentBuilder
        implements ru.zalvovik.wallet.core.FragmentComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Stays null until fragment() is called; build() checks it.
         */
        public Fragment fragment;

        public FragmentComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponent activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment fails immediately with NullPointerException; calling this again
            // replaces the earlier fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException naming Fragment when fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds the Activity-level component from the singleton component, the activity-retained
     * component, and the activity set through activity().
     */
    public static final class ActivityComponentBuilder
        implements ru.zalvovik.wallet.core.ActivityComponentBuilder {
        /**
         * Holds the singleton component even though it is named differently from the other
         * builders' fields.
         */
        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public Activity activity;

        public ActivityComponentBuilder(
                SingletonComponentImpl appComponent,
                ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null with NullPointerException at set time; the last non-null activity set
            // is the one build() uses.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws IllegalStateException naming Activity when activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds the activity-retained component from the singleton component and a
     * SavedStateHandleHolder. The resulting ActivityRetainedComponent is the parent that the
     * activity, fragment and view-model builders receive.
     */
    public static final class ActivityRetainedComponentBuilder
        implements ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl component;
        /**
         * Holds the SavedStateHandleHolder despite its name; it stays null until
         * savedStateHandleHolder() is called.
         */
        public SavedStateHandleHolder componentManager;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder componentManager) {
            // A null holder fails at once with NullPointerException.
            this.componentManager = Preconditions.checkNotNull(componentManager);
            return this;
        }

        @Override
        public RetainedComponentBase build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
            // called.
            Preconditions.checkBuilderRequirement(componentManager, SavedStateHandleHolder.class);
            return new ActivityRetainedComponent(component, componentManager);
        }
    }

    /**
     * Builds ViewModelComponentImpl and needs both savedStateHandle() and viewModelLifecycle()
     * before build(); the two setters may be called in either order.
     */
    public static final class ViewModelComponentBuilder
        implements ru.zalvovik.wallet.core.ViewModelComponentBuilder {
        public final SingletonComponentImpl appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Holds the SavedStateHandle despite its name.
         */
        public SavedStateHandle owner;
        /**
         * Holds the ViewModelLifecycle despite its name.
         */
        public ViewModelLifecycle hiltComponentManager;

        public ViewModelComponentBuilder(
                SingletonComponentImpl appComponent,
                ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle owner) {
            // Null is rejected here with NullPointerException, so build() only ever sees a
            // non-null handle or none at all.
            this.owner = Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                ViewModelLifecycle hiltComponentManager) {
            // Likewise rejects a null lifecycle immediately.
            this.hiltComponentManager = Preconditions.checkNotNull(hiltComponentManager);
            return this;
        }

        @Override
        public ViewComponentBase build() {
            // The handle is checked first, so if both setters were skipped, the
            // IllegalStateException names SavedStateHandle; if only the lifecycle is missing, the
            // next check fails instead.
            Preconditions.checkBuilderRequirement(owner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(hiltComponentManager, ViewModelLifecycle.class);
            // Passes the singleton component, the retained component, the handle and the lifecycle
            // in that order, matching the ViewModelComponentImpl constructor's parameters.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, owner, hiltComponentManager);
        }
    }

}
