/*
 * Builds and holds an application's object graph in Dagger's component style. The two builder
 * classes each take one required Android object (a Service or a Fragment), check that it was
 * supplied, and pass it with the parent components into a new component. SingletonComponentImpl
 * keeps the application-wide graph as many Provider fields plus the two modules given to its
 * constructor. Its nested SwitchingProvider stands for many bindings at once: the integer id
 * picked at construction selects one branch of a switch, and that branch builds its object by
 * reading the same owner's Provider fields and helper methods. A binding can therefore only be
 * resolved after every field its branch reads has been assigned.
 */
package ru.zalvovik.wallet.core;

import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.zalvovik.app.startup.impl.StartupController;
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi;
import ru.zalvovik.common.domain.customer.impl.di.CustomerRemoteApiModule;
import ru.zalvovik.common.domain.customer.impl.di.CustomerRemoteServiceModule;
import ru.zalvovik.common.session.inactive.InactivityMonitor;
import ru.zalvovik.core.navigation.MainRouterModule;
import ru.zalvovik.core.navigation.SecondaryNavigatorHolderModule;
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.core.network.impl.di.KotlinxRetrofitFactory;
import ru.zalvovik.core.network.impl.utils.ApiEndpointResolver;
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.data.StorageManager;
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage;
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage;
import ru.zalvovik.data.storage.responses.ResponsesStorage;
import ru.zalvovik.data.storage.security.SecureStorage;
import ru.zalvovik.feature.emailconfirmation.impl.EmailConfirmationNavigator;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaHandler;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaParams;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.CloseAllSessionsCaptchaHandler;
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.NewCloseAllSessionsCaptchaParams;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PassCodeResultEmitter;
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase;
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase;
import ru.zalvovik.features.aida.setuppin.impl.auth.data.repository.OtpRepositoryImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetPinUseCaseModule;
import ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSetupPinDataSourceModule;
import ru.zalvovik.features.aida.setuppin.impl.auth.di.AuthSmsCodeUseCaseModule;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCaptchaUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.usecase.VerifyCodeUseCaseImpl;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmHandler;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmOtpParams;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostHandler;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams;
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi;
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams;
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpPresenter;
import ru.zalvovik.features.aida.setuppin.impl.registration.di.ConfirmRegistrationUseCaseFactory;
import ru.zalvovik.features.aida.setuppin.impl.registration.di.LocalDataSourceFactory;
import ru.zalvovik.features.aida.setuppin.impl.registration.di.RegistrationUseCaseFactory;
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.CaptchaRegistrationUseCaseImpl;
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender;
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier;
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator;
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeApiFactory;
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource;
import ru.zalvovik.features.aida.welcome.impl.di.NavigationFactory;
import ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpConfirmImpl;
import ru.zalvovik.features.aida.welcome.impl.domain.otp.WelcomeOtpRequestImpl;
import ru.zalvovik.features.aida.welcome.impl.otp.AuthByOtpParams;
import ru.zalvovik.features.aida.welcome.impl.otp.OtpAuthInteractor;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaCallback;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaCallback;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams;
import ru.zalvovik.features.aida.welcome.impl.presentation.router.WelcomeRouter;
import ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics;
import ru.zalvovik.features.autorefill.impl.di.LimitsSubmitUseCaseProvider_Factory;
import ru.zalvovik.features.autorefill.impl.di.NavigationProvider_Factory;
import ru.zalvovik.features.autorefill.impl.di.RefillSupportUseCaseProvider_Factory;
import ru.zalvovik.features.autorefill.impl.di.RefillUseCaseProvider_Factory;
import ru.zalvovik.features.autorefill.impl.di.ServiceProvider_Factory;
import ru.zalvovik.features.blockedinfo.impl.BlockedInfoRouter;
import ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsApiFactory;
import ru.zalvovik.features.blockingreasons.impl.di.BlockingReasonsProviderFactory;
import ru.zalvovik.features.blockingreasons.impl.di.FendatiaUserInfoProviderFactory;
import ru.zalvovik.features.changeemail.impl.ChangeEmailDataApiFactory;
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaFlow;
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaParams;
import ru.zalvovik.features.education.impl.EducationNavigator;
import ru.zalvovik.features.finance.impl.FinanceNavigator;
import ru.zalvovik.features.main.account.impl.presentation.AccountAnalytics;
import ru.zalvovik.features.main.digitalcard.impl.di.DigitalCardApiProvider;
import ru.zalvovik.features.main.digitalcard.impl.di.DigitalCardDataProvider;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm.DcPinConfirmCaptchaHandler;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission.DcPinPermissionCaptchaHandler;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend.DcPinResendCaptchaGateway;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpHandler;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams;
import ru.zalvovik.features.main.tabs.impl.router.TabsRouter;
import ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl;
import ru.zalvovik.features.main.wallet.impl.components.balance.analytics.BalanceAnalytics;
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore;
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus;
import ru.zalvovik.features.notification.request.impl.di.ManagerProvider;
import ru.zalvovik.features.notification.request.impl.di.RouterProvider;
import ru.zalvovik.features.otp.common.impl.data.OtpApiBinding;
import ru.zalvovik.features.partnercashback.impl.di.CashbackApiFactory;
import ru.zalvovik.features.partnercashback.impl.di.CashbackServiceFactory;
import ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics;
import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi;
import ru.zalvovik.features.paymenttransfer.impl.di.TransferServiceFactory;
import ru.zalvovik.features.paymenttransfer.impl.domain.analytics.WithdrawAnalyticsImpl;
import ru.zalvovik.features.paymenttransfer.impl.domain.usecase.AutoRefillPaymentIdUseCase;
import ru.zalvovik.features.paymenttransfer.impl.presentation.TransferAnalyticsRouter;
import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase;
import ru.zalvovik.features.removeaccount.di.RemoveAccountApiProvider;
import ru.zalvovik.features.removeaccount.di.RemoveAccountUseCaseProvider;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler;
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams;
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter;
import ru.zalvovik.features.reports.impl.di.ReportsApiProvider;
import ru.zalvovik.features.reports.impl.di.ReportsDataSourceProvider;
import ru.zalvovik.features.reports.impl.di.ReportsNavigationProvider;
import ru.zalvovik.features.responsiblegaming.impl.ResponsibleGamingRouterImpl;
import ru.zalvovik.features.responsiblegaming.impl.RestrictionCheckerImpl;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore;
import ru.zalvovik.features.sbpsettings.impl.BankSettingsDomainFModule;
import ru.zalvovik.features.sbpsettings.impl.DefaultBankSettingsModule;
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsApiModule;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaOtpHandler;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaResender;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaSubmitter;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler2;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankOtpRequester;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankSmsRequester;
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpPresenter;
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpFlow;
import ru.zalvovik.features.security.impl.SecurityFeatureImpl;
import ru.zalvovik.features.settings.api.SettingsScreenTarget;
import ru.zalvovik.features.settings.impl.SettingsApiProvider;
import ru.zalvovik.log.api.AnalyticsLogger;
import ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardServiceModule;
import ru.zalvovik.newwallet.core.network.services.pciinfo.PciInfoServiceModule;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.data.analytics.links.LinkErrorReporter;
import ru.zalvovik.newwallet.di.ContextModule;
import ru.zalvovik.newwallet.di.smsretriever.SmsRetrieverModule_ProvideSmsRetrieverFactory;
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor;
import ru.zalvovik.newwallet.domain.options.OptionsLoader;
import ru.zalvovik.newwallet.domain.verification.VerificationInteractor;
import ru.zalvovik.newwallet.feature.analytics.bi.features.fendatia.FendatiaAnalytics;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaHandler;
import ru.zalvovik.newwallet.presentation.verification.FendatiaVerificationController;

/**
 * Only a namespace: it has no state or methods of its own, and all work happens in the static
 * nested classes below.
 */
public abstract class WalletComponents {

    /**
     * Two-step builder: call service(...) first, then build(). The order matters because build()
     * checks the field that service(...) fills.
     */
    public static final class ServiceComponentBuilder implements ru.zalvovik.wallet.core.ServiceComponentBuilder {
        /**
         * Left public and mutable, so it holds whatever was last passed to service(...). It stays
         * null until that call succeeds.
         */
        public Service service;
        /**
         * Fixed when the builder is created. Every component this builder produces shares this one
         * singleton graph.
         */
        public final SingletonComponentImpl singletonComponent;

        public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public PushComponentBase build() {
            // Fails fast when service(...) was never called, so a ServiceComponentImpl is never
            // built around a null Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each build() call creates a fresh component. Calling it twice gives two separate
            // components that share the same singleton graph and the same Service.
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull throws before the assignment on null input, so a rejected call leaves
            // any earlier Service in place. It returns this so the call can be chained straight
            // into build().
            this.service = (Service) Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Same two-step pattern as the service builder, but the new component also needs the
     * activity-retained and activity components that sit above a fragment. Those are fixed here,
     * and only the Fragment varies between builds.
     */
    public static final class FragmentComponentBuilder implements ru.zalvovik.wallet.core.FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The three parents are stored exactly as given and later passed on unchanged, in this
         * order, to FragmentComponentImpl. Passing mismatched parents here leads to a fragment
         * component wired to the wrong activity.
         */
        public FragmentComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponent activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBase build() {
            // Rejects a build before fragment(...) has supplied a Fragment, so the component's
            // required Fragment is never null.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A new FragmentComponentImpl is made on every call. Two builds with the same fragment
            // still produce two distinct components over the same three parents.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment makes checkNotNull throw before the field changes, so the builder
            // keeps its previous Fragment.
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Application-wide graph. The Provider fields are public, non-final and start as null.
     * SwitchingProvider dereferences them directly, so a field has to be assigned before any get()
     * whose branch reads it. Otherwise that get() fails with a NullPointerException.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        public Provider appInfoProvider;
        public Provider removeAccountOtpFactoryProvider;
        public Provider deviceIdProvider;
        /**
         * Read by switching id 148 together with apiEndpointResolverProvider and jsonProvider to
         * build a Retrofit instance. Its value is cast to OkHttpClient there.
         */
        public Provider okHttpClientProvider;
        /**
         * Cast to ResponsesStorage by ids 180 (LoginStatusInteractor) and 192
         * (VerificationInteractor), so it must yield that type.
         */
        public Provider responsesStorageProvider;
        public Provider sharedPreferencesProvider;
        /**
         * Read only by id 146, which turns the Retrofit it yields into the digital card service
         * binding.
         */
        public Provider digitalCardRetrofitProvider;
        public Provider setupPassCodeByOtpFactoryProvider;
        /**
         * Cast to kotlinx Json by id 148 and passed as the serializer for the Retrofit built
         * there.
         */
        public Provider jsonProvider;
        /**
         * Shared Retrofit source for most API bindings in the switch. Ids 104, 106, 114, 118, 143,
         * 152, 168, 176, 183, 188 and 198 each cast its value to Retrofit and hand it to a provide
         * method.
         */
        public Provider retrofitProvider;
        /**
         * Cast to RemoveAccountUseCase inside the factories of ids 112 and 157, so both removal
         * flows read the same provider.
         */
        public Provider removeAccountUseCaseProvider;
        /**
         * Cast to WithdrawAnalytics when id 162 builds the TransferAnalyticsRouter.
         */
        public Provider withdrawAnalyticsProvider;
        /**
         * Cast to SecureStorage by ids 180 and 184, so the login status interactor and the startup
         * controller both read it.
         */
        public Provider secureStorageProvider;
        /**
         * A separate Retrofit provider, read only by id 110 for the customer remote service. It is
         * distinct from retrofitProvider, which id 104 uses for the customer remote API.
         */
        public Provider customerRetrofitProvider;
        /**
         * Cast to WelcomeRouter by id 115, which hands it to NavigationFactory. Id 116 shows how a
         * WelcomeRouter is made from the main router.
         */
        public Provider welcomeRouterProvider;
        public Provider transferAnalyticsRouterProvider;
        public Provider appLifecycleProvider;
        public Provider tokenStorageProvider;
        /**
         * Cast to WelcomeNavigator in ids 112, 156, 157, 160 and 184, so account removal, OTP
         * login, passcode setup and startup all use one navigator source.
         */
        public Provider welcomeNavigatorProvider;
        public Provider smsRetrieverProvider;
        public Provider notificationsNavigatorProvider;
        public Provider restrictionCheckerProvider;
        /**
         * Cast to ActivityMessenger in many branches, including the change-email, bank-settings,
         * card PIN and account-removal factories and the startup controller.
         */
        public Provider activityMessengerProvider;
        public Provider removePermissionCaptchaFactoryProvider;
        public Provider localeProvider;
        public Provider blockedInfoRouterProvider;
        /**
         * Cast to ProfileService by ids 180, 185 and 192.
         */
        public Provider profileServiceProvider;
        public Provider setDefaultBankOtpRequesterFactoryProvider;
        public Provider bookmakersRouterProvider;
        /**
         * Cast to AnalyticsTracker when id 186 builds a LinkErrorReporter.
         */
        public Provider analyticsTrackerProvider;
        public Provider goodsPurchaseRouterProvider;
        public Provider errorHandlerProvider;
        public Provider reportsNavigationProvider;
        public Provider qrScannerRouterProvider;
        /**
         * Cast to InactivityMonitor and passed to the StartupController built by id 184.
         */
        public Provider inactivityMonitorProvider;
        /**
         * Cast to SbpSettingsStore in the set-default-bank factories of ids 124 and 158. The
         * delete flows read sbpSettingsLookupProvider instead.
         */
        public Provider sbpSettingsStoreProvider;
        public Provider authInterceptorProvider;
        /**
         * Cast to SbpSettingsFetcher in ids 124, 127, 158 and 159, so both set and delete
         * default-bank flows read it.
         */
        public Provider sbpSettingsFetcherProvider;
        public Provider autoRefillRouterProvider;
        public Provider walletEventBusProvider;
        /**
         * Cast to SbpSettingsLookup by the delete-default-bank factories of ids 127 and 159.
         */
        public Provider sbpSettingsLookupProvider;
        public Provider blockingReasonStoreProvider;
        public Provider blockingReasonsProvider;
        /**
         * Cast to the concrete OtpRepositoryImpl by id 133, so it must deliver that class and not
         * just an interface.
         */
        public Provider otpRepositoryProvider;
        public Provider blockingReasonsApiProvider;
        public Provider promoRouterProvider;
        /**
         * Cast to AppSettingsStorage by ids 180 and 184.
         */
        public Provider appSettingsStorageProvider;
        /**
         * Cast to SetupPinDataSource by ids 132 and 139, so the captcha and code verification use
         * cases share this data source provider.
         */
        public Provider authSetupPinDataSourceProvider;
        public Provider autoRefillServiceProvider;
        /**
         * Id 131 casts it to the concrete VerifyCaptchaUseCaseImpl, and id 132 shows how that
         * class is built.
         */
        public Provider verifyCaptchaUseCaseProvider;
        public Provider autoRefillUseCaseProvider;
        /**
         * Cast to SmsCodeUseCase for the auth flow in ids 130 and 160. It has the same static type
         * as registrationSmsCodeUseCaseProvider, so mixing the two compiles without error.
         */
        public Provider authSmsCodeUseCaseProvider;
        /**
         * Cast to SetupPinDataSource by id 141 for the captcha registration use case. It is kept
         * apart from authSetupPinDataSourceProvider.
         */
        public Provider registrationSetupPinDataSourceProvider;
        public Provider coroutineDispatchersProvider;
        /**
         * The registration counterpart of authSmsCodeUseCaseProvider, read by ids 130 and 160
         * right after the auth one.
         */
        public Provider registrationSmsCodeUseCaseProvider;
        /**
         * Cast to SetupPinApi by id 134 when it builds OtpRepositoryImpl.
         */
        public Provider setupPinApiProvider;
        /**
         * Cast to the concrete VerifyCodeUseCaseImpl by id 138. Id 139 shows how that class is
         * built from the auth data source.
         */
        public Provider verifyCodeUseCaseProvider;
        /**
         * Cast to LoginStatusInteractor by id 184. Id 180 shows how such an interactor is
         * assembled.
         */
        public Provider loginStatusInteractorProvider;
        /**
         * Cast to SetupPinUseCase for the auth flow in ids 137 and 160. It shares its static type
         * with registrationSetupPinUseCaseProvider.
         */
        public Provider authSetupPinUseCaseProvider;
        /**
         * Cast to the concrete CaptchaRegistrationUseCaseImpl by id 140. Id 141 builds that class.
         */
        public Provider captchaRegistrationUseCaseProvider;
        /**
         * The registration counterpart of authSetupPinUseCaseProvider, read by ids 137 and 160.
         */
        public Provider registrationSetupPinUseCaseProvider;
        public Provider paymentsNavigatorProvider;
        /**
         * Cast to LinkErrorReporter when id 185 builds OptionsLoader.
         */
        public Provider linkErrorReporterProvider;
        public Provider settingsNavigatorProvider;
        public Provider featureTogglesProvider;
        /**
         * Cast to OptionsLoader by id 184 for the startup controller.
         */
        public Provider optionsLoaderProvider;
        /**
         * Cast to StorageManager by id 180 only.
         */
        public Provider storageManagerProvider;
        public Provider sbpBanksRouterProvider;
        public Provider pushTokenProvider;
        /**
         * Cast to PaymentTransferApi by id 187 to build AutoRefillPaymentIdUseCase.
         */
        public Provider paymentTransferApiProvider;
        public Provider digitalCardRouterProvider;
        public Provider appVersionProvider;
        /**
         * Cast to ApiEndpointResolver by id 148, which uses it alongside the OkHttp client and
         * Json when building Retrofit.
         */
        public Provider apiEndpointResolverProvider;
        public Provider deepLinkHandlerProvider;
        /**
         * Read only by id 147, which builds the PCI info service from the Retrofit it yields.
         */
        public Provider pciInfoRetrofitProvider;
        public Provider responsibleGamingRouterProvider;
        public Provider historyRouterProvider;
        public Provider walletRouterProvider;
        public Provider persistentStorageProvider;
        public Provider tokenizationCaptchaFactoryProvider;
        public Provider welcomeDataSourceProvider;
        public Provider changeEmailRouterProvider;
        public Provider educationRouterProvider;
        /**
         * The most widely read field in the switch. Routers, navigators and nearly every captcha
         * and OTP factory cast its value to MainRouter.
         */
        public Provider mainRouterProvider;
        /**
         * Cast to OtpVerifier in the factories of ids 150 and 156.
         */
        public Provider otpVerifierProvider;
        public Provider fendatiaAnalyticsProvider;
        public Provider partnerCashbackRouterProvider;
        /**
         * Cast to CustomerDomainApi by id 180.
         */
        public Provider customerDomainApiProvider;
        public Provider confirmOtpCaptchaFactoryProvider;
        /**
         * Cast to AnalyticsLogger by ids 163, 165, 189 and 190. Each of those wraps the logger in
         * a feature-specific analytics class.
         */
        public Provider analyticsLoggerProvider;
        public Provider notificationRequestRouterProvider;
        /**
         * Cast to OtpSender by the factories of ids 153 and 156.
         */
        public Provider otpSenderProvider;
        public Provider changeEmailApiProvider;
        /**
         * Cast to SettingsScreenTarget by the factories of ids 105 and 157.
         */
        public Provider settingsScreenTargetProvider;
        public Provider changeEmailCaptchaFactoryProvider;
        /**
         * Final and set only by the constructor, unlike the Provider fields above.
         */
        public final ContextModule appModule;
        public final ApplicationContextModule hiltModule;

        /**
         * Stores the two modules and nothing else. Every Provider field is still null after
         * construction and has to be assigned separately before use.
         */
        public SingletonComponentImpl(ContextModule appModule, ApplicationContextModule hiltModule) {
            this.appModule = appModule;
            this.hiltModule = hiltModule;
        }

        /**
         * One class stands in for many bindings. Each instance is bound to one owner and one id,
         * and every get() runs the switch branch for that id against the owner's current fields.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl owner;
            /**
             * Selects the branch. Ids 100 through 199 each have a case, and any other value ends
             * in the default branch's AssertionError.
             */
            public final int id;

            public SwitchingProvider(SingletonComponentImpl owner, int id) {
                this.owner = owner;
                this.id = id;
            }

            /**
             * Static accessor that the anonymous factory classes below call as
             * componentOf(SwitchingProvider.this) to reach the owner when create runs. Because
             * owner is final, it always returns the component this provider was built with.
             */
            private static SingletonComponentImpl componentOf(SwitchingProvider provider) {
                return provider.owner;
            }

            @Override
            public Object get() {
                return createForIds100To199();
            }

            // Creates the bindings with switching ids 100 to 199.
            public final Object createForIds100To199() {
                // Each case either builds an object directly, wraps an owner helper in a provide
                // call, or returns a factory object. The factories defer reading their
                // dependencies until their create method is called.
                switch (id) {
                    case 100:
                        // Builds the manager from the owner's notificationRequestManagerImpl() and
                        // passes it through ManagerProvider.
                        return ManagerProvider.provide(owner.notificationRequestManagerImpl());
                    case 101:
                        // Depends on mainRouterProvider being assigned. A null field fails here
                        // with a NullPointerException, not with a Dagger error.
                        return new TabsRouterImpl((MainRouter) owner.mainRouterProvider.get());
                    case 102:
                        // Ids 102 and 155 both start from navigationHolderOf(owner). The main
                        // router and the secondary navigator holder are derived from the same
                        // owner's holder.
                        return MainRouterModule.provide(SingletonComponentImpl.navigationHolderOf(owner));
                    case 103:
                        // Same shape as id 100, using the owner's router implementation instead of
                        // the manager.
                        return RouterProvider.provide(owner.notificationRequestRouterImpl());
                    case 104:
                        // The customer API comes from the shared retrofitProvider. Id 110 uses
                        // customerRetrofitProvider for the customer service instead.
                        return CustomerRemoteApiModule.provide((Retrofit) owner.retrofitProvider.get());
                    case 105:
                        // Returns a factory, not a flow. Each create call reads the router,
                        // messenger and settings target from the owner at that moment and builds a
                        // new NavigationDispatcher, so flows never share a dispatcher.
                        return new ChangeEmailCaptchaFlow.Factory() {
                            @Override
                            public ChangeEmailCaptchaFlow create(ChangeEmailCaptchaParams params) {
                                return new ChangeEmailCaptchaFlow(params,
                                        componentOf(SwitchingProvider.this).changeEmailUseCase(),
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (SettingsScreenTarget) componentOf(SwitchingProvider.this).settingsScreenTargetProvider.get(),
                                        componentOf(SwitchingProvider.this).changeEmailAnalytics(), new NavigationDispatcher());
                            }
                        };
                    case 106:
                        // Change-email data API, built from the shared Retrofit provider like the
                        // other API bindings.
                        return ChangeEmailDataApiFactory.provide((Retrofit) owner.retrofitProvider.get());
                    case 107:
                        // Wraps the owner's settingsScreenTargetImpl() for the settings API
                        // binding.
                        return SettingsApiProvider.provide(owner.settingsScreenTargetImpl());
                    case 108:
                        // Factory for PIN-login captcha handlers. Every create asks the owner
                        // afresh for the repository, login use case, biometry manager, analytics,
                        // auth state holder, session starter and captcha navigator, then combines
                        // them with the caller's params.
                        return new NewAuthByPinCaptchaHandler.Factory() {
                            @Override
                            public NewAuthByPinCaptchaHandler create(NewAuthByPinCaptchaParams params) {
                                return new NewAuthByPinCaptchaHandler(params,
                                        componentOf(SwitchingProvider.this).passCodeAuthRepository(),
                                        componentOf(SwitchingProvider.this).pinLoginUseCase(),
                                        componentOf(SwitchingProvider.this).biometryManager(),
                                        componentOf(SwitchingProvider.this).passCodeAnalytics(),
                                        componentOf(SwitchingProvider.this).authStateHolder(),
                                        componentOf(SwitchingProvider.this).sessionStarter(),
                                        componentOf(SwitchingProvider.this).authCaptchaNavigator());
                            }
                        };
                    case 109:
                        // A new emitter per get(), wired to the current activity messenger.
                        return new PassCodeResultEmitter((ActivityMessenger) owner.activityMessengerProvider.get());
                    case 110:
                        return CustomerRemoteServiceModule.provide((Retrofit) owner.customerRetrofitProvider.get());
                    case 111:
                        // Like id 108 but smaller: the handler built for closing all sessions gets
                        // the same repository and analytics helpers plus the owner's
                        // sessionCloser().
                        return new CloseAllSessionsCaptchaHandler.Factory() {
                            @Override
                            public CloseAllSessionsCaptchaHandler create(NewCloseAllSessionsCaptchaParams params) {
                                return new CloseAllSessionsCaptchaHandler(params,
                                        componentOf(SwitchingProvider.this).passCodeAuthRepository(),
                                        componentOf(SwitchingProvider.this).passCodeAnalytics(),
                                        componentOf(SwitchingProvider.this).sessionCloser());
                            }
                        };
                    case 112:
                        // The caller supplies only the operation id. Everything else, including
                        // both the removeAccountInteractor() helper and the RemoveAccountUseCase
                        // from its provider, is looked up from the owner on each create.
                        return new RemoveAccountCaptchaHandler.Factory() {
                            @Override
                            public RemoveAccountCaptchaHandler create(String operationId) {
                                return new RemoveAccountCaptchaHandler(operationId,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).removeAccountInteractor(),
                                        (RemoveAccountUseCase) componentOf(SwitchingProvider.this).removeAccountUseCaseProvider.get(),
                                        componentOf(SwitchingProvider.this).sessionCloser(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (WelcomeNavigator) componentOf(SwitchingProvider.this).welcomeNavigatorProvider.get());
                            }
                        };
                    case 113:
                        // Wraps the owner's removeAccountUseCaseImpl(). Ids 112 and 157 read the
                        // use case through removeAccountUseCaseProvider.
                        return RemoveAccountUseCaseProvider.provide(owner.removeAccountUseCaseImpl());
                    case 114:
                        return RemoveAccountApiProvider.provide((Retrofit) owner.retrofitProvider.get());
                    case 115:
                        // Routes through welcomeRouterProvider and not through id 116 directly.
                        // Whether the two meet depends on how that field is assigned.
                        return NavigationFactory.provide((WelcomeRouter) owner.welcomeRouterProvider.get());
                    case 116:
                        // A WelcomeRouter is a thin wrapper over the current MainRouter.
                        return new WelcomeRouter((MainRouter) owner.mainRouterProvider.get());
                    case 117:
                        // Permission captcha handler for account removal. It combines the router
                        // and removal interactor with the shared OTP repository and the captcha
                        // result notifier.
                        return new RemovePermissionCaptchaHandler.Factory() {
                            @Override
                            public RemovePermissionCaptchaHandler create(String operationId) {
                                return new RemovePermissionCaptchaHandler(operationId,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).removeAccountInteractor(),
                                        componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        componentOf(SwitchingProvider.this).captchaResultNotifier());
                            }
                        };
                    case 118:
                        // OTP API binding built from the shared Retrofit provider. The factories
                        // below reach OTP data through the owner's otpCommonRepository() helper.
                        return OtpApiBinding.provide((Retrofit) owner.retrofitProvider.get());
                    case 119:
                        // Its create takes no arguments; the resend handler needs only the shared
                        // OTP repository.
                        return new RemovePermissionResendCaptchaHandler.Factory() {
                            @Override
                            public RemovePermissionResendCaptchaHandler create() {
                                return new RemovePermissionResendCaptchaHandler(componentOf(SwitchingProvider.this)
                                        .otpCommonRepository());
                            }
                        };
                    case 120:
                        // The caller's operation id is paired with the OTP repository and the
                        // captcha result notifier. Id 121 is wired the same way for the
                        // set-default-bank case.
                        return new DeleteDefaultBankCaptchaOtpHandler.Factory() {
                            @Override
                            public DeleteDefaultBankCaptchaOtpHandler create(String operationId) {
                                return new DeleteDefaultBankCaptchaOtpHandler(operationId,
                                        componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        componentOf(SwitchingProvider.this).captchaResultNotifier());
                            }
                        };
                    case 121:
                        // Same inputs as id 120, for requesting OTP when setting a default bank.
                        return new SetDefaultBankOtpRequester.Factory() {
                            @Override
                            public SetDefaultBankOtpRequester create(String operationId) {
                                return new SetDefaultBankOtpRequester(operationId,
                                        componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        componentOf(SwitchingProvider.this).captchaResultNotifier());
                            }
                        };
                    case 122:
                        // Argument-free factory that only needs the OTP repository, like ids 119
                        // and 123.
                        return new SetDefaultBankSmsRequester.Factory() {
                            @Override
                            public SetDefaultBankSmsRequester create() {
                                return new SetDefaultBankSmsRequester(componentOf(SwitchingProvider.this)
                                        .otpCommonRepository());
                            }
                        };
                    case 123:
                        // Argument-free, built like id 122, for resending the delete-default-bank
                        // captcha.
                        return new DeleteDefaultBankCaptchaResender.Factory() {
                            @Override
                            public DeleteDefaultBankCaptchaResender create() {
                                return new DeleteDefaultBankCaptchaResender(componentOf(SwitchingProvider.this)
                                        .otpCommonRepository());
                            }
                        };
                    case 124:
                        // Captcha handler for setting a default bank. It writes through the SBP
                        // settings store and refreshes through the fetcher, both read from the
                        // owner's providers at create time.
                        return new SetDefaultBankCaptchaHandler2.Factory() {
                            @Override
                            public SetDefaultBankCaptchaHandler2 create(String operationId) {
                                return new SetDefaultBankCaptchaHandler2(operationId,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        (SbpSettingsStore) componentOf(SwitchingProvider.this).sbpSettingsStoreProvider.get(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (SbpSettingsFetcher) componentOf(SwitchingProvider.this).sbpSettingsFetcherProvider.get());
                            }
                        };
                    case 125:
                        // Wraps the owner's setDefaultBankUseCaseImpl() as the bank settings
                        // domain binding.
                        return BankSettingsDomainFModule.provide(owner.setDefaultBankUseCaseImpl());
                    case 126:
                        // The only branch in this range that needs nothing from the owner.
                        return DefaultBankSettingsModule.provide();
                    case 127:
                        // Mirror of id 124 for deletion. It reads SbpSettingsLookup where id 124
                        // reads SbpSettingsStore.
                        return new DeleteDefaultBankCaptchaSubmitter.Factory() {
                            @Override
                            public DeleteDefaultBankCaptchaSubmitter create(String operationId) {
                                return new DeleteDefaultBankCaptchaSubmitter(operationId,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        (SbpSettingsLookup) componentOf(SwitchingProvider.this).sbpSettingsLookupProvider.get(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (SbpSettingsFetcher) componentOf(SwitchingProvider.this).sbpSettingsFetcherProvider.get());
                            }
                        };
                    case 128:
                        // Wraps the owner's deleteDefaultBankUseCaseImpl().
                        return SbpSettingsApiModule.provide(owner.deleteDefaultBankUseCaseImpl());
                    case 129:
                        // The three String parameters are passed on in the order card id,
                        // operation id, PIN token. All three share one type, so swapping them at a
                        // call site still compiles.
                        return new DcPinPermissionCaptchaHandler.Factory() {
                            @Override
                            public DcPinPermissionCaptchaHandler create(String cardId,
                                    String operationId, String pinToken) {
                                return new DcPinPermissionCaptchaHandler(cardId,
                                        operationId, pinToken, (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).captchaResultNotifier(),
                                        componentOf(SwitchingProvider.this).dcPinRepository());
                            }
                        };
                    case 130:
                        return new AidaV1CaptchaPostHandler.Factory() {
                            @Override
                            public AidaV1CaptchaPostHandler create(AidaV1CaptchaPostOtpParams params) {
                                // Receives both the auth and the registration SmsCodeUseCase, auth
                                // first. Because both come through as SmsCodeUseCase, reordering
                                // these two lines would still compile and quietly swap the flows.
                                return new AidaV1CaptchaPostHandler(params,
                                        (SmsCodeUseCase) componentOf(SwitchingProvider.this).authSmsCodeUseCaseProvider
                                        .get(),
                                        (SmsCodeUseCase) componentOf(SwitchingProvider.this).registrationSmsCodeUseCaseProvider
                                        .get(), componentOf(SwitchingProvider.this).captchaResultNotifier(),
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get());
                            }
                        };
                    case 131:
                        // Start of a chain: verifyCaptchaUseCaseProvider (built as in id 132)
                        // reads authSetupPinDataSourceProvider (built as in id 133), which reads
                        // otpRepositoryProvider (built as in id 134), which reads
                        // setupPinApiProvider. Each link resolves on demand at the first get()
                        // down the chain.
                        return AuthSmsCodeUseCaseModule.provide((VerifyCaptchaUseCaseImpl) owner.verifyCaptchaUseCaseProvider.get());
                    case 132:
                        return new VerifyCaptchaUseCaseImpl((SetupPinDataSource) owner.authSetupPinDataSourceProvider.get());
                    case 133:
                        return AuthSetupPinDataSourceModule.provide((OtpRepositoryImpl) owner.otpRepositoryProvider.get());
                    case 134:
                        // Combines the setup-PIN API with the owner's otpDeviceInfo(). Id 154 also
                        // reads otpDeviceInfo() for the welcome OTP request.
                        return new OtpRepositoryImpl((SetupPinApi) owner.setupPinApiProvider.get(),
                                owner.otpDeviceInfo());
                    case 135:
                        // Registration SMS-code binding from the owner's
                        // registrationSmsCodeUseCaseImpl().
                        return RegistrationUseCaseFactory.provide(owner.registrationSmsCodeUseCaseImpl());
                    case 136:
                        // Registration-side setup-PIN data source from the owner's
                        // registrationSetupPinDataSourceImpl(). Id 141 reads it back through
                        // registrationSetupPinDataSourceProvider.
                        return LocalDataSourceFactory.provide(owner.registrationSetupPinDataSourceImpl());
                    case 137:
                        return new AidaV1CaptchaConfirmHandler.Factory() {
                            @Override
                            public AidaV1CaptchaConfirmHandler create(AidaV1CaptchaConfirmOtpParams params) {
                                // As in id 130, the auth SetupPinUseCase comes before the
                                // registration one. Both have the same static type, so their order
                                // is a rule the compiler does not check.
                                return new AidaV1CaptchaConfirmHandler(params,
                                        (SetupPinUseCase) componentOf(SwitchingProvider.this).authSetupPinUseCaseProvider
                                        .get(),
                                        (SetupPinUseCase) componentOf(SwitchingProvider.this).registrationSetupPinUseCaseProvider
                                        .get(), componentOf(SwitchingProvider.this).passCodeSaver(),
                                        componentOf(SwitchingProvider.this).setupPinAnalytics(),
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get());
                            }
                        };
                    case 138:
                        // Auth set-PIN binding, fed from the concrete VerifyCodeUseCaseImpl
                        // provider.
                        return AuthSetPinUseCaseModule.provide((VerifyCodeUseCaseImpl) owner.verifyCodeUseCaseProvider.get());
                    case 139:
                        return new VerifyCodeUseCaseImpl((SetupPinDataSource) owner.authSetupPinDataSourceProvider.get());
                    case 140:
                        // Registration confirm binding, fed from the concrete
                        // CaptchaRegistrationUseCaseImpl provider.
                        return ConfirmRegistrationUseCaseFactory.provide((CaptchaRegistrationUseCaseImpl) owner.captchaRegistrationUseCaseProvider.get());
                    case 141:
                        return new CaptchaRegistrationUseCaseImpl((SetupPinDataSource) owner.registrationSetupPinDataSourceProvider.get());
                    case 142:
                        // Same three String parameters, in the same order, as id 129. Instead of
                        // the notifier and repository, this handler gets the PIN setup use case,
                        // the messenger and the main tabs navigator.
                        return new DcPinConfirmCaptchaHandler.Factory() {
                            @Override
                            public DcPinConfirmCaptchaHandler create(String cardId,
                                    String operationId, String pinToken) {
                                return new DcPinConfirmCaptchaHandler(cardId,
                                        operationId, pinToken, (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).dcPinSetupUseCase(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        componentOf(SwitchingProvider.this).mainTabsNavigator());
                            }
                        };
                    case 143:
                        // Digital card API from the shared Retrofit provider. Id 146 uses
                        // digitalCardRetrofitProvider for the card service.
                        return DigitalCardApiProvider.provide((Retrofit) owner.retrofitProvider.get());
                    case 144:
                        // Argument-free factory whose handler only needs dcPinRepository().
                        return new DcPinResendCaptchaGateway.Factory() {
                            @Override
                            public DcPinResendCaptchaGateway create() {
                                return new DcPinResendCaptchaGateway(componentOf(SwitchingProvider.this)
                                        .dcPinRepository());
                            }
                        };
                    case 145:
                        // Takes card id then operation id; both are Strings, so their order
                        // matters.
                        return new TokenizationCaptchaHandler.Factory() {
                            @Override
                            public TokenizationCaptchaHandler create(String cardId,
                                    String operationId) {
                                return new TokenizationCaptchaHandler(cardId, operationId,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).tokenizationInteractor());
                            }
                        };
                    case 146:
                        return DigitalCardServiceModule.provide((Retrofit) owner.digitalCardRetrofitProvider.get());
                    case 147:
                        return PciInfoServiceModule.provide((Retrofit) owner.pciInfoRetrofitProvider.get());
                    case 148:
                        // Combines three providers into one Retrofit binding. All three fields
                        // must be assigned before this id is resolved.
                        return KotlinxRetrofitFactory.provide((OkHttpClient) owner.okHttpClientProvider.get(),
                                (ApiEndpointResolver) owner.apiEndpointResolverProvider.get(),
                                (Json) owner.jsonProvider.get());
                    case 149:
                        // Wraps the owner's digitalCardRepositoryImpl().
                        return DigitalCardDataProvider.provide(owner.digitalCardRepositoryImpl());
                    case 150:
                        // Factory for the confirm-OTP captcha callback. It pulls the verifier,
                        // welcome analytics, auth result handler and login completion handler on
                        // each create.
                        return new ConfirmOtpCaptchaCallback.Factory() {
                            @Override
                            public ConfirmOtpCaptchaCallback create(ConfirmOtpCaptchaParams params) {
                                return new ConfirmOtpCaptchaCallback(params,
                                        (OtpVerifier) componentOf(SwitchingProvider.this).otpVerifierProvider.get(),
                                        componentOf(SwitchingProvider.this).welcomeAnalytics(),
                                        componentOf(SwitchingProvider.this).authResultHandler(),
                                        componentOf(SwitchingProvider.this).loginCompletionHandler());
                            }
                        };
                    case 151:
                        // Argument order here is data source then session repository.
                        return new WelcomeOtpConfirmImpl((WelcomeDataSource) owner.welcomeDataSourceProvider.get(),
                                owner.sessionRepository());
                    case 152:
                        // Welcome API from the shared Retrofit provider.
                        return WelcomeApiFactory.provide((Retrofit) owner.retrofitProvider.get());
                    case 153:
                        // The only dependency beyond params is the OtpSender, read through
                        // otpSenderProvider at create time.
                        return new ResendOtpCaptchaCallback.Factory() {
                            @Override
                            public ResendOtpCaptchaCallback create(ResendOtpCaptchaParams params) {
                                return new ResendOtpCaptchaCallback(params,
                                        (OtpSender) componentOf(SwitchingProvider.this).otpSenderProvider.get());
                            }
                        };
                    case 154:
                        // Unlike id 151, the owner's device info comes first and the data source
                        // second.
                        return new WelcomeOtpRequestImpl(owner.otpDeviceInfo(),
                                (WelcomeDataSource) owner.welcomeDataSourceProvider.get());
                    case 155:
                        // Shares its starting point with id 102: navigationHolderOf(owner).
                        return SecondaryNavigatorHolderModule.provide(SingletonComponentImpl.navigationHolderOf(owner));
                    case 156:
                        // OTP login interactor factory. It draws from both OTP providers (verifier
                        // and sender), the code receiver and the login handlers, so all of those
                        // must be resolvable when create is called.
                        return new OtpAuthInteractor.Factory() {
                            @Override
                            public OtpAuthInteractor create(AuthByOtpParams params) {
                                return new OtpAuthInteractor(params,
                                        (WelcomeNavigator) componentOf(SwitchingProvider.this).welcomeNavigatorProvider.get(),
                                        componentOf(SwitchingProvider.this).welcomeAnalytics(),
                                        (OtpVerifier) componentOf(SwitchingProvider.this).otpVerifierProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        (OtpSender) componentOf(SwitchingProvider.this).otpSenderProvider.get(),
                                        componentOf(SwitchingProvider.this).authResultHandler(),
                                        componentOf(SwitchingProvider.this).loginCompletionHandler(),
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get());
                            }
                        };
                    case 157:
                        // Largest factory here. It gets both the removal use case and the removal
                        // interactor, plus navigation, OTP and session helpers. Like id 105, it
                        // builds a new NavigationDispatcher for each presenter.
                        return new RemoveAccountOtpPresenter.Factory() {
                            @Override
                            public RemoveAccountOtpPresenter create(RemoveAccountOtpParams params) {
                                return new RemoveAccountOtpPresenter(params,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        (RemoveAccountUseCase) componentOf(SwitchingProvider.this).removeAccountUseCaseProvider.get(),
                                        (WelcomeNavigator) componentOf(SwitchingProvider.this).welcomeNavigatorProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        componentOf(SwitchingProvider.this).mainTabsNavigator(),
                                        (SettingsScreenTarget) componentOf(SwitchingProvider.this).settingsScreenTargetProvider.get(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        componentOf(SwitchingProvider.this).removeAccountInteractor(),
                                        componentOf(SwitchingProvider.this).sessionCloser(),
                                        new NavigationDispatcher());
                            }
                        };
                    case 158:
                        // Argument-free OTP flow for setting a default bank. It reads the SBP
                        // store, while id 159 reads the lookup.
                        return new SetDefaultBankOtpFlow.Factory() {
                            @Override
                            public SetDefaultBankOtpFlow create() {
                                return new SetDefaultBankOtpFlow((MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider
                                        .get(), componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        (SbpSettingsStore) componentOf(SwitchingProvider.this).sbpSettingsStoreProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (SbpSettingsFetcher) componentOf(SwitchingProvider.this).sbpSettingsFetcherProvider.get());
                            }
                        };
                    case 159:
                        // Deletion counterpart of id 158, with the same arguments except
                        // SbpSettingsLookup in place of SbpSettingsStore.
                        return new DeleteDefaultBankOtpPresenter.Factory() {
                            @Override
                            public DeleteDefaultBankOtpPresenter create() {
                                return new DeleteDefaultBankOtpPresenter((MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider
                                        .get(), componentOf(SwitchingProvider.this).otpCommonRepository(),
                                        (SbpSettingsLookup) componentOf(SwitchingProvider.this).sbpSettingsLookupProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        (SbpSettingsFetcher) componentOf(SwitchingProvider.this).sbpSettingsFetcherProvider.get());
                            }
                        };
                    case 160:
                        // Takes all four setup-PIN use cases in a fixed order: auth SMS code, auth
                        // set PIN, registration SMS code, registration set PIN. Same-type pairs
                        // mean a reordering compiles but wires the wrong flow.
                        return new SetupPassCodeByOtpPresenter.Factory() {
                            @Override
                            public SetupPassCodeByOtpPresenter create(SetupPassCodeByOtpParams params) {
                                return new SetupPassCodeByOtpPresenter(params,
                                        (SmsCodeUseCase) componentOf(SwitchingProvider.this).authSmsCodeUseCaseProvider
                                        .get(),
                                        (SetupPinUseCase) componentOf(SwitchingProvider.this).authSetupPinUseCaseProvider
                                        .get(),
                                        (SmsCodeUseCase) componentOf(SwitchingProvider.this).registrationSmsCodeUseCaseProvider
                                        .get(),
                                        (SetupPinUseCase) componentOf(SwitchingProvider.this).registrationSetupPinUseCaseProvider
                                        .get(), (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        (WelcomeNavigator) componentOf(SwitchingProvider.this).welcomeNavigatorProvider.get(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        componentOf(SwitchingProvider.this).passCodeSaver(),
                                        componentOf(SwitchingProvider.this).setupPinAnalytics());
                            }
                        };
                    case 161:
                        return new SetupDcPinOtpHandler.Factory() {
                            @Override
                            public SetupDcPinOtpHandler create(SetupDcPinOtpParams params) {
                                // Digital card PIN OTP handler. It uses the PIN setup use case and
                                // PIN repository together with the router, messenger, tabs
                                // navigator, code receiver and PIN analytics.
                                return new SetupDcPinOtpHandler(params,
                                        (MainRouter) componentOf(SwitchingProvider.this).mainRouterProvider.get(),
                                        componentOf(SwitchingProvider.this).dcPinSetupUseCase(),
                                        componentOf(SwitchingProvider.this).otpCodeReceiver(),
                                        (ActivityMessenger) componentOf(SwitchingProvider.this).activityMessengerProvider.get(),
                                        componentOf(SwitchingProvider.this).dcPinRepository(),
                                        componentOf(SwitchingProvider.this).mainTabsNavigator(),
                                        componentOf(SwitchingProvider.this).dcPinAnalytics());
                            }
                        };
                    case 162:
                        // Combines the owner's payment transfer router and interactor with the
                        // withdraw analytics read from its provider.
                        return new TransferAnalyticsRouter(owner.paymentTransferRouter(), owner.paymentTransferInteractor(),
                                (WithdrawAnalytics) owner.withdrawAnalyticsProvider.get());
                    case 163:
                        // A new analytics wrapper per get(), around the current analytics logger.
                        return new WithdrawAnalyticsImpl((AnalyticsLogger) owner.analyticsLoggerProvider.get());
                    case 164:
                        // Wraps the owner's smsRetrieverImpl() through the SMS retriever factory.
                        return SmsRetrieverModule_ProvideSmsRetrieverFactory.provide(owner.smsRetrieverImpl());
                    case 165:
                        // Same pattern as id 163: a new wrapper around the shared analytics logger
                        // on each call.
                        return new AccountAnalytics((AnalyticsLogger) owner.analyticsLoggerProvider.get());
                    case 166:
                        // Built on the owner's responsibleGamingRepository().
                        return new RestrictionCheckerImpl(owner.responsibleGamingRepository());
                    case 167:
                        // Ids 167, 168 and 172 together give the reports feature its data source,
                        // API and navigation.
                        return ReportsDataSourceProvider.provide(owner.reportsDataSourceImpl());
                    case 168:
                        return ReportsApiProvider.provide((Retrofit) owner.retrofitProvider.get());
                    case 169:
                        // Ids 169, 170, 171, 173 and 174 all wrap the current MainRouter in a new
                        // feature router or navigator.
                        return new BlockedInfoRouter((MainRouter) owner.mainRouterProvider.get());
                    case 170:
                        return new EducationNavigator((MainRouter) owner.mainRouterProvider.get());
                    case 171:
                        return new ResponsibleGamingRouterImpl((MainRouter) owner.mainRouterProvider.get());
                    case 172:
                        return ReportsNavigationProvider.provide(owner.reportsNavigationImpl());
                    case 173:
                        return new FinanceNavigator((MainRouter) owner.mainRouterProvider.get());
                    case 174:
                        return new SecurityFeatureImpl((MainRouter) owner.mainRouterProvider.get());
                    case 175:
                        // Ids 175 to 179 wire auto-refill: use case, service, limits, support and
                        // navigation. Only id 176 reads the shared Retrofit.
                        return RefillUseCaseProvider_Factory.provide(owner.autoRefillUseCaseImpl());
                    case 176:
                        return ServiceProvider_Factory.provide((Retrofit) owner.retrofitProvider.get());
                    case 177:
                        return LimitsSubmitUseCaseProvider_Factory.provide(owner.autoRefillLimitsImpl());
                    case 178:
                        return RefillSupportUseCaseProvider_Factory.provide(owner.autoRefillSupportImpl());
                    case 179:
                        return NavigationProvider_Factory.provide(owner.autoRefillNavigationImpl());
                    case 180:
                        // Gathers seven storage and network dependencies from the owner. Any of
                        // their provider fields left null fails this get().
                        return new LoginStatusInteractor((StorageManager) owner.storageManagerProvider.get(),
                                (ProfileService) owner.profileServiceProvider.get(), owner.sessionRepository(),
                                (AppSettingsStorage) owner.appSettingsStorageProvider.get(),
                                (CustomerDomainApi) owner.customerDomainApiProvider.get(),
                                (SecureStorage) owner.secureStorageProvider.get(),
                                (ResponsesStorage) owner.responsesStorageProvider.get());
                    case 181:
                        // Wraps the owner's mainTabsNavigator(), the same helper several OTP and
                        // captcha factories above use.
                        return new TabsRouter(owner.mainTabsNavigator());
                    case 182:
                        // Ids 182 and 183 supply the partner cashback service and API.
                        return CashbackServiceFactory.provide(owner.cashbackServiceImpl());
                    case 183:
                        return CashbackApiFactory.provide((Retrofit) owner.retrofitProvider.get());
                    case 184:
                        // Reads loginStatusInteractorProvider and optionsLoaderProvider, whose
                        // objects ids 180 and 185 show how to build. It also creates its own
                        // NavigationDispatcher.
                        return new StartupController((SecureStorage) owner.secureStorageProvider.get(),
                                (LoginStatusInteractor) owner.loginStatusInteractorProvider.get(), owner.startupUseCase(),
                                (ActivityMessenger) owner.activityMessengerProvider.get(),
                                (AppSettingsStorage) owner.appSettingsStorageProvider.get(),
                                (OptionsLoader) owner.optionsLoaderProvider.get(),
                                (InactivityMonitor) owner.inactivityMonitorProvider.get(),
                                (WelcomeNavigator) owner.welcomeNavigatorProvider.get(), owner.startupNavigator(),
                                owner.startupFeatureFlags(),
                                new NavigationDispatcher());
                    case 185:
                        // OptionsLoader reads persistentStorageProvider and casts it to
                        // DradadexSettingsStorage, so that provider must deliver that type.
                        return new OptionsLoader((ProfileService) owner.profileServiceProvider.get(),
                                (DradadexSettingsStorage) owner.persistentStorageProvider.get(),
                                (LinkErrorReporter) owner.linkErrorReporterProvider.get());
                    case 186:
                        // Wraps the current analytics tracker. A new reporter is built per get().
                        return new LinkErrorReporter((AnalyticsTracker) owner.analyticsTrackerProvider.get());
                    case 187:
                        // Needs the payment transfer API from its provider. Id 188 is the transfer
                        // service binding built from Retrofit.
                        return new AutoRefillPaymentIdUseCase((PaymentTransferApi) owner.paymentTransferApiProvider.get());
                    case 188:
                        return TransferServiceFactory.provide((Retrofit) owner.retrofitProvider.get());
                    case 189:
                        // Ids 189 and 190 each create a new analytics wrapper around the shared
                        // logger.
                        return new MgpAnalytics((AnalyticsLogger) owner.analyticsLoggerProvider.get());
                    case 190:
                        return new BalanceAnalytics((AnalyticsLogger) owner.analyticsLoggerProvider.get());
                    case 191:
                        return new EmailConfirmationNavigator((MainRouter) owner.mainRouterProvider.get());
                    case 192:
                        // Reads responses storage and the profile service from their providers.
                        return new VerificationInteractor((ResponsesStorage) owner.responsesStorageProvider.get(),
                                (ProfileService) owner.profileServiceProvider.get());
                    case 193:
                        // The controller reads FendatiaAnalytics through
                        // fendatiaAnalyticsProvider, which is built from biAnalyticsTracker.
                        return new FendatiaVerificationController(owner.verificationUseCase(),
                                (FendatiaAnalytics) owner.fendatiaAnalyticsProvider.get());
                    case 194:
                        // Built from the owner's biAnalyticsTracker() helper.
                        return new FendatiaAnalytics(owner.biAnalyticsTracker());
                    case 195:
                        // Has no dependencies, and a new bus is created on every get().
                        return new WalletEventBus();
                    case 196:
                        // Built on the owner's blockingReasonsInteractor(). Ids 197 to 199 supply
                        // the other blocking-reason bindings.
                        return new BlockingReasonStore(owner.blockingReasonsInteractor());
                    case 197:
                        return BlockingReasonsProviderFactory.provide(owner.blockingReasonsProviderImpl());
                    case 198:
                        return BlockingReasonsApiFactory.provide((Retrofit) owner.retrofitProvider.get());
                    case 199:
                        // Wraps the owner's blockingReasonsUseCaseImpl() for the user info
                        // binding.
                        return FendatiaUserInfoProviderFactory.provide(owner.blockingReasonsUseCaseImpl());
                    default:
                        // Every id from 100 to 199 has its own case, so only an id outside that
                        // range reaches this branch. The id becomes the error's detail message.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
