/*
 * Wires the app's dependency graph below the singleton level: one builder each for the service,
 * activity and retained-activity components, plus the view-model component that produces view
 * models. Each builder gets its parent components in its constructor and one required input
 * through a null-checked setter, and build() checks that input before passing everything to a
 * component constructor. ViewModelComponentImpl keeps one raw Provider per view model.
 * initializeViewModels and initRemainingViewModels fill these with numbered SwitchingProvider
 * objects that all share the same parents and the component itself. getHiltViewModelMap then hands
 * out 53 of them as providers, and getHiltViewModelAssistedMap hands out the other 49 as the
 * values their get() returns, both keyed by KEY constants; both init methods must run before
 * either map method. Short factory methods build analytics, repository and use-case objects from
 * providers on the singleton component.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModelKey;
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeViewModelKey;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillViewModelKey;
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerViewModelKey;
import ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsViewModelKey;
import ru.zalvovik.features.goods.list.impl.presentation.GoodsListViewModelKey;
import ru.zalvovik.features.goods.purchase.impl.presentation.GoodsPurchaseViewModelKey;
import ru.zalvovik.features.main.account.impl.presentation.AccountViewModelKey;
import ru.zalvovik.features.main.digitalcard.impl.promo.DigitalCardPromoViewModelKey;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.HistoryFilterMainViewModelKey;
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsViewModelKey;
import ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackComponentViewModelKey;
import ru.zalvovik.features.main.wallet.impl.WalletViewModelKey;
import ru.zalvovik.features.notifications.impl.presentation.NotificationsViewModelKey;
import ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferViewModelKey;
import ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListViewModelKey;
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsViewModelKey;
import ru.zalvovik.features.security.impl.presentation.SecurityViewModelKey;
import ru.zalvovik.features.settings.impl.presentation.SettingsViewModelKey;
import ru.zalvovik.newwallet.feature.account.finances.AccountFinancesViewModelKey;
import ru.zalvovik.newwallet.feature.captcha.presentation.NewWalletCaptchaViewModelKey;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.DigitalCardMainViewModelKey;
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentViewModelKey;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfileViewModelKey;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormViewModelKey;
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsViewModelKey;
import ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.OperationsListViewModelKey;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingViewModelKey;
import ru.zalvovik.newwallet.presentation.chat.ChatScreenViewModelKey;

/**
 * Holds no state and no methods of its own; it only groups the static nested builder and component
 * classes, so each of them is used directly as WalletComponents.Name.
 */
public abstract class WalletComponents {

	/**
	 * Gets the singleton component at construction and the Service later through service();
	 * build() joins the two. Each build() call creates a new ServiceComponentImpl, and the builder
	 * keeps its Service, so a second call yields another component for the same Service.
	 */
	public static final class ServiceCBuilder implements ru.zalvovik.wallet.core.ServiceComponentBuilder {
		/**
		 * Stays null until service() is called; build() refuses to run while it is null.
		 */
		public Service service;

		/**
		 * Final parent, set once in the constructor and handed to every component this builder
		 * creates.
		 */
		public final SingletonComponentImpl component;

		/**
		 * Only stores the parent; the Service must still be supplied through service() before
		 * build() is called.
		 */
		public ServiceCBuilder(SingletonComponentImpl component) {
			this.component = component;
		}

		@Override
		public PushComponentBase build() {
			// Dagger's checkBuilderRequirement throws IllegalStateException naming Service when
			// the field is still null, so a build() without service() fails here instead of inside
			// the component.
			Preconditions.checkBuilderRequirement(service, Service.class);
			// The caller sees only the declared PushComponentBase type, while the object is a
			// ServiceComponentImpl holding both the parent and the Service.
			return new ServiceComponentImpl(component, service);
		}

		@Override
		public ServiceCBuilder service(Service service) {
			// checkNotNull throws NullPointerException for a null argument, so a null passed here
			// never reaches the field; a second call replaces the Service stored earlier.
			this.service = Preconditions.checkNotNull(service);
			// Returning the same builder lets the setter and build() be chained in one expression.
			return this;
		}
	}

	/**
	 * Needs two parents fixed at construction, the singleton component and a retained-activity
	 * component, plus the Activity supplied later; build() passes all three to
	 * ActivityComponentImpl in that order. A retained component must already exist before this
	 * builder can be constructed.
	 */
	public static final class ActivityCBuilder implements ru.zalvovik.wallet.core.ActivityComponentBuilder {
		/**
		 * Shared by every activity component this builder produces.
		 */
		public final SingletonComponentImpl appComponent;

		/**
		 * Every ActivityComponentImpl built here gets this same retained component, so components
		 * built by one builder share whatever it holds.
		 */
		public final ActivityRetainedCImpl activityRetainedComponent;

		/**
		 * Null until activity() runs; build() checks it before creating anything.
		 */
		public Activity activity;

		/**
		 * Stores both parents as given; nothing here is checked, only the Activity is validated
		 * later.
		 */
		public ActivityCBuilder(SingletonComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ActivityCBuilder activity(Activity activity) {
			// A null Activity throws NullPointerException here, so the field is left unchanged; a
			// repeated call replaces the earlier Activity.
			this.activity = Preconditions.checkNotNull(activity);
			// Returns this builder for chaining into build().
			return this;
		}

		@Override
		public ActivityComponentBase build() {
			// Throws IllegalStateException naming Activity if activity() was never called, before
			// any component is created.
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			// Argument order matches the constructor's parameters: app component, retained
			// component, then the Activity.
			return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
		}
	}

	/**
	 * Its requirement is the SavedStateHandleHolder; the ActivityRetainedCImpl it builds is the
	 * second argument that both ActivityCBuilder and ViewModelComponentImpl take, so this build()
	 * has to run before either of those can be created.
	 */
	public static final class ActivityRetainedCBuilder implements ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder {
		/**
		 * Holds the SavedStateHandleHolder; null until savedStateHandleHolder() is called.
		 */
		public SavedStateHandleHolder componentManager;

		/**
		 * Singleton parent passed on unchanged to each ActivityRetainedCImpl built here.
		 */
		public final SingletonComponentImpl component;

		/**
		 * Only the parent is set here; the holder comes later through the setter.
		 */
		public ActivityRetainedCBuilder(SingletonComponentImpl component) {
			this.component = component;
		}

		@Override
		public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder componentManager) {
			// Rejects null with NullPointerException; a later call overwrites the stored holder.
			this.componentManager = Preconditions.checkNotNull(componentManager);
			// Returns the builder so the setter and build() can be chained.
			return this;
		}

		@Override
		public RetainedComponentBase build() {
			// Throws IllegalStateException naming SavedStateHandleHolder when the setter was
			// skipped.
			Preconditions.checkBuilderRequirement(componentManager, SavedStateHandleHolder.class);
			// Each call creates a new retained component around the same parent and holder.
			return new ActivityRetainedCImpl(component, componentManager);
		}
	}

	/**
	 * Expected use runs in this order: construct with both parents, call initializeViewModels,
	 * then initRemainingViewModels, then read either map. The constructor assigns none of the
	 * Provider fields. A map method called before both init methods meets null fields and throws
	 * NullPointerException. Each provider gets this component as its third argument, and the map
	 * methods pair each field with a KEY constant.
	 */
	public static final class ViewModelComponentImpl extends ViewComponentBase {
		/**
		 * Source of the logger, analytics base, profile service and auto-refill providers that the
		 * factory methods below read.
		 */
		public final SingletonComponentImpl singletonComponent;

		/**
		 * Passed, together with the singleton component, into every SwitchingProvider this
		 * component creates.
		 */
		public final ActivityRetainedCImpl activityRetainedComponent;

		/**
		 * Set in its declaration, so it already refers to this object when the constructor body
		 * runs; it is the third argument of every SwitchingProvider built in the init methods.
		 */
		public final ViewModelComponentImpl self = this;

		/**
		 * Only stores the two parents; every Provider field stays null until initializeViewModels
		 * and initRemainingViewModels assign it.
		 */
		public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
			this.singletonComponent = singletonComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		/**
		 * Raw Provider fields: get() returns Object, which is why the factory methods cast. Fields
		 * are declared in a different order from their numbers; the number passed in the init
		 * methods, not the position here, ties each field to its provider. For example
		 * historyFilterMainViewModel is declared first but gets number 23.
		 */
		public Provider historyFilterMainViewModel;
		public Provider newAutorefillViewModel;
		public Provider historyPaymentFilterViewModel;
		public Provider otpViewModel;
		public Provider gameComponentViewModel;
		public Provider cashbackPartnersViewModel;
		public Provider goodsComponentViewModel;
		public Provider passcodeAuthFragmentViewModel;
		public Provider historyPaymentViewModel;
		public Provider operationsListViewModel;
		public Provider paymentHistoryReportViewModel;
		public Provider paymentPeriodViewModel;
		public Provider bannerComponentViewModel;
		public Provider paymentAnalyticsViewModel;
		public Provider digitalCardIssueViewModel;
		public Provider paymentDetailsViewModel;
		public Provider digitalCardLoadViewModel;
		public Provider paymentTransferViewModel;
		public Provider walletViewModel;
		public Provider goodsPurchaseViewModel;
		public Provider notificationsViewModel;
		public Provider rateAppViewModel;
		public Provider onlineFormBottomSheetViewModel;
		public Provider setupPinRegistrationViewModel;
		public Provider onlineFormViewModel;
		public Provider registrationViewModel;
		public Provider openAccountsViewModel;
		public Provider digitalCardReissueViewModel;
		public Provider paidNotificationsViewModel;
		public Provider reportsViewModel;
		public Provider passcodeAuthViewModel;
		public Provider sbpAcceptanceViewModel;
		public Provider autoRefillPromoViewModel;
		public Provider sbpRecipientViewModel;
		public Provider digitalCardPromoViewModel;
		public Provider servicePointsViewModel;
		public Provider qrScannerViewModel;
		public Provider digitalCardSettingViewModel;
		public Provider removeAccountReasonsViewModel;
		public Provider settingsViewModel;
		public Provider responsibleGamingViewModel;
		public Provider digitalCardPinViewModel;
		public Provider sbpBanksListViewModel;
		public Provider storiesViewModel;
		public Provider sbpSettingsViewModel;
		public Provider tabsViewModel;
		public Provider securityViewModel;
		public Provider tokenizationSmsViewModel;
		public Provider specialOfferViewModel;
		public Provider versionCheckViewModel;
		public Provider tariffConditionViewModel;
		public Provider gameWebViewModel;
		public Provider digitalCardTokenizationViewModel;
		public Provider identificationWebViewModel;
		public Provider tokenizationStepsViewModel;
		public Provider toolbarComponentViewModel;
		public Provider aboutScreenViewModel;
		public Provider welcomeViewModel;
		public Provider removeAccountAcceptanceViewModel;
		public Provider startErrorViewModel;
		public Provider accountViewModel;
		public Provider setupPinAuthViewModel;
		public Provider activityViewModel;
		public Provider autoRefillLimitsViewModel;
		public Provider autoRefillViewModel;
		public Provider availableBalanceViewModel;
		public Provider balanceViewModel;
		public Provider bookmakerDetailsViewModel;
		public Provider blockedViewModel;
		public Provider bookmakersListViewModel;
		public Provider blockingReasonsViewModel;
		public Provider c2bSummaryViewModel;
		public Provider bookmakersComponentViewModel;
		public Provider cardLimitsViewModel;
		public Provider cashbackConditionsViewModel;
		public Provider digitalCardCashbackViewModel;
		public Provider cashbackComponentViewModel;
		public Provider changeEmailViewModel;
		public Provider chatViewModel;
		public Provider chatInfoDialogViewModel;
		public Provider chatScreenViewModel;
		public Provider collectionDataWarningViewModel;
		public Provider goodsListViewModel;
		public Provider educationViewModel;
		public Provider notificationRequestViewModel;
		public Provider esiaDigitalProfileViewModel;
		public Provider esiaBottomSheetViewModel;
		public Provider historyPaymentFilterPeriodViewModel;
		public Provider captchaViewModel;
		public Provider newWalletCaptchaViewModel;
		public Provider commonWebViewModel;
		public Provider phonePickerViewModel;
		public Provider exampleViewModel;
		public Provider emailConfirmationViewModel;
		public Provider esiaFinalScreenViewModel;
		public Provider historyFilterPeriodViewModel;
		public Provider accountFinancesViewModel;
		public Provider identificationResultViewModel;
		public Provider identificationViewModel;
		public Provider identificationInstructionViewModel;
		public Provider digitalCardIssueScreenViewModel;
		/**
		 * Last of 102 Provider fields: 53 read by getHiltViewModelMap plus 49 read by
		 * getHiltViewModelAssistedMap, matching the numbers 0 to 101 used across the two init
		 * methods.
		 */
		public Provider digitalCardMainViewModel;

		/**
		 * Assigns the fields for numbers 0 to 99 in numeric order, not declaration order. It must
		 * be followed by initRemainingViewModels before getHiltViewModelAssistedMap is called,
		 * because that map also calls get() on gameWebViewModel and identificationWebViewModel,
		 * which only the second method sets. Calling it again replaces every provider assigned
		 * here with a new object.
		 */
		public final void initializeViewModels(SavedStateHandle savedStateHandleParam,
				ViewModelLifecycle viewModelLifecycleParam) {
			// Every assignment passes the same three component references and a different number.
			// Here the numbers run from 0 to 99, and initRemainingViewModels continues with 100
			// and 101. A new entry should keep its own number rather than reuse one already taken.
			// 0 to 52, the view models of getHiltViewModelMap, are unwrapped: each get() builds one.
			this.aboutScreenViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 0);
			// For example, number 1 goes to removeAccountAcceptanceViewModel, which
			// getHiltViewModelMap stores under RemoveAccountAcceptanceViewModelKey.KEY as its
			// second entry; the map's put order follows these numbers.
			this.removeAccountAcceptanceViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 1);
			this.accountViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 2);
			this.activityViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 3);
			this.autoRefillViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 4);
			this.balanceViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 5);
			this.blockedViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 6);
			this.blockingReasonsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 7);
			this.bookmakersComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 8);
			this.cardLimitsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 9);
			this.cashbackConditionsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 10);
			this.digitalCardCashbackViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 11);
			this.cashbackComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 12);
			this.changeEmailViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 13);
			this.chatViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 14);
			this.chatInfoDialogViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 15);
			this.chatScreenViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 16);
			this.collectionDataWarningViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 17);
			this.educationViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 18);
			this.notificationRequestViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 19);
			this.esiaDigitalProfileViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 20);
			this.esiaBottomSheetViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 21);
			this.historyPaymentFilterPeriodViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 22);
			// historyFilterMainViewModel gets number 23 even though it is the first field
			// declared; it is the 24th put in getHiltViewModelMap, under
			// HistoryFilterMainViewModelKey.KEY.
			this.historyFilterMainViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 23);
			this.historyPaymentFilterViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 24);
			this.gameComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 25);
			this.goodsComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 26);
			this.historyPaymentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 27);
			this.paymentHistoryReportViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 28);
			this.bannerComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 29);
			this.digitalCardIssueViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 30);
			this.digitalCardLoadViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 31);
			// walletViewModel, number 32, is stored under WalletViewModelKey.KEY as a provider, so
			// building the map does not call it.
			this.walletViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 32);
			this.notificationsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 33);
			this.onlineFormBottomSheetViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 34);
			this.onlineFormViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 35);
			this.openAccountsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 36);
			this.paidNotificationsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 37);
			this.passcodeAuthViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 38);
			this.autoRefillPromoViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 39);
			this.digitalCardPromoViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 40);
			this.qrScannerViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 41);
			this.removeAccountReasonsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 42);
			this.responsibleGamingViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 43);
			this.sbpBanksListViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 44);
			this.sbpSettingsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 45);
			this.securityViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 46);
			this.specialOfferViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 47);
			this.tariffConditionViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 48);
			this.digitalCardTokenizationViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 49);
			this.tokenizationStepsViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 50);
			this.toolbarComponentViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 51);
			// Number 52 is the last provider stored without wrapping; welcomeViewModel is the 53rd
			// and final put in getHiltViewModelMap, which matches builderWithExpectedSize(53).
			this.welcomeViewModel = new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 52);
			// From number 53 on, each SwitchingProvider is passed through dagger.internal.l.a and
			// the field holds what that returns. These 49 fields, 53 to 101, are the ones
			// getHiltViewModelAssistedMap reads with get().
			this.startErrorViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 53));
			this.setupPinAuthViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 54));
			this.autoRefillLimitsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 55));
			this.availableBalanceViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 56));
			this.bookmakerDetailsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 57));
			this.bookmakersListViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 58));
			this.c2bSummaryViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 59));
			this.captchaViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 60));
			this.newWalletCaptchaViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 61));
			this.commonWebViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 62));
			this.phonePickerViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 63));
			this.exampleViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 64));
			this.emailConfirmationViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 65));
			this.esiaFinalScreenViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 66));
			this.historyFilterPeriodViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 67));
			this.accountFinancesViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 68));
			this.goodsListViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 69));
			this.identificationResultViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 70));
			this.identificationViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 71));
			this.identificationInstructionViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 72));
			this.digitalCardIssueScreenViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 73));
			this.digitalCardMainViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 74));
			// newAutorefillViewModel is read in the assisted map under
			// NewAutoRefillViewModelKey.KEY; the field spelling differs from the key's, so search
			// by field name when tracing it.
			this.newAutorefillViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 75));
			this.otpViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 76));
			this.cashbackPartnersViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 77));
			this.passcodeAuthFragmentViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 78));
			this.operationsListViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 79));
			// paymentPeriodViewModel is stored under PaymentAnalyticsPeriodViewModelKey.KEY; only
			// the put call in the assisted map links this field to that key.
			this.paymentPeriodViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 80));
			this.paymentAnalyticsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 81));
			this.paymentDetailsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 82));
			this.paymentTransferViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 83));
			this.goodsPurchaseViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 84));
			this.rateAppViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 85));
			this.setupPinRegistrationViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 86));
			this.registrationViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 87));
			this.digitalCardReissueViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 88));
			this.reportsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 89));
			this.sbpAcceptanceViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 90));
			this.sbpRecipientViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 91));
			this.servicePointsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 92));
			this.digitalCardSettingViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 93));
			this.settingsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 94));
			this.digitalCardPinViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 95));
			this.storiesViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 96));
			this.tabsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 97));
			this.tokenizationSmsViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 98));
			// Number 99 is the last one here, so this method fills 100 fields (0 to 99); the other
			// two come from initRemainingViewModels.
			this.versionCheckViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 99));
		}

		/**
		 * Sets only numbers 100 and 101, in fields that initializeViewModels never touches, so the
		 * order of the two init calls does not change any assignment. Both calls must still have
		 * run before getHiltViewModelAssistedMap, which reads the fields of both.
		 */
		public final void initRemainingViewModels(SavedStateHandle savedStateHandleParam,
				ViewModelLifecycle viewModelLifecycleParam) {
			// gameWebViewModel is the 48th put in the assisted map, under GameWebViewModelKey.KEY.
			this.gameWebViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 100));
			// identificationWebViewModel is the final put in the assisted map, bringing it to 49
			// entries: 47 from initializeViewModels (53 to 99) plus these two.
			this.identificationWebViewModel = dagger.internal.l.a(new SwitchingProvider(singletonComponent, activityRetainedComponent, self, 101));
		}

		/**
		 * Each call builds a new DigitalCardAnalytics around the object returned by
		 * singletonComponent.logProvider.get(). The cast is needed because the raw Provider
		 * returns Object, and it throws ClassCastException here if the provider yields anything
		 * other than a Logger.
		 */
		public ru.zalvovik.features.main.digitalcard.impl.analytics.DigitalCardAnalytics digitalCardAnalytics() {
			return new ru.zalvovik.features.main.digitalcard.impl.analytics.DigitalCardAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
		}

		/**
		 * Same pattern as digitalCardAnalytics: a new instance per call, built on the Logger from
		 * the singleton component's logProvider.
		 */
		public ru.zalvovik.features.main.digitalcard.impl.issue.analytics.DigitalCardIssueAnalytics digitalCardIssueAnalytics(
				) {
			return new ru.zalvovik.features.main.digitalcard.impl.issue.analytics.DigitalCardIssueAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
		}

		/**
		 * A new EnterFinishAnalytics on every call, built on whatever analyticsBaseProvider.get()
		 * returns, cast to BaseAnalytics.
		 */
		public ru.zalvovik.newwallet.data.analytics.EnterFinishAnalytics enterFinishAnalytics() {
			return new ru.zalvovik.newwallet.data.analytics.EnterFinishAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.analyticsBaseProvider.get());
		}

		/**
		 * Builds the use case around the AutoRefillService from the singleton component's
		 * autorefillService provider; no state is kept here, so callers get a new use case each
		 * time.
		 */
		public ru.zalvovik.features.autorefill.impl.domain.usecase.DisableAutoRefillUseCase disableAutoRefillUseCase(
				) {
			return new ru.zalvovik.features.autorefill.impl.domain.usecase.DisableAutoRefillUseCase((ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService) singletonComponent.autorefillService.get());
		}

		/**
		 * New NotificationHistoryAnalytics per call, sharing the logProvider source used by the
		 * other analytics factories.
		 */
		public ru.zalvovik.features.notifications.impl.presentation.analytics.NotificationHistoryAnalytics notificationHistoryAnalytics(
				) {
			return new ru.zalvovik.features.notifications.impl.presentation.analytics.NotificationHistoryAnalytics((ru.zalvovik.log.api.Logger) singletonComponent.logProvider.get());
		}

		/**
		 * Wraps the ProfileService from profileServiceProvider; paidNotificationsRepository and
		 * cashbackPartnersRepository read the same provider.
		 */
		public ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository openAccountsRepository(
				) {
			return new ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get());
		}

		/**
		 * New PaidNotificationAnalytics per call, on the same analyticsBaseProvider source as
		 * enterFinishAnalytics.
		 */
		public ru.zalvovik.newwallet.data.analytics.PaidNotificationAnalytics paidNotificationAnalytics() {
			return new ru.zalvovik.newwallet.data.analytics.PaidNotificationAnalytics((ru.zalvovik.newwallet.data.analytics.base.BaseAnalytics) singletonComponent.analyticsBaseProvider.get());
		}

		/**
		 * New repository per call, constructed around the ProfileService provided by the singleton
		 * component.
		 */
		public ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository paidNotificationsRepository(
				) {
			return new ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get());
		}

		// View-model providers keyed by their lazy class keys
		@Override
		public Map getHiltViewModelMap() {
			// The values are the Provider objects themselves, and nothing here calls get() on
			// them, so building this map runs no provider. The expected size of 53 equals the
			// number of puts. Guava's ImmutableMap rejects a null value with NullPointerException,
			// so this fails if initializeViewModels has not run. Its build() throws
			// IllegalArgumentException if two puts share a key. The built map is passed through
			// dagger.internal.f.a, and its result is what callers receive.
			return dagger.internal.f.a(ImmutableMap.builderWithExpectedSize(53)
					.put(ru.zalvovik.features.aboutscreen.impl.AboutScreenViewModelKey.KEY, aboutScreenViewModel)
					.put(ru.zalvovik.features.removeaccount.impl.acceptance.RemoveAccountAcceptanceViewModelKey.KEY, removeAccountAcceptanceViewModel)
					.put(AccountViewModelKey.KEY, accountViewModel)
					.put(ru.zalvovik.newwallet.presentation.activity.ActivityViewModelKey.KEY, activityViewModel)
					.put(ru.zalvovik.features.autorefill.impl.presentation.AutoRefillViewModelKey.KEY, autoRefillViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModelKey.KEY, balanceViewModel)
					.put(ru.zalvovik.newwallet.presentation.settings.blocked.BlockedViewModelKey.KEY, blockedViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsViewModelKey.KEY, blockingReasonsViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersComponentViewModelKey.KEY, bookmakersComponentViewModel)
					.put(CardLimitsViewModelKey.KEY, cardLimitsViewModel)
					.put(ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.CashbackConditionsViewModelKey.KEY, cashbackConditionsViewModel)
					.put(ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.DigitalCardCashbackViewModelKey.KEY, digitalCardCashbackViewModel)
					.put(CashbackComponentViewModelKey.KEY, cashbackComponentViewModel)
					.put(ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailViewModelKey.KEY, changeEmailViewModel)
					.put(ru.zalvovik.newwallet.presentation.chat.ChatViewModelKey.KEY, chatViewModel)
					.put(ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogViewModelKey.KEY, chatInfoDialogViewModel)
					.put(ChatScreenViewModelKey.KEY, chatScreenViewModel)
					.put(ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataWarningViewModelKey.KEY, collectionDataWarningViewModel)
					.put(ru.zalvovik.newwallet.feature.education.EducationViewModelKey.KEY, educationViewModel)
					.put(ru.zalvovik.features.notification.request.impl.presentation.NotificationRequestViewModelKey.KEY, notificationRequestViewModel)
					.put(EsiaDigitalProfileViewModelKey.KEY, esiaDigitalProfileViewModel)
					.put(ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaBottomSheetViewModelKey.KEY, esiaBottomSheetViewModel)
					.put(ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.HistoryPaymentFilterPeriodViewModelKey.KEY, historyPaymentFilterPeriodViewModel)
					.put(HistoryFilterMainViewModelKey.KEY, historyFilterMainViewModel)
					.put(ru.zalvovik.newwallet.feature.historypayment.filter.presentation.HistoryPaymentFilterViewModelKey.KEY, historyPaymentFilterViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.game.GameComponentViewModelKey.KEY, gameComponentViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.goods.GoodsComponentViewModelKey.KEY, goodsComponentViewModel)
					.put(HistoryPaymentViewModelKey.KEY, historyPaymentViewModel)
					.put(ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryReportViewModelKey.KEY, paymentHistoryReportViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.banner.BannerComponentViewModelKey.KEY, bannerComponentViewModel)
					.put(ru.zalvovik.features.main.digitalcard.impl.presentation.issue.DigitalCardIssueViewModelKey.KEY, digitalCardIssueViewModel)
					.put(ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadViewModelKey.KEY, digitalCardLoadViewModel)
					.put(WalletViewModelKey.KEY, walletViewModel).put(NotificationsViewModelKey.KEY, notificationsViewModel)
					.put(ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormBottomSheetViewModelKey.KEY, onlineFormBottomSheetViewModel)
					.put(OnlineFormViewModelKey.KEY, onlineFormViewModel)
					.put(ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsViewModelKey.KEY, openAccountsViewModel)
					.put(PaidNotificationsViewModelKey.KEY, paidNotificationsViewModel)
					.put(ru.zalvovik.features.aida.passcode.auth.impl.presentation.PasscodeAuthViewModelKey.KEY, passcodeAuthViewModel)
					.put(ru.zalvovik.features.autorefill.impl.promo.presentation.AutoRefillPromoViewModelKey.KEY, autoRefillPromoViewModel)
					.put(DigitalCardPromoViewModelKey.KEY, digitalCardPromoViewModel).put(QrScannerViewModelKey.KEY, qrScannerViewModel)
					.put(ru.zalvovik.features.removeaccount.impl.reasons.RemoveAccountReasonsViewModelKey.KEY, removeAccountReasonsViewModel)
					.put(ResponsibleGamingViewModelKey.KEY, responsibleGamingViewModel).put(SbpBanksListViewModelKey.KEY, sbpBanksListViewModel)
					.put(SbpSettingsViewModelKey.KEY, sbpSettingsViewModel).put(SecurityViewModelKey.KEY, securityViewModel)
					.put(ru.zalvovik.newwallet.feature.specialoffer.presentation.SpecialOfferViewModelKey.KEY, specialOfferViewModel)
					.put(ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionViewModelKey.KEY, tariffConditionViewModel)
					.put(ru.zalvovik.newwallet.feature.digitalcard.tokenization.DigitalCardTokenizationViewModelKey.KEY, digitalCardTokenizationViewModel)
					.put(ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsViewModelKey.KEY, tokenizationStepsViewModel)
					.put(ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarComponentViewModelKey.KEY, toolbarComponentViewModel)
					.put(WelcomeViewModelKey.KEY, welcomeViewModel).build());
		}

		/**
		 * New CashbackPartnersRepository per call, built on the ProfileService from
		 * profileServiceProvider, like the other two repository factories.
		 */
		public ru.zalvovik.newwallet.feature.cashback.partners.domain.CashbackPartnersRepository cashbackPartnersRepository(
				) {
			return new ru.zalvovik.newwallet.feature.cashback.partners.domain.CashbackPartnersRepository((ru.zalvovik.newwallet.core.network.services.profile.ProfileService) singletonComponent.profileServiceProvider.get());
		}

		// Assisted view-model factories keyed by their lazy class keys
		@Override
		public Map getHiltViewModelAssistedMap() {
			// Unlike getHiltViewModelMap, this calls get() on all 49 providers every time it runs
			// and stores the returned values, not the providers. A field left null by a skipped
			// init method throws NullPointerException at its get(), and a provider returning null
			// makes put throw. Field and key names do not always match: emailConfirmationViewModel
			// goes under EmailConfirmationDialogViewModelKey, storiesViewModel under
			// StoriesComponentViewModelKey.
			return dagger.internal.f.a(ImmutableMap.builderWithExpectedSize(49)
					.put(ru.zalvovik.newwallet.feature.starterror.StartErrorViewModelKey.KEY, startErrorViewModel.get())
					.put(ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinAuthViewModelKey.KEY, setupPinAuthViewModel.get())
					.put(ru.zalvovik.features.autorefill.impl.presentation.limits.AutoRefillLimitsViewModelKey.KEY, autoRefillLimitsViewModel.get())
					.put(ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceViewModelKey.KEY, availableBalanceViewModel.get())
					.put(ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsViewModelKey.KEY, bookmakerDetailsViewModel.get())
					.put(ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakersListViewModelKey.KEY, bookmakersListViewModel.get())
					.put(ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryViewModelKey.KEY, c2bSummaryViewModel.get())
					.put(ru.zalvovik.features.captcha.impl.presentation.CaptchaViewModelKey.KEY, captchaViewModel.get())
					.put(NewWalletCaptchaViewModelKey.KEY, newWalletCaptchaViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebViewModelKey.KEY, commonWebViewModel.get())
					.put(ru.zalvovik.newwallet.feature.phonepicker.presentation.PhonePickerViewModelKey.KEY, phonePickerViewModel.get())
					.put(ru.zalvovik.newwallet.feature.example.presentation.ExampleViewModelKey.KEY, exampleViewModel.get())
					.put(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogViewModelKey.KEY, emailConfirmationViewModel.get())
					.put(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaFinalScreenViewModelKey.KEY,
					esiaFinalScreenViewModel.get()).put(ru.zalvovik.features.main.history.impl.filter.period.presentation.HistoryFilterPeriodViewModelKey.KEY, historyFilterPeriodViewModel.get())
					.put(AccountFinancesViewModelKey.KEY, accountFinancesViewModel.get()).put(GoodsListViewModelKey.KEY, goodsListViewModel.get())
					.put(ru.zalvovik.newwallet.feature.identification.result.IdentificationResultViewModelKey.KEY, identificationResultViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.identification.IdentificationViewModelKey.KEY, identificationViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.identification.instruction.IdentificationInstructionViewModelKey.KEY, identificationInstructionViewModel.get())
					.put(ru.zalvovik.features.main.digitalcard.impl.issue.DigitalCardIssueScreenViewModelKey.KEY, digitalCardIssueScreenViewModel.get())
					.put(DigitalCardMainViewModelKey.KEY, digitalCardMainViewModel.get())
					.put(NewAutoRefillViewModelKey.KEY, newAutorefillViewModel.get())
					.put(ru.zalvovik.features.otp.common.impl.presentation.OtpViewModelKey.KEY, otpViewModel.get())
					.put(ru.zalvovik.newwallet.feature.cashback.partners.CashbackPartnersViewModelKey.KEY, cashbackPartnersViewModel.get())
					.put(ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PasscodeAuthFragmentViewModelKey.KEY, passcodeAuthFragmentViewModel.get())
					.put(OperationsListViewModelKey.KEY, operationsListViewModel.get())
					.put(ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodViewModelKey.KEY, paymentPeriodViewModel.get())
					.put(ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsViewModelKey.KEY, paymentAnalyticsViewModel.get())
					.put(PaymentDetailsViewModelKey.KEY, paymentDetailsViewModel.get())
					.put(PaymentTransferViewModelKey.KEY, paymentTransferViewModel.get()).put(GoodsPurchaseViewModelKey.KEY, goodsPurchaseViewModel.get())
					.put(ru.zalvovik.features.rateapp.impl.presentation.RateAppViewModelKey.KEY, rateAppViewModel.get())
					.put(ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinRegistrationViewModelKey.KEY, setupPinRegistrationViewModel.get())
					.put(RegistrationViewModelKey.KEY, registrationViewModel.get())
					.put(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.DigitalCardReissueViewModelKey.KEY,
					digitalCardReissueViewModel.get()).put(ru.zalvovik.features.reports.impl.presentation.ReportsViewModelKey.KEY, reportsViewModel.get())
					.put(ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceViewModelKey.KEY, sbpAcceptanceViewModel.get())
					.put(ru.zalvovik.features.sbprecipient.impl.SbpRecipientViewModelKey.KEY, sbpRecipientViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsViewModelKey.KEY, servicePointsViewModel.get())
					.put(ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.DigitalCardSettingViewModelKey.KEY, digitalCardSettingViewModel.get())
					.put(SettingsViewModelKey.KEY, settingsViewModel.get()).put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.DigitalCardPinViewModelKey.KEY, digitalCardPinViewModel.get())
					.put(ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponentViewModelKey.KEY, storiesViewModel.get())
					.put(ru.zalvovik.features.main.tabs.impl.presentation.TabsViewModelKey.KEY, tabsViewModel.get())
					.put(ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeViewModelKey.KEY, tokenizationSmsViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckViewModelKey.KEY, versionCheckViewModel.get())
					.put(ru.zalvovik.features.web.impl.game.GameWebViewModelKey.KEY, gameWebViewModel.get())
					.put(ru.zalvovik.newwallet.presentation.identification.web.IdentificationWebViewModelKey.KEY, identificationWebViewModel.get()).build());
		}
	}
}
