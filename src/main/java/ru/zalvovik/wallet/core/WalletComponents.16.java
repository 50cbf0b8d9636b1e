/*
 * Builds the dependency-injection components for the app's Android scopes and fills in fields of
 * the activities and fragments they serve. Each builder takes the parent component objects in its
 * constructor and one or two Android objects through setter calls. Its build() checks that every
 * required input was set before it constructs the matching Impl. The parent chain runs from
 * SingletonCImpl through ActivityRetainedCImpl to ActivityCImpl, and ActivityCImpl hands out
 * view-model and fragment builders that carry those same parents. The inject methods read values
 * from SingletonCImpl's providers or local helper methods and pass them to static
 * *_MembersInjector methods, which set the target's fields.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragment;
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment;
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity;

/**
 * Abstract holder with no members of its own; only its nested static builders and component
 * implementations are used, so the class is never instantiated.
 */
public abstract class WalletComponents {

    /**
     * Builds the service-scoped component; the singleton parent is fixed at construction, and the
     * Service must be supplied through service(...) before build() is called.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        /**
         * Stays null until service(...) is called; build() relies on this null to detect a missing
         * input.
         */
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ru.zalvovik.wallet.core.ServiceC build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException naming Service when
            // service(...) was never called, so a component is never built around a null service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // checkNotNull throws NullPointerException at the setter, so a null is caught here
            // rather than surfacing later in build(); returning this allows chaining, e.g.
            // builder.service(s).build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builds the view-model component, which needs both a SavedStateHandle and a
     * ViewModelLifecycle; the two setters may be called in either order, but both must run before
     * build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ru.zalvovik.wallet.core.ViewModelC build() {
            // The checks run in sequence, so when both inputs are missing the exception names
            // SavedStateHandle first; the lifecycle is only reported once the handle is present.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Both parents are passed on so the view-model component can reach singleton and
            // activity-retained bindings along with its own two inputs.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Calling the setter again replaces the stored handle; only the last non-null value
            // reaches build().
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same rule as the handle setter: a null lifecycle fails immediately, and a repeated
            // call overwrites the earlier value.
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builds the fragment component; it holds all three ancestors (singleton, activity-retained
     * and activity) so the built component can delegate upward, as FragmentCImpl does for its
     * view-model factory.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ru.zalvovik.wallet.core.FragmentC build() {
            // Throws IllegalStateException naming Fragment if fragment(...) was never called, so
            // build() cannot proceed without a fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds the activity component under a given singleton and activity-retained parent;
     * activity(...) must be called before build().
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ru.zalvovik.wallet.core.ActivityC build() {
            // Throws IllegalStateException naming Activity if activity(...) was never called, so
            // build() cannot proceed without an activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builds the activity-retained component; its one required input is the
     * SavedStateHandleHolder, set through savedStateHandleHolder(...).
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ru.zalvovik.wallet.core.ActivityRetainedC build() {
            // Without a holder, build() stops here with IllegalStateException instead of
            // constructing ActivityRetainedCImpl.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder is rejected at once with NullPointerException; a repeated call
            // replaces the stored holder.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Activity-level component: it injects fields into the two activity types it knows and creates
     * child builders for fragments and view models that reuse its own parent references.
     */
    public static final class ActivityCImpl extends ru.zalvovik.wallet.core.ActivityC {
        /**
         * Points at this same object and is passed to each FragmentCBuilder below, so every
         * fragment component built from this activity gets this instance as its activity parent.
         */
        public final ActivityCImpl activityCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                             Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void injectPassCodeActivity(PassCodeActivity activity) {
            // Delegates to the members method; its return value is dropped because the activity is
            // changed in place.
            injectPassCodeActivityMembers(activity);
        }

        @Override
        public void injectZalvovikMainActivity(ZalvovikMainActivity activity) {
            injectZalvovikMainActivityMembers(activity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Creates a fresh builder on each call; nothing is cached, so each caller builds its
            // own view-model component over the same singleton and activity-retained parents.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call also creates a fresh builder, passing activityCImpl (this) as the parent
            // of the fragment component it will build.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Sets three fields on the activity in order: the navigation holder from
         * mainCiceroneProvider, the ActivityMessenger from activityMessengerProvider, and the
         * value of securityDependency(). The casts narrow each provider result to the injector's
         * parameter type, so a provider that yields another type fails with ClassCastException
         * here, before later fields are set. The same activity instance is returned.
         */
        public final ZalvovikMainActivity injectZalvovikMainActivityMembers(ZalvovikMainActivity activity) {
            ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity_MembersInjector.injectNavigationHolder(activity,
                    (ru.terrakok.cicerone.e) singletonCImpl.mainCiceroneProvider.get());
            ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity_MembersInjector.injectActivityMessenger(activity,
                    (ActivityMessenger) singletonCImpl.activityMessengerProvider.get());
            ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity_MembersInjector.injectSecurityDependency(activity,
                    singletonCImpl.securityDependency());
            return activity;
        }

        /**
         * PassCodeActivity gets only a navigation holder, and it comes from
         * passCodeCiceroneProvider, a different provider from the one the main activity uses.
         */
        public final PassCodeActivity injectPassCodeActivityMembers(PassCodeActivity activity) {
            ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity_MembersInjector.injectNavigationHolder(
                    activity, (ru.terrakok.cicerone.e) singletonCImpl.passCodeCiceroneProvider.get());
            return activity;
        }
    }

    /**
     * Fragment-level component: of its inject overrides, only a few delegate to a members method,
     * and those read from SingletonCImpl providers or from local helper methods such as
     * biometricController().
     */
    public static final class FragmentCImpl extends ru.zalvovik.wallet.core.FragmentC {
        public final FragmentCImpl fragmentCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                             ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectAutoRefillPromoFragment(ru.zalvovik.features.autorefill.impl.promo.presentation.AutoRefillPromoFragment fragment) {}

        @Override
        public void injectAccountFragment(ru.zalvovik.features.main.account.impl.presentation.AccountFragment fragment) {}

        @Override
        public void injectChatInfoDialogFragment(ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogFragment fragment) {}

        @Override
        public void injectDigitalCardIssueFragment(ru.zalvovik.features.main.digitalcard.impl.issue.DigitalCardIssueFragment fragment) {}

        @Override
        public void injectEmailConfirmationDialogFragment(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogFragment fragment) {}

        @Override
        public void injectReissueDialogFragment(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueDialogFragment fragment) {}

        @Override
        public void injectAutoRefillInfoDialogFragment(ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoDialogFragment fragment) {}

        @Override
        public void injectOnlineFormBottomSheetFragment(ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormBottomSheetFragment fragment) {}

        @Override
        public void injectOpenAccountsReportFragment(ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsReportFragment fragment) {}

        @Override
        public void injectAvailableBalanceReportFragment(ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceReportFragment fragment) {}

        @Override
        public void injectDigitalCardLoadFragment(ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadFragment fragment) {}

        @Override
        public void injectPaymentAnalyticsFragment(ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsFragment fragment) {}

        @Override
        public void injectCollectionDataWarningDialogFragment(ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataWarningDialogFragment fragment) {}

        @Override
        public void injectQrScannerDialogFragment(ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerDialogFragment fragment) {}

        @Override
        public void injectIssueDigitalCardFragment(ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardFragment fragment) {}

        @Override
        public void injectPaymentTransferFragment(ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment fragment) {
            // Delegates so that PaymentTransferFragment receives its dependencies object from the
            // singleton provider.
            injectPaymentTransferFragmentMembers(fragment);
        }

        @Override
        public void injectChatFragment(ru.zalvovik.newwallet.presentation.chat.ChatFragment fragment) {}

        @Override
        public void injectServicePointsFragment(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment fragment) {}

        @Override
        public void injectIdentificationWebFragment(ru.zalvovik.newwallet.presentation.identification.web.IdentificationWebFragment fragment) {}

        @Override
        public void injectCashbackConditionsFragment(ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsFragment fragment) {}

        @Override
        public void injectEducationFragment(ru.zalvovik.newwallet.feature.education.EducationFragment fragment) {}

        @Override
        public void injectTariffConditionFragment(ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragment fragment) {}

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {}

        @Override
        public void injectRegistrationFragment(ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragment fragment) {}

        @Override
        public void injectAnalyticsPeriodFragment(ru.zalvovik.newwallet.feature.paymentanalitycs.period.AnalyticsPeriodFragment fragment) {}

        @Override
        public void injectStartErrorFragment(ru.zalvovik.newwallet.feature.starterror.StartErrorFragment fragment) {}

        @Override
        public void injectSecurityFragment(ru.zalvovik.features.security.impl.presentation.SecurityFragment fragment) {
            // Delegates to the members method, which sets the security dependency and the
            // biometric controller on the fragment.
            injectSecurityFragmentMembers(fragment);
        }

        @Override
        public void injectRemoveAutoRefillDialogFragment(ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillDialogFragment fragment) {}

        @Override
        public void injectFinancesFragment(ru.zalvovik.newwallet.feature.account.finances.FinancesFragment fragment) {}

        @Override
        public void injectDigitalCardPromoFragment(ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoFragment fragment) {}

        @Override
        public void injectPaidNotificationsFragment(ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsFragment fragment) {}

        @Override
        public void injectMainTabsFragment(ru.zalvovik.features.main.tabs.impl.presentation.MainTabsFragment fragment) {
            // Delegates so that MainTabsFragment receives its tab navigation holder.
            injectMainTabsFragmentMembers(fragment);
        }

        @Override
        public void injectIdentificationInstructionFragment(ru.zalvovik.newwallet.presentation.identification.instruction.IdentificationInstructionFragment fragment) {}

        @Override
        public void injectCardLimitsFragment(ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsFragment fragment) {}

        @Override
        public void injectEsiaDigitalProfileFragment(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfileFragment fragment) {}

        /**
         * Returns a new WelcomeOtpHandler on each call; only the logger comes from loggerProvider,
         * so handlers from separate calls are distinct objects.
         */
        public ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpHandler welcomeOtpHandler() {
            return new ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpHandler(
                    (ru.zalvovik.log.api.Logger) singletonCImpl.loggerProvider.get());
        }

        @Override
        public void injectTokenizationStepsFragment(ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsFragment fragment) {}

        /**
         * Same pattern as welcomeOtpHandler(): a new SetupPinAuthOtpHandler per call, built around
         * the logger from loggerProvider.
         */
        public ru.zalvovik.features.aida.setuppin.impl.auth.otp.SetupPinAuthOtpHandler setupPinAuthOtpHandler() {
            return new ru.zalvovik.features.aida.setuppin.impl.auth.otp.SetupPinAuthOtpHandler(
                    (ru.zalvovik.log.api.Logger) singletonCImpl.loggerProvider.get());
        }

        @Override
        public void injectPassCodeFragment(PassCodeFragment fragment) {
            // Delegates so that PassCodeFragment receives a biometric controller.
            injectPassCodeFragmentMembers(fragment);
        }

        /**
         * Same pattern again: each call constructs a new SbpDeleteOtpHandler with the logger from
         * loggerProvider.
         */
        public ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.SbpDeleteOtpHandler sbpDeleteOtpHandler() {
            return new ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.SbpDeleteOtpHandler(
                    (ru.zalvovik.log.api.Logger) singletonCImpl.loggerProvider.get());
        }

        @Override
        public void injectPurchaseGoodFragment(ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodFragment fragment) {}

        /**
         * Uses the injector of BaseSetupPinFragment, not one for the subclass, so the biometric
         * controller field is set through the base class.
         */
        public final ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinAuthFragment injectSetupPinAuthFragmentMembers(
                ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinAuthFragment fragment) {
            ru.zalvovik.features.aida.setuppin.impl.common.presentation.BaseSetupPinFragment_MembersInjector.injectBiometricController(
                    fragment, biometricController());
            return fragment;
        }

        @Override
        public void injectEsiaBottomSheetFragment(ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaBottomSheetFragment fragment) {}

        public final ru.zalvovik.features.captcha.impl.presentation.CaptchaFragment injectCaptchaFragmentMembers(
                ru.zalvovik.features.captcha.impl.presentation.CaptchaFragment fragment) {
            // The captcha map comes from captchaDependencyMap(), which is called once for each
            // injection.
            ru.zalvovik.features.captcha.impl.presentation.CaptchaFragment_MembersInjector.injectCaptchaMap(fragment, captchaDependencyMap());
            return fragment;
        }

        @Override
        public void injectRateAppFragment(ru.zalvovik.features.rateapp.impl.presentation.RateAppFragment fragment) {}

        /**
         * The web dependency is wrapped with DoubleCheck.lazy, so commonWebDependencyProvider is
         * not called until the fragment first calls get() on the Lazy. After that, the same Lazy
         * returns the cached value. The crash logger, in contrast, is taken from
         * crashLoggerProvider right away during injection.
         */
        public final ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment injectCommonWebFragmentMembers(
                ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment fragment) {
            ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment_MembersInjector.injectWebDependency(fragment,
                    DoubleCheck.lazy(singletonCImpl.commonWebDependencyProvider));
            ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment_MembersInjector.injectCrashLogger(fragment,
                    (ru.zalvovik.log.crashlogger.api.loggers.CrashLogger) singletonCImpl.crashLoggerProvider.get());
            return fragment;
        }

        @Override
        public void injectOtpFragment(ru.zalvovik.features.otp.common.impl.presentation.OtpFragment fragment) {
            // Delegates so that OtpFragment receives its biometric controller and both OTP maps.
            injectOtpFragmentMembers(fragment);
        }

        /**
         * The system interactor comes from systemInteractor(), which is called once for each
         * injection.
         */
        public final ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardMainFragment injectDigitalCardMainFragmentMembers(
                ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardMainFragment fragment) {
            ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardMainFragment_MembersInjector.injectSystemInteractor(
                    fragment, systemInteractor());
            return fragment;
        }

        @Override
        public void injectCommonWebFragment(ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragment fragment) {
            // Delegates so that CommonWebFragment receives the lazy web dependency and the crash
            // logger.
            injectCommonWebFragmentMembers(fragment);
        }

        /**
         * Fills three fields in order: the biometric controller, the OTP screens map and the OTP
         * components map. Each helper is called anew for every fragment injected.
         */
        public final ru.zalvovik.features.otp.common.impl.presentation.OtpFragment injectOtpFragmentMembers(
                ru.zalvovik.features.otp.common.impl.presentation.OtpFragment fragment) {
            ru.zalvovik.features.otp.common.impl.presentation.OtpFragment_MembersInjector.injectBiometricController(fragment, biometricController());
            ru.zalvovik.features.otp.common.impl.presentation.OtpFragment_MembersInjector.injectOtpScreensMap(fragment, otpScreensMap());
            ru.zalvovik.features.otp.common.impl.presentation.OtpFragment_MembersInjector.injectOtpComponentsMap(fragment, otpComponentsMap());
            return fragment;
        }

        @Override
        public void injectNotificationRequestFragment(ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestFragment fragment) {}

        /**
         * PassCodeFragment gets only the biometric controller, taken from the same
         * biometricController() helper used by the OTP, setup-pin and security fragments.
         */
        public final PassCodeFragment injectPassCodeFragmentMembers(PassCodeFragment fragment) {
            ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragment_MembersInjector.injectBiometricController(
                    fragment, biometricController());
            return fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The fragment component builds no factory of its own; it returns the one from its
            // activity component.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectPaymentDetailsFragment(ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsFragment fragment) {}

        /**
         * The dependencies object from paymentTransferDependenciesProvider is cast to
         * PaymentTransferDependencies, so a provider of another type fails here with
         * ClassCastException.
         */
        public final ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment injectPaymentTransferFragmentMembers(
                ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment fragment) {
            ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment_MembersInjector.injectPaymentTransferDependencies(
                    fragment,
                    (ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferDependencies)
                            singletonCImpl.paymentTransferDependenciesProvider.get());
            return fragment;
        }

        @Override
        public void injectQrScannerFragment(ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerFragment fragment) {}

        @Override
        public void injectHistoryFilterFragment(ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterFragment fragment) {}

        public final ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinRegistrationFragment injectSetupPinRegistrationFragmentMembers(
                ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinRegistrationFragment fragment) {
            // Same base-class injector as the setup-pin auth fragment, so registration and auth
            // setup-pin fragments both set their biometric controller through
            // BaseSetupPinFragment.
            ru.zalvovik.features.aida.setuppin.impl.common.presentation.BaseSetupPinFragment_MembersInjector.injectBiometricController(
                    fragment, biometricController());
            return fragment;
        }

        @Override
        public void injectSbpRecipientFragment(ru.zalvovik.features.sbprecipient.impl.SbpRecipientFragment fragment) {}

        @Override
        public void injectBlockedSettingsFragment(ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsFragment fragment) {}

        public final ru.zalvovik.features.security.impl.presentation.SecurityFragment injectSecurityFragmentMembers(
                ru.zalvovik.features.security.impl.presentation.SecurityFragment fragment) {
            // The security fragment gets the same securityDependency() source as
            // ZalvovikMainActivity, plus its own biometric controller.
            ru.zalvovik.features.security.impl.presentation.SecurityFragment_MembersInjector.injectSecurityDependency(fragment,
                    singletonCImpl.securityDependency());
            ru.zalvovik.features.security.impl.presentation.SecurityFragment_MembersInjector.injectBiometricController(fragment,
                    biometricController());
            return fragment;
        }

        @Override
        public void injectGoodsListFragment(ru.zalvovik.features.goods.list.impl.presentation.GoodsListFragment fragment) {}

        @Override
        public void injectWalletCaptchaFragment(ru.zalvovik.newwallet.feature.captcha.presentation.WalletCaptchaFragment fragment) {}

        /**
         * MainTabsFragment's navigation holder comes from tabsCiceroneProvider, a separate
         * provider from the main and passcode activity holders.
         */
        public final ru.zalvovik.features.main.tabs.impl.presentation.MainTabsFragment injectMainTabsFragmentMembers(
                ru.zalvovik.features.main.tabs.impl.presentation.MainTabsFragment fragment) {
            ru.zalvovik.features.main.tabs.impl.presentation.MainTabsFragment_MembersInjector.injectNavigationHolder(fragment,
                    (ru.terrakok.cicerone.e) singletonCImpl.tabsCiceroneProvider.get());
            return fragment;
        }

        @Override
        public void injectChangeEmailFragment(ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailFragment fragment) {}

        @Override
        public void injectEsiaDigitalProfileFinalFragment(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment fragment) {}

        public final ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeFragment injectTokenizationSmsCodeFragmentMembers(
                ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeFragment fragment) {
            // Injected through BaseSmsCodeFragment's injector, so the SmsRetrieverManager field
            // belongs to the base class. The provider result is cast to SmsRetrieverManager before
            // it is set.
            ru.zalvovik.newwallet.feature.smscode.BaseSmsCodeFragment_MembersInjector.injectSmsRetrieverManager(fragment,
                    (ru.zalvovik.smsretriever.SmsRetrieverManager) singletonCImpl.smsRetrieverManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectDigitalCardMainFragment(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardMainFragment fragment) {
            // Delegates so that DigitalCardMainFragment receives its system interactor.
            injectDigitalCardMainFragmentMembers(fragment);
        }

        @Override
        public void injectNewAutoRefillFragment(ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillFragment fragment) {}
    }
}
